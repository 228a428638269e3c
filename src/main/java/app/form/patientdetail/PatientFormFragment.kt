/*
 * Binds the patient form layout to PatientFormPresenter. onCreateView finds each row and text
 * field and wires clicks, switches and text watchers so that user input flows into presenter
 * callbacks, while the presenter drives the screen back through the PatientFormView methods. Text
 * pushed by the presenter goes through show(), which raises the shared filling flag so the
 * watchers still report the value but skip backCallback. All activity pickers share one result
 * launcher: pick() stores a decoding callback in onPicked and then launches, and the result goes
 * to whatever onPicked holds when it arrives. onViewCreated registers a reload receiver, attaches
 * this view, selects the draft and starts the presenter; onDestroyView stops it and unregisters
 * the receiver.
 */
package app.form.patientdetail

import android.content.ComponentCallbacks
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.callbacks2.Refreshable
import app.form.SimpleTextWatcher
import app.ids.DrawableRes
import app.ids.ResourceIds
import app.ids.ViewIds
import app.lifecycle4.ReloadReceiver
import app.locality2.Visibility
import app.patient.gps.GpsPositionDialog
import com.dornebex.albusair.R
import com.dornebex.albusair.models.enums.Beneficiary
import com.dornebex.albusair.models.enums.Civility
import com.dornebex.albusair.models.enums.Gender
import com.dornebex.albusair.models.enums.Situation
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.common.models.DisplayableItem
import com.dornebex.albusair.scenes.common.models.Period
import com.dornebex.albusair.scenes.common.select.item.SelectItemActivity
import com.dornebex.albusair.scenes.common.select.item.SelectItemOptions
import com.dornebex.albusair.scenes.common.select.period.SelectPeriodActivity
import com.dornebex.albusair.scenes.home.patient.form.locality.SelectExistingLocalityActivity
import com.dornebex.albusair.utils.addClickableItem
import com.dornebex.albusair.utils.getDraftId
import com.dornebex.albusair.utils.getLocalityIdentifier
import com.dornebex.albusair.utils.getPeriod
import com.dornebex.albusair.utils.getSelectionIdentifierSerializable
import com.dornebex.albusair.utils.registerActivityResult
import com.dornebex.albusair.utils.scrollToViewIfEnabled
import com.dornebex.albusair.utils.setFieldLabel
import com.dornebex.albusair.utils.setLabelText
import com.dornebex.albusair.utils.setPlaceholderColor
import com.dornebex.albusair.utils.setVisible
import com.dornebex.albusair.utils.showError
import com.dornebex.albusair.views.form.AlbusSwitch
import org.koin.android.ext.android.get
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import permission.store.PermissionStore
import position.GrabbedPosition

/**
 * Identity tab of the patient form: the presenter pushes the draft's values through PatientFormView
 * and every edit or choice goes back to it; pickers answer through one result launcher.
 */
internal class PatientFormFragment : Fragment(), PatientFormView, Refreshable, GpsPositionDialog.GpsPositionListener {
	/**
	 * Called when the form changes; the host uses it to ask before leaving with unsaved changes.
	 */
	private var backCallback: () -> Unit = EmptyAction

	/**
	 * Replaces rather than adds: only the last callback set is kept, and until one is set, edits
	 * call EmptyAction, which does nothing.
	 */
	fun setBackCallback(callback: () -> Unit) {
		backCallback = callback
	}

	/**
	 * lazy with PresenterProvider resolves the presenter from Koin on first read and reuses that
	 * instance afterwards. The first read happens in onCreateView, when the switch adapters are
	 * built with it.
	 */
	private val presenter: PatientFormPresenter by lazy(PresenterProvider(this, null, null))
	/**
	 * Built on first use, with the presenter as its Reloadable. Because it is lazy, the same
	 * instance is passed to registerReceiver and later to unregisterReceiver, which needs the very
	 * receiver that was registered.
	 */
	private val reloadReceiver by lazy { ReloadReceiver(presenter) }
	/**
	 * Callback for the picker that is currently open. pick() overwrites it before each launch, so
	 * a result is decoded by the callback of the most recent pick. The empty default ignores a
	 * result that arrives when nothing is set.
	 */
	private var onPicked: (Intent?) -> Unit = {}
	/**
	 * True only while show() writes presenter-supplied text, so the text watchers can tell
	 * programmatic fills from typing.
	 */
	private var filling = false
	/**
	 * Registered as a property initializer, so it exists from construction, before any pick()
	 * launches it. The lambda ignores its first argument and forwards the returned Intent, which
	 * may be null, to onPicked as it stands when the result arrives.
	 */
	private val picker = registerActivityResult { _, data -> onPicked(data) }

