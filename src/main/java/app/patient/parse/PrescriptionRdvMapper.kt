/*
 * Adds an appointment to the outgoing model updates for a locally created isolated-care
 * prescription, but only in the new-prescription-to-invoice or edit-prescription session modes.
 * apply picks the candidate prescriptions. passthroughResults folds over them onto a mutable copy
 * of the update list, and addRdvForPrescription appends one Rdv plus one RdvTreatmentCare per
 * treatment care taken from the same batch. A prescription that gets an appointment has its state
 * changed in place, so the changed object travels in the update it already came in.
 */
package app.patient.parse

import app.bridge.handlers.SavePrescriptionHandler.ModelUpdate
import app.mapping.api.Transform
import com.dornebex.albusair.bridge.session.BridgeSession
import com.dornebex.albusair.bridge.session.BridgeSessionMode
import com.dornebex.albusair.models.SyncModel
import com.dornebex.albusair.models.enums.prescriptions.PrescriptionState
import com.dornebex.albusair.models.enums.rdvs.RtcDoneState
import com.dornebex.albusair.models.prescriptions.Prescription
import com.dornebex.albusair.models.prescriptions.Treatment
import com.dornebex.albusair.models.prescriptions.TreatmentCare
import com.dornebex.albusair.models.rdv.Rdv
import com.dornebex.albusair.models.rdv.RdvTreatmentCare
import com.dornebex.albusair.utils.getField
import com.dornebex.albusair.utils.mapToList
import com.dornebex.albusair.utils.nullIf
import com.dornebex.albusair.utils.startOfDay
import com.dornebex.albusair.utils.withField
import io.realm.RealmModel
import java.util.Calendar
import java.util.Date
import java.util.UUID

class PrescriptionRdvMapper(
    private val bridgeSessionHolder: BridgeSession,
    private val dateParser: Transform<String, Date>
) : Transform<List<ModelUpdate>, List<ModelUpdate>> {
    override fun apply(arg: List<ModelUpdate>): List<ModelUpdate> {
        // In any other session mode the updates pass through untouched, as the same list instance.
        if (listOf(
                BridgeSessionMode.NewPrescriptionToInvoice,
                BridgeSessionMode.EditPrescription
            ).contains(bridgeSessionHolder.mode).not()
        ) {
            return arg
        }

        // Deleted models are left out, so treatments and cares marked for deletion never feed an
        // appointment.
        val modelsToParse = arg.filter { it.isDeletion == false }.map { it.model }
        val modifiedPrescriptions = modelsToParse.filterIsInstance<Prescription>()

        return passthroughResults(
            modifiedPrescriptions.filter {
                it.isolatedCare == true && it.isLocalOnly()
            },
            modelsToParse,
            arg
        )
    }

    private fun passthroughResults(
        prescriptions: List<Prescription>,
        modelsToParse: List<RealmModel>,
        arg: List<ModelUpdate>
    ) = prescriptions.fold(arg.toMutableList()) { accumulator, prescription ->
        accumulator.apply {
            if (addRdvForPrescription(this, modelsToParse, prescription)) {
                // Only prescriptions that actually got an appointment change state; the others
                // keep theirs.
                prescription.state = PrescriptionState.PRESCRIPTION_FROM_MOBILE_WITH_RDV.rawValue
            }
        }
    }

    private fun addRdvForPrescription(
        updateItems: MutableList<ModelUpdate>,
        models: List<RealmModel>,
        prescription: Prescription
    ): Boolean {
        // Treatments and cares are looked up only among the models of this batch; with zero or
        // several treatments for the prescription no appointment is made.
        val treatments = models.filterIsInstance<Treatment>().filter { it.prescriptionId == prescription.id }
        if (treatments.size != 1) return false
        val treatment = treatments.single()

        val treatmentCares = models.filterIsInstance<TreatmentCare>().filter {
            it.treatmentId == treatment.id
        }

        val start = treatment.careBeginDate ?: return false
        // exactly one parsable care hour gives the appointment time
        val hourTimes = treatmentCares.mapToList { it.hour }
            .mapNotNull(dateParser::apply)
            .nullIf { it.size != 1 }
            ?.firstOrNull() ?: return false

        val newRdvId = UUID.randomUUID().toString()

        // The appointment takes the care begin day and the hour, minute and second of the parsed
        // care hour; a care beginning at any time on 10 March with hour 08:30 gives 10 March
        // 08:30:00.
        val rdvDate = start.startOfDay().withField(
            Calendar.HOUR_OF_DAY,
            hourTimes.getField(Calendar.HOUR_OF_DAY)
        ).withField(
            Calendar.MINUTE,
            hourTimes.getField(Calendar.MINUTE)
        ).withField(
            Calendar.SECOND,
            hourTimes.getField(Calendar.SECOND)
        )

        val rdv = Rdv().apply {
            id = newRdvId
            cabinetId = prescription.cabinetId
            patientId = prescription.patientId
            hpExecuteId = treatment.careBeginHpId
            careLocation = treatment.careLocation
            rdvDateTime = rdvDate
            rdvDuration = 30
            rdvGeneratedDateTime = rdvDate
            zoneId = treatment.zoneId
            SyncModel.touch(this)
        }
        updateItems.add(ModelUpdate(rdv, false))

        // Every care of the treatment is linked to the new appointment and marked done, including
        // cares whose hour did not parse.
        val links = treatmentCares.map {
            RdvTreatmentCare().apply {
                this.id = UUID.randomUUID().toString()
                this.cabinetId = prescription.cabinetId
                this.rdvId = newRdvId
                this.treatmentCareId = it.id
                this.doneState = RtcDoneState.DONE.rawValue
                SyncModel.touch(this)
            }
        }
        updateItems.addAll(links.map { ModelUpdate(it, false) })

        return true
    }
}
