/*
 * Drives a form that creates or edits a patient's contact, and keeps every edit in a stored draft
 * rather than in local fields. start resolves the draft id, loads the draft and fills the view.
 * Each change handler then writes one field through savePatientContactDraft as a ModelUpdate keyed
 * by that id. Inline errors show as the user types; on save, the validator's first error picks the
 * flagged field, and with no error the presenter leaves the scene. All coroutines share scopeJob,
 * so stop cancels pending work, and start must run before any handler.
 */
package app.patient.contact

import app.cabinet.usecase.CreatePatientContactUseCase
import app.data.repository.CabinetRepository
import app.ids.ResourceIds
import app.media.UseCase
import app.validation.PatientError
import app.validation.SimpleValidator
import app.validation.Validator
import com.dornebex.albusair.models.core.PatientContact
import com.dornebex.albusair.models.enums.PatientContactType
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.utils.nullIfBlank
import draft.update.ModelUpdate
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.reflect.KMutableProperty1

/**
 * view and patientId are lateinit and must be assigned by the caller before start, since start
 * reads both.
 */
class PatientContactFormPresenter(
    private val simpleValidator: SimpleValidator,
    private val draftRepository: CabinetRepository,
    private val getPatientName: UseCase<CabinetObjIdentifier, String>,
    private val preparePatientContactDraft: UseCase<
            CreatePatientContactUseCase.PatientContactDraftArg,
            CabinetObjIdentifier
            >,
    private val loadPatientContactDraft: UseCase<CabinetObjIdentifier, PatientContact>,
    private val savePatientContactDraft: UseCase<
            ModelUpdate<PatientContact>,
            PatientContact
            >,
    private val deletePatientContact: UseCase<CabinetObjIdentifier, Unit>,
    private val patientContactValidator: Validator<PatientContact, PatientError>,
    private val dispatcher: CoroutineDispatcher
) : PatientContactPresenter {

    override lateinit var view: PatientContactView
    override lateinit var patientId: CabinetObjIdentifier
    override var contactIdentifier: CabinetObjIdentifier? = null
    override var contactType: PatientContactType? = null
    /**
     * Assigned only inside start's coroutine, so a handler that runs before that assignment throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var draftId: CabinetObjIdentifier
    /**
     * Read only in onSaveClicked, where it decides whether the valid draft is also persisted
     * through draftRepository.
     */
    override var submitPending: Boolean = false

    // Lifecycle --------------------------------------------------------------

    override fun start() {
        // A new Job on each start lets the form restart after stop, because a scope whose Job was
        // cancelled cancels any coroutine launched in it at once.
        scopeJob = Job()
        CoroutineScope(dispatcher + scopeJob).launch {
            // A null contactIdentifier means a new contact, so a draft of contactType is prepared
            // for patientId and its id is used instead.
            val draftId = this@PatientContactFormPresenter.contactIdentifier
                ?: preparePatientContactDraft.run(CreatePatientContactUseCase.PatientContactDraftArg(patientId, contactType))

            this@PatientContactFormPresenter.draftId = draftId

            val draft = loadDraft()

            displayTitleSubtitle()
            // Stamps the current patient's objectId onto the draft on every start, for both new
            // and existing contacts.
            updatedDraft { patientId = this@PatientContactFormPresenter.patientId.objectId }

            // Blank stored values are skipped, so the view keeps its own empty state for those
            // fields.
            draft.firstName.nullIfBlank()?.let { view.setFirstName(it) }
            draft.lastName.nullIfBlank()?.let { view.setLastName(it) }
            displayRelationTitleAndHint()
            draft.phone1.nullIfBlank()?.let { view.setPhone1(it) }
            draft.phone2.nullIfBlank()?.let { view.setPhone2(it) }
            draft.email.nullIfBlank()?.let { view.setEmail(it) }
            draft.comment.nullIfBlank()?.let { view.setComment(it) }

            // The form appears and loading hides only after every field is filled. The title is
            // set in a separate coroutine and may arrive later.
            view.showForm()
            view.hideLoading()
        }
    }

    override fun stop() {
        scopeJob.cancel()
    }

    // Field change handlers --------------------------------------------------

    override fun onDiscardConfirmed() {
        // Deletes the draft or contact under draftId before leaving the scene with true.
        CoroutineScope(dispatcher + scopeJob).launch {
            deletePatientContact.run(draftId)
            view.goBackToPatientScene(true)
        }
    }

    override fun onFirstNameChange(value: String) {
        CoroutineScope(dispatcher + scopeJob).launch {
            updateField(PatientContact::firstName, value)
        }
    }

    override fun onRelationChange(value: String) {
        CoroutineScope(dispatcher + scopeJob).launch {
            updateField(PatientContact::relation, value)
        }
    }

    override fun onLastNameChange(value: String) {
        // Cleared at once without a coroutine, since this error is set only by onSaveClicked.
        view.clearLastNameError()

        CoroutineScope(dispatcher + scopeJob).launch {
            updateField(PatientContact::lastName, value)
        }
    }

    override fun onEmailChange(value: String) {
        CoroutineScope(dispatcher + scopeJob).launch {
            // Checking against the stored value first skips revalidation when the text is
            // unchanged. The update after it still runs either way.
            if (loadDraft().email != value) {
                // An empty email counts as acceptable. Any other value must pass isEmail.
                val isInput = value.isEmpty() || simpleValidator.isEmail(value)
                if (isInput) {
                    view.clearEmailError()
                } else {
                    view.setEmailError(isInput)
                }
            }
            updateField(PatientContact::email, value)
        }
    }

    override fun onSecondPhoneChange(value: String) {
        CoroutineScope(dispatcher + scopeJob).launch {
            if (loadDraft().phone2 != value) {
                // Unlike email, an empty phone number is not exempt here, so the outcome rests on
                // isPhoneNumber alone.
                val isInput = simpleValidator.isPhoneNumber(value)
                if (isInput) {
                    view.clearPhone2Error()
                } else {
                    view.setPhone2Error(isInput)
                }
            }
            updateField(PatientContact::phone2, value)
        }
    }

    override fun onFirstPhoneChange(value: String) {
        CoroutineScope(dispatcher + scopeJob).launch {
            if (loadDraft().phone1 != value) {
                val isInput = simpleValidator.isPhoneNumber(value)
                if (isInput) {
                    view.clearPhone1Error()
                } else {
                    view.setPhone1Error(isInput)
                }
            }
            updateField(PatientContact::phone1, value)
        }
    }

    override fun onCommentChange(value: String) {
        CoroutineScope(dispatcher + scopeJob).launch {
            updateField(PatientContact::comment, value)
        }
    }

    override fun onSaveClicked() {
        CoroutineScope(dispatcher + scopeJob).launch {
            // Only the first reported error is shown. For example, with an empty last name and an
            // invalid phone1, only the last-name error appears if the validator lists it first.
            when (patientContactValidator.validate(loadDraft()).firstOrNull()) {
                PatientError.PATIENT_CONTACT_EMPTY_LAST_NAME -> view.setLastNameError(true)
                PatientError.PATIENT_CONTACT_INVALID_PHONE1_FORMAT -> view.setPhone1Error(true)
                PatientError.PATIENT_CONTACT_INVALID_PHONE2_FORMAT -> view.setPhone2Error(true)
                PatientError.PATIENT_CONTACT_INVALID_EMAIL_FORMAT -> view.setEmailError(true)
                else -> {
                    // The view navigates back before persisting, and persist reloads the draft
                    // rather than reusing the one just validated.
                    view.goBackToPatientScene()
                    if (submitPending) draftRepository.persist(loadDraft())
                }
            }
        }
    }

    override fun onDeleteClicked() {
        view.showDiscardDialog()
    }

    // Private helpers --------------------------------------------------------

    private var scopeJob = Job()

    /**
     * Builds the per-field block with fieldChange and hands it to updatedDraft, so every field
     * edit travels as one ModelUpdate.
     */
    private suspend fun <E> updateField(
        property: KMutableProperty1<PatientContact, E>,
        value: E,
        extraChanges: PatientContact.() -> Unit = {}
    ) = updatedDraft(
        fieldChange(property, value, extraChanges)
    )

    /**
     * Every draft write goes through this ModelUpdate keyed by draftId, and it returns the save
     * use case's result.
     */
    private suspend fun updatedDraft(
        block: PatientContact.() -> Unit
    ) = savePatientContactDraft.run(
        ModelUpdate(draftId = draftId, block = block)
    )

    // Applies the value only when it differs, then notifies the view
    private fun <E> fieldChange(
        property: KMutableProperty1<PatientContact, E>,
        value: E,
        extraChanges: PatientContact.() -> Unit
    ): PatientContact.() -> Unit = {
        if (property.get(this) != value) {
            property.set(this, value)
            extraChanges(this)
            // The block is not a suspend lambda, so the view notification runs in its own
            // coroutine. It therefore happens after the field is set, not when the save finishes.
            CoroutineScope(dispatcher + scopeJob).launch {
                view.onFieldChanged()
            }
        }
    }

    private suspend fun loadDraft(): PatientContact =
        loadPatientContactDraft.run(draftId)

    /**
     * An explicit contactType wins. Otherwise the draft is loaded and its stored index is mapped
     * through fromIndex.
     */
    private suspend fun type(): PatientContactType =
        contactType ?: PatientContactType.fromIndex(loadDraft().contactType)

    private suspend fun displayRelationTitleAndHint() {
        // type() runs twice here, and each call may load the draft again when contactType is null.
        val titleRes = when (type()) {
            PatientContactType.RELATIVE -> ResourceIds.relativeRelationTitle
            PatientContactType.CAREGIVER -> ResourceIds.caregiverRelationTitle
        }
        val hintRes = when (type()) {
            PatientContactType.RELATIVE -> ResourceIds.relativeRelationHint
            PatientContactType.CAREGIVER -> ResourceIds.caregiverRelationHint
        }
        // The relation text comes from a fresh load, not from the draft start already holds.
        view.setRelationField(titleRes, loadDraft().relation, hintRes)
    }

    private suspend fun displayTitleSubtitle() {
        // Launched as a separate coroutine, so start does not wait for the patient name lookup
        // before filling the fields.
        CoroutineScope(dispatcher + scopeJob).launch {
            val titleRes = when (type()) {
                PatientContactType.RELATIVE -> ResourceIds.relativeContactTitle
                PatientContactType.CAREGIVER -> ResourceIds.caregiverContactTitle
            }
            val subtitle = getPatientName.run(patientId) ?: ""
            view.setTitleSubtitle(titleRes, subtitle)
        }
    }
}
