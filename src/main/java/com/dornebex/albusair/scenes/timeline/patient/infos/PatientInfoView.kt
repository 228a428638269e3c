/*
 * Declares the patient information screen as a contract only, with no implementation. Callers
 * drive its lifecycle and validation, push values and messages to it, and switch its editing and
 * navigation controls on or off.
 */
package com.dornebex.albusair.scenes.timeline.patient.infos

import app.cardreader2.ValueHolder
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import java.io.File

interface PatientInfoView : ValueHolder<app.timeline.patientinfo.PatientInfoView> {
    fun start()
    fun stop()

    /**
     * force defaults to false, so a plain onValidate() call uses the non-forced path.
     */
    fun onValidate(force: Boolean = false)
    fun reset()

    fun setLoading(enabled: Boolean)

    fun showCabinetObject(cabinetObject: CabinetObjIdentifier)

    fun showWarning(details: String)
    fun showError(details: String)
    fun showNotice(details: String)
    fun showMessage(details: String)

    fun showSaveDialog()

    fun showHeight(height: String)
    fun showDetails(details: String)
    fun showSignature(signature: File)

    fun setEditable(enabled: Boolean)

    fun setNextEnabled(enabled: Boolean)
    fun setClearEnabled(enabled: Boolean)
    fun setDoneEnabled(enabled: Boolean)
}
