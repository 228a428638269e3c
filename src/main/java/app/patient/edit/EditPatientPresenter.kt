/*
 * Drives the patient edit screen for one draft. The caller must assign view and call loadDraft
 * before start, since both are lateinit and every use case reads draftId. start creates the Job
 * and, in one coroutine, sets the AMO tab, the patient name and the delete-AMC button.
 * onActionValidate runs the pre-save checks, asks the view for confirmations, adjusts the draft,
 * saves it and reports the result. stop cancels whatever is still running on the Job.
 */
package app.patient.edit

import app.checkstate.CheckState
import app.media.UseCase
import com.dornebex.albusair.models.core.Patient
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.home.patient.edit.EditPatientPresenter as EditPatientPresenterContract
import com.dornebex.albusair.scenes.home.patient.form.models.SaveResult
import com.dornebex.albusair.scenes.home.patient.form.models.SaveResult.Failure.Reason.*
import draft.update.ModelUpdate
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import patient.documents.SuspicionStatus

/**
 * [EditPatientPresenterContract] implementation
 */
class EditPatientPresenter(
    private val hasAmcSupportDraft: UseCase<CabinetObjIdentifier, Boolean>,
    private val shouldHideAmoTab: UseCase<CabinetObjIdentifier, Boolean>,
    private val shouldRemoveRallenoData: UseCase<CabinetObjIdentifier, Boolean>,
    private val savePatientDraft: UseCase<ModelUpdate<Patient>, Patient>,
    private val removeRallenoData: UseCase<CabinetObjIdentifier, Unit>,
    private val savePatientFromDraft: UseCase<CabinetObjIdentifier, SaveResult>,
    private val getPatientName: UseCase<CabinetObjIdentifier, String?>,
    private val inspectPatientDraftBirthday: UseCase<CabinetObjIdentifier, SuspicionStatus>,
    private val shouldResetAmeType: UseCase<CabinetObjIdentifier, Boolean>,
    private val resetDraftAmeType: UseCase<CabinetObjIdentifier, Unit>,
    private val dispatcher: CoroutineDispatcher
) : EditPatientPresenterContract {

    /**
     * Reading this before assignment throws UninitializedPropertyAccessException.
     */
    override lateinit var view: EditPatientView

    override lateinit var draftId: CabinetObjIdentifier

    /**
     * Created only in start. Calling validate before start fails on this lateinit. After stop, a
     * new launch on the cancelled Job is cancelled at once, so validation does nothing.
     */
    private lateinit var job: Job

    private fun validate(
        checkState: CheckState
    ) {
        CoroutineScope(dispatcher + job).launch {
            // This local shadows the constructor use case of the same name, so from here on the
            // name means the Boolean result. The three queries run one after another on the same
            // draft.
            val shouldRemoveRallenoData =
                shouldRemoveRallenoData.run(draftId)

            val shouldResetAmeType = shouldResetAmeType.run(draftId)

            val birthdayStatus =
                inspectPatientDraftBirthday.run(draftId)

            // Prompts come in a fixed order: birthday, then Ralleno, then AME type. Each returns
            // without saving, so only one prompt shows per attempt. Any status other than
            // NoSuspicion blocks the save until it is checked, but only Suspicious shows a
            // warning.
            if (birthdayStatus != SuspicionStatus.NoSuspicion
                && !checkState.didCheckBirthday
            ) {
                if (birthdayStatus is SuspicionStatus.Suspicious) {
                    view.showBirthdayWarning(birthdayStatus.date, checkState)
                }

                // Returning here also covers statuses that show no warning, so the view gets no
                // callback for them and the save simply does not happen.
                return@launch
            }

            if (shouldRemoveRallenoData && !checkState.didCheckRalleno) {
                view.showAmcCheckError(checkState)

                return@launch
            }

            if (shouldResetAmeType && !checkState.didCheckAmeType) {
                view.showAmoCheckError(checkState)

                return@launch
            }

            // The draft is changed only once every needed check is confirmed. For example, if
            // Ralleno removal is needed and didCheckRalleno is true, RallenoResetAction sets
            // rallenoRead to false, clears rallenoReadDate and sets rallenoAmcSupportId to an
            // empty string before the save.
            if (shouldRemoveRallenoData) {
                savePatientDraft.run(ModelUpdate(draftId, block = RallenoResetAction))
            }

            if (shouldResetAmeType) {
                resetDraftAmeType.run(draftId)
            }

            // The save reads the draft after the Ralleno and AME adjustments above, so it persists
            // those changes.
            val result = savePatientFromDraft.run(draftId)

            if (result is SaveResult.Success) {
                // Ralleno data is removed only after a successful save, so a failed save leaves it
                // in place.
                if (shouldRemoveRallenoData) {
                    removeRallenoData.run(draftId)
                }

                view.onSaveResult(draftId, result)

            } else if (result is SaveResult.Failure) {
                // The section is highlighted only if the failure reason names one. This happens
                // before the specific message is shown.
                result.reason.section?.let(view::highlightSection)

                // Each known reason maps to its own view message, and any unlisted reason falls to
                // the generic error. For phone and cellphone, true marks a length failure and
                // false marks a format failure.
                when (result.reason) {
                    FAILURE_MISSING_NAMES -> view.showMissingNamesError()
                    FAILURE_INVALID_LUNAR_BIRTHDAY -> view.showLunarBirthdayError()
                    FAILURE_INVALID_FUTURE_BIRTHDAY -> view.showFutureBirthdayError()
                    FAILURE_INVALID_BIRTHDAY -> view.showBirthdayError()
                    FAILURE_INVALID_PHONE_LENGTH -> view.showPhoneError(true)
                    FAILURE_INVALID_PHONE_FORMAT -> view.showPhoneError(false)
                    FAILURE_INVALID_CELLPHONE_LENGTH -> view.showCellphoneError(true)
                    FAILURE_INVALID_CELLPHONE_FORMAT -> view.showCellphoneError(false)
                    FAILURE_INVALID_EMAIL_FORMAT -> view.showEmailFormatError()
                    FAILURE_INVALID_SOCIAL_SECURITY -> view.showSocialSecurityError()
                    FAILURE_INVALID_AMC_CODE -> view.showAmcCodeError()
                    FAILURE_INVALID_AMC_NUMBER -> view.showAmcNumberError()
                    FAILURE_INVALID_CONVENTION_TYPE -> view.showConventionTypeError()
                    FAILURE_MISSING_AMC_CODE -> view.showMissingAmcCodeError()
                    FAILURE_AMC_RIGHTS_CLOSED -> view.showAmcRightsClosedError()
                    FAILURE_MISSING_INVALIDITY_PERIOD -> view.showInvalidityPeriodError()
                    // Missing AMC rights and missing AMO rights show the same rights error.
                    FAILURE_AMC_MISSING_RIGHTS,
                    FAILURE_AMO_MISSING_RIGHTS -> view.showAmcRightsError()
                    else -> view.showGenericError()
                }
            }
        }
    }

    /**
     * The three display steps run in sequence inside one coroutine, so a slow query delays the
     * steps after it.
     */
    override fun start() {
        job = Job()

        CoroutineScope(dispatcher + job).launch {
            showTab()

            displayPatientName()

            displayDeleteAmcButtonIfNeeded()
        }
    }

    /**
     * Cancels the startup coroutine and any validation in flight, because both launch on this Job.
     */
    override fun stop() {
        job.cancel()
    }

    override fun loadDraft(draftId: CabinetObjIdentifier) {
        this.draftId = draftId
    }

    override fun onActionValidate(checkState: CheckState) {
        validate(checkState)
    }

    private suspend fun showTab() {
        view.setAmoTabVisible(shouldHideAmoTab.run(draftId))
    }

    private suspend fun displayPatientName() {
        val name =
            getPatientName.run(draftId)

        // A null name is shown as an empty string.
        view.showPatientName(name ?: "")
    }

    private suspend fun displayDeleteAmcButtonIfNeeded() {
        // The button is shown or hidden depending on whether the draft has AMC support, so every
        // start sets its state one way or the other.
        if (hasAmcSupportDraft.run(draftId)) {
            view.showDeleteAmcButton()

        } else {
            view.hideDeleteAmcButton()
        }
    }

}
