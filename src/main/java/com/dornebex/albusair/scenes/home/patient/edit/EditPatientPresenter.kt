/*
 * Contract the edit screen drives: it holds the view, loads a draft by id, starts and stops with
 * the activity, and validates with an optional CheckState.
 */
package com.dornebex.albusair.scenes.home.patient.edit

import app.cardreader2.ValueHolder
import app.checkstate.CheckState
import app.patient.edit.EditPatientView
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier

interface EditPatientPresenter : ValueHolder<EditPatientView> {
    fun onActionValidate(checkState: CheckState = CheckState())
    val draftId: CabinetObjIdentifier
    fun loadDraft(draftId: CabinetObjIdentifier)
    fun start()
    fun stop()
}
