/*
 * Turns model change notifications into Android broadcasts. Each call that has at least one class
 * sends a general model-changed action first. Then each class sends one or two specific actions,
 * with the agenda action added for types that touch the agenda. Every intent carries a flag saying
 * whether the change was local: notifyModels and notifyModelClass send false, notifyModelsLocally
 * sends true. A class with no branch below produces only the general action.
 */
package app.notifier

import android.content.Context
import com.dornebex.albusair.models.core.Absence
import com.dornebex.albusair.models.core.Cabinet
import com.dornebex.albusair.models.core.Document
import com.dornebex.albusair.models.core.Locality
import com.dornebex.albusair.models.core.Patient
import com.dornebex.albusair.models.core.PatientPeriod
import com.dornebex.albusair.models.core.PostIt
import com.dornebex.albusair.models.core.PostItHp
import com.dornebex.albusair.models.core.Prescriber
import com.dornebex.albusair.models.core.User
import com.dornebex.albusair.models.core.Zone
import com.dornebex.albusair.models.core.am.AmcSupport
import com.dornebex.albusair.models.core.am.AmoSupport
import com.dornebex.albusair.models.core.parameters.AgendaAndPlanningParameter
import com.dornebex.albusair.models.invoices.FseDreDesynchroToSecure
import com.dornebex.albusair.models.invoices.InvoiceToSecure
import com.dornebex.albusair.models.message.ReadMessage
import com.dornebex.albusair.models.prescriptions.Prescription
import com.dornebex.albusair.models.prescriptions.Treatment
import com.dornebex.albusair.models.prescriptions.TreatmentCare
import com.dornebex.albusair.models.prescriptions.TreatmentCareAgreement
import com.dornebex.albusair.models.prescriptions.TreatmentInterval
import com.dornebex.albusair.models.prescriptions.TreatmentWorkAccident
import com.dornebex.albusair.models.rdv.Planning
import com.dornebex.albusair.models.rdv.Rdv
import com.dornebex.albusair.models.rdv.RdvTreatmentCare
import com.dornebex.albusair.utils.ReceiverFactory
import com.dornebex.albusair.utils.putIsLocal
import io.realm.RealmModel
import kotlin.reflect.KClass

