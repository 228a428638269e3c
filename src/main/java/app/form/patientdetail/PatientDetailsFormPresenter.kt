/*
 * Presents and edits a patient draft in a form view. On start it loads the draft patient, its
 * metadata and the cabinet's lookup lists, then pushes every field into the view. Each view
 * callback launches a coroutine on the injected dispatcher, writes one change as a Patient
 * receiver block through the save use case, and redraws the affected part from the patient that
 * the save returns. The draft identifier set by onCabinetSelected is shared by all loads, saves
 * and error lookups, so it has to be set before start or any callback. Validation errors are kept
 * in the error repository under that identifier and are removed as the matching fields are edited.
 */
package app.form.patientdetail

import app.draft.errors.ErrorRepository
import app.locality2.LocalityMatch
import app.locality2.Visibility
import app.mapping.api.Transform
import app.media.UseCase
import app.validation.PatientError
import com.dornebex.albusair.deciders.feature.FeatureDecider
import com.dornebex.albusair.models.core.Patient
import com.dornebex.albusair.models.enums.Beneficiary
import com.dornebex.albusair.models.enums.Civility
import com.dornebex.albusair.models.enums.Gender
import com.dornebex.albusair.models.enums.Situation
import com.dornebex.albusair.models.system.DraftMetadata
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.common.models.DisplayableItem
import com.dornebex.albusair.scenes.common.models.Period
import com.dornebex.albusair.utils.nullIfBlank
import draft.update.ModelUpdate
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import locality.LocalityResult
import logging.Logger
import permissions.Permission
import permissions.RightsDecider
import position.GrabbedPosition
import app.validation.SimpleValidator
import app.permission.CabinetFeatureDecider
import java.util.Calendar
import java.util.Date
import java.util.UUID
import kotlin.reflect.KMutableProperty1

/**
 * Every read and write of the draft goes through the injected use cases. The class holds no
 * patient field, so each handler either loads a fresh patient or uses the one a save returns.
 */
