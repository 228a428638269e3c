/*
 * Shows an appointment form as a passive view: onViewCreated builds each field row and sends every
 * edit, click and picker result to the injected presenter. The presenter answers through the
 * PrescriptionFormView overrides, which fill in text, switch placeholder and error styles, open
 * date and time dialogs, or start selection screens. Those screens return through activity result
 * launchers that pass the chosen identifier back to the presenter. Start order matters: the
 * fragment binds itself as presenter.view, then reports the draft id from the activity intent,
 * then calls start. A broadcast receiver registered with the view and removed in onDestroyView
 * triggers presenter.onSave for the same draft.
 */
package brivovo

import android.app.TimePickerDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.ids.R
import app.dialog.NonNullDatePickerDialog
import app.rdv.AccessState.ReadOnly.ReadOnlyReason
import app.rdv.NoteType
import app.documents.association.SuitablePrescription
import app.callbacks2.Refreshable
import app.snackbar.TimedSnackbar
import com.dornebex.albusair.models.enums.prescriptions.CareLocationType
import com.dornebex.albusair.scenes.common.models.DisplayableItem
import com.dornebex.albusair.scenes.common.select.hpExecute.SelectHpExecuteActivity
import com.dornebex.albusair.scenes.common.select.item.SelectItemActivity
import com.dornebex.albusair.scenes.rdvs.form.PrescriptionsSectionView
import com.dornebex.albusair.utils.addClickableItem
import com.dornebex.albusair.utils.addEditText
import com.dornebex.albusair.utils.addEditTextWithListener
import com.dornebex.albusair.utils.addItem
import com.dornebex.albusair.utils.getDraftId
import com.dornebex.albusair.utils.getSelectionIdentifierSerializable
import com.dornebex.albusair.utils.hideKeyboardFromFragment
import com.dornebex.albusair.utils.registerOkResult
import com.dornebex.albusair.utils.setEditableState
import com.dornebex.albusair.utils.setErrorStyle
import com.dornebex.albusair.utils.setPlaceholderColor
import com.dornebex.albusair.utils.showError
import com.dornebex.albusair.utils.setFieldLabel
import com.dornebex.albusair.utils.setVisible
import com.dornebex.albusair.views.picker.IntPickerView
import org.koin.android.ext.android.inject
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import strings.StringProvider
import java.util.Calendar
import java.util.Date

/**
 * Every visible change comes from presenter calls on these overrides, and both refresh and the
 * broadcast receiver end in presenter.onSave.
 */
