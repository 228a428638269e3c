/*
 * Assembles the patient's AMO display data. The patient, its AMO support and the AMO that support
 * points to are read in a chain, and a PatientAmo is built only when all three exist. It is filled
 * with the AMO name, two info lines, the formatted Ralleno read date or a fallback text, the read
 * flag and the ALD coverage predicate's answer. The info lines come from computeInfos, which
 * combines the AMO description with a per-person label and suspends on the label use case.
 */
package app.patient.detail2

import android.content.Context
import app.melvirel.MelviRelQuery
import app.data2.CabinetModelRepository
import app.ids.ResourceIds
import app.mapping.api.Transform
import app.media.SuspendingUseCase
import app.media.UseCase
import com.dornebex.albusair.models.core.am.Amo
import com.dornebex.albusair.models.core.am.AmoSupport
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.common.models.DisplayableItem
import com.dornebex.albusair.utils.CollectionUtils
import com.dornebex.albusair.utils.nullIfBlank
import kotlinx.coroutines.CoroutineDispatcher
import patient.data.PatientAmo
import predicate.Predicate
import java.util.Date

class GetPatientAmo(
    private val context: Context,
    private val modelResolver: CabinetModelRepository,
    private val amoDescriptor: Transform<Amo, String?>,
    private val dateFormatter: Transform<Date?, String?>,
    private val doesAmoSupportCurrentlyCoverALDPredicate: Predicate<AmoSupport>,
    private val getMelviRelLabel: UseCase<MelviRelQuery?, DisplayableItem?>,
    dispatcher: CoroutineDispatcher,
) : SuspendingUseCase<CabinetObjIdentifier?, PatientAmo?>(dispatcher) {
    /**
     * A non-null date is inserted as the argument of one resource string, while null yields a
     * second, fixed resource string, so the result is never null.
     */
    private fun formatLastReadDate(lastReadDate: String?): String {
        val lastDate = if (lastReadDate != null) {
            context.getString(ResourceIds.nl, lastReadDate)
        } else {
            null
        }
        return if (lastDate != null) lastDate else context.getString(ResourceIds.ml)
    }

    private suspend fun computeInfos(
        patientId: CabinetObjIdentifier,
        amo: Amo,
        amoSupport: AmoSupport,
    ): Pair<CharSequence?, CharSequence?> {
        val perPersonTxt = getMelviRelLabel.run(MelviRelQuery(patientId, amoSupport))
        val description = amoDescriptor.apply(amo)
        val label = if (perPersonTxt?.label != null) {
            perPersonTxt.label.nullIfBlank()
        } else {
            null
        }
        // Blank parts are dropped, so the remaining ones move to the front
        val infos = listOfNotNull<CharSequence>(description.nullIfBlank(), label)
        // For example, a blank description and label "L" give ("L", null), and when both are
        // present the pair is (description, label).
        return Pair(infos.getOrNull(0), infos.getOrNull(1))
    }

    @Throws(Exception::class)
    override suspend fun suspendRun(arg: CabinetObjIdentifier?): PatientAmo? {
        val patient = modelResolver.findPatient(arg!!.objectId, arg.cabinetId)
        // Each lookup receives the previous result's id through a safe call, so a missing patient
        // or support passes a null id onward instead of failing here; only arg itself must be
        // non-null.
        val amoSupport = modelResolver.findAmoSupport(patient?.amoSupportId, arg.cabinetId)
        val amo = modelResolver.findAmo(amoSupport?.amoId, arg.cabinetId)
        if (patient != null && amoSupport != null) {
            if (amo != null) {
                // Without a read date, formatLastReadDate falls back to its default text. The
                // second argument to toDisplayDate is the negation of rallenoRead.
                val date: Date? = patient.rallenoReadDate
                val rallenoReadDate = if (date != null) {
                    CollectionUtils.toDisplayDate(
                        date,
                        (!patient.rallenoRead)
                    )?.let { dateFormatter.apply(it) }
                } else {
                    null
                }

                val infos = computeInfos(arg, amo, amoSupport)
                // Missing info lines become empty strings rather than null.
                return PatientAmo(
                    amo.name,
                    infos.first?.toString() ?: "",
                    infos.second?.toString() ?: "",
                    formatLastReadDate(rallenoReadDate), patient.rallenoRead,
                    doesAmoSupportCurrentlyCoverALDPredicate.apply(amoSupport)
                )
            }
        }
        return null
    }
}
