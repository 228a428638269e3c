package prescription.input

import app.cardreader2.ValueHolder
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.prescription.infos.models.PrescriptionInfosData

/**
 * A presenter for prescription input
 */
interface PrescriptionInfosPresenter : ValueHolder<PrescriptionInfosView> {

    /**
     * The patientId to add the prescription to
     */
    var patientId: CabinetObjIdentifier


    /**
     * Start the presenter
     */
    fun start()

    /**
     * Stop the presenter
     */
    fun stop()


    /**
     * Select the given type
     */
    fun selectInputType(inputType: PrescriptionInfosData.PrescriptionInputType)


}
