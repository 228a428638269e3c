package brivovo

import app.cardreader2.ValueHolder
import com.dornebex.albusair.models.enums.prescriptions.CareLocationType
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import java.util.Date

/**
 * Receives the form's lifecycle calls and user edits. Zone arguments are nullable, so these calls
 * can arrive without a selection.
 */
interface PrescriptionFormPresenter : ValueHolder<PrescriptionFormView> {

    fun start()

    fun stop()

    fun onDateClick()

    fun onHourClick()

    fun onZoneChanged(zoneId: String?)

    fun onDateChanged(date: Date)

    fun onZoneClick()

    fun onSave()

    fun onHourChanged(hour: Date)

    fun onLocationClick()

    fun onDurationChanged(duration: Int)

    fun onTitleChanged(value: String)

    fun onObservationsChanged(value: String)

    fun onZoneSelected(selection: String?)

    fun onHpExecuteClick()

    fun onLocationChanged(location: CareLocationType)

    fun onCabinetSelected(cabinetId: CabinetObjIdentifier)
}
