/*
 * Submits an appointment draft. It combines the validator's errors with missing date and hour
 * checks from the draft metadata. On failure it stores every error and reduces them to a single
 * RdvResult by a fixed priority. On success it clears stored errors, persists the appointment,
 * clears the cache and logs a created or modified analytics event.
 */
package app.scenes.usecases

import android.os.Bundle
import analytics.Analytics
import analytics.Breadcrumbs
import app.cache.Cache
import app.data.repository.CabinetRepository
import app.draft.errors.ErrorRepository
import app.media.SyncUseCase
import app.rdv.RdvResult
import app.validation.AppointmentError
import com.dornebex.albusair.models.enums.rdvs.RdvType
import com.dornebex.albusair.models.rdv.Rdv
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.utils.withString
import app.validation.Validator
import kotlinx.coroutines.CoroutineDispatcher

class RdvSubmitUseCase(private val repository: CabinetRepository
                       , private val rdvValidator: Validator<Rdv, AppointmentError>
                       , private val errorRepository: ErrorRepository<AppointmentError>
                       , private val cache: Cache
                       , private val analytics: Analytics
                       , private val originTracker: Breadcrumbs
                       , dispatcher: CoroutineDispatcher): SyncUseCase<CabinetObjIdentifier, RdvResult>(dispatcher) {

    override fun compute(arg: CabinetObjIdentifier): RdvResult {

        val errors = mutableListOf<AppointmentError>()
        val rdv = repository.loadRdv(arg)
        val metadata = repository.loadDraftMetadata(arg)

        errors.addAll(rdvValidator.validate(rdv))
        if ( !metadata.isRdvDateSet ) {
            errors.add(AppointmentError.RDV_EMPTY_DATE)
        }

        if ( !metadata.isRdvHourSet ) {
            errors.add(AppointmentError.RDV_EMPTY_HOUR)
        }

        return if ( errors.isNotEmpty() ) {
            // The full error list is stored for the editing screen, even though only one result is
            // returned.
            errorRepository.setErrors(arg, errors)

            when {
                // Branches are checked top to bottom. For example, errors [RDV_EMPTY_TITLE,
                // RDV_EMPTY_HOUR] give FAILURE_MISSING_DATE, because date and hour errors win over
                // all the others.
                errors.contains(AppointmentError.RDV_EMPTY_DATE) || errors.contains(AppointmentError.RDV_EMPTY_HOUR) -> RdvResult.FAILURE_MISSING_DATE
                errors.contains(AppointmentError.RDV_EMPTY_TITLE) -> RdvResult.FAILURE_MISSING_TITLE
                errors.contains(AppointmentError.RDV_EMPTY_HP) -> RdvResult.FAILURE_MISSING_HP
                errors.contains(AppointmentError.RDV_TIME_OVERLAP) -> RdvResult.FAILURE_TIME_OVERLAP
                errors.contains(AppointmentError.RDV_LOCATION_MISMATCH) -> RdvResult.FAILURE_LOCATION_MISMATCH
                else -> RdvResult.FAILURE_UNKNOWN
            }

        } else {

            // Stale errors are cleared first, then the appointment is persisted; the cache and
            // analytics only run after the persist call returns.
            errorRepository.clearErrors(arg)
            repository.persist(rdv)
            cache.clear()
            analytics.logEvent(getAnalyticsEventName(rdv), buildAnalyticsBundle(rdv))
            RdvResult.SUCCESS
        }
    }

    private fun getAnalyticsEventName(draft: Rdv): String {

        // A draft that already has timestamp data counts as an edit of an existing appointment;
        // otherwise it counts as a creation.
        return if ( !draft.timeStampDatas.isNullOrEmpty() ) {
            "common_modified_rdv"
        } else {
            "common_created_rdv"
        }
    }

    private fun buildAnalyticsBundle(draft: Rdv): Bundle {

        // The most recent of the listed origins is reported, or "unknown" when none was recorded.
        val origin = originTracker.findLast("patientrdv", "agenda", "afaire", "afaire_me") ?: "unknown"
        // With no else branch, this when must stay exhaustive, so adding an RdvType value requires
        // a branch here.
        val type = when ( RdvType.from(draft.type) ) {
            RdvType.SANTE -> "sante"
            RdvType.PERSO -> "perso"
            RdvType.PATIENT -> "patient"
        }
        return Bundle().withString("origin", origin).withString("type", type)
    }
}
