/*
 * Validates a draft prescription and, only when validation returns no errors, saves the models
 * built from it, clears the cache and may log a creation event. Validation errors are turned into
 * a single ValidationResult in a fixed priority order. Saving writes every model through the realm
 * executor and afterwards notifies listeners of each one.
 */
package prescription.atl

import analytics.Analytics
import android.os.Bundle
import app.cache.Cache
import app.media.SuspendingUseCase
import app.mapping.api.Transform
import app.notifier.ModelChangeNotifier
import app.permission.CabinetFeatureDecider
import app.realm.migration.RealmExecutor
import app.validation.PrescriptionError
import app.validation.Validator
import app.validation3.ValidationResult
import com.dornebex.albusair.models.SyncModel
import com.dornebex.albusair.scenes.prescription.atl.models.SyroNixDraft
import com.dornebex.albusair.utils.withString
import kotlinx.coroutines.CoroutineDispatcher
import records.ViewMode
import analytics.Breadcrumbs

class SyroNixSaver(
        private val analytics: Analytics,
        private val realmExecutor: RealmExecutor,
        private val originTracker: Breadcrumbs,
        private val changeNotifier: ModelChangeNotifier,
        private val userStateDecider: CabinetFeatureDecider,
        private val cache: Cache,
        private val prescriptionModelsFactory: Transform<SyroNixDraft, List<SyncModel>>,
        private val validator: Validator<SyroNixDraft, PrescriptionError>,
        dispatcher: CoroutineDispatcher)
    : SuspendingUseCase<SyroNixDraft, ValidationResult>(dispatcher) {

    override suspend fun suspendRun(arg: SyroNixDraft): ValidationResult {
        val errors = validator.validate(arg)

        // Branch order sets priority: date and document both missing beats either alone, and
        // precision beats date and document. For example, errors {DATE_MISSING, PRECISION_MISSING}
        // give FAILURE_PRECISION_MISSING, because the pair check fails and precision is tested
        // first.
        return when {
            errors.containsAll(listOf(
                    PrescriptionError.ATL_PRESCRIPTION_DATE_MISSING,
                    PrescriptionError.ATL_PRESCRIPTION_DOCUMENT_MISSING)) ->
                ValidationResult.FAILURE_DATE_AND_DOCUMENT_MISSING

            errors.contains(PrescriptionError.ATL_PRESCRIPTION_PRECISION_MISSING) ->
                ValidationResult.FAILURE_PRECISION_MISSING

            errors.contains(PrescriptionError.ATL_PRESCRIPTION_DATE_MISSING) ->
                ValidationResult.FAILURE_DATE_MISSING

            errors.contains(PrescriptionError.ATL_PRESCRIPTION_DOCUMENT_MISSING) ->
                ValidationResult.FAILURE_DOCUMENT_MISSING

            // Any error not matched above falls through to the else branch as FAILURE_UNKNOWN.
            errors.isEmpty() -> {
                saveModels(arg)

                // Cleared only after the models have been saved.
                cache.clear()

                // An agenda origin with an appointment is reported separately
                val from = originTracker.findLast("agenda", "patient", "cardreader").let {
                    when {
                        it == "agenda" && arg.associatedRdvId != null -> "fromrdv"
                        else -> it
                    }
                }

                // If none of the three origins is found, no event is logged.
                if (from != null) {
                    val type = when {
                        // Admins are logged as "none" whatever the draft's mode, and modes other
                        // than classic and TLA fall to the else branch.
                        userStateDecider.isAdmin() -> "none"
                        arg.type == ViewMode.CLASSIC -> "classique"
                        arg.type == ViewMode.TLA -> "tla"
                        else -> ""
                    }

                    analytics.logEvent("prescription_atl_created_prescription", Bundle()
                            .withString("origin", from)
                            .withString("type", type))
                }

                ValidationResult.SUCCESS
            }

            else ->
                ValidationResult.FAILURE_UNKNOWN
        }
    }

    private fun saveModels(arg: SyroNixDraft) {
        val models = prescriptionModelsFactory.apply(arg)

        // Each model is touched and passed to g0 inside the w0 block on the realm executor.
        realmExecutor.execute { realm ->
            realm.w0 {
                models.forEach {
                    SyncModel.touch(it)

                    realm.g0(it)
                }
            }
        }

        // Notifications are sent after the realm block, one per model, in the order the factory
        // produced them.
        models.forEach { changeNotifier.notifyModels(it) }
    }
}