	/**
	 * These lateinit views are bound in onCreateView; a PatientFormView call that reaches the
	 * fragment before that throws UninitializedPropertyAccessException.
	 */
	private lateinit var scroll: ScrollView
	private lateinit var rootView: View
	private lateinit var cabinetInfo: TextView
	private lateinit var situationInfo: TextView
	private lateinit var deathDateInfo: TextView
	private lateinit var deathHourInfo: TextView
	private lateinit var civilityInfo: TextView
	private lateinit var birthRankInfo: TextView
	private lateinit var genderInfo: TextView
	private lateinit var beneficiaryInfo: TextView
	private lateinit var periodInfo: TextView
	private lateinit var localityInfo: TextView
	private lateinit var zoneInfo: TextView
	private lateinit var prescriberInfo: TextView
	private lateinit var invalidSwitch: AlbusSwitch
	private lateinit var vulnerableSwitch: AlbusSwitch
	private lateinit var lastName: EditText
	private lateinit var firstName: EditText
	private lateinit var birthday: EditText
	private lateinit var socialSecurity: EditText
	private lateinit var street1: EditText
	private lateinit var street2: EditText
	private lateinit var cellPhone: EditText
	private lateinit var deskPhone: EditText
	private lateinit var email: EditText
	private lateinit var observations: EditText