class PatientDetailsFormPresenter constructor(
    private val loadDraftMetadata: UseCase<CabinetObjIdentifier, DraftMetadata>,
    private val saveDraftMetadata: UseCase<ModelUpdate<DraftMetadata>, DraftMetadata>,
    private val loadPatientDraft: UseCase<CabinetObjIdentifier, Patient>,
    private val savePatientDraft: UseCase<ModelUpdate<Patient>, Patient>,
    private val getCabinetName: UseCase<String, String>,
    private val getMelvevan: UseCase<String, List<DisplayableItem>>,
    private val getLocalities: UseCase<String, List<DisplayableItem>>,
    private val getZones: UseCase<String, List<DisplayableItem>>,
    private val getDefaultZone: UseCase<CabinetObjIdentifier, String?>,
    private val hasRallenoTreeDraft: UseCase<CabinetObjIdentifier, Boolean>,
    private val checkLocalityDuplicates: UseCase<GrabbedPosition.City, LocalityMatch?>,
    private val saveLocality: UseCase<GrabbedPosition.City, LocalityResult>,
    private val capitalizerMapper: Transform<String, String>,
    private val invalidityPeriodResolver: Transform<Patient, Period>,
    private val periodBeautifier: Transform<Period?, String?>,
    private val dateToStringMapper: Transform<Date?, String?>,
    private val dateToHourString: Transform<Date?, String?>,
    private val errorRepository: ErrorRepository<PatientError>,
    private val userStateDecider: CabinetFeatureDecider,
    private val rightsDecider: RightsDecider,
    private val featureStateDecider: FeatureDecider,
    private val simpleValidator: SimpleValidator,
    private val dispatcher: CoroutineDispatcher,
) : PatientFormPresenter {
    // Assigned by the owner before start. Any callback that reaches the view before that throws
    // UninitializedPropertyAccessException.
    override lateinit var view: PatientFormView
    // Assigned only by onCabinetSelected. Every use case call reads it, so calling start or a
    // handler first throws UninitializedPropertyAccessException.
    private lateinit var draftId: CabinetObjIdentifier
    // Read only by computeBillerVisibility. There it turns the biller fields from INVISIBLE into
    // READ_ONLY when the permission is missing.
    override var readOnly: Boolean = false
    // While true, reloadData skips hideLoading on the path where hasRallenoTreeDraft returns
    // false.
    override var saving: Boolean = false
    // Holds the latest position-handling coroutine, so a new position cancels the previous lookup
    // before its own starts. It runs outside scope, which is why stop cancels it separately.
    private var localityJob: Job? = null
    private var zoneJob: Job? = null
    // Parent job of every handler coroutine. Stop cancels it and start replaces it.
    private var scope: Job = Job()

    private suspend fun loadCabinetName(): String =
        getCabinetName.run(draftId.cabinetId)

    internal suspend fun loadDraft(): Patient =
        loadPatientDraft.run(draftId)

    private suspend fun loadMetadata(): DraftMetadata =
        loadDraftMetadata.run(draftId)

    // Each call runs the use case again, so showLocality reloads the list every time it is called.
    private suspend fun loadLocalities(): List<DisplayableItem> =
        getLocalities.run(draftId.cabinetId)

    private suspend fun loadMelvevan(): List<DisplayableItem> =
        getMelvevan.run(draftId.cabinetId)

    private suspend fun loadZones(): List<DisplayableItem> =
        getZones.run(draftId.cabinetId)

    // Reads the flag from freshly loaded metadata, so callers see any saveInvalidityFlag that
    // finished before them. For this reason reloadData, onIsInvalidChange and onPeriodChosen save
    // the flag before they call showInvalidityPeriod.
    private suspend fun isInvalidityChosen(): Boolean =
        loadMetadata().isInvalidityPeriodSet

    // Sends the block with the draft id to the save use case. The patient it returns is what
    // callers redraw from, instead of reloading.
    private suspend fun savePatient(block: Patient.() -> Unit): Patient =
        savePatientDraft.run(ModelUpdate(draftId, block = block))

    private suspend fun saveMetadata(block: DraftMetadata.() -> Unit): DraftMetadata =
        saveDraftMetadata.run(ModelUpdate(draftId, block = block))

    // Builds the block without running it. The property is set first and extraChanges runs after,
    // so extra changes may read or override the new value. Example: localityId with an extra block
    // that nulls latitude and longitude saves a patient with the new id and no coordinates.
    internal fun <E> createPatientChange(
        property: KMutableProperty1<Patient, E>,
        value: E,
        extraChanges: (Patient.() -> Unit) = {},
    ): (Patient.() -> Unit) = {
        property.set(this, value)
        extraChanges()
    }

    // Used by most handlers: one property set plus optional extra changes, saved in a single call,
    // returning the saved patient.
    internal suspend fun <E> updatePatient(
        property: KMutableProperty1<Patient, E>,
        value: E,
        extraChanges: Patient.() -> Unit = {},
    ): Patient = savePatient(createPatientChange(property, value, extraChanges))

    // Returns a new empty block on each access, and applying it leaves every field as it was.
    private val noChangeBlock: Patient.() -> Unit get() = {}

    // Joins last then first name with a space and trims the result. A blank first name therefore
    // yields only the last name: "Doe " becomes "Doe" before capitalizerMapper runs.
    private fun formatPatientName(patient: Patient): String =
        capitalizerMapper(
            "${patient.lastName} ${patient.firstName}".trim(),
        )

    // Sorting by ordinal fixes the display order, so the error with the lowest ordinal receives
    // the caller's scroll flag. Example: with scrollTo true and two known errors, the first is
    // called with true and the second with false.
    private fun showPatientErrors(scrollTo: Boolean = false) {
        // Only the first displayed error may request a scroll.
        errorRepository.getErrors(draftId).sortedBy { it.ordinal }.fold(scrollTo) { needsScroll, error ->
            when (error) {
                PatientError.PATIENT_EMPTY_FIRST_NAME -> view.scrollToBirthday(needsScroll)
                PatientError.PATIENT_EMPTY_LAST_NAME -> view.scrollToObservations(needsScroll)
                PatientError.PATIENT_INVALID_LUNAR_BIRTHDAY,
                PatientError.PATIENT_INVALID_FUTURE_BIRTHDAY,
                PatientError.PATIENT_INVALID_BIRTHDAY,
                -> view.scrollToStreet(needsScroll)

                PatientError.PATIENT_INVALID_NUMBER_CELLPHONE_LENGTH,
                PatientError.PATIENT_INVALID_NUMBER_CELLPHONE_FORMAT,
                -> view.scrollToLocality(needsScroll)

                PatientError.PATIENT_INVALID_NUMBER_PHONE_LENGTH,
                PatientError.PATIENT_INVALID_NUMBER_PHONE_FORMAT,
                -> view.scrollToEmail(needsScroll)

                PatientError.PATIENT_INVALID_SOCIAL_SECURITY -> view.scrollToCivility(needsScroll)
                PatientError.PATIENT_MISSING_INVALIDITY_PERIOD -> view.scrollToCellPhone(needsScroll)
                PatientError.PATIENT_INVALID_EMAIL_FORMAT -> view.scrollToName(needsScroll)
                else -> {
                    // An unknown type does not use up the scroll request, so the next known error
                    // can still scroll.
                    Logger.error("Unknown error type")
                    return@fold needsScroll
                }
            }
            // Each handled error passes false on to every error after it.
            false
        }
    }

    // The permission takes priority over readOnly. A granted BILLER_FIELDS permission shows the
    // fields even in read-only mode. Without it, readOnly gives READ_ONLY and otherwise the result
    // is INVISIBLE.
    private fun computeBillerVisibility(): Visibility =
        when {
            rightsDecider.isGranted(
                Permission.BillerPermission(draftId.cabinetId, Permission.BillerPermission.Kind.BILLER_FIELDS),
            ) -> Visibility.VISIBLE
            readOnly -> Visibility.READ_ONLY
            else -> Visibility.INVISIBLE
        }

    private fun showBeneficiary(patient: Patient) {
        // beneficiaryType is stored as an index, and fromIndex maps it back to the enum.
        view.setBeneficiary(Beneficiary.fromIndex(patient.beneficiaryType))
    }

    private fun showBirthday(patient: Patient) {
        // A blank birthday sets nothing, so the field keeps whatever it showed before.
        patient.birthday.nullIfBlank()?.let(view::setBirthday)
    }

    private fun showCivility(patient: Patient) {
        val civility = Civility.fromIndex(patient.civility)
        view.setCivilityValue(civility)
        // Only CHILD takes the showLoading branch; every other civility hides the picker.
        if (civility == Civility.CHILD) {
            view.showLoading()
        } else {
            view.hidePicker()
        }
    }

    internal fun showSituation(patient: Patient) {
        val situation = Situation.fromIndex(patient.situation)
        // Only DEAD calls showNoCivility; any other situation calls showConfirmation.
        if (situation == Situation.DEAD) view.showNoCivility() else view.showConfirmation()

        // The elvis fallback runs when deathDate is null and also when the mapper returns null,
        // since both end the chain with null.
        patient.deathDate
            ?.let { dateToStringMapper(it) }
            ?.let { view.setDate(it) }
            ?: view.showNoMelvevan()

        // Same chain for the hour, using dateToHourString. Its fallback is decided apart from the
        // date's, so one can show a value while the other falls back.
        patient.deathDate
            ?.let { dateToHourString(it) }
            ?.let { view.setHour(it) }
            ?: view.showCivilityPicker()
    }

    private fun showEmail(patient: Patient) {
        // Gated by PATIENT_EMAIL; when that feature is off the email field is never filled. A null
        // email is shown as "".
        if (featureStateDecider.isEnabled(FeatureDecider.Feature.PATIENT_EMAIL)) {
            view.setEmail(patient.email.orEmpty())
        }
    }

    internal fun showGender(patient: Patient) {
        view.setGenderValue(Gender.fromIndex(patient.gender))
    }

    private suspend fun showInvalidityPeriod(patient: Patient) {
        // The metadata flag, not patient.invalid, picks the branch. A patient marked invalid whose
        // flag is false still gets clearForm.
        if (isInvalidityChosen()) {
            val period = invalidityPeriodResolver(patient)
            view.setPeriod(periodBeautifier(period).orEmpty())
        } else {
            view.clearForm()
        }
    }

    private fun showInvalidity(patient: Patient) {
        // Visibility is computed again on each call, so a change of rights or readOnly appears at
        // the next redraw.
        view.applyInvalidVisibility(patient.invalid, computeBillerVisibility())
        if (patient.invalid) view.resetForm() else view.hideNoResults()
    }

    // Matches against the freshly loaded list. A null id, or an id not in the list, falls through
    // to showOtherError.
    private suspend fun showLocality(localityId: String?) {
        loadLocalities()
            .find { it.id == localityId }
            ?.let { view.setLocality(it.label) }
            ?: view.showOtherError()
    }

    // The caller supplies the list, so this method does not suspend. No match on
    // favoritePrescriberId leads to showProgress.
    private fun showPrescriber(patient: Patient, melvevan: List<DisplayableItem>) {
        melvevan
            .find { it.id == patient.favoritePrescriberId }
            ?.let { view.setPrescriber(it.label) }
            ?: view.showProgress()
    }

    // Nothing is drawn when CABINET_FEATURE_SET is off. Otherwise an unmatched zoneId shows this
    // draft's default zone, or "" when getDefaultZone returns null.
    private suspend fun showZone(patient: Patient, zones: List<DisplayableItem>) {
        if (featureStateDecider.isEnabled(FeatureDecider.Feature.CABINET_FEATURE_SET)) {
            zones
                .find { it.id == patient.zoneId }
                ?.let { view.setZone(it.label) }
                ?: view.showDefaultZone(getDefaultZone.run(draftId).orEmpty())
        }
    }

    // Writes the metadata flag that isInvalidityChosen reads back.
    private suspend fun saveInvalidityFlag(isSet: Boolean) {
        saveMetadata { isInvalidityPeriodSet = isSet }
    }

    // Runs as one coroutine under scope, so stop can abort a reload partway through. All view
    // calls follow a single loadDraft. showPatientErrors and showEmptyState run only after every
    // field is set.
    private fun reloadData() {
        CoroutineScope(dispatcher + scope).launch {
            // With READER_RALLENO on, showNoLocalities is called only when hasRallenoTreeDraft
            // returns true; otherwise hideLoading runs unless saving is set. With the feature off,
            // showNoLocalities is called unconditionally.
            if (featureStateDecider.isEnabled(FeatureDecider.Feature.READER_RALLENO)) {
                if (hasRallenoTreeDraft.run(draftId)) {
                    view.showNoLocalities()
                } else {
                    if (!saving) view.hideLoading()
                }
            } else {
                view.showNoLocalities()
            }

            loadDraft().let { patient ->
                patient.noChangeBlock()
                // Syncs the metadata flag to patient.invalid before showInvalidityPeriod reads it
                // below, so the period display follows the patient's invalid field.
                saveInvalidityFlag(patient.invalid)
                showSituation(patient)
                showCivility(patient)
                showGender(patient)
                showBeneficiary(patient)
                showBirthday(patient)
                showPrescriber(patient, loadMelvevan())
                showInvalidityPeriod(patient)
                showLocality(patient.localityId)
                showZone(patient, loadZones())
                showInvalidity(patient)
                showEmail(patient)
                // The cabinet name is loaded and shown only when userStateDecider reports offline.
                if (userStateDecider.isOffline()) {
                    view.showCabinetName(loadCabinetName())
                }
                // Blank text fields are skipped, so the view keeps its current content for them.
                patient.firstName.nullIfBlank()?.let(view::setFirstName)
                patient.lastName.nullIfBlank()?.let(view::setLastName)
                patient.socialSecurityNumber.nullIfBlank()
                    ?.let(view::setSocialSecurity)
                view.setBirthRank(patient.birthRank)
                view.applyVulnerableVisibility(patient.isVulnerable, computeBillerVisibility())
                view.setSituation(Situation.fromIndex(patient.situation))
                patient.address1.nullIfBlank()
                    ?.let(view::setStreet1)
                patient.address2.nullIfBlank()
                    ?.let(view::setStreet2)
                patient.comment.nullIfBlank()
                    ?.let(view::setObservations)
                patient.cellNumber.nullIfBlank()
                    ?.let(view::setDeskPhone)
                patient.phoneNumber.nullIfBlank()
                    ?.let(view::setCellPhone)
                showPatientErrors()
                view.showEmptyState()
            }
        }
    }

    // The situation is stored as its rawValue and redrawn from the saved patient.
    override fun onSituationChange(situation: Situation) {
        CoroutineScope(dispatcher + scope).launch {
            showSituation(updatePatient(Patient::situation, situation.rawValue))
        }
    }

    override fun onGenderChange(gender: Gender) {
        CoroutineScope(dispatcher + scope).launch {
            // The gender change is handed to OnGenderChosen, built with this presenter and invoked
            // at once.
            OnGenderChosen(this@PatientDetailsFormPresenter, gender)()
        }
    }

    override fun onScrollRequest(scrollTo: Boolean) {
        // Runs synchronously on the caller's thread, outside any coroutine.
        showPatientErrors(scrollTo)
    }

    override fun onStreet2Change(value: String) {
        CoroutineScope(dispatcher + scope).launch {
            // The field showing the stored second line is no edit, as for the street.
            if (loadDraft().address2 == value) return@launch
            // The extra block clears the coordinates in the same save as the new second line.
            updatePatient(Patient::address2, value) {
                latitude = null
                longitude = null
            }
        }
    }

    override fun onLastNameChange(value: String) {
        // The error removal and the view call run synchronously before the save is launched, so
        // the error is removed even if stop cancels the save.
        errorRepository.removeError(draftId, PatientError.PATIENT_EMPTY_LAST_NAME)
        view.showNoZones()
        CoroutineScope(dispatcher + scope).launch {
            updatePatient(Patient::lastName, value)
        }
    }

    override fun onLocalityChosen(localityId: String?) {
        CoroutineScope(dispatcher + scope).launch {
            // A new locality invalidates any previously grabbed coordinates
            val updatedPatient = updatePatient(Patient::localityId, localityId ?: "") {
                latitude = null
                longitude = null
            }
            showLocality(updatedPatient.localityId)
            showZone(updatedPatient, loadZones())
        }
    }

    // Only reads the draft and passes its civility and formatted name to setCivility; nothing is
    // saved.
    override fun onLocalityCleared() {
        CoroutineScope(dispatcher + scope).launch {
            loadDraft().let { patient ->
                view.setCivility(
                    Civility.fromIndex(patient.civility),
                    formatPatientName(patient),
                )
            }
        }
    }

    override fun onCellPhoneChange(value: String) {
        CoroutineScope(dispatcher + scope).launch {
            updatePatient(Patient::cellNumber, value)
        }
    }

    override fun onNextClicked() {
        CoroutineScope(dispatcher + scope).launch {
            // Only reads the stored beneficiary and pushes it back to the view.
            view.setBeneficiaryValue(Beneficiary.fromIndex(loadDraft().beneficiaryType))
        }
    }

    override fun onFirstNameChange(value: String) {
        errorRepository.removeError(draftId, PatientError.PATIENT_EMPTY_FIRST_NAME)
        view.showBirthdayPicker()
        CoroutineScope(dispatcher + scope).launch {
            updatePatient(Patient::firstName, value)
        }
    }

    override fun onBirthdayPicked(date: Date) {
        CoroutineScope(dispatcher + scope).launch {
            // A date that the mapper turns into null is stored as "", and showBirthday then leaves
            // the field untouched.
            showBirthday(updatePatient(Patient::birthday, dateToStringMapper(date).orEmpty()))
        }
    }

    // Opens showPelbeVik with the locality list, the current locality id (null when blank) and the
    // patient name; nothing is saved.
    override fun onBackClicked() {
        CoroutineScope(dispatcher + scope).launch {
            loadDraft().let { patient ->
                view.showPelbeVik(
                    loadLocalities(),
                    patient.localityId.nullIfBlank(),
                    formatPatientName(patient),
                )
            }
        }
    }

    override fun onStreet1Change(value: String) {
        CoroutineScope(dispatcher + scope).launch {
            // Editing the street drops the grabbed coordinates, since they no longer match the typed
            // address. The field showing the stored street (a grabbed position's) is no edit.
            if (loadDraft().address1 == value) return@launch
            updatePatient(Patient::address1, value) {
                latitude = null
                longitude = null
            }
        }
    }

    // The checks run only when the value differs from the stored one, but the save at the end runs
    // in every case. A non-empty value that fails isTaxCode calls scrollToCivility(false). An
    // empty or valid value removes the social security error and calls clearDate; for example, ""
    // takes this second branch.
    override fun onSocialSecurityChange(value: String) {
        CoroutineScope(dispatcher + scope).launch {
            if (loadDraft().socialSecurityNumber != value) {
                if (!simpleValidator.isTaxCode(value) && value.isNotEmpty()) {
                    view.scrollToCivility(false)
                } else {
                    errorRepository.removeError(draftId, PatientError.PATIENT_INVALID_SOCIAL_SECURITY)
                    view.clearDate()
                }
            }
            updatePatient(Patient::socialSecurityNumber, value)
        }
    }

    // Cancelling first means only the newest position is resolved and saved. The job is launched
    // on the dispatcher without scope, so cancelling scope does not stop it.
    override fun onPositionChange(currentPosition: GrabbedPosition) {
        localityJob?.cancel()
        localityJob = CoroutineScope(dispatcher).launch {
            val city = currentPosition.city
            // A position with no city counts as NoMatch, which then yields null because there is
            // no city to save.
            val localityMatch = city?.let { checkLocalityDuplicates.run(it) } ?: LocalityMatch.NoMatch
            val localityResult = when (localityMatch) {
                // Unknown city: it is saved as a new locality of the cabinet
                is LocalityMatch.NoMatch -> city?.let {
                    // The new locality gets a random UUID within the current cabinet.
                    saveLocality.run(it.copy(localityId = CabinetObjIdentifier(UUID.randomUUID().toString(), draftId.cabinetId)))
                }
                is LocalityMatch.MultipleMatch -> {
                    // Several candidates are handed to the view to choose from, and no locality is
                    // written now.
                    view.showLocalities(localityMatch.localityRows.map { localityRow -> localityRow.localityId })
                    null
                }
                is LocalityMatch.SingleMatch -> if (localityMatch.withKm) {
                    view.showLocalities(listOf(localityMatch.localityRow.localityId))
                    null
                } else {
                    localityMatch.localityRow
                }
            }
            // The redraw uses the saved patient, so when localityResult is null the locality it
            // already had is the one displayed.
            val patient = savePatient(updateAddress(localityResult, currentPosition))
            // Without an address, showInvalidForm is called only when the city carries a
            // localityId.
            if (currentPosition.address.isNotEmpty()) {
                view.setStreet1(currentPosition.address)
            } else if (city?.localityId != null) {
                view.showInvalidForm()
            }
            showLocality(patient.localityId)
            showZone(patient, loadZones())
        }
    }

    // Returns a block for savePatient; nothing changes until that block is applied.
    private fun updateAddress(
        localityResult: LocalityResult?,
        grabbedPosition: GrabbedPosition
    ): Patient.() -> Unit = {
        if (localityResult != null) {
            // The locality id is only overwritten when a locality was found or saved; otherwise
            // the current one is kept.
            localityId = localityResult.localityId.objectId
        }

        val address = grabbedPosition.address.nullIfBlank()

        if (address != null) {
            // A non-blank existing street causes address2 to be cleared, while a blank one keeps
            // it. Example: address1 "1 Main St" with address2 "Apt 3" becomes the grabbed address
            // with an empty address2.
            if (!this.address1.isBlank())
                address2 = ""

            address1 = address
            // Coordinates are written only together with a non-blank grabbed address. A position
            // without an address leaves latitude and longitude unchanged.
            latitude = grabbedPosition.position.latitude
            longitude = grabbedPosition.position.longitude
        }
    }

    override fun onBeneficiaryChange(beneficiary: Beneficiary) {
        CoroutineScope(dispatcher + scope).launch {
            showBeneficiary(updatePatient(Patient::beneficiaryType, beneficiary.rawValue))
        }
    }

    override fun onSaveClicked() {
        // Runs synchronously and only passes the cabinet id to the view.
        view.setCabinet(draftId.cabinetId)
    }

    override fun onReset() {
        CoroutineScope(dispatcher + scope).launch {
            // With no deathDate the calendar keeps the current time, so the view gets the current
            // hour and minute. HOUR_OF_DAY runs from 0 to 23, so 14:05 gives (14, 5).
            val calendar = Calendar.getInstance()
            loadDraft().run {
                deathDate?.let { calendar.time = it }
                view.setHourAndMinute(
                    calendar[Calendar.HOUR_OF_DAY],
                    calendar[Calendar.MINUTE],
                )
            }
        }
    }

    override fun onCancelClicked() {
        CoroutineScope(dispatcher + scope).launch {
            // With the flag off, an empty Period() is passed and the draft is not loaded.
            view.showPeriod(
                if (!isInvalidityChosen()) Period() else invalidityPeriodResolver(loadDraft()),
            )
        }
    }

    override fun onObservationChange(value: String) {
        CoroutineScope(dispatcher + scope).launch {
            updatePatient(Patient::comment, value)
        }
    }

    // Falls back to the current date when deathDate is null, in the same way. Calendar.MONTH is
    // zero-based, so a date in March passes month 2.
    override fun onRefreshRequested() {
        CoroutineScope(dispatcher + scope).launch {
            val calendar = Calendar.getInstance()
            loadDraft().run {
                deathDate?.let { calendar.time = it }
                view.setBirthDate(
                    calendar[Calendar.DAY_OF_MONTH],
                    calendar[Calendar.MONTH],
                    calendar[Calendar.YEAR],
                )
            }
        }
    }

    override fun onPrescriberChosen(prescriberId: String) {
        CoroutineScope(dispatcher + scope).launch {
            // The prescriber list is loaded after the save, so the label lookup uses the current
            // list.
            showPrescriber(updatePatient(Patient::favoritePrescriberId, prescriberId), loadMelvevan())
        }
    }

    override fun onEmailChange(value: String) {
        CoroutineScope(dispatcher + scope).launch {
            updatePatient(Patient::email, value)
        }
    }

    override fun onPeriodChosen(period: Period) {
        // The error is removed and the flag saved before the period itself, so
        // showInvalidityPeriod reads true and displays the period. Writing the period is handed to
        // PeriodDraftUpdate, built with this presenter.
        CoroutineScope(dispatcher + scope).launch {
            errorRepository.removeError(draftId, PatientError.PATIENT_MISSING_INVALIDITY_PERIOD)
            saveInvalidityFlag(true)
            savePatient(PeriodDraftUpdate(period, this@PatientDetailsFormPresenter))
                .also { showInvalidityPeriod(it) }
        }
    }

    override fun onBirthdayChange(value: String) {
        CoroutineScope(dispatcher + scope).launch {
            updatePatient(Patient::birthday, value)
        }
    }

    override fun onIsInvalidChange(isChecked: Boolean) {
        // The missing-period error is removed on both check and uncheck, synchronously before the
        // coroutine starts.
        errorRepository.removeError(draftId, PatientError.PATIENT_MISSING_INVALIDITY_PERIOD)
        CoroutineScope(dispatcher + scope).launch {
            // Clearing the flag first makes showInvalidityPeriod below take the clearForm branch.
            // Checking the box does not set the flag; only onPeriodChosen sets it.
            if (!isChecked) {
                saveInvalidityFlag(false)
            }
            // Unchecking also nulls both invalidity dates in the same save.
            val updatedPatient = updatePatient(Patient::invalid, isChecked) {
                if (!isChecked) {
                    invalidityStartDate = null
                    invalidityEndDate = null
                }
            }
            showInvalidityPeriod(updatedPatient)
            showInvalidity(updatedPatient)
        }
    }

    override fun onHourChosen(hour: Date) {
        CoroutineScope(dispatcher + scope).launch {
            // Handled the same way as the gender change, by OnDeathHourPicked built with this
            // presenter.
            OnDeathHourPicked(this@PatientDetailsFormPresenter, hour)()
        }
    }

    override fun onIsVulnerableChange(isChecked: Boolean) {
        CoroutineScope(dispatcher + scope).launch {
            updatePatient(Patient::isVulnerable, isChecked)
        }
    }

    override fun onCivilityChosen(civility: Civility) {
        CoroutineScope(dispatcher + scope).launch {
            // Civility and gender are both redrawn from the saved patient. The gender follows the
            // chosen civility and is recomputed even when civility is unchanged.
            savePatient {
                this.civility = civility.rawValue
                // MRS and MISS give FEMALE, MR gives MALE, and any other civility, such as CHILD,
                // gives NONE.
                gender = when (civility) {
                    Civility.MRS, Civility.MISS -> Gender.FEMALE.rawValue
                    Civility.MR -> Gender.MALE.rawValue
                    else -> Gender.NONE.rawValue
                }
            }.also {
                showCivility(it)
                showGender(it)
            }
        }
    }

    override fun onPrescriberRequested() {
        // Opens the prescriber picker with the current prescriber id and the patient name; nothing
        // is saved.
        CoroutineScope(dispatcher + scope).launch {
            loadDraft().let { patient ->
                view.showPrescriberPicker(
                    loadMelvevan(),
                    patient.favoritePrescriberId,
                    formatPatientName(patient),
                )
            }
        }
    }

    override fun start() {
        // A new Job is needed because, under the one cancelled by stop, every newly launched child
        // would be cancelled at once.
        scope = Job()
        reloadData()
    }

    // Cancels the handler coroutines and also the position job, which is not a child of scope.
    override fun stop() {
        scope.cancel()
        localityJob?.cancel()
        zoneJob?.cancel()
    }

    // Launches under scope like the handlers and only reads the draft. It opens showZones with the
    // zone list, the current zone id (null when blank) and the patient name.
    override fun release() {
        CoroutineScope(dispatcher + scope).launch {
            loadDraft().let { patient ->
                view.showZones(
                    loadZones(),
                    patient.zoneId.nullIfBlank(),
                    formatPatientName(patient),
                )
            }
        }
    }

    override fun onBirthRankChosen(birthRank: Int) {
        CoroutineScope(dispatcher + scope).launch {
            updatePatient(Patient::birthRank, birthRank)
        }
    }

    override fun onPrescriberCleared() {
        CoroutineScope(dispatcher + scope).launch {
            // Reads the stored gender and pushes it to setGender; nothing is saved.
            view.setGender(Gender.fromIndex(loadDraft().gender))
        }
    }

    override fun onDeskPhoneChange(value: String) {
        CoroutineScope(dispatcher + scope).launch {
            updatePatient(Patient::phoneNumber, value)
        }
    }

    override fun onZoneChosen(zoneId: String?) {
        CoroutineScope(dispatcher + scope).launch {
            // A null zone is stored as "" and then matched against the loaded zones like any other
            // id, falling back to the default zone when nothing matches.
            showZone(updatePatient(Patient::zoneId, zoneId.orEmpty()), loadZones())
        }
    }

    override fun onCabinetSelected(obj: CabinetObjIdentifier) {
        // Must run before start. Replacing it later points every following load, save and error
        // lookup at the new draft.
        draftId = obj
    }

    override fun currentCabinet(): CabinetObjIdentifier = draftId

    override fun reload() {
        // Runs the full load again under the current scope. After stop, and without a new start,
        // that scope is cancelled, so the reload does not run.
        reloadData()
    }
}
