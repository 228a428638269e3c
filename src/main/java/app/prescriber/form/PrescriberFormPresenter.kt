/*
 * Runs a prescriber draft form: each setter from the view launches a coroutine on the shared
 * dispatcher and job, saves one or more fields through savePrescriberDraft, validates where needed
 * and updates the view. setValue and showCabinet must run before start, since view and draftId are
 * lateinit and every load and save is keyed by draftId. start loads the draft, derives the
 * hadSsiad toggle, fills the form through reload and only then installs listeners; stop cancels
 * the job. Fields already filled at first start are recorded in fieldsToOverwrite, which decides
 * whether a chosen directory match overwrites the draft at once or is handed to the view first.
 * Stored errors live in ErrorRepository and are removed only when a validated field passes.
 */
package app.prescriber.form

import app.validation.SimpleValidator
import app.validation.PrescriberError
import app.validation.PrescriberError.PrescriberInvalidNumber
import app.validation.PrescriberError.PrescriberMissingAddress
import app.validation.PrescriberError.PrescriberMissingCredentials
import app.validation.PrescriberError.PrescriberMissingEmail
import app.validation.PrescriberError.PrescriberMissingIdentity
import app.validation.PrescriberError.PrescriberMissingSpecialty
import app.validation.PrescriberError.PrescriberMissingTitle
import app.draft.errors.ErrorRepository
import app.permission.CabinetFeatureDecider
import app.media.UseCase
import draft.update.ModelUpdate
import com.dornebex.albusair.deciders.feature.FeatureDecider
import com.dornebex.albusair.models.core.CommonPrescriber
import com.dornebex.albusair.models.core.Prescriber
import com.dornebex.albusair.models.enums.HadSsiadInvoicingMode
import com.dornebex.albusair.models.enums.PracticeMode
import com.dornebex.albusair.models.enums.prescriptions.SpecialityCode
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.common.models.DisplayableItem
import com.dornebex.albusair.utils.emptyToNull
import prescriber4.PrescriberRepository
import predicate.Predicate
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlin.reflect.KMutableProperty1

/**
 * One presenter serves one draft at a time: every use case call goes through draftId, and reading
 * view or draftId before setValue or showCabinet throws.
 */