	/**
	 * Binds views and attaches listeners that reach the presenter, but the presenter is only given
	 * this view and started in onViewCreated. Each value row keeps the TextView returned by
	 * addClickableItem or setLabelText, and showValue later writes into it.
	 */
	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		// attachToRoot is false because the fragment manager adds the returned view to the
		// container itself.
		rootView = inflater.inflate(R.layout.fragment_patient_form, container, false)
		scroll = rootView.findViewById(R.id.patient_form_scroll)
		cabinetInfo = row(R.id.patient_form_cabinet).setLabelText(R.string.patient_form_cabinet_label)
		situationInfo = row(R.id.patient_form_situation).addClickableItem(R.string.patient_form_situation_label) {
			// Each enum constant becomes an item whose id is its name, and valueOf turns the
			// chosen id back into a constant. That lookup can only match because the ids come from
			// the same constants.
			pickEnum(R.string.patient_form_situation_label, Situation.values().map { SelectItemActivity.Item(it.name, it.labelResId) }, null, "") {
				presenter.onSituationChange(Situation.valueOf(it))
			}
		}
		deathDateInfo = row(R.id.patient_form_death_date).setLabelText(R.string.patient_form_death_date_label)
		deathHourInfo = row(R.id.patient_form_death_hour).setLabelText(R.string.patient_form_death_hour_label)
		civilityInfo = row(R.id.patient_form_civility).addClickableItem(R.string.patient_form_civility_label) { presenter.onLocalityCleared() }
		birthRankInfo = row(R.id.patient_form_birth_rank).setLabelText(R.string.patient_form_birth_rank_label)
		genderInfo = row(R.id.patient_form_gender).addClickableItem(R.string.patient_form_gender_label) { presenter.onPrescriberCleared() }
		beneficiaryInfo = row(R.id.patient_form_beneficiary).addClickableItem(R.string.patient_form_beneficiary_label) { presenter.onNextClicked() }
		periodInfo = row(R.id.patient_form_invalidity_period).addClickableItem(R.string.patient_form_invalidity_period_label) { presenter.onCancelClicked() }
		// The GPS row keeps no value view. The cabinet is read at click time through
		// currentCabinet(), so onCabinetSelected must already have run. The dialog answers through
		// onPositionSelected, onNoPositions or onDismissed below.
		row(R.id.patient_form_gps).addClickableItem(R.string.patient_form_gps_label) {
			GpsPositionDialog.show(childFragmentManager, presenter.currentCabinet().cabinetId, this)
		}
		localityInfo = row(R.id.patient_form_locality).addClickableItem(R.string.patient_form_locality_label) { presenter.onBackClicked() }
		zoneInfo = row(R.id.patient_form_zone).addClickableItem(R.string.patient_form_zone_label) { presenter.release() }
		prescriberInfo = row(R.id.patient_form_prescriber).addClickableItem(R.string.patient_form_prescriber_label) { presenter.onPrescriberRequested() }
		// SwitchCheckedAdapter drops the switch argument and passes only the new checked state on,
		// here to onIsInvalidChange.
		invalidSwitch = rootView.findViewById<AlbusSwitch>(R.id.patient_form_invalid_switch).apply {
			setLabel(getString(R.string.patient_form_invalid_label))
			setOnCheckedChangeListener(SwitchCheckedAdapter(InvalidChangeAdapter(presenter)))
		}
		vulnerableSwitch = rootView.findViewById<AlbusSwitch>(R.id.patient_form_vulnerable_switch).apply {
			setLabel(getString(R.string.patient_form_vulnerable_label))
			setOnCheckedChangeListener(SwitchCheckedAdapter(VulnerableChangeAdapter(presenter)))
		}
		// Only the last and first names pass true as setFieldLabel's mandatory flag. Each adapter
		// forwards the whole current text to its presenter method.
		lastName = field(R.id.patient_form_last_name, R.string.patient_form_last_name_label, true, LastNameChangeAdapter(presenter))
		firstName = field(R.id.patient_form_first_name, R.string.patient_form_first_name_label, true, FirstNameChangeAdapter(presenter))
		birthday = field(R.id.patient_form_birthday, R.string.patient_form_birthday_label, false, BirthdayChangeAdapter(presenter))
		socialSecurity = field(R.id.patient_form_social_security, R.string.patient_form_social_security_label, false, SocialSecurityChangeAdapter(presenter))
		street1 = field(R.id.patient_form_street1, R.string.patient_form_street1_label, false, Street1ChangeAdapter(presenter))
		street2 = field(R.id.patient_form_street2, R.string.patient_form_street2_label, false, Street2ChangeAdapter(presenter))
		// The presenter shows the patient's cell number through setDeskPhone and its phone number
		// through setCellPhone: each field saves the number it shows.
		cellPhone = field(R.id.patient_form_cell_phone, R.string.patient_form_cell_phone_label, false, CellPhoneChangeAdapter(presenter))
		deskPhone = field(R.id.patient_form_desk_phone, R.string.patient_form_desk_phone_label, false, DeskPhoneChangeAdapter(presenter))
		email = field(R.id.patient_form_email, R.string.patient_form_email_label, false, EmailChangeAdapter(presenter))
		observations = field(R.id.patient_form_observations, R.string.patient_form_observations_label, false, ObservationChangeAdapter(presenter))
		return rootView
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// Registered on the application context with RECEIVER_NOT_EXPORTED, so only broadcasts
		// with this action sent from within this app reach the receiver. Because the application
		// context outlives the fragment, onDestroyView must unregister it, and the register and
		// unregister calls pair up once per view.
		ContextCompat.registerReceiver(
			requireContext().applicationContext,
			reloadReceiver,
			IntentFilter("com.dornebex.albusair.ACTION_PATIENT_DRAFT_FILLED_FROM_RALLENO"),
			ContextCompat.RECEIVER_NOT_EXPORTED,
		)
		// The view is handed over first, then the draft from the activity's intent is selected,
		// then start() runs, so calls the presenter makes in the later two can reach this
		// fragment.
		presenter.setValue(this)
		// checkNotNull throws IllegalStateException when the fragment has no activity or its
		// intent carries no draft id, so the form cannot start without one.
		presenter.onCabinetSelected(checkNotNull(activity?.intent?.getDraftId()))
		presenter.start()
	}

	/**
	 * Stops the presenter and drops the receiver registered in onViewCreated. The lazy presenter
	 * stays with the fragment, so a recreated view reuses the same instance through setValue and
	 * start.
	 */
	override fun onDestroyView() {
		super.onDestroyView()
		presenter.stop()
		requireContext().applicationContext.unregisterReceiver(reloadReceiver)
	}

	/** Called by the host when a save fails: shows the draft's errors, scrolled to the first. */
	override fun refresh() = presenter.onScrollRequest(true)

	/**
	 * Lookups are relative to rootView, so this works only after onCreateView has assigned it.
	 */
	private fun row(id: Int): View = rootView.findViewById(id)

	/**
	 * setFieldLabel is applied to the row container, and the input is then found inside it by
	 * ViewIds.fieldInput. The watcher calls onChange on every change, programmatic ones included,
	 * and calls backCallback only when filling is false. Example: setFirstName("Ann") runs show(),
	 * the watcher sends "Ann" to onFirstNameChange, and backCallback is skipped. Typing the same
	 * letters calls backCallback once per keystroke.
	 */
	private fun field(id: Int, label: Int, mandatory: Boolean, onChange: (String) -> Unit): EditText =
		rootView.findViewById<View>(id).setFieldLabel(label, mandatory).findViewById<EditText>(ViewIds.fieldInput).apply {
			addTextChangedListener(TextWatcherAdapter { onChange(it); if (!filling) backCallback() })
		}

	/**
	 * Writes only when the text differs, so repeating the current value fires no watcher and sends
	 * nothing back to the presenter. The finally block clears filling even when setText or a
	 * watcher throws; otherwise later typing would never reach backCallback.
	 */
	private fun EditText.show(value: CharSequence) {
		if (text.toString() != value.toString()) {
			filling = true
			try {
				setText(value)
			} finally {
				filling = false
			}
		}
	}

	/**
	 * setPlaceholderColor receives true for null or empty values, which show the form's
	 * placeholder string, and false for anything else, which is shown as is.
	 */
	private fun TextView.showValue(value: CharSequence?) {
		setPlaceholderColor(value.isNullOrEmpty())
		text = if (value.isNullOrEmpty()) getString(R.string.form_select_placeholder) else value
	}

	/**
	 * The callback is stored before launching, so a result delivered later finds it in onPicked.
	 */
	private fun pick(intent: Intent, onResult: (Intent?) -> Unit) {
		onPicked = onResult
		picker.launch(intent)
	}

	/**
	 * DisplayableItem lists are mapped to items by id and label and opened with
	 * SelectItemOptionsConfig, which makes the list erasable and searchable with empty-state
	 * texts. The raw result Intent goes to onResult to decode.
	 */
	private fun pickList(title: Int, items: List<DisplayableItem>, selection: String?, subtitle: String, onResult: (Intent?) -> Unit) =
		pick(SelectItemActivity.makeIntent(title, items.map { SelectItemActivity.Item(it.id, it.label) }, selection, SelectItemOptionsConfig(subtitle, this)), onResult)

	/**
	 * Enum pickers set only a subtitle. OptionalStringExtra calls onResult only when the result
	 * carries a String selection, so a cancelled picker calls nothing.
	 */
	private fun pickEnum(title: Int, items: List<SelectItemActivity.Item<String>>, selection: String?, subtitle: String, onResult: (String) -> Unit) =
		pick(SelectItemActivity.makeIntent(title, items, selection, SelectItemPrefillOptions(subtitle)), OptionalStringExtra(onResult))

	/**
	 * Marks the row with the error message. scrollToViewIfEnabled receives the flag, so the scroll
	 * view moves to the row only when scrollTo is true.
	 */
	private fun fieldError(id: Int, message: Int, scrollTo: Boolean) {
		val field = row(id)
		field.showError(true, message)
		scroll.scrollToViewIfEnabled(scrollTo, field)
	}

	/**
	 * INVISIBLE hides the switch, VISIBLE shows it enabled, and any other Visibility shows it
	 * disabled. The checked state is applied in all three cases, including while the switch is
	 * hidden.
	 */
	private fun applyVisibility(switch: AlbusSwitch, checked: Boolean, visibility: Visibility) {
		switch.isChecked = checked
		switch.setVisible(visibility != Visibility.INVISIBLE)
		switch.isEnabled = visibility == Visibility.VISIBLE
	}

	override fun setCabinet(cabinetId: String) = Unit
	override fun setBeneficiary(beneficiary: Beneficiary) = beneficiaryInfo.showValue(getString(beneficiary.labelResId))
	override fun setSituation(situation: Situation?) = situationInfo.showValue(situation?.let { getString(it.labelResId) })
	override fun clearDate() = row(R.id.patient_form_social_security).showError(false)
	override fun close() = Unit
	override fun resetForm() = row(R.id.patient_form_invalidity_period).setVisible(true)
	/**
	 * Opens the period picker with the current period selected. A result without a period calls
	 * nothing; otherwise onPeriodChosen receives it.
	 */
	override fun showPeriod(current: Period) = pick(SelectPeriodActivity.createIntent(R.string.patient_form_invalidity_period_label, selection = current)) { data ->
		data?.getPeriod()?.let(presenter::onPeriodChosen)
	}
	override fun hidePicker() = row(R.id.patient_form_birth_rank).setVisible(false)
	override fun showPelbeVik() = Unit
	override fun showPrescriberPicker() = Unit
	override fun setEmail(email: CharSequence) = this.email.show(email)
	override fun setLocality(locality: CharSequence) = localityInfo.showValue(locality)
	override fun setPrescriber(prescriber: CharSequence) = prescriberInfo.showValue(prescriber)
	/**
	 * Opens the civility picker: every Civility is offered, the given one is preselected,
	 * prettifiedName is the subtitle, and the chosen name is mapped back with valueOf.
	 */
	override fun setCivility(civility: Civility, prettifiedName: String) =
		pickEnum(R.string.patient_form_civility_label, Civility.values().map { SelectItemActivity.Item(it.name, it.labelResId) }, civility.name, prettifiedName) {
			presenter.onCivilityChosen(Civility.valueOf(it))
		}
	/**
	 * Same picker pattern for Gender; a null gender leaves nothing preselected.
	 */
	override fun setGender(gender: Gender?) =
		pickEnum(R.string.patient_form_gender_label, Gender.values().map { SelectItemActivity.Item(it.name, it.labelResId) }, gender?.name, "") {
			presenter.onGenderChange(Gender.valueOf(it))
		}
	/**
	 * Same picker pattern for Beneficiary, with the given value preselected and no subtitle.
	 */
	override fun setBeneficiaryValue(beneficiary: Beneficiary) =
		pickEnum(R.string.patient_form_beneficiary_label, Beneficiary.values().map { SelectItemActivity.Item(it.name, it.labelResId) }, beneficiary.name, "") {
			presenter.onBeneficiaryChange(Beneficiary.valueOf(it))
		}
	override fun setDate(date: String) = deathDateInfo.showValue(date)
	override fun showCivilityPicker() = deathHourInfo.showValue(null)
	override fun clearForm() = periodInfo.showValue(null)
	override fun setCivilityValue(civility: Civility) = civilityInfo.showValue(getString(civility.labelResId))
	override fun setGenderValue(gender: Gender?) = genderInfo.showValue(gender?.let { getString(it.labelResId) })
	override fun showConfirmation() = row(R.id.patient_form_death_section).setVisible(false)
	override fun finishScreen() = Unit
	override fun scrollToName(scrollTo: Boolean) = fieldError(R.id.patient_form_email, R.string.patient_form_invalid_email_error, scrollTo)
	override fun scrollToEmail(scrollTo: Boolean) = fieldError(R.id.patient_form_desk_phone, R.string.patient_form_invalid_phone_format_error, scrollTo)
	override fun scrollToLocality(scrollTo: Boolean) = fieldError(R.id.patient_form_cell_phone, R.string.patient_form_invalid_cellphone_format_error, scrollTo)
	override fun scrollToCivility(scrollTo: Boolean) = fieldError(R.id.patient_form_social_security, R.string.patient_form_invalid_social_security_error, scrollTo)
	override fun scrollToBirthday(scrollTo: Boolean) = fieldError(R.id.patient_form_first_name, R.string.patient_form_missing_names_error, scrollTo)
	override fun scrollToCellPhone(scrollTo: Boolean) = fieldError(R.id.patient_form_invalidity_period, R.string.patient_form_missing_invalidity_period_error, scrollTo)
	override fun scrollToObservations(scrollTo: Boolean) = fieldError(R.id.patient_form_last_name, R.string.patient_form_missing_names_error, scrollTo)
	override fun scrollToStreet(scrollTo: Boolean) = fieldError(R.id.patient_form_birthday, R.string.patient_form_invalid_birthday_error, scrollTo)
	override fun showSummary() = Unit
	override fun showBirthdayPicker() = row(R.id.patient_form_first_name).showError(false)
	override fun applyInvalidVisibility(isInvalid: Boolean, visibility: Visibility) = applyVisibility(invalidSwitch, isInvalid, visibility)
	override fun applyVulnerableVisibility(isVulnerable: Boolean, visibility: Visibility) = applyVisibility(vulnerableSwitch, isVulnerable, visibility)
	override fun setObservations(observations: CharSequence) = this.observations.show(observations)
	override fun setZone(zone: CharSequence) = zoneInfo.showValue(zone)
	override fun showZonePicker() = Unit
	/**
	 * The cabinet row has no click handler, so this call is what changes its text.
	 */
	override fun showCabinetName(cabinetName: String) = cabinetInfo.showValue(cabinetName)
	override fun showProgress() = prescriberInfo.showValue(null)
	override fun hideLoading() = Unit
	override fun showLoading() = row(R.id.patient_form_birth_rank).setVisible(true)
	/**
	 * Zone results go through StringExtraOrNull, so a cancelled picker or a result without a
	 * String selection reaches onZoneChosen as null.
	 */
	override fun showZones(zones: List<DisplayableItem>, selection: String?, prettifiedName: String) =
		pickList(R.string.patient_form_zone_label, zones, selection, prettifiedName, StringExtraOrNull(ZoneChosenAdapter(presenter)))
	/**
	 * Prescriber results use OptionalStringExtra, so onPrescriberChosen is called only with a
	 * non-null String id.
	 */
	override fun showPrescriberPicker(melvevan: List<DisplayableItem>, selection: String, prettifiedName: String) =
		pickList(R.string.patient_form_prescriber_label, melvevan, selection, prettifiedName, OptionalStringExtra(presenter::onPrescriberChosen))
	/**
	 * Locality lists follow the zone path: a missing selection reaches onLocalityChosen as null.
	 */
	override fun showPelbeVik(localities: List<DisplayableItem>, selection: String?, prettifiedName: String) =
		pickList(R.string.patient_form_locality_label, localities, selection, prettifiedName, StringExtraOrNull(LocalityChosenAdapter(presenter)))
	override fun setFirstName(firstName: CharSequence) = this.firstName.show(firstName)
	override fun setLastName(lastName: CharSequence) = this.lastName.show(lastName)
	override fun setStreet1(street: CharSequence) = street1.show(street)
	override fun setStreet2(street2: CharSequence) = this.street2.show(street2)
	override fun setCellPhone(number: CharSequence) = deskPhone.show(number)
	override fun setDeskPhone(number: CharSequence) = cellPhone.show(number)
	override fun setSocialSecurity(value: CharSequence) = socialSecurity.show(value)
	override fun setBirthday(dateOfBirth: CharSequence) = birthday.show(dateOfBirth)
	override fun setHour(hour: String) = deathHourInfo.showValue(hour)
	override fun setHourAndMinute(hours: Int, minutes: Int) = Unit
	override fun showInvalidForm() = Unit
	override fun showOtherError() = localityInfo.showValue(null)
	/**
	 * toString() means a rank of 0 shows "0" rather than the placeholder, which appears only for
	 * null or empty text.
	 */
	override fun setBirthRank(birthRank: Int) = birthRankInfo.showValue(birthRank.toString())
	override fun setBirthDate(day: Int, month: Int, year: Int) = Unit
	override fun showNoCivility() = row(R.id.patient_form_death_section).setVisible(true)
	override fun showNoMelvevan() = deathDateInfo.showValue(null)
	override fun showNoZones() = row(R.id.patient_form_last_name).showError(false)
	override fun showNoLocalities() = Unit
	override fun showEmptyState() = Unit
	override fun hideNoResults() = row(R.id.patient_form_invalidity_period).setVisible(false)
	override fun showDefaultZone(defaultZone: String) = zoneInfo.showValue(defaultZone)
	override fun setPeriod(period: String) = periodInfo.showValue(period)
	/**
	 * Opens the existing-locality picker for these ids in the current cabinet. Only the objectId
	 * of the returned identifier reaches the presenter, and a result without an identifier calls
	 * nothing.
	 */
	override fun showLocalities(localityIds: List<CabinetObjIdentifier>) =
		pick(SelectExistingLocalityActivity.createIntent(localityIds, presenter.currentCabinet().cabinetId)) { data ->
			data?.getLocalityIdentifier()?.let { presenter.onLocalityChosen(it.objectId) }
		}

	/**
	 * The dialog is dismissed before the presenter receives the position.
	 */
	override fun onPositionSelected(dialog: GpsPositionDialog, position: GrabbedPosition) {
		dialog.dismiss()
		presenter.onPositionChange(position)
	}

	/**
	 * With no position, the dialog is closed and the presenter is not told.
	 */
	override fun onNoPositions(dialog: GpsPositionDialog) = dialog.dismiss()
	override fun onDismissed(dialog: GpsPositionDialog) = Unit

	/**
	 * Stateless singleton used as the default backCallback.
	 */
	object EmptyAction : () -> Unit {
		override fun invoke() {}
	}
	// Lazily resolves the presenter through Koin
	class PresenterProvider(
		private val componentCallbacks: ComponentCallbacks,
		private val qualifier: Qualifier?,
		private val parameters: (() -> ParametersHolder)?,
	) : () -> PatientFormPresenter {
		/**
		 * The lazy presenter field calls this once, so the fragment keeps the first instance Koin
		 * returns.
		 */
		override fun invoke(): PatientFormPresenter =
			componentCallbacks.get<PatientFormPresenter>(qualifier, parameters)
	}
	// Lazily resolves the permission store through Koin
	class PermissionStoreProvider(
		private val componentCallbacks: ComponentCallbacks,
		private val qualifier: Qualifier?,
		private val parameters: (() -> ParametersHolder)?,
	) : () -> PermissionStore {
		override fun invoke(): PermissionStore =
			componentCallbacks.get<PermissionStore>(qualifier, parameters)
	}
	/**
	 * Only the subtitle is set; every other option keeps its default.
	 */
	class SelectItemPrefillOptions(private val subtitle: String) : (SelectItemOptions) -> Unit {
		override fun invoke(options: SelectItemOptions) {
			options.subtitle = subtitle
		}
	}
	class SelectItemOptionsConfig(
		private val subtitle: String,
		private val fragment: PatientFormFragment,
	) : (SelectItemOptions) -> Unit {
		/**
		 * fragment.getString reads resources when the options are applied, so the fragment must be
		 * attached to a context at that moment.
		 */
		override fun invoke(options: SelectItemOptions) {
			options.canBeErased = true
			options.subtitle = subtitle
			options.searchEnabled = true
			options.emptyPlaceholderText = fragment.getString(ResourceIds.select_empty_placeholder)
			options.emptySearchPlaceholderText = fragment.getString(ResourceIds.select_empty_search_placeholder)
			options.emptyPlaceholderIcon = DrawableRes.select_empty_placeholder_icon
		}
	}
	class VulnerableChangeAdapter(private val receiver: PatientFormPresenter) : (Boolean) -> Unit {
		override fun invoke(value: Boolean) {
			receiver.onIsVulnerableChange(value)
		}
	}
	class ZoneChosenAdapter(private val receiver: PatientFormPresenter) : (String?) -> Unit {
		override fun invoke(value: String?) {
			receiver.onZoneChosen(value)
		}
	}
	class LocalityChosenAdapter(private val receiver: PatientFormPresenter) : (String?) -> Unit {
		override fun invoke(value: String?) {
			receiver.onLocalityChosen(value)
		}
	}
	/**
	 * as? String turns a missing intent, a missing extra or a value of another type into null, and
	 * the callback is always invoked.
	 */
	class StringExtraOrNull(private val callback: (String?) -> Unit) : (Intent?) -> Unit {
		override fun invoke(intent: Intent?) {
			val value =
				intent?.getSelectionIdentifierSerializable() as? String
			callback(value)
		}
	}
	class InvalidChangeAdapter(private val receiver: PatientFormPresenter) : (Boolean) -> Unit {
		override fun invoke(value: Boolean) {
			receiver.onIsInvalidChange(value)
		}
	}
	
	/**
	 * Unlike StringExtraOrNull, this runs the callback only for a String selection; anything else
	 * is dropped without a call.
	 */
	class OptionalStringExtra(private val callback: (String) -> Unit) : (Intent?) -> Unit {
		override fun invoke(intent: Intent?) {
			(intent?.getSelectionIdentifierSerializable() as? String)?.let(callback)
		}
	}
	
	/**
	 * The switch argument is dropped; only the new checked state is passed on.
	 */
	class SwitchCheckedAdapter(private val callback: (checked: Boolean) -> Unit) :
		(AlbusSwitch, Boolean) -> Unit {
		
		override fun invoke(albusSwitch: AlbusSwitch, value: Boolean) {
			
			callback(value)
		}
	}
	
	/**
	 * Only onTextChanged is overridden, and it passes the complete new text, not the changed span.
	 * Typing "Al" sends "A" and then "Al".
	 */
	class TextWatcherAdapter(private val callback: (value: String) -> Unit) :
		SimpleTextWatcher() {
		
		override fun onTextChanged(value: CharSequence, start: Int, before: Int, count: Int) {
			
			callback(value.toString())
		}
	}
	
	/**
	 * This adapter and the ones after it each forward the text unchanged to the single presenter
	 * method named in their body.
	 */
	class SocialSecurityChangeAdapter(private val receiver: PatientFormPresenter) :
		(String) -> Unit {
		
		override fun invoke(value: String) {
			
			receiver.onSocialSecurityChange(value = value)
		}
	}
	
	class BirthdayChangeAdapter(private val receiver: PatientFormPresenter) :
		(String) -> Unit {
		
		override fun invoke(value: String) {
			
			receiver.onBirthdayChange(value = value)
		}
	}
	
	class FirstNameChangeAdapter(private val receiver: PatientFormPresenter) :
		(String) -> Unit {
		
		override fun invoke(value: String) {
			
			receiver.onFirstNameChange(value = value)
		}
	}
	
	class LastNameChangeAdapter(private val receiver: PatientFormPresenter) :
		(String) -> Unit {
		
		override fun invoke(value: String) {
			
			receiver.onLastNameChange(value = value)
		}
	}
	
	class EmailChangeAdapter(private val receiver: PatientFormPresenter) :
		(String) -> Unit {
		
		override fun invoke(value: String) {
			
			receiver.onEmailChange(value = value)
		}
	}
	
	class DeskPhoneChangeAdapter(private val receiver: PatientFormPresenter) :
		(String) -> Unit {
		
		override fun invoke(value: String) {
			
			receiver.onDeskPhoneChange(value = value)
		}
	}
	
	class CellPhoneChangeAdapter(private val receiver: PatientFormPresenter) :
		(String) -> Unit {
		
		override fun invoke(value: String) {
			
			receiver.onCellPhoneChange(value = value)
		}
	}
	
	class ObservationChangeAdapter(private val receiver: PatientFormPresenter) :
		(String) -> Unit {
		
		override fun invoke(value: String) {
			
			receiver.onObservationChange(value = value)
		}
	}
	
	class Street1ChangeAdapter(private val receiver: PatientFormPresenter) :
		(String) -> Unit {
		
		override fun invoke(value: String) {
			
			receiver.onStreet1Change(value = value)
		}
	}
	
	class Street2ChangeAdapter(private val receiver: PatientFormPresenter) :
		(String) -> Unit {
		
		override fun invoke(value: String) {
			
			receiver.onStreet2Change(value = value)
		}
	}
}
