package app.prescription.stop

import app.cardreader2.ValueHolder
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import java.util.Date

interface StopPrescriptionPresenter : ValueHolder<StopPrescriptionView> {
    /**
     * Must be called to start the Presenter job cycle.
     */
    fun start()

    /**
     * Called when a date is picked.
     *
     * @param date the picked date
     */
    fun onDateChanged(date: Date)

    /**
     * Called when a time is picked.
     *
     * @param date the picked time
     */
    fun onTimeChanged(date: Date)

    /**
     * Must be called before start or onValidateClick, since both read this identifier.
     */
    fun setPrescriptionId(prescriptionId: CabinetObjIdentifier)

    /**
     * Must be called to stop the Presenter job cycle.
     */
    fun stop()

    fun onDateClick()

    fun onTimeClick()

    /**
     * Requests the stop only if the last onCheckedChanged call passed true.
     */
    fun onValidateClick()

    fun onCheckedChanged(isChecked: Boolean)
}
