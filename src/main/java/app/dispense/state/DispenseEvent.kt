/*
 * Defines the closed set of events a dispensing flow can emit, each a plain holder of identifiers,
 * counts, dates and display text. Because the class is sealed, a `when` over DispenseEvent can
 * cover every subclass without an else branch. The subclasses carry data only and have no
 * behaviour.
 */
package app.dispense.state

import android.content.res.Resources
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import java.util.Date
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

sealed class DispenseEvent {
    class PatientSelected(
        val patientId: CabinetObjIdentifier,
        val count: Int
    ) : DispenseEvent()
    class PrescriptionDated(
        val prescriptionId: CabinetObjIdentifier,
        val count: Int,
        val date: String
    ) : DispenseEvent()
    class PrescriptionInfo(
        val prescriptionId: CabinetObjIdentifier,
        val patient: String,
        val dates: String,
        val infos: CharSequence,
        val ngaps: List<String>
    ) : DispenseEvent()
    class PrescriptionDetails(
        val prescriptionId: CabinetObjIdentifier,
        val patient: String,
        val dates: String,
        val infos: CharSequence,
        val ngaps: List<String>
    ) : DispenseEvent()
    /**
     * Holds the raw Date next to a preformatted string; nothing in this class derives one from the
     * other.
     */
    class ExecutionRecord(
        val hpExecuteId: CabinetObjIdentifier,
        val date: Date,
        val formattedDate: String,
        val count: Int,
        val isSubstitute: Boolean
    ) : DispenseEvent()
    class LabelAction(val label: String) : DispenseEvent()

    private companion object : KoinComponent {
        private val resources: Resources by inject()
    }
}
