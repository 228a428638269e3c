/*
 * Presenter contract: holds a view and the draft id, driven by start, stop and validate.
 */
package app.patient.amc

import app.cardreader2.ValueHolder
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier

internal interface DraftMutualContract : ValueHolder<DraftMutualView> {
    var draftId: CabinetObjIdentifier

    fun start()

    fun stop()

    fun validate()
}
