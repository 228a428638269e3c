/*
 * Describes a presenter for the prescription info screen; it holds a PrescriptionView through
 * ValueHolder and needs patientId set before navigating.
 */
package prescription.presenter

import app.cardreader2.ValueHolder
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.prescription.infos.models.PrescriptionInfosData

interface PrescriptionInfosPresenter :
    ValueHolder<PrescriptionView> {
    var patientId: CabinetObjIdentifier
    fun start()
    fun stop()
    fun navigateToInput(inputType: PrescriptionInfosData.PrescriptionInputType)
}
