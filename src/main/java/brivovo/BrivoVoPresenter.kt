/*
 * Presents an appointment draft in a form: it loads the appointment and its draft metadata through
 * use cases, pushes each field to the view, and writes every edit back as a change lambda keyed by
 * the draft identifier. onCabinetSelected must run before start or any handler, because every load
 * and save reads draftId. Each handler launches a coroutine on the dispatcher under the shared
 * job, which start replaces and stop cancels. The metadata flags isRdvDateSet and isRdvHourSet
 * record whether a date or hour was chosen, since the stored date-time alone does not show that.
 */
package brivovo

import com.dornebex.albusair.deciders.feature.FeatureDecider
import com.dornebex.albusair.models.enums.prescriptions.CareLocationType
import com.dornebex.albusair.models.enums.rdvs.RdvType
import com.dornebex.albusair.models.rdv.Rdv
import com.dornebex.albusair.models.system.DraftMetadata
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.common.models.DisplayableItem
import com.dornebex.albusair.utils.nullIfBlank
import com.dornebex.albusair.utils.nullUnless
import draft.update.ModelUpdate
import app.draft.errors.ErrorRepository
import java.util.Calendar
import java.util.Date
import kotlin.reflect.KMutableProperty1
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.mapping.api.Transform
import app.documents.association.SuitablePrescription
import app.rdv.AccessState
import app.rdv.NoteType
import app.media.UseCase
import app.permission.CabinetFeatureDecider
import app.validation.AppointmentError

/**
 * Appointment form presenter.
 */
