package brivovo

import app.cardreader2.ValueHolder
import com.dornebex.albusair.models.enums.prescriptions.CareLocationType
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import java.util.Date

/**
 * Receives the form's lifecycle calls and user edits. Zone and cabinet arguments are nullable, so
 * these calls can arrive without a selection.
 */
interface PrescriptionFormPresenter : ValueHolder<PrescriptionFormView> {

    fun start()

    fun stop()

    fun onPause()

    fun onResume()

    fun onZoneChanged(zoneId: String?)

    fun onDateChanged(date: Date)

    fun onConfirm()

    fun onSave()

    fun onHourChanged(hour: Date)

    fun onAddPressed()

    fun onDurationChanged(duration: Int)

    fun onTitleChanged(value: String)

    fun onObservationsChanged(value: String)

    fun onZoneSelected(selection: String?)

    fun onBackPressed()

    fun onLocationChanged(location: CareLocationType)

    fun onCabinetSelected(cabinetId: CabinetObjIdentifier?)
}