class ModelChangeBroadcaster(
    private val context: Context
) : ModelChangeNotifier {

    /**
     * Classes are not deduplicated. For example, two Patient models send the general action once,
     * then the agenda and patients actions twice each.
     */
    private fun broadcastModelChanges(
        isModelsChangedLocally: Boolean,
        kClasses: List<KClass<out RealmModel>>
    ) {
        // An empty list returns before anything is sent, so a call that passes only nulls
        // broadcasts nothing.
        if (kClasses.isEmpty())
            return

        // Sent once per call and before any class-specific action, even if no class below matches.
        broadcastAction("com.dornebex.albusair.ACTION_MODEL_CHANGED", isModelsChangedLocally)

        // Classes are matched by KClass equality, so only the exact classes listed get a specific
        // action.
        kClasses.forEach {
            when (it) {
                AmcSupport::class -> {
                    broadcastAction(
                        "com.dornebex.albusair.ACTION_AMC_SUPPORTS_CHANGED", isModelsChangedLocally
                    )
                }
                AmoSupport::class -> {
                    broadcastAction(
                        "com.dornebex.albusair.ACTION_AMO_SUPPORTS_CHANGED", isModelsChangedLocally
                    )
                }
                Document::class -> {
                    broadcastAction(
                        "com.dornebex.albusair.ACTION_DOCUMENTS_CHANGED", isModelsChangedLocally
                    )
                }
                Prescriber::class -> {
                    broadcastAction(
                        "com.dornebex.albusair.ACTION_MELVEVAN_CHANGED", isModelsChangedLocally
                    )
                }
                // Both types share a single action, so receivers cannot tell which of them
                // changed.
                InvoiceToSecure::class,
                FseDreDesynchroToSecure::class-> {
                    broadcastAction(
                        "com.dornebex.albusair.ACTION_INVOICES_TO_SECURE_CHANGED", isModelsChangedLocally
                    )
                }
                // Agenda parameters send only the agenda action, with no type-specific one.
                AgendaAndPlanningParameter::class -> {
                    broadcastAction(
                        "com.dornebex.albusair.ACTION_AGENDA_CHANGED", isModelsChangedLocally
                    )
                }
                // Patient sends the agenda action first and then its own action. Locality, Zone,
                // Planning, the Rdv types and the Treatment types follow the same two-action
                // pattern.
                Patient::class -> {
                    broadcastAction(
                        "com.dornebex.albusair.ACTION_AGENDA_CHANGED", isModelsChangedLocally
                    )
                    broadcastAction(
                        "com.dornebex.albusair.ACTION_PATIENTS_CHANGED", isModelsChangedLocally
                    )
                }
                PatientPeriod::class -> {
                    broadcastAction(
                        "com.dornebex.albusair.ACTION_PATIENT_PERIODS_CHANGED", isModelsChangedLocally
                    )
                }
                Locality::class -> {
                    broadcastAction(
                        "com.dornebex.albusair.ACTION_AGENDA_CHANGED", isModelsChangedLocally
                    )
                    broadcastAction(
                        "com.dornebex.albusair.ACTION_LOCALITY_CHANGED", isModelsChangedLocally
                    )
                }
                Zone::class -> {
                    broadcastAction(
                        "com.dornebex.albusair.ACTION_AGENDA_CHANGED", isModelsChangedLocally
                    )
                    broadcastAction(
                        "com.dornebex.albusair.ACTION_ZONE_CHANGED", isModelsChangedLocally
                    )
                }
                Planning::class -> {
                    broadcastAction(
                        "com.dornebex.albusair.ACTION_AGENDA_CHANGED", isModelsChangedLocally
                    )
                    broadcastAction(
                        "com.dornebex.albusair.ACTION_PLANNING_CHANGED", isModelsChangedLocally
                    )
                }
                // Rdv and RdvTreatmentCare send the same pair of actions, so receivers cannot tell
                // them apart.
                Rdv::class,
                RdvTreatmentCare::class -> {
                    broadcastAction(
                        "com.dornebex.albusair.ACTION_AGENDA_CHANGED", isModelsChangedLocally
                    )
                    broadcastAction(
                        "com.dornebex.albusair.ACTION_RDVS_CHANGED", isModelsChangedLocally
                    )
                }
                Absence::class -> {
                    broadcastAction(
                        "com.dornebex.albusair.ACTION_ABSENCE_CHANGED", isModelsChangedLocally
                    )
                }
                // Treatment and TreatmentCare also reach agenda receivers, unlike the
                // prescription-related types in the next branch.
                Treatment::class,
                TreatmentCare::class -> {
                    broadcastAction(
                        "com.dornebex.albusair.ACTION_AGENDA_CHANGED", isModelsChangedLocally
                    )
                    broadcastAction(
                        "com.dornebex.albusair.ACTION_PRESCRIPTIONS_CHANGED", isModelsChangedLocally
                    )
                }
                // These types send only the prescriptions action and never the agenda action.
                Prescription::class,
                TreatmentCareAgreement::class,
                TreatmentWorkAccident::class,
                TreatmentInterval::class -> {
                    broadcastAction(
                        "com.dornebex.albusair.ACTION_PRESCRIPTIONS_CHANGED", isModelsChangedLocally
                    )
                }
                User::class -> {
                    broadcastAction(
                        "com.dornebex.albusair.ACTION_USER_CHANGED", isModelsChangedLocally
                    )
                }
                Cabinet::class -> {
                    broadcastAction(
                        "com.dornebex.albusair.ACTION_CABINET_CHANGED", isModelsChangedLocally
                    )
                }
                ReadMessage::class -> {
                    broadcastAction(
                        "com.dornebex.albusair.ACTION_READ_MESSAGES_CHANGED", isModelsChangedLocally
                    )
                }
                // Both post-it types share one action.
                PostIt::class,
                PostItHp::class -> {
                    broadcastAction(
                        "com.dornebex.albusair.ACTION_POST_IT_CHANGED", isModelsChangedLocally
                    )
                }
            }
        }
    }

    /**
     * Each action is a separate sendBroadcast call, so one changed class can produce up to three
     * broadcasts, counting the general one. The local flag is attached to the intent by
     * putIsLocal.
     */
    private fun broadcastAction(
        action: String,
        isModelsChangedLocally: Boolean
    ) {
        context.sendBroadcast(
            ReceiverFactory.createPackageIntent(action)
                .putIsLocal(isModelsChangedLocally)
        )
    }

    /**
     * Class-level notifications are always sent as not local.
     */
    override fun notifyModelClass(arg: KClass<out RealmModel>) {
        broadcastModelChanges(false, listOf(arg))
    }

    override fun notifyModels(vararg arg: RealmModel?) {
        // Nulls are dropped and each model is reduced to its runtime class before broadcasting.
        broadcastModelChanges(false,
            arg.toList().filterNotNull().map { realmModel -> realmModel::class })
    }

    override fun notifyModelsLocally(vararg arg: RealmModel?) {
        // Same path as notifyModels, except the intents are flagged as local.
        broadcastModelChanges(true,
            arg.toList().filterNotNull().map { realmModel -> realmModel::class })
    }
}
