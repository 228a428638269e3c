/*
 * Extension handlers on PatientAmcFormPresenter react to edits of AMC support fields. Each handler
 * loads the current AmcSupport, compares it with the incoming value, and writes only when they
 * differ, so repeated identical input is a no-op. The mutnum handler also validates the number and
 * the rights handler also redisplays the period. Both can report a PatientError for the draft and
 * update the view. FieldChangeUpdater applies one property change and schedules a view refresh on
 * the presenter's dispatcher and job.
 */
package app.amc.draft

import app.validation.PatientError
import com.dornebex.albusair.models.core.am.AmcSupport
import com.dornebex.albusair.models.enums.am.MutNum
import com.dornebex.albusair.models.enums.am.RightsSupportType
import com.dornebex.albusair.scenes.common.amc.models.AmcData
import com.dornebex.albusair.scenes.common.models.DisplayableItem
import kotlin.reflect.KMutableProperty1
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch


// Errors are ordered by their declaration order
private val errorOrdinalComparator = compareBy<PatientError> { it.ordinal }

private suspend fun PatientAmcFormPresenter.assuredIdentificationChanged(value: String) {
    val amcSupport = loadAmcSupport()
    if (amcSupport.assuredIdentification != value) {
        writeProperty(AmcSupport::assuredIdentification, value)
    }
}

private suspend fun PatientAmcFormPresenter.complementaryHealthInsuranceChanged(value: String) {
    val amcSupport = loadAmcSupport()

    if (amcSupport.mutnum != value) {
        // The value is written even when invalid, so the draft keeps what the user typed while the
        // error is reported.
        if (validator.isInvalidNumber(value)) {
            errorRepository.report(
                draftId = draftId,
                error = PatientError.PATIENT_AMC_INVALID_NUMBER
            )
            view.showInvalidNumber()
        } else {
            view.showMutnumValid(true)
        }
        writeProperty(AmcSupport::mutnum, value)
    }
}

private suspend fun PatientAmcFormPresenter.membershipNumberChanged(value: String) {
    val amcSupport = loadAmcSupport()
    if (amcSupport.membershipNumber != value) {
        writeProperty(AmcSupport::membershipNumber, value)
    }
}

private suspend fun PatientAmcFormPresenter.rightsOpenChanged(value: Boolean) {
    // This runs before the equality check, so closing rights always saves false for the presenter,
    // even when the stored flag is already false.
    if (!value) {
        saveRightsPeriodOpenedForPresenter(false)
    }

    val amcSupport = loadAmcSupport()
    if (amcSupport.rightsPeriodOpened == value) return

    // The support returned by writeProperty is used for the period display, so it reflects the new
    // flag.
    val updatedSupport = writeProperty(AmcSupport::rightsPeriodOpened, value)

    displayPeriodForPresenter(updatedSupport)

    if (!value) {
        errorRepository.report(
            draftId = draftId,
            error = PatientError.PATIENT_AMC_RIGHTS_CLOSED
        )
        view.showRightsClosed()
    } else {
        view.showRightsOpened()
    }
}


/**
 * A function object over AmcSupport that sets one property reflectively, for callers that take an
 * (AmcSupport) -> Unit.
 */
private class FieldChangeUpdater(
    private val fieldProperty: KMutableProperty1<AmcSupport, Any?>,
    private val value: Any?,
    private val presenter: PatientAmcFormPresenter
) : (AmcSupport) -> Unit {
    override fun invoke(amcSupport: AmcSupport) {
        // The view is refreshed only when the value actually changes
        if (fieldProperty.get(amcSupport) != value) {
            fieldProperty.set(amcSupport, value).also {
                // The refresh runs in a scope built on the presenter's job, so cancelling that job
                // also drops pending refreshes.
                CoroutineScope(presenter.dispatcher + presenter.job).launch { presenter.view.refreshView() }
            }
        }
    }
}