class BrivoVoPresenter(
    private val loadDraftMetadata: UseCase<CabinetObjIdentifier, DraftMetadata>,
    private val saveDraftMetadata: UseCase<ModelUpdate<DraftMetadata>, DraftMetadata>,
    private val loadRdvDraft: UseCase<CabinetObjIdentifier, Rdv>,
    private val saveRdvDraft: UseCase<ModelUpdate<Rdv>, Rdv>,
    private val getCabinetName: UseCase<String, String>,
    private val getHpExecutes: UseCase<String, List<DisplayableItem>>,
    private val getZones: UseCase<String, List<DisplayableItem>>,
    private val getDefaultZone: UseCase<CabinetObjIdentifier, String>,
    private val getRdvSuitablePrescriptions: UseCase<CabinetObjIdentifier, List<SuitablePrescription>>,
    private val getHpExecuteRights: UseCase<String, AccessState>,
    private val dateToStringMapper: Transform<Date, String>,
    private val dateToHourString: Transform<Date, String>,
    private val errorRepository: ErrorRepository<AppointmentError>,
    private val userStateDecider: CabinetFeatureDecider,
    private val featureStateDecider: FeatureDecider,
    internal val dispatcher: CoroutineDispatcher
) : PrescriptionFormPresenter {

    /**
     * Lateinit, so it must be assigned before start or any handler touches it; reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    override lateinit var view:PrescriptionFormView

    /**
     * Set only by onCabinetSelected; every use case call is keyed on it, so reading it before that
     * call throws.
     */
    private lateinit var draftId: CabinetObjIdentifier

    /**
     * Parent of every coroutine launched here. After stop cancels it, new launches are cancelled
     * at once until start installs a fresh Job.
     */
    internal var job: Job = Job()

    /**
     * Nothing is cached: each call runs the use case again, so isHourSet and isDateSet read the
     * flags as last saved.
     */
    private suspend fun loadDraftMetadata() = loadDraftMetadata.run(draftId)

    private suspend fun loadZones() = getZones.run(draftId.cabinetId)

    private suspend fun isHourSet() = loadDraftMetadata().isRdvHourSet

    private suspend fun isDateSet() = loadDraftMetadata().isRdvDateSet

    /**
     * Returns a lambda instead of a new Rdv. The lambda writes the value through the property
     * reference, then applies extraChanges to the same instance. For example, (Rdv::note, "x")
     * gives { rdv -> rdv.note = "x" }.
     */
    private fun <E> buildRdvChange(
        property:KMutableProperty1<Rdv, E>,
        value:E,
        extraChanges:(Rdv) -> Unit
    ): (Rdv) -> Unit = { rdv ->
        property.set(rdv, value)
        extraChanges(rdv)
    }

    private suspend fun loadHpExecutes() = getHpExecutes.run(draftId.cabinetId)

    /**
     * Marks the date as chosen by setting isRdvDateSet; onDateChanged calls it after saving the
     * new date-time.
     */
    private suspend fun loadDraftMetadataForUpdate() = updateDraftMetadata { it.isRdvDateSet = true }

    /**
     * Marks the hour as chosen by setting isRdvHourSet; onHourChanged calls it after saving.
     */
    private suspend fun loadDraftMetadataForSave() = updateDraftMetadata { it.isRdvHourSet = true }

    private suspend fun loadRdv() = loadRdvDraft.run(draftId)

    /**
     * Wraps the block in a ModelUpdate for draftId; the save use case applies the block to the
     * stored draft.
     */
    private suspend fun saveRdv(block:(Rdv) -> Unit) = saveRdvDraft.run(ModelUpdate(draftId, block = block))

    private suspend fun updateDraftMetadata(block:(DraftMetadata) -> Unit) =
        saveDraftMetadata.run(ModelUpdate(draftId, block = block))

    private suspend fun loadCabinetName() = getCabinetName.run(draftId.cabinetId)

    /**
     * extraChanges defaults to a no-op, and no call here passes one.
     */
    private suspend fun <E> updateRdv(
        property:KMutableProperty1<Rdv, E>, value:E, extraChanges:(Rdv) -> Unit = {}
    ) = saveRdv(buildRdvChange(property, value, extraChanges))

    /**
     * Loads and sets prescription display (or hides the section if no prescription).
     */
    private suspend fun displayPrescriptionSummary(rdv:Rdv) {
        // Only health appointments reference prescriptions.
        if (rdv.type != RdvType.SANTE.rawValue) return view.showCompleted()

        // Retrieve prescription.
        withListOrElse(
            getRdvSuitablePrescriptions.run(rdv.cabinetObjId()),
            onList = view::showPrescriptions,
            onEmpty = view::showCompleted
        )
    }

    /**
     * The flag decides, because rdvDateTime by itself cannot tell whether the user picked an hour.
     */
    private suspend fun displayHour(rdv:Rdv) {
        // Display the current hour of the appointment if it has been set.
        if (isHourSet()) view.showHour(dateToHourString.apply(rdv.rdvDateTime))

        // Otherwise, let the view show that no hour is set.
        else view.enableEditing()
    }

    private suspend fun displayZone(rdv:Rdv, zones:List<DisplayableItem>) {
        // Zones are only displayed when the cabinet feature set is disabled.
        if (isFeatureEnabled()) return

        // Display zone information, fetch default otherwise.
        when (val zoneLabel = zones.firstOrNull { it.id == rdv.zoneId }) {
            // Reached when no zone id equals rdv.zoneId, including an empty zoneId when no zone
            // has an empty id. The label then comes from a separate default-zone use case.
            null -> view.showDefaultZone(getDefaultZone.run(draftId))
            else -> view.showZone(zoneLabel.label)
        }
    }

    /*
     * Display the indicated appointment note if it has been set. Otherwise, simply display
     * the note type.
     */
    private fun displayNote(rdv:Rdv) = when (RdvType.from(rdv.type)) {
        // Only PERSO maps to NOTE; every other RdvType maps to INVOICING.
        RdvType.PERSO -> NoteType.NOTE
        else -> NoteType.INVOICING
    }.run {
        // Inside run, this is the chosen NoteType. nullIfBlank treats a whitespace-only note as
        // absent, so "  " leads to showType.
        rdv.note.nullIfBlank()?.let { view.showObservations(this, it) } ?: view.showType(this)
    }

    /*
     * Display the rights on the executing HP and the selected executing HP.
     */
    private suspend fun displayHpExecute(rdv:Rdv, hps:List<DisplayableItem>) {
        // The flag is read once, so the rights display and the HP fallback both see the same
        // value.
        val isFeatureEnabled = isFeatureEnabled()

        // Display the rights on the executing HP.
        getHpExecuteRights.run(rdv.cabinetId).run {
            when (this) {
                AccessState.Writable -> view.setMandatory(isFeatureEnabled)
                is AccessState.ReadOnly -> view.showRequiredReason(reason, isFeatureEnabled)
            }
        }

        // Display HP executes information.
        hps.firstOrNull { it.id == rdv.hpExecuteId }?.run { view.showHpExecute(label) } ?: view.setPlanningEnabled(!isFeatureEnabled)
    }

    private suspend fun displayDate(rdv:Rdv) {
        // Display the current date of the appointment if it has been set.
        if (isDateSet()) view.showDate(dateToStringMapper.apply(rdv.rdvDateTime))

        // Otherwise, let the view show that no date is set.
        else this.view.hideZones()
    }

    /*
     * Inform the view of the care location of the appointment, if any.
     */
    private fun displayCareLocation(rdv: Rdv) =
        CareLocationType.fromIndex(rdv.careLocation).nullUnless { it != CareLocationType.NONE }?.let(view::setLocation) ?: view.hideProgress()

    /**
     * Whether the cabinet feature set is enabled.
     */
    private fun isFeatureEnabled() = featureStateDecider.isEnabled(FeatureDecider.Feature.CABINET_FEATURE_SET)

    /**
     * Sorting by ordinal handles errors in enum declaration order, whatever order the repository
     * returns them in.
     */
    private fun displayErrors() {
        errorRepository.getErrors(draftId)
            .sortedWith(compareBy { it.ordinal })
            .forEach {
                when (it) {
                    AppointmentError.RDV_EMPTY_DATE -> view.navigateBack()
                    AppointmentError.RDV_EMPTY_HOUR -> view.showProgress()
                    AppointmentError.RDV_EMPTY_TITLE -> view.hideSpinner()
                    AppointmentError.RDV_EMPTY_HP -> view.showEmpty()
                    else -> Unit
                }
            }
    }

    /**
     * Zones and the appointment load one after the other. A blank zoneId is passed as null, so the
     * view shows no selection.
     */
    override fun onZoneClick() {
        CoroutineScope(dispatcher + job).launch {
            view.showZones(loadZones(), loadRdv().zoneId.nullIfBlank())
        }
    }

    /**
     * Nothing is persisted here, because each change handler saves its field at once; this only
     * replays the errors recorded for the draft.
     */
    override fun onSave() = displayErrors()

    /**
     * The identifier passed in becomes the key for every later load and save.
     */
    override fun onCabinetSelected(cabinetId: CabinetObjIdentifier) {
        draftId = cabinetId
    }

    override fun onLocationClick() {
        CoroutineScope(dispatcher + job).launch { view.showLocation(CareLocationType.fromIndex(loadRdv().careLocation)) }
    }

    /**
     * Calendar uses the default time zone; a stored 14:30 reaches the view as showTime(14, 30).
     */
    override fun onHourClick() {
        CoroutineScope(dispatcher + job).launch {
            java.util.Calendar.getInstance().apply { time = loadRdv().rdvDateTime }.run { view.showTime(get(Calendar.HOUR_OF_DAY), get(Calendar.MINUTE)) }
        }
    }

    /**
     * Calendar.MONTH is zero-based, so January reaches the view as 0.
     */
    override fun onDateClick() {
        CoroutineScope(dispatcher + job).launch {
            java.util.Calendar.getInstance().apply { time = loadRdv().rdvDateTime }.run { view.showDate(get(Calendar.DAY_OF_MONTH), get(Calendar.MONTH), get(Calendar.YEAR)) }
        }
    }

    /**
     * The error is cleared synchronously, before the asynchronous save finishes.
     */
    override fun onTitleChanged(value:String) {
        errorRepository.removeError(draftId, AppointmentError.RDV_EMPTY_TITLE)
        view.showTimePicker()
        CoroutineScope(dispatcher + job).launch {
            updateRdv(Rdv::title, value)
        }
    }

    /**
     * The location is persisted as its rawValue; start later turns it back with
     * CareLocationType.fromIndex.
     */
    override fun onLocationChanged(location:CareLocationType) {
        CoroutineScope(dispatcher + job).launch {
            updateRdv(Rdv::careLocation, location.rawValue)
            view.showCompleted()
        }
    }

    override fun onDateChanged(date:Date) {
        errorRepository.removeError(draftId, AppointmentError.RDV_EMPTY_DATE)
        view.hideError()

        CoroutineScope(dispatcher + job).launch {
            with(Calendar.getInstance()) {
                // When an hour is already set, the stored hour and minute are kept; otherwise the
                // picked date's own hour and minute are used.
                time = if (isHourSet()) loadRdv().rdvDateTime else date
                val hour = get(Calendar.HOUR_OF_DAY)
                val minute = get(Calendar.MINUTE)
                // Switching to the picked date lets the next line read its year, month and day.
                // With a stored 09:15 and the hour set, the result is the picked day at 09:15:00.
                time = date
                set(get(Calendar.YEAR), get(Calendar.MONTH), get(Calendar.DAY_OF_MONTH), hour, minute, 0)
                updateRdv(Rdv::rdvDateTime, time)
                // The date flag is saved only after the date-time, so start never sees the flag
                // set before the new date-time has been saved.
                loadDraftMetadataForUpdate()
                view.showDate(dateToStringMapper.apply(time))
                view.showTime(hour, minute)
            }
        }
    }

    override fun onHourChanged(hour:Date) {
        errorRepository.removeError(draftId, AppointmentError.RDV_EMPTY_HOUR)
        view.showDatePicker()

        CoroutineScope(dispatcher + job).launch {
            with(Calendar.getInstance()) {
                // The picker gives only the hour and minute: the appointment keeps its day.
                val picked = Calendar.getInstance().apply { time = hour }
                // The day comes from the stored appointment and only the time of day from the
                // picker. A stored 09:15 with a picked 14:40 becomes the same day at 14:40:00.
                time = loadRdv().rdvDateTime
                set(Calendar.HOUR_OF_DAY, picked.get(Calendar.HOUR_OF_DAY))
                set(Calendar.MINUTE, picked.get(Calendar.MINUTE))
                set(Calendar.SECOND, 0)
                updateRdv(Rdv::rdvDateTime, time)
                // Sets isRdvHourSet, so later date changes keep this hour.
                loadDraftMetadataForSave()
                view.showHour(dateToHourString.apply(time))
            }
        }
    }

    override fun onDurationChanged(duration:Int) {
        CoroutineScope(dispatcher + job).launch { updateRdv(Rdv::rdvDuration, duration) }
    }

    /**
     * The selection is stored as hpExecuteId, with null saved as an empty string, and its label is
     * looked up among the executing HPs.
     */
    override fun onZoneSelected(selection: String?) {
        errorRepository.removeError(draftId, AppointmentError.RDV_EMPTY_HP)
        view.hideLoading()
        CoroutineScope(dispatcher + job).launch {
            updateRdv(Rdv::hpExecuteId, selection.orEmpty())
            // A null or unmatched selection falls back to setPlanningEnabled with the inverse of
            // the feature flag.
            loadHpExecutes().firstOrNull { it.id == selection }?.run { view.showHpExecute(label) } ?: view.setPlanningEnabled(!isFeatureEnabled())
        }
    }

    /**
     * A null zone is saved as an empty string, which displayZone then treats as unmatched.
     */
    override fun onZoneChanged(zoneId: String?) {
        CoroutineScope(dispatcher + job).launch { updateRdv(Rdv::zoneId, zoneId.orEmpty()) }
    }

    override fun onObservationsChanged(value: String) {
        CoroutineScope(dispatcher + job).launch { updateRdv(Rdv::note, value) }
    }

    /**
     * A fresh Job lets start run again after stop. All steps run in one coroutine, each waiting
     * for its use case, so the view receives them in this order.
     */
    override fun start() {
        job = Job()
        CoroutineScope(dispatcher + job).launch {
            val rdv = loadRdv()
            displayPrescriptionSummary(rdv)
            displayDate(rdv)
            displayHour(rdv)
            displayHpExecute(rdv, loadHpExecutes())
            displayZone(rdv, loadZones())
            // Not suspending; it only picks the note or the type to show.
            displayNote(rdv)
            // The cabinet name is fetched only for a user of several cabinets.
            if (userStateDecider.isMultiCabinet()) view.showCabinetName(loadCabinetName())

            // For personal appointments, display the title.
            if (rdv.type == RdvType.PERSO.rawValue) view.showTitle(rdv.title)

            // For other appointments, display the care location.
            else displayCareLocation(rdv)

            // In all cases, display the duration.
            view.showDuration(rdv.rdvDuration)

            // Errors are shown last, after every field has been filled in.
            displayErrors()
        }
    }

    override fun onHpExecuteClick() {
        CoroutineScope(dispatcher + job).launch {
            // Passes the cabinet id, the current hpExecuteId (null when blank) and the inverse of
            // the feature flag.
            view.showCabinetSelection(draftId.cabinetId, loadRdv().hpExecuteId.nullIfBlank(), !isFeatureEnabled())
        }
    }

    override fun stop() {
        // Cancels every pending load or save launched under this job. The scopes launched by later
        // handlers share it, so their coroutines are cancelled until start runs again.
        job.cancel()
    }
}