class AppointmentFormFragment : Fragment(), KoinComponent, Refreshable,
    PrescriptionFormView {

    /**
     * Gets focus after a duration change that was not typed, so that no text field keeps input
     * focus.
     */
    private lateinit var rootView: ViewGroup

    /**
     * Starts hidden and disabled with its header removed; only showCabinetName makes it visible.
     */
    private lateinit var cabinetView: View
    private lateinit var cabinetInfo: TextView

    private lateinit var prescriptionsSectionView: PrescriptionsSectionView
    private lateinit var rdvSectionView: View
    private lateinit var titleView: View
    private lateinit var titleInfo: TextView
    private lateinit var dateView: View
    private lateinit var dateInfo: TextView
    private lateinit var hourView: View
    private lateinit var hourInfo: TextView
    private lateinit var locationView: View
    private lateinit var locationInfo: TextView
    private lateinit var durationPickerView: IntPickerView
    private lateinit var hpExecuteView: View
    private lateinit var hpExecuteInfo: TextView
    private lateinit var zoneView: View
    private lateinit var zoneInfo: TextView
    private lateinit var observationView: View
    private lateinit var observationInfo: TextView

    /**
     * Resolved lazily by Koin; onViewCreated sets presenter.view to this fragment before it calls
     * start.
     */
    val presenter: PrescriptionFormPresenter by inject()

    /**
     * Runs every time the presenter calls clearFields; until a caller replaces it, it does
     * nothing.
     */
    var retryAction: () -> Unit = {}

    // Reloads the form when the error repository changes for the same draft.
    private val connectivityReceiver = object : BroadcastReceiver() {
        // Compares the draft id in the host activity's intent with the one in the broadcast, and
        // only a match calls onSave. Two missing ids are null on both sides and also count as a
        // match.
        override fun onReceive(
            context: Context?,
            intent: Intent?
        ) {
            if (activity?.intent?.getDraftId() ==
                intent?.getDraftId()
            ) {
                presenter.onSave()
            }
        }
    }

    /**
     * The identifier is cast to String with no safe-call on let, so a missing or non-String result
     * still reaches onZoneChanged as null.
     */
    private val zoneSelectLauncher = registerOkResult {
        (it?.getSelectionIdentifierSerializable() as? String)
            .let { zone -> presenter.onZoneChanged(zone) }
    }

    /**
     * Unlike the zone launcher, this one skips the presenter when the identifier is null.
     * Otherwise it turns the name back into the enum, which matches the ids built from
     * location.name in showLocation. valueOf throws on any name it does not know.
     */
    private val locationSelectLauncher = registerOkResult {
        (it?.getSelectionIdentifierSerializable() as? String)
            ?.let { serializableLocation ->
                presenter.onLocationChanged(
                    CareLocationType.valueOf(serializableLocation)
                )
            }
    }

    /**
     * Passes the identifier chosen in SelectHpExecuteActivity, which may be null, to
     * presenter.onZoneSelected.
     */
    private val hpSelectLauncher = registerOkResult {
        (it?.getSelectionIdentifierSerializable() as? String)
            .let { hpId -> presenter.onZoneSelected(hpId) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(
            R.layout.fg_rdv_form, container, false
        )
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // The receiver is registered as not exported, using the Koin Context. onDestroyView
        // unregisters it with that same Context, so each view creation is paired with one
        // unregistration.
        ContextCompat.registerReceiver(
            get<Context>(),
            connectivityReceiver,
            IntentFilter("com.dornebex.albusair.ACTION_ERROR_REPOSITORY_CHANGED"),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )

        rootView = view.findViewById(R.id.root)
        cabinetView = view.findViewById<View>(R.id.cabinet_view).apply {
            visibility = View.GONE
            isEnabled = false
            findViewById<View>(R.id.header).visibility = View.GONE
        }
        cabinetInfo = cabinetView.findViewById(R.id.field)

        prescriptionsSectionView =
            view.findViewById(R.id.prescriptions_section)

        rdvSectionView = view.findViewById<View>(R.id.rdv_section).apply {
            setFieldLabel(R.string.fg_rdv_form_title)
        }

        titleView = view.findViewById(R.id.title)
        titleInfo = titleView.addEditText(
            R.string.fg_rdv_title_label,
            inputType = 1,
            false
        ) {
            presenter.onTitleChanged(it)
        }
        titleView.findViewById<View>(R.id.decoration)
            .visibility = View.VISIBLE

        dateView = view.findViewById(R.id.date_view)
        dateInfo = dateView.addItem(
            R.string.fg_rdv_date,
            true
        ) {
            presenter.onDateClick()
        }
        hourView = view.findViewById(R.id.hour_view)
        hourInfo = hourView.addItem(
            R.string.fg_rdv_hour,
            true
        ) {
            presenter.onHourClick()
        }

        // The duration can go from 5 to 719 in steps of 5, with keyboard entry turned off. Each
        // value is shown through DurationFormatter.
        view.findViewById<View>(R.id.duration_view).apply {
            with(findViewById<TextView>(R.id.label)) {
                setText(R.string.fg_rdv_duration_label)
            }
            durationPickerView = findViewById(R.id.picker)
            durationPickerView.enableKeyboard = false
            durationPickerView.min = 5
            durationPickerView.max = 719
            durationPickerView.step = 5
            durationPickerView.adapter =
                DurationFormatter(this@AppointmentFormFragment.resources)
            // Every change reaches the presenter. When the change was not typed, the soft keyboard
            // is hidden and focus moves to rootView.
            durationPickerView.onChangeListener = { value, fromKeyboard ->
                presenter.onDurationChanged(value)
                if (!fromKeyboard) {
                    this@AppointmentFormFragment.hideKeyboardFromFragment()
                    rootView.requestFocus()
                }
            }
        }

        hpExecuteView = view.findViewById(R.id.hcp_execute_view)
        // Starts as a placeholder row with an empty click action. setMandatory or
        // showRequiredReason later rebuild the row and attach the real click behaviour.
        hpExecuteInfo =
            hpExecuteView.addClickableItem(R.string.fg_rdv_hp_execute_label) {}

        zoneView = view.findViewById(R.id.zone_view)
        zoneInfo = zoneView.addClickableItem(
            R.string.fg_rdv_zone_label
        ) {
            presenter.onZoneClick()
        }

        locationView = view.findViewById(R.id.location_view)
        locationInfo = locationView.addClickableItem(
            R.string.fg_rdv_location_label
        ) {
            presenter.onLocationClick()
        }

        observationView = view.findViewById(R.id.observation_view)
        observationInfo = observationView.addEditTextWithListener(
            R.string.fg_rdv_observation_hint
        ) {
            presenter.onObservationsChanged(it)
        }
        observationInfo.setLines(5)

        // The view is bound before onCabinetSelected and start. The activity intent must carry a
        // draft id; without one the form never starts and a RuntimeException is thrown.
        presenter.view = this
        val draftId = activity?.intent?.getDraftId()

        if (draftId != null) {
            presenter.onCabinetSelected(draftId)
            presenter.start()
        } else {
            throw RuntimeException()
        }
    }

    /**
     * Shows the location row with the loading text in placeholder colour; setLocation later puts a
     * real label there.
     */
    override fun hideProgress() {
        locationView.visibility = View.VISIBLE
        locationInfo.setPlaceholderColor(true)
        locationInfo.setText(R.string.generic_progress_load)
    }

    /**
     * Puts the date field back to the generic placeholder text.
     */
    override fun hideZones() {
        dateInfo.setPlaceholderColor(true)
        dateInfo.setText(R.string.generic_date_label)
    }

    /**
     * Offers exactly two choices, CABINET and DOMICILE. Each enum name is used as the item id so
     * that locationSelectLauncher can map the result back with valueOf. The current selection is
     * preselected.
     */
    override fun showLocation(selection: CareLocationType) {
        val systems = listOf(
            CareLocationType.CABINET, CareLocationType.DOMICILE
        ).map { location ->
            SelectItemActivity.Item(location.name, getString(location.labelResId))
        }
        locationSelectLauncher.launch(
            SelectItemActivity.makeIntent(
                R.string.fg_rdv_location_label, systems, selection?.name
            )
        )
    }

    override fun showHour(hour: String) {
        hourInfo.setPlaceholderColor(false)
        hourInfo.text = hour
    }

    /**
     * Turns the title error on, and showTimePicker turns it off; neither one opens a picker.
     */
    override fun hideSpinner() {
        titleView.showError(true)
    }

    /**
     * Hides both sections; showPrescriptions makes them visible again.
     */
    override fun showCompleted() {
        prescriptionsSectionView.setVisible(false)
        rdvSectionView.setVisible(false)
    }

    /**
     * The dialog uses 24-hour mode. Only hour and minute are set on a fresh Calendar, so choosing
     * 14:30 gives the presenter today's date at 14:30, with seconds taken from the current time.
     */
    override fun showTime(hours: Int, minutes: Int) {
        activity?.let {
            TimePickerDialog(
                it,
                R.style.PickerDialogTheme,
                { _, hour, minute ->
                    Calendar.getInstance().apply {
                        set(Calendar.HOUR_OF_DAY, hour)
                        set(Calendar.MINUTE, minute)
                    }.time.let(presenter::onHourChanged)
                },
                hours,
                minutes,
                true
            ).show()
        }
    }

    /**
     * Hands over entirely to retryAction.
     */
    override fun clearFields() {
        retryAction()
    }

    override fun showTitle(title: CharSequence) {
        titleView.visibility = View.VISIBLE
        titleInfo.text = title
    }

    /**
     * A default zone is shown in placeholder colour, while showZone shows a chosen zone in normal
     * colour.
     */
    override fun showDefaultZone(defaultZone: String) {
        zoneView.visibility = View.VISIBLE
        zoneInfo.setPlaceholderColor(true)
        zoneInfo.text = defaultZone
    }

    override fun showZone(zone: CharSequence) {
        zoneView.visibility = View.VISIBLE
        zoneInfo.setPlaceholderColor(false)
        zoneInfo.text = zone
    }

    override fun showCabinetName(cabinetName: String) {
        cabinetView.visibility = View.VISIBLE
        cabinetInfo.text = cabinetName
    }

    override fun showDate(date: String) {
        dateInfo.setPlaceholderColor(false)
        dateInfo.text = date
    }

    override fun showPrescriptions(prescriptions: List<SuitablePrescription>) {
        prescriptionsSectionView.setVisible(true)
        prescriptionsSectionView.setPrescriptionRows(prescriptions)
        rdvSectionView.setVisible(true)
    }

    /**
     * set(y, m, d) changes only the date, so the Date sent to the presenter keeps the current time
     * of day. The month is handed to Calendar unchanged, in Calendar's zero-based form.
     */
    override fun showDate(day: Int, month: Int, year: Int) {
        activity?.let {
            NonNullDatePickerDialog(
                it,
                R.style.PickerDialogTheme,
                { _, y, m, d ->
                    val calendar = Calendar.getInstance().apply {
                        set(y, m, d)
                    }
                    presenter.onDateChanged(Date(calendar.timeInMillis))
                },
                year,
                month,
                day
            ).show()
        }
    }

    override fun showTimePicker() {
        titleView.showError(false)
    }

    /**
     * Zone ids become the item identifiers that zoneSelectLauncher reads back. The screen allows
     * erasing the selection and searching.
     */
    override fun showZones(
        zones: List<DisplayableItem>,
        selection: String?
    ) {
        zoneSelectLauncher.launch(
            SelectItemActivity.makeIntent(
                R.string.fg_rdv_zone_select_title,
                zones.map { SelectItemActivity.Item(it.id, it.label) },
                selection
            ) {
                canBeErased = true
                searchEnabled = true
            }
        )
    }

    /**
     * The label comes from StringProvider rather than the fragment's own resources.
     */
    override fun setLocation(location: CareLocationType) {
        locationView.visibility = View.VISIBLE
        locationInfo.setPlaceholderColor(false)
        locationInfo.text = StringProvider.getString(location.labelResId)
    }

    /**
     * Opens professional selection for the given cabinet. The current selection and the planning
     * flag are passed through unchanged.
     */
    override fun showCabinetSelection(
        cabinetId: String,
        selection: String?,
        isFromPlanningEnabled: Boolean
    ) {
        hpSelectLauncher.launch(
            SelectHpExecuteActivity.createIntent(
                R.string.fg_rdv_hp_execute_select_title,
                cabinetId,
                selection,
                isFromPlanningEnabled
            )
        )
    }

    /**
     * Undoes what onViewCreated set up: it stops the presenter and unregisters the receiver.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        presenter.stop()
        get<Context>().unregisterReceiver(connectivityReceiver)
    }

    /**
     * Error styles are paired by row. hideLoading and showEmpty switch the hp execute row,
     * hideError and navigateBack switch the date row, and showDatePicker and showProgress switch
     * the hour row.
     */
    override fun hideLoading() {
        hpExecuteView.setErrorStyle(false)
    }

    override fun hideError() {
        dateView.setErrorStyle(false)
    }

    override fun showEmpty() {
        hpExecuteView.setErrorStyle(true)
    }

    override fun showProgress() {
        hourView.setErrorStyle(true)
    }

    override fun showDatePicker() {
        hourView.setErrorStyle(false)
    }

    override fun navigateBack() {
        dateView.setErrorStyle(true)
    }

    /**
     * Rebuilds the row on each call and replaces hpExecuteInfo, so that setPlanningEnabled and
     * showHpExecute write into the new row. The row is editable, and a click goes to
     * presenter.onHpExecuteClick.
     */
    override fun setMandatory(isMandatory: Boolean) {
        hpExecuteInfo =
            hpExecuteView.addItem(
                R.string.fg_rdv_hp_execute_label,
                isMandatory
            ) {}
        hpExecuteView.setEditableState()
        hpExecuteView.setOnClickListener {
            presenter.onHpExecuteClick()
        }
    }

    override fun showType(type: NoteType) {
        observationView.setFieldLabel(type.label)
    }

    /**
     * Rebuilds the row like setMandatory but makes it read-only. A click shows a timed error
     * snackbar whose detail depends on the reason. Because the when is used as a value, it must
     * cover every ReadOnlyReason.
     */
    override fun showRequiredReason(
        reason: ReadOnlyReason,
        isMandatory: Boolean
    ) {
        hpExecuteInfo =
            hpExecuteView.addItem(
                R.string.fg_rdv_hp_execute_label,
                isMandatory
            ) {}
        hpExecuteView.setEditableState(false)
        hpExecuteView.setOnClickListener {
            activity?.let {
                TimedSnackbar.showErrorDetailed(
                    it,
                    R.string.fg_rdv_hp_execute_unavailable_title,
                    when (reason) {
                        ReadOnlyReason.NO_ASSOCIATED_HP -> R.string.fg_rdv_form_hp_execute_empty
                        ReadOnlyReason.DENIED -> R.string.access_denied_reason_permission
                    }
                ).show()
            }
        }
    }

    /**
     * Sets both the field label from the note type and the current observation text.
     */
    override fun showObservations(
        type: NoteType,
        observations: CharSequence
    ) {
        observationView.setFieldLabel(type.label)
        observationInfo.text = observations
    }

    /**
     * Puts the hour field back to the generic placeholder text.
     */
    override fun enableEditing() {
        hourInfo.setPlaceholderColor(true)
        hourInfo.setText(R.string.generic_hour_label)
    }

    /**
     * The placeholder text depends on the planning flag and stays in placeholder colour until
     * showHpExecute sets a real value.
     */
    override fun setPlanningEnabled(isFromPlanningEnabled: Boolean) {
        hpExecuteInfo.setPlaceholderColor(true)
        hpExecuteInfo.setText(
            if (isFromPlanningEnabled) {
                R.string.fg_rdv_hp_execute_actual_label
            } else {
                R.string.fg_rdv_hp_execute_choices_label
            }
        )
    }

    override fun showDuration(value: Int) {
        durationPickerView.value = value
    }

    override fun showHpExecute(hpExecute: CharSequence) {
        hpExecuteInfo.setPlaceholderColor(false)
        hpExecuteInfo.text = hpExecute
    }

    /**
     * Follows the same path as a matching broadcast.
     */
    override fun refresh() {
        presenter.onSave()
    }

    /**
     * Turns picker minutes into display text for IntPickerView.
     */
    private class DurationFormatter(
        private val resources: Resources
    ) : IntPickerView.ValueFormatter {
        /**
         * Typed input shows the raw number, so 125 shows as "125". Below 60 it uses the minutes
         * plural, for example 45 minutes. From 60 up it shows hours and zero-padded minutes, so
         * 125 gives "2h05" and 719 gives "11h59".
         */
        override fun format(
            value: Int,
            fromKeyboard: Boolean
        ) = when {
            fromKeyboard -> value.toString()
            value < 60 -> resources.getQuantityString(
                R.plurals.duration_minutes, value, value
            )
            else ->
                (value / 60).toString() + "h" +
                    (value % 60).toString().padStart(2, '0')
        }
    }
}