class PrescriberFormPresenter(
    private val userStateDecider: CabinetFeatureDecider,
    private val simpleValidator: SimpleValidator,
    private val melvevanDirectoryRepository: PrescriberRepository,
    private val featureStateDecider: FeatureDecider,
    private val errorRepository: ErrorRepository<PrescriberError>,
    private val hasHadSsiadPrescriptionPredicate: Predicate<Prescriber>,
    private val loadPrescriberDraft: UseCase<CabinetObjIdentifier, Prescriber>,
    private val savePrescriberDraft: UseCase<ModelUpdate<Prescriber>, Prescriber>,
    private val getCabinetName: UseCase<String, String>,
    private val getLocalities: UseCase<String, List<DisplayableItem>>,
    private val prescriberDirectoryLookup: UseCase<Prescriber, List<CommonPrescriber>>,
    private val dispatcher: CoroutineDispatcher
) : PrescriberPresenter {
    override lateinit var view: PrescriberView
    /**
     * Backing value of isHadSsiad(). Both setChecked and setVisible write it, but only setChecked
     * also redraws the HAD/SSIAD state.
     */
    private var visible: Boolean = false
    private lateinit var draftId: CabinetObjIdentifier
    /**
     * Whether the SESAM section is on. It is derived from the draft at start and changed only by
     * setEnabled, and updateSesamState, updateLookupButtons and the directory lookup guard all
     * read it.
     */
    private var hadSsiad: Boolean = false
    /**
     * Parent of every launched coroutine. start replaces it with a fresh Job and stop cancels it,
     * so a setter called after stop launches under a cancelled job and its block does not run
     * until start is called again.
     */
    private var job: Job = Job()
    private var sesamOngoing: Boolean = false
    /**
     * Gate for lookupInPrescriberDirectory, written by setLoading; it starts true.
     */
    private var prescriberDirectoryEnabled: Boolean = true
    /**
     * Properties that already held text when the form first loaded. selectPrescriber compares its
     * size with 2. Only firstStart reloads add to it and overwriteFromCommonPrescriber empties it;
     * because it is a set, a second start adds no duplicates.
     */
    private val fieldsToOverwrite: MutableSet<KMutableProperty1<Prescriber, *>> = mutableSetOf()
    // The prescriber last saved by onSpecialityChosen.
    private var prescriber: Prescriber? = null

    override fun setValue(view: PrescriberView) {
        this.view = view
    }

    override fun start() {
        // A new Job is created here so that launching works again after stop cancelled the
        // previous one.
        job = Job()
        CoroutineScope(dispatcher + job).launch {
            val prescriber = loadPrescriberDraft()
            val mode = PracticeMode.fromIndex(prescriber.practiceMode)
            // Example: practice mode NONE with an invoicing number of "  " gives false, since
            // blank text counts as empty. Any other mode, or a non-blank number, gives true.
            hadSsiad = mode != PracticeMode.NONE || prescriber.invoicingNumber.isNotBlank()

            // The cabinet name is fetched and shown only while the decider reports offline.
            if (userStateDecider.isOffline()) {
                val cabinetName = loadCabinetName()
                view.displayCabinetName(cabinetName)
            }

            // firstStart true records the pre-filled fields, and false keeps lookup enabled on the
            // displayed fields.
            reload(true, false)
            handleErrors()
            // Listeners are attached last, after the form holds the draft's values and errors.
            view.setupListeners()
        }
    }

    private suspend fun loadCabinetName(): String {
        return getCabinetName.run(draftId.cabinetId)
    }

    private fun handleErrors() {
        // Only two stored error kinds lead to a view call here. PrescriberMissingSpecialty is
        // shown through showEmailError, and setEmail removes that same error. Every other stored
        // error is left without a view call.
        for (error in errorRepository.getErrors(draftId)) {
            if (error == PrescriberMissingIdentity) {
                view.showLastNameError()
            } else if (error == PrescriberMissingSpecialty) {
                view.showEmailError()
            }
        }
    }

    override fun stop() {
        job.cancel()
    }

    private fun displayAccount(draft: Prescriber, firstStart: Boolean) {
        displayTextField(draft.account, { view.displayAccount(it) }, Prescriber::account, firstStart)
    }

    private fun displayAddress1(draft: Prescriber, firstStart: Boolean) {
        displayTextField(draft.address1, { view.displayAddress(it) }, Prescriber::address1, firstStart)
    }

    private fun displayAddress2(draft: Prescriber, firstStart: Boolean) {
        displayTextField(draft.address2, { view.displayAddress2(it) }, Prescriber::address2, firstStart)
    }

    /**
     * Shows the value and, on first start, records its property when the text is non-empty. An
     * empty field is never recorded.
     */
    private fun displayTextField(value: String, displayer: (String) -> Unit, property: KMutableProperty1<Prescriber, String>, firstStart: Boolean) {
        displayer(value)

        if (firstStart && value.isNotEmpty()) {
            fieldsToOverwrite.add(property)
        }
    }


    private fun displayPhoneNumber(draft: Prescriber, firstStart: Boolean) {
        displayTextField(draft.phoneNumber, { view.displayDeskPhone(it) }, Prescriber::phoneNumber, firstStart)
    }

    private fun displayEmail(draft: Prescriber, firstStart: Boolean) {
        displayTextField(draft.email, { view.displayEmail(it) }, Prescriber::email, firstStart)
    }

    private fun displayFaxNumber(draft: Prescriber, firstStart: Boolean) {
        displayTextField(draft.faxNumber, { view.displayFax(it) }, Prescriber::faxNumber, firstStart)
    }

    override fun showPrescriberList() {
        // Only re-shows the stored errors; no list is loaded here.
        handleErrors()
    }

    /**
     * Reads the hadSsiad field, not the draft, so it reflects what start or setEnabled last set.
     * The speciality is required exactly when the section is shown.
     */
    private fun updateSesamState() {
        view.displaySesamEnabled(hadSsiad)
        if (hadSsiad) {
            view.showSesamRallenoSection()
            view.showSpecialityRequired()
        } else {
            view.hideSesamRallenoSection()
            view.showSpecialityOptional()
        }
        updateLookupButtons()
    }

    private fun displayInvoicingNumber(draft: Prescriber, firstStart: Boolean, disablePrescriberDirectoryLookup: Boolean) {
        displayValidatedText(draft.invoicingNumber, { v, d -> view.displayInvoicingNumber(v, d) }, Prescriber::invoicingNumber, firstStart, disablePrescriberDirectoryLookup)
    }

    override fun refresh() {
        CoroutineScope(dispatcher + job).launch {
            val draft = loadPrescriberDraft()
            view.showSpecialityFilter(SpecialityCode.fromIndex(draft.specialityCode))
        }
    }

    private fun updateHadSsiadState(draft: Prescriber) {
        // This local shadows the hadSsiad field for the rest of the method. It is true when the
        // draft's flag equals true or isHadSsiad() is true; for example, a draft flag of false
        // with visible true gives true. updateLookupButtons below still reads the field, not this
        // local.
        val hadSsiad = draft.isHadSsiad == true || this.isHadSsiad()
        // The second argument passes isHadSsiad() on its own, apart from the combined value.
        view.displayHadSsiadEnabled(hadSsiad, isHadSsiad())
        if (hadSsiad) {
           view.showHadSsiadSection()
        } else {
           view.hideHadSsiadSection()
        }
        updateLookupButtons()

        // && binds tighter than ||. The switch is disabled whenever isHadSsiad() is true, and otherwise
        // only when hadSsiad is true and the predicate accepts the draft.
        if (isHadSsiad() || hadSsiad && hasHadSsiadPrescriptionPredicate.apply(draft)) {
            view.disableHadSsiadSwitch()
        }
    }

    private fun selectLocality(draft: Prescriber, localities: List<DisplayableItem>) {
        // The first locality whose id equals the draft's localityId is shown. When nothing
        // matches, including a null id, the locality is cleared instead.
        val locality = localities.firstOrNull { l -> l.id == draft.localityId }
        if (locality != null) {
            view.displayLocality(locality.label)
        } else {
            view.clearLocality()
        }
    }

    private fun displayCellNumber(draft: Prescriber, firstStart: Boolean, disablePrescriberDirectoryLookup: Boolean) {
        displayValidatedText(draft.cellNumber, { v, d -> view.displayCellPhone(v, d) }, Prescriber::cellNumber, firstStart, disablePrescriberDirectoryLookup)
    }

    private fun displayPersonalNumber(draft: Prescriber, firstStart: Boolean, disablePrescriberDirectoryLookup: Boolean) {
        displayValidatedText(draft.personalNumber, { v, d -> view.displayPersonalPhone(v, d) }, Prescriber::personalNumber, firstStart, disablePrescriberDirectoryLookup)
    }

    /**
     * Same as displayTextField, except the view also receives disablePrescriberDirectoryLookup,
     * which reload passes as true after a directory overwrite.
     */
    private fun displayValidatedText(value: String, displayer: (String, Boolean) -> Unit, property: KMutableProperty1<Prescriber, String>, firstStart: Boolean, disablePrescriberDirectoryLookup: Boolean) {
        displayer(value, disablePrescriberDirectoryLookup)

        if (firstStart && value.isNotEmpty()) {
            fieldsToOverwrite.add(property)
        }
    }

    private fun displayRppsNumber(draft: Prescriber, firstStart: Boolean, disablePrescriberDirectoryLookup: Boolean) {
        displayValidatedText(draft.rppsNumber, { v, d -> view.displayRpps(v, d) }, Prescriber::rppsNumber, firstStart, disablePrescriberDirectoryLookup)
    }

    private fun displaySpeciality(draft: Prescriber) {
        val specialityType = SpecialityCode.fromIndex(draft.specialityCode)
        view.showSpeciality(specialityType)
    }

    private fun displayStructureNumber(draft: Prescriber, firstStart: Boolean) {
        displayTextField(draft.structureNumber, { view.displayStructureId(it) }, Prescriber::structureNumber, firstStart)
    }

    private fun displayOfficeName(draft: Prescriber, firstStart: Boolean, disablePrescriberDirectoryLookup: Boolean) {
        displayValidatedText(draft.officeName, { v, d -> view.displayStructureName(v, d) }, Prescriber::officeName, firstStart, disablePrescriberDirectoryLookup)
    }

    private suspend fun updateCellNumber(value: String) {
        // Validates as a phone number. On success, PrescriberInvalidNumber and
        // PrescriberMissingEmail are removed from the repository.
        updateValidatedField(value, Prescriber::cellNumber, { v -> simpleValidator.isPhoneNumber(v) },{ view.clearCellPhoneError() }, { view.showCellPhoneError() }, arrayOf(PrescriberInvalidNumber, PrescriberMissingEmail))
    }

    private suspend fun saveFirstName(value: String) {
        saveField(Prescriber::firstName, value)
    }

    private suspend fun onInvoicingNumberChanged(value: String) {
        val draft = loadPrescriberDraft()

        // Validation runs only when the value differs from the stored one, so re-entering the same
        // invalid number leaves the view's error state as it is.
        if (draft.invoicingNumber != value) {
            // Passes only for a phone number of exactly 9 characters, or for empty text. Example:
            // a 10-character value always fails, while "" always passes and removes
            // PrescriberMissingTitle.
            if ((simpleValidator.isPhoneNumber(value) && value.length == 9) || value.isEmpty()) {
                errorRepository.removeError(draftId, PrescriberMissingTitle)
                view.clearInvoicingNumberError()
            } else {
                view.showInvoicingNumberError()
            }
        }
        // The value is saved whether or not it passed validation.
        saveField(Prescriber::invoicingNumber, value)
    }

    private suspend fun saveLastName(value: String) {
        // Any value, even empty, removes PrescriberMissingIdentity from the repository and the
        // view; the name itself is not validated.
        errorRepository.removeError(draftId, PrescriberMissingIdentity)
        view.clearLastNameError()
        saveField(Prescriber::lastName, value)
    }

    private suspend fun updatePhoneNumber(value: String) {
        // Saves into personalNumber, not phoneNumber. On success, PrescriberMissingAddress and
        // PrescriberMissingCredentials are removed.
        updateValidatedField(value, Prescriber::personalNumber, { v -> simpleValidator.isPhoneNumber(v) }, { view.clearPersonalPhoneError() }, { view.showPersonalPhoneError() }, arrayOf(PrescriberMissingAddress, PrescriberMissingCredentials))
    }

    private suspend fun savePracticeMode(mode: PracticeMode) {
        // VOLUNTEER and SALARIED hide the first name, and every other mode shows it. The
        // mode's rawValue is saved in both cases.
        if (mode == PracticeMode.VOLUNTEER || mode == PracticeMode.SALARIED) {
            view.hideFirstName()
        } else {
            view.showFirstName()
        }
        saveField(Prescriber::practiceMode, mode.rawValue)
    }

    private suspend fun saveRppsNumber(value: String) {
        saveField(Prescriber::rppsNumber, value)
    }

    private suspend fun saveOfficeName(value: String) {
        saveField(Prescriber::officeName, value)
    }

    private suspend fun overwriteFromCommonPrescriber(prescriber: CommonPrescriber) {
        // Emptied first, and the reload below uses firstStart false and records nothing, so later
        // selectPrescriber calls see a size of 0 and overwrite directly.
        fieldsToOverwrite.clear()
        // An overwrite save with an empty block runs before the field saves. Each call after it is
        // its own load-and-save round.
        saveDraft(true) { }
        saveFirstName(prescriber.firstName)
        saveLastName(prescriber.lastName)
        saveRppsNumber(prescriber.rppsNumber)
        // The invoicing number goes through its 9-character check, so its error state is updated
        // as for typed input.
        onInvoicingNumberChanged(prescriber.invoicingNumber)
        // The match's practiceMode is converted with toInt before fromIndex, and savePracticeMode
        // also hides or shows the first name for the new mode.
        savePracticeMode(PracticeMode.fromIndex(prescriber.practiceMode.toInt()))
        saveOfficeName(prescriber.officeName)
        // The match's phone number lands in personalNumber and is validated there.
        updatePhoneNumber(prescriber.phoneNumber)
        updateCellNumber(prescriber.cellNumber)
        view.hideKeyboard()
        // Redraws everything from the saved draft with lookup disabled on the displayed fields,
        // and without recording pre-filled fields.
        reload(false, true)
    }

    override fun clearSelection() {
        CoroutineScope(dispatcher + job).launch {
            val localities = loadLocalities()
            val draft = loadPrescriberDraft()
            // The stored id goes through emptyToNull, which pairs with selectLocality(String?)
            // storing a missing locality as an empty string.
            view.showLocalities(localities, emptyToNull(draft.localityId))
        }
    }

    private suspend fun loadPrescriberDraft(): Prescriber {
        return this.loadPrescriberDraft.run(draftId)
    }

    private suspend fun loadLocalities(): List<DisplayableItem> {
        return getLocalities.run(draftId.cabinetId)
    }

    private suspend fun lookupInPrescriberDirectory() {
        // Three guards, in order: the flag set by setLoading, the SESAM toggle and the feature
        // decider. Any failing guard ends the call without touching the view.
        if (!isDirectoryLookupEnabled()) return
        if (!hadSsiad) return
        if (!featureStateDecider.isEnabled(FeatureDecider.Feature.PRESCRIBER_FORM_DIRECTORY_LOOKUP)) return
        // The draft is reloaded, so the search uses the values the calling setter has just saved.
        val prescriber = loadPrescriberDraft()
        val melvevan = prescriberDirectoryLookup.run(prescriber)
        // An empty result dismisses the pending match message. Otherwise only the ids of the matches are sent to
        // the view.
        if (melvevan.isEmpty()) {
            view.dismissPendingDialog()
        } else {
            view.showPrescriberIds(melvevan.map { match -> match.id })
        }
    }

    private fun updateLookupButtons() {
        // The form is shown while hadSsiad or sesamOngoing is set. Otherwise it is
        // hidden.
        if (hadSsiad || sesamOngoing) {
            view.showForm()
        } else {
            view.hideForm()
        }
    }

    private suspend fun reload(firstStart: Boolean, disablePrescriberDirectoryLookup: Boolean) {
        // Every field below is shown from this one snapshot. Both state updates run first, and
        // each ends in updateLookupButtons.
        val draft = loadPrescriberDraft()
        view.displayInactive(draft.isInactive)
        updateHadSsiadState(draft)
        updateSesamState()
        val localities = loadLocalities()
        selectLocality(draft, localities)
        displaySpeciality(draft)
        // First and last names are shown but never recorded in fieldsToOverwrite, so they do not
        // count toward the threshold of 2 in selectPrescriber.
        view.displayLastName(draft.lastName, disablePrescriberDirectoryLookup)
        view.displayFirstName(draft.firstName, disablePrescriberDirectoryLookup)
        displayAddress1(draft, firstStart)
        displayAddress2(draft, firstStart)
        displayEmail(draft, firstStart)
        displayPhoneNumber(draft, firstStart)
        displayFaxNumber(draft, firstStart)
        displayCellNumber(draft, firstStart, disablePrescriberDirectoryLookup)
        displayPersonalNumber(draft, firstStart, disablePrescriberDirectoryLookup)
        displayAccount(draft, firstStart)
        // Both enums are rebuilt from stored indexes with fromIndex.
        view.displayInvoicingMode(HadSsiadInvoicingMode.fromIndex(draft.hadInvoicingMode))
        view.showPracticeMode(PracticeMode.fromIndex(draft.practiceMode))
        displayInvoicingNumber(draft, firstStart, disablePrescriberDirectoryLookup)
        displayRppsNumber(draft, firstStart, disablePrescriberDirectoryLookup)
        displayOfficeName(draft, firstStart, disablePrescriberDirectoryLookup)
        displayStructureNumber(draft, firstStart)
    }

    private suspend fun updateValidatedField(value: String, property: KMutableProperty1<Prescriber, String>, validator: (String) -> Boolean, hideError: () -> Unit, showError: () -> Unit, errors: Array<PrescriberError>) {
        val draft = loadPrescriberDraft()
        // Validation runs when the value changed, and also whenever it is empty, even if
        // unchanged. Example: saving "" into email twice runs the validator both times, and each
        // time it accepts the value and removes PrescriberMissingSpecialty.
        if (property.get(draft) != value || value.isEmpty()) {
            // On success, every listed error is removed. On failure, only the view is told, and
            // the repository keeps its errors.
            if (validator(value)) {
                for (error in errors) {
                    errorRepository.removeError(draftId, error)
                }
                hideError()
            } else {
                showError()
            }
        }
        // The value is saved even when it fails validation.
        saveField(property, value)
    }

    private suspend fun <E> saveField(property: KMutableProperty1<Prescriber, E>, value: E): Prescriber {
        // Writes one property through reflection with overwrite false. The result is the
        // prescriber returned by the use case.
        return saveDraft(false) { p -> property.set(p, value) }
    }

    private suspend fun saveDraft(overwrite: Boolean, block: (Prescriber) -> Unit): Prescriber {
        return savePrescriberDraft.run(ModelUpdate(draftId, overwrite, block))
    }

    override fun showCabinet(cabinetIdentifier: CabinetObjIdentifier) {
        // Must be called before start or any setter, since every load and save uses this id.
        this.draftId = cabinetIdentifier
    }

    override fun setLabel(value: String) {
        CoroutineScope(dispatcher + job).launch {
            // Writes officeName, then runs the directory lookup against the updated draft.
            saveOfficeName(value)
            lookupInPrescriberDirectory()
        }
    }

    override fun setCabinetNumber(value: String) {
        CoroutineScope(dispatcher + job).launch {
            // Writes the account field without validation or lookup.
            saveField(Prescriber::account, value)
        }
    }

    override fun setStructureName(value: String) {
        CoroutineScope(dispatcher + job).launch {
            // Saves into lastName, which also clears the identity error, then runs the lookup.
            saveLastName(value)
            lookupInPrescriberDirectory()
        }
    }

    override fun setPrescriberName(value: String) {
        CoroutineScope(dispatcher + job).launch {
            // Saves into firstName, then runs the lookup.
            saveFirstName(value)
            lookupInPrescriberDirectory()
        }
    }

    override fun setChecked(isChecked: Boolean) {
        CoroutineScope(dispatcher + job).launch {
            this@PrescriberFormPresenter.visible = isChecked
            // The flag is updated first, so the hadSsiad state is redrawn with the new value.
            updateHadSsiadState(saveField(Prescriber::isHadSsiad, isChecked))
        }
    }

    override fun setAddress(value: String) {
        CoroutineScope(dispatcher + job).launch {
            // Writes address1 directly, without validation and without touching fieldsToOverwrite.
            saveDraft(false) { d -> d.address1 = value }
        }
    }

    override fun setPostcode(value: String) {
        CoroutineScope(dispatcher + job).launch {
            // Writes structureNumber.
            saveDraft(false) { d -> d.structureNumber = value }
        }
    }

    override fun setPrescriberNumber(value: String) {
        CoroutineScope(dispatcher + job).launch {
            // Goes through updatePhoneNumber, so the value lands in personalNumber with phone
            // validation.
            updatePhoneNumber(value)
        }
    }

    override fun setCity(value: String) {
        CoroutineScope(dispatcher + job).launch {
            // Writes address2.
            saveDraft(false) { d -> d.address2 = value }
        }
    }

    override fun setNumber(value: String) {
        CoroutineScope(dispatcher + job).launch {
            // The desk phone is stored in phoneNumber.
            updateValidatedField(value, Prescriber::phoneNumber, ValidatePhoneRef(simpleValidator), HideDeskPhoneErrorRef(view), ShowDeskPhoneErrorRef(view), arrayOf(PrescriberError.PrescriberInactive, PrescriberError.PrescriberMissingRights))
        }
    }

    override fun setEmail(value: String) {
        CoroutineScope(dispatcher + job).launch {
            // Empty input counts as valid, so it hides the error.
            updateValidatedField(value, Prescriber::email, { v -> simpleValidator.isEmail(v) || v.isEmpty() }, { view.clearEmailError() }, { view.showEmailError() }, arrayOf(PrescriberMissingSpecialty))
        }
    }

    override fun setFax(value: String) {
        CoroutineScope(dispatcher + job).launch {
            // The fax is validated as a phone number.
            updateValidatedField(value, Prescriber::faxNumber, ValidatePhoneRef(simpleValidator), { view.clearFaxError() }, { view.showFaxError() }, arrayOf(PrescriberError.PrescriberMissingPhone))
        }
    }

    override fun setSearchText(value: String) {
        CoroutineScope(dispatcher + job).launch {
            // Stores the text as the cell number, with phone validation.
            updateCellNumber(value)
        }
    }

    override fun setFilterText(value: String) {
        CoroutineScope(dispatcher + job).launch {
            // The invoicing number is validated and saved before the lookup reads the draft back.
            onInvoicingNumberChanged(value)
            lookupInPrescriberDirectory()
        }
    }

    override fun setEnabled(enabled: Boolean) {
        CoroutineScope(dispatcher + job).launch {
            val practiceMode = loadPrescriberDraft().practiceMode
            // Only NONE and UNDEFINED are swapped: enabling turns NONE into UNDEFINED, and
            // disabling turns UNDEFINED into NONE. Any other mode, such as SALARIED, stays as it
            // is.
            if (practiceMode == PracticeMode.NONE.rawValue && enabled) {
                saveDraft(false) { d -> d.practiceMode = PracticeMode.UNDEFINED.rawValue }
            } else if (practiceMode == PracticeMode.UNDEFINED.rawValue && !enabled) {
                saveDraft(false) { d -> d.practiceMode = PracticeMode.NONE.rawValue }
            }
            // The host is only told of a change when the toggle actually changes. updateSesamState below
            // runs on every call.
            if (hadSsiad != enabled) {
                // Set before the lookup below, whose guard reads this field.
                hadSsiad = enabled
                if (!enabled) {
                    // clears the fields that are redisplayed below
                    val prescriber = saveDraft(false) { d ->
                        d.invoicingNumber = ""
                        d.rppsNumber = ""
                        d.officeName = ""
                        d.structureNumber = ""
                    }
                    // Redisplayed with the single-argument view calls, so no lookup flag is passed
                    // for these fields.
                    displaySpeciality(prescriber)
                    view.showPracticeMode(PracticeMode.fromIndex(prescriber.practiceMode))
                    view.displayInvoicingNumber(prescriber.invoicingNumber)
                    view.displayRpps(prescriber.rppsNumber)
                    view.displayStructureName(prescriber.officeName)
                    view.displayStructureId(prescriber.structureNumber)
                }
                view.retry()
            }
            updateSesamState()
            if (enabled) {
                lookupInPrescriberDirectory()
            } else {
                // Disabling dismisses any pending match message instead of searching.
                view.dismissPendingDialog()
            }
        }
    }

    override fun showPrescriber(prescriber: CommonPrescriber) {
        CoroutineScope(dispatcher + job).launch {
            // A match chosen in the view is applied without the fieldsToOverwrite check that
            // selectPrescriber makes.
            overwriteFromCommonPrescriber(prescriber)
        }
    }

    override fun setSpeciality(speciality: SpecialityCode) {
        CoroutineScope(dispatcher + job).launch {
            // Stores the raw code only; the view is not redrawn.
            saveDraft(false) { d -> d.specialityCode = speciality.rawValue }
        }
    }

    override fun setPracticeMode(mode: PracticeMode) {
        CoroutineScope(dispatcher + job).launch {
            savePracticeMode(mode)
        }
    }

    override fun selectLocality(localityId: String?) {
        CoroutineScope(dispatcher + job).launch {
            // A null locality is saved as an empty string, never null. The shown locality is
            // refreshed from the saved prescriber.
            val prescriber = saveField(Prescriber::localityId, localityId ?: "")
            // Localities are reloaded on each selection.
            selectLocality(prescriber, loadLocalities())
        }
    }

    override fun setDisplayedValue(value: String) {
        CoroutineScope(dispatcher + job).launch {
            // Writes rppsNumber without validation or lookup.
            saveRppsNumber(value)
        }
    }

    override fun selectPrescriber(id: String) {
        CoroutineScope(dispatcher + job).launch {
            // When findById returns null, nothing happens.
            val prescriber = melvevanDirectoryRepository.findById(id)
            if (prescriber != null) {
                // Example: address1 and email filled at first start give a size of 2, so the view
                // is handed the match. With only email filled, the draft is overwritten at once.
                if (fieldsToOverwrite.size >= 2) {
                    view.displayPrescriber(prescriber)
                } else {
                    overwriteFromCommonPrescriber(prescriber)
                }
            }
        }
    }

    override fun setInactiveFilter(isInactive: Boolean) {
        CoroutineScope(dispatcher + job).launch {
            // Stores the inactive flag without redrawing the view.
            saveDraft(false) { d -> d.isInactive = isInactive }
        }
    }

    override fun setInvoicingMode(mode: HadSsiadInvoicingMode) {
        CoroutineScope(dispatcher + job).launch {
            // Stores the mode's raw value without redrawing the view.
            saveDraft(false) { d -> d.hadInvoicingMode = mode.rawValue }
        }
    }

    override fun setLoading(loading: Boolean) {
        // The loading flag becomes the directory lookup gate that isDirectoryLookupEnabled
        // returns.
        this.prescriberDirectoryEnabled = loading
    }

    override fun setVisible(visible: Boolean) {
        // Changes what isHadSsiad() returns without redrawing; the next updateHadSsiadState picks
        // up the new value.
        this.visible = visible
    }

    override fun getCabinetIdentifier(): CabinetObjIdentifier {
        // Throws if showCabinet has not run, since draftId is lateinit.
        return draftId
    }

    fun isDirectoryLookupEnabled(): Boolean {
        return prescriberDirectoryEnabled
    }

    fun isHadSsiad(): Boolean {
        return visible
    }

    private suspend fun onSituationChange(enabled: Boolean): Unit = coroutineScope {
        // Writes isInactive with no view update.
        saveField(Prescriber::isInactive, enabled)
    }

    // The speciality is stored by its raw code; the saved prescriber becomes the current one.
    private suspend fun onSpecialityChosen(code: SpecialityCode): Unit = coroutineScope {
        prescriber = saveField(Prescriber::specialityCode, code.rawValue)
    }

    private suspend fun onStructureIdChange(structureId: String): Unit = coroutineScope {
        // Writes structureNumber, as setPostcode does, with no view update.
        saveField(Prescriber::structureNumber, structureId)
    }
}
