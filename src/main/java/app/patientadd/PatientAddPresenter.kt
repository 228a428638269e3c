/*
 * Drives the add-patient screen's create action. After initialize stores the draft's identifier,
 * each create request runs on a coroutine built from the injected dispatcher: it may check the
 * draft's birthday, then saves the draft and reports the outcome to the PatientAddView. A
 * suspicious birthday stops the flow at a warning. A clean or forced check leads to
 * savePatientFromDraft: Success opens the patient, and Failure becomes a highlighted section plus
 * one error call. Both view and draftId are lateinit, so both must be set before the first create
 * request reaches them.
 */
package app.patientadd

import app.media.UseCase
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.home.patient.add.AddPatientPresenter
import com.dornebex.albusair.scenes.home.patient.form.models.SaveResult
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import patient.documents.SuspicionStatus

class PatientAddPresenter(
    private val savePatientFromDraft: UseCase<@JvmSuppressWildcards CabinetObjIdentifier, SaveResult>,
    private val inspectPatientDraftBirthday: UseCase<@JvmSuppressWildcards CabinetObjIdentifier, SuspicionStatus>,
    private val dispatcher: CoroutineDispatcher
) : AddPatientPresenter {

    /**
     * This must be assigned before a launched request reaches a result, or reading it throws
     * UninitializedPropertyAccessException inside the coroutine.
     */
    override lateinit var view: PatientAddView
    private lateinit var draftId: CabinetObjIdentifier
    /**
     * Holds the latest create request's coroutine so that a newer request can cancel it. It is
     * null until the first request.
     */
    private var saveJob: Job? = null

    override fun initialize(cabinetId: CabinetObjIdentifier) {
        draftId = cabinetId
    }

    override fun onActionCreatePatientSelected(force: Boolean) {
        // Cancelling the previous request's coroutine before starting another keeps rapid repeated
        // taps from leaving two inspect-and-save runs competing to update the view.
        saveJob?.cancel()
        saveJob = CoroutineScope(dispatcher).launch {
            // When force is true, the birthday counts as NoSuspicion without calling
            // inspectPatientDraftBirthday, so the draft goes straight to savePatientFromDraft.
            val status = if (force) {
                SuspicionStatus.NoSuspicion
            }
            else {
                inspectPatientDraftBirthday.run(draftId)
            }

            // A Suspicious status ends this request after the warning. Nothing is saved until a
            // later request, for example one with force set to true.
            when (status) {
                is SuspicionStatus.Suspicious -> view.showBirthdayWarning(status.date)
                SuspicionStatus.NoSuspicion -> {
                    val result = savePatientFromDraft.run(draftId)
                    when (result) {
                        is SaveResult.Success -> {
                            // openPatient receives draftId, the identifier given to initialize,
                            // not a value taken from the result.
                            view.openPatient(draftId)
                        }
                        is SaveResult.Failure -> {
                            // The section is highlighted first when the failure reason names one.
                            // Reasons with a null section go straight to the error message.
                            result.reason.section?.apply {
                                view.highlightSection(this)
                            }

                            // Each listed reason maps to exactly one view call. Any reason not
                            // listed falls through to showUnknownError.
                            when (result.reason) {

                                SaveResult.Failure.Reason.FAILURE_MISSING_NAMES -> {
                                    view.showMissingNamesError()
                                }

                                SaveResult.Failure.Reason.FAILURE_INVALID_LUNAR_BIRTHDAY -> {
                                    view.showLunarBirthdayError()
                                }

                                SaveResult.Failure.Reason.FAILURE_INVALID_FUTURE_BIRTHDAY -> {
                                    view.showFutureBirthdayError()
                                }

                                SaveResult.Failure.Reason.FAILURE_INVALID_BIRTHDAY -> {
                                    view.showBirthdayError()
                                }

                                // Length and format problems share showPhoneError and are told
                                // apart by the flag: true for FAILURE_INVALID_PHONE_LENGTH, false
                                // for FAILURE_INVALID_PHONE_FORMAT. The cellphone branches below
                                // follow the same pattern.
                                SaveResult.Failure.Reason.FAILURE_INVALID_PHONE_LENGTH -> {
                                    view.showPhoneError(true)
                                }

                                SaveResult.Failure.Reason.FAILURE_INVALID_PHONE_FORMAT -> {
                                    view.showPhoneError(false)
                                }

                                SaveResult.Failure.Reason.FAILURE_INVALID_CELLPHONE_LENGTH -> {
                                    view.showCellphoneError(true)
                                }

                                SaveResult.Failure.Reason.FAILURE_INVALID_CELLPHONE_FORMAT -> {
                                    view.showCellphoneError(false)
                                }

                                SaveResult.Failure.Reason.FAILURE_INVALID_EMAIL_FORMAT -> {
                                    view.showEmailFormatError()
                                }

                                SaveResult.Failure.Reason.FAILURE_INVALID_SOCIAL_SECURITY -> {
                                    view.showSocialSecurityError()
                                }

                                SaveResult.Failure.Reason.FAILURE_INVALID_AMC_CODE -> {
                                    view.showAmcCodeError()
                                }

                                SaveResult.Failure.Reason.FAILURE_INVALID_AMC_NUMBER -> {
                                    view.showAmcNumberError()
                                }

                                SaveResult.Failure.Reason.FAILURE_INVALID_CONVENTION_TYPE -> {
                                    view.showConventionTypeError()
                                }

                                SaveResult.Failure.Reason.FAILURE_MISSING_AMC_CODE -> {
                                    view.showMissingAmcCodeError()
                                }

                                SaveResult.Failure.Reason.FAILURE_AMC_RIGHTS_CLOSED -> {
                                    view.showAmcRightsClosedError()
                                }

                                // Missing AMO rights and missing AMC rights produce the same
                                // message.
                                SaveResult.Failure.Reason.FAILURE_AMO_MISSING_RIGHTS,
                                SaveResult.Failure.Reason.FAILURE_AMC_MISSING_RIGHTS -> {
                                    view.showAmcRightsError()
                                }

                                SaveResult.Failure.Reason.FAILURE_MISSING_INVALIDITY_PERIOD -> {
                                    view.showInvalidityPeriodError()
                                }

                                else -> view.showUnknownError()
                            }
                        }
                    }
                }
            }
        }
    }
}
