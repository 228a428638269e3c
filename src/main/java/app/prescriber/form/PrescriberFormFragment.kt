/*
 * Runs the prescriber form screen as the view for `PrescriberPresenter`. `onCreateView` inflates
 * the layout and configures the fields. `onViewCreated` registers a broadcast receiver, attaches
 * the fragment to the presenter, passes it the draft's launch options and starts it;
 * `onDestroyView` stops the presenter and unregisters the receiver. User input goes out through
 * text watchers, switches and choice groups to presenter setters, and the presenter pushes state
 * back through the display, show, hide and clear methods. Picker screens open through
 * activity-result launchers, whose callbacks hand the chosen value back to the presenter.
 */
package app.prescriber.form

import android.annotation.SuppressLint
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment

import app.dialog.DialogBuilder
import app.form.ChoiceGroup
import app.form.GroupedNumberWatcher
import app.form.SimpleTextWatcher
import res.R
import app.snackbar.TimedSnackbar

import com.dornebex.albusair.models.core.CommonPrescriber
import com.dornebex.albusair.models.enums.HadSsiadInvoicingMode
import com.dornebex.albusair.models.enums.PracticeMode
import com.dornebex.albusair.models.enums.prescriptions.SpecialityCode
import com.dornebex.albusair.scenes.common.models.DisplayableItem
import com.dornebex.albusair.scenes.common.prescriber.PrescriberDirectoryActivity
import com.dornebex.albusair.scenes.common.select.item.SelectItemActivity
import com.dornebex.albusair.scenes.locality.add.AddLocalityActivity
import com.dornebex.albusair.utils.argumentsOrEmpty
import com.dornebex.albusair.utils.getDraftId
import com.dornebex.albusair.utils.getLocalityIdentifier
import com.dornebex.albusair.utils.getSelectedCommonPrescriberId
import com.dornebex.albusair.utils.getSelectionIdentifierSerializable
import com.dornebex.albusair.utils.hadSsiadOnly
import com.dornebex.albusair.utils.hideKeyboardFromFragment
import com.dornebex.albusair.utils.isEditing
import com.dornebex.albusair.utils.isPrescriberDirectoryEnabled
import com.dornebex.albusair.utils.registerActivityResult
import com.dornebex.albusair.utils.showError
import com.dornebex.albusair.utils.setFieldLabel
import com.dornebex.albusair.utils.setPlaceholderColor
import com.dornebex.albusair.utils.setTextWithoutWatcher
import com.dornebex.albusair.validators.fields.FieldDescriptionSource.Companion.limitWith
import com.dornebex.albusair.views.form.AlbusSwitch
import com.dornebex.albusair.views.selector.HorizontalSelectorView

import org.koin.android.ext.android.inject
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * `KoinComponent` supplies the `get()` calls used for `Context` and for speciality labels.
 * `inject()` comes from the Koin Android extension.
 */
class PrescriberFormFragment : Fragment(), PrescriberView, KoinComponent {
    /**
     * Holds only the `prescriber_root` child, not the whole inflated layout. Focus requests in the
     * choice-group callbacks and section toggles go to this view.
     */
    private lateinit var rootView: View

    /**
     * Stays hidden and disabled from creation until `displayCabinetName` makes it visible.
     */
    private lateinit var cabinetView: View
    private lateinit var cabinetInfo: TextView
    private lateinit var hadSsiadSwitch: AlbusSwitch
    private lateinit var sesamSwitch: AlbusSwitch

    /**
     * Position 0 means active and position 1 means inactive. `setupListeners` and
     * `displayInactive` both rely on this mapping.
     */
    private lateinit var situationView: HorizontalSelectorView
    private lateinit var lastNameView: View
    private lateinit var lastNameErrorView: TextView
    private lateinit var lastNameInfo: EditText

    private lateinit var firstNameView: View
    private lateinit var firstNameInfo: EditText
    private lateinit var addressInfo: EditText
    private lateinit var address2Info: EditText
    private lateinit var localityInfo: TextView
    private lateinit var emailView: View
    private lateinit var emailErrorView: TextView
    private lateinit var emailInfo: EditText
    private lateinit var deskPhoneView: View
    private lateinit var deskPhoneErrorView: TextView
    private lateinit var deskPhoneInfo: EditText
    private lateinit var faxView: View
    private lateinit var faxErrorView: TextView
    private lateinit var faxInfo: EditText
    private lateinit var cellPhoneView: View
    private lateinit var cellPhoneErrorView: TextView
    private lateinit var cellPhoneInfo: EditText
    private lateinit var personalPhoneView: View
    private lateinit var personalPhoneErrorView: TextView
    private lateinit var personalPhoneInfo: EditText

    private lateinit var formGroup: ViewGroup
    private lateinit var hadSsiadSection: View
    private lateinit var sesamRallenoSection: View
    /**
     * Maps each invoicing-mode radio view to its `HadSsiadInvoicingMode`. A tap reports the mode
     * to the presenter, and `displayInvoicingMode` selects a mode programmatically.
     */
    private lateinit var radioButtonManager: ChoiceGroup<HadSsiadInvoicingMode>
    private lateinit var accountInfo: EditText

    private lateinit var practiceRadioButtonManager: ChoiceGroup<PracticeMode>
    private lateinit var specialityLabel: TextView
    private lateinit var specialityInfo: TextView
    private lateinit var invoicingNumberView: View
    private lateinit var invoicingNumberErrorView: TextView
    private lateinit var invoicingNumberInfo: EditText
    private lateinit var rppsInfo: EditText
    private lateinit var structureNameInfo: EditText
    private lateinit var structureIdInfo: EditText

    /**
     * Only the snackbar from the latest `showPrescriberIds` call is kept, so
     * `dismissPendingDialog` can close only that one. Before any call it is null and dismissal
     * does nothing.
     */
    private var pendingDialog: TimedSnackbar? = null
    /**
     * The lazy delegate is resolved during construction, not at first use. The watcher properties
     * further down take bound references such as `presenter::setPrescriberName`, and those read
     * `presenter` when the fragment is built.
     */
    val presenter: PrescriberPresenter by inject()
    /**
     * Called by `retry()`. The default does nothing until the host assigns a callback.
     */
    var onRetry: () -> Unit = {}

    // Reloads the presenter when the error repository changes for the draft of the hosting activity
    private val errorRepositoryReceiver = object : BroadcastReceiver() {
        // Reloads only when the broadcast's draft id equals the host activity's draft id. Two null
        // ids also count as equal.
        override fun onReceive(context: Context?, intent: Intent?) {
            val id = activity?.intent?.getDraftId()
            if (id == intent?.getDraftId()) presenter.showPrescriberList()
        }
    }

    /**
     * Only wires up views and static configuration. No listeners are attached here, so text set
     * before `setupListeners` runs does not reach the presenter through watchers.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // This local `rootView` shadows the field. It is the full inflated layout and is what the
        // method returns.
        val rootView = inflater.inflate(R.layout.fragment_prescriber_form, container, false)
        this.rootView = rootView.findViewById(R.id.prescriber_root)

        situationView = rootView.findViewById(R.id.situation_selector)
        situationView.setAdapter(BinaryChoiceAdapter())
        // The active/inactive selector is shown only when the fragment arguments mark the form as
        // being edited.
        situationView.isVisible = argumentsOrEmpty().isEditing()

        rootView.findViewById<View>(R.id.section_invoicing_title).setFieldLabel(R.string.prescriber_section_invoicing)
        rootView.findViewById<View>(R.id.section_address_title).setFieldLabel(R.string.prescriber_section_address)
        rootView.findViewById<View>(R.id.section_contact_title).setFieldLabel(R.string.prescriber_section_contact)
        rootView.findViewById<View>(R.id.section_practice_title).setFieldLabel(R.string.prescriber_section_practice)
        rootView.findViewById<View>(R.id.section_identity_title).setFieldLabel(R.string.prescriber_section_identity)
        rootView.findViewById<View>(R.id.section_structure_title).setFieldLabel(R.string.prescriber_section_structure)

        // Made read-only: disabled, with its chevron hidden. `displayCabinetName` later shows it
        // with the cabinet name.
        cabinetView = rootView.findViewById(R.id.cabinet_field)
        cabinetView.isVisible = false
        cabinetView.isEnabled = false
        cabinetView.findViewById<View>(R.id.item_chevron).isVisible = false
        cabinetInfo = cabinetView.findViewById(R.id.item_value)

        hadSsiadSwitch = rootView.findViewById(R.id.had_ssiad_switch)
        sesamSwitch = rootView.findViewById(R.id.sesam_switch)

        lastNameView = rootView.findViewById(R.id.last_name_field)
        lastNameView.findViewById<TextView>(R.id.field_title).setText(R.string.prescriber_last_name)
        lastNameView.findViewById<TextView>(R.id.field_required).isVisible = true
        lastNameErrorView = lastNameView.findViewById(R.id.field_error)
        lastNameInfo = lastNameView.findViewById(R.id.field_input)

        lastNameInfo.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES or InputType.TYPE_TEXT_VARIATION_PERSON_NAME
        // The maximum length comes from the field description registered under this key. The other
        // `limitWith` calls work the same way with their own keys.
        lastNameInfo.limitWith("Prescriber.LastName")

        firstNameView = rootView.findViewById(R.id.first_name_field)
        firstNameView.findViewById<TextView>(R.id.field_title).setText(R.string.prescriber_first_name)
        firstNameInfo = firstNameView.findViewById(R.id.field_input)
        firstNameInfo.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES or InputType.TYPE_TEXT_VARIATION_PERSON_NAME
        firstNameInfo.limitWith("Prescriber.FirstName")

        val addressView = rootView.findViewById<View>(R.id.address_field)
        addressView.findViewById<TextView>(R.id.field_title).setText(R.string.prescriber_address)
        addressInfo = addressView.findViewById(R.id.field_input)
        addressInfo.inputType = InputType.TYPE_CLASS_TEXT
        addressInfo.limitWith("Prescriber.Address1")

        val address2View = rootView.findViewById<View>(R.id.address2_field)
        address2View.findViewById<TextView>(R.id.field_title).setText(R.string.prescriber_address2)
        address2Info = address2View.findViewById(R.id.field_input)
        address2Info.inputType = InputType.TYPE_CLASS_TEXT
        address2Info.limitWith("Prescriber.Address2")

        emailView = rootView.findViewById(R.id.email_field)
        emailView.findViewById<TextView>(R.id.field_title).setText(R.string.prescriber_email)
        emailErrorView = emailView.findViewById(R.id.field_error)
        emailInfo = emailView.findViewById(R.id.field_input)
        emailInfo.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        emailInfo.limitWith("Prescriber.Email")

        val localityView = rootView.findViewById<View>(R.id.locality_field)
        localityView.findViewById<TextView>(R.id.selector_title).setText(R.string.prescriber_locality)
        // A tap on the locality row only notifies `presenter.clearSelection()`. The locality
        // picker itself is opened later by `showLocalities`.
        localityView.setOnClickListener { presenter.clearSelection() }
        localityInfo = localityView.findViewById(R.id.selector_value)

        deskPhoneView = rootView.findViewById(R.id.desk_phone_field)
        deskPhoneView.findViewById<TextView>(R.id.field_title).setText(R.string.prescriber_desk_phone)
        deskPhoneErrorView = deskPhoneView.findViewById(R.id.field_error)
        deskPhoneInfo = deskPhoneView.findViewById(R.id.field_input)
        deskPhoneInfo.inputType = InputType.TYPE_CLASS_PHONE
        // Phone inputs are capped at 10 characters by a plain length filter, not by a
        // field-description key. The fax, cell and personal phone fields below use the same cap.
        deskPhoneInfo.filters = arrayOf(InputFilter.LengthFilter(10))

        faxView = rootView.findViewById(R.id.fax_field)
        faxView.findViewById<TextView>(R.id.field_title).setText(R.string.prescriber_fax)
        faxErrorView = faxView.findViewById(R.id.field_error)
        faxInfo = faxView.findViewById(R.id.field_input)
        faxInfo.inputType = InputType.TYPE_CLASS_PHONE
        faxInfo.filters = arrayOf(InputFilter.LengthFilter(10))

        cellPhoneView = rootView.findViewById(R.id.cell_phone_field)
        cellPhoneView.findViewById<TextView>(R.id.field_title).setText(R.string.prescriber_cell_phone)
        cellPhoneErrorView = cellPhoneView.findViewById(R.id.field_error)
        cellPhoneInfo = cellPhoneView.findViewById(R.id.field_input)
        cellPhoneInfo.inputType = InputType.TYPE_CLASS_PHONE
        cellPhoneInfo.filters = arrayOf(InputFilter.LengthFilter(10))

        personalPhoneView = rootView.findViewById(R.id.personal_phone_field)
        personalPhoneView.findViewById<TextView>(R.id.field_title).setText(R.string.prescriber_personal_phone)
        personalPhoneErrorView = personalPhoneView.findViewById(R.id.field_error)
        personalPhoneInfo = personalPhoneView.findViewById(R.id.field_input)
        personalPhoneInfo.inputType = InputType.TYPE_CLASS_PHONE
        personalPhoneInfo.filters = arrayOf(InputFilter.LengthFilter(10))

        formGroup = rootView.findViewById(R.id.form_group)
        hadSsiadSection = rootView.findViewById(R.id.had_ssiad_section)
        sesamRallenoSection = rootView.findViewById(R.id.sesam_ralleno_section)

        // The title gets a literal "*" appended to mark the invoicing mode as required. The view
        // lookup is nullable, so a layout without this title is skipped.
        rootView.findViewById<TextView?>(R.id.had_ssiad_mode_title)?.text = getString(R.string.prescriber_had_ssiad_invoicing_mode) + "*"

        // Each tap passes the chosen mode to `presenter.setInvoicingMode`, then moves focus to the
        // `prescriber_root` field view, because `this.rootView` is the field, not the local.
        radioButtonManager = ChoiceGroup({ mode ->
            presenter.setInvoicingMode(mode)
            this.rootView.requestFocus()
            true
        }, *arrayOf(
                ChoiceGroup.ChoiceView(rootView.findViewById<View>(R.id.had_ssiad_all_full), HadSsiadInvoicingMode.ALL_FULL),
                ChoiceGroup.ChoiceView(rootView.findViewById<View>(R.id.had_ssiad_first_full_other_half), HadSsiadInvoicingMode.FIRST_FULL_OTHER_HALF),
                ChoiceGroup.ChoiceView(rootView.findViewById<View>(R.id.had_ssiad_like_cdc), HadSsiadInvoicingMode.LIKE_CDC)))

        val accountView = rootView.findViewById<View>(R.id.account_field)
        accountView.findViewById<TextView>(R.id.field_title).setText(R.string.prescriber_account)
        accountInfo = accountView.findViewById(R.id.field_input)
        accountInfo.inputType = InputType.TYPE_CLASS_TEXT
        accountInfo.limitWith("Prescriber.Account")

        rootView.findViewById<TextView?>(R.id.practice_mode_title)?.text = getString(R.string.prescriber_practice_mode) + "*"
        // Works like the invoicing-mode group: a tap reports the `PracticeMode` to
        // `presenter.setPracticeMode`, then focus moves to `prescriber_root`.
        practiceRadioButtonManager = ChoiceGroup({ mode ->
            presenter.setPracticeMode(mode)
            this.rootView.requestFocus()
            true
        }, *arrayOf(
                ChoiceGroup.ChoiceView(rootView.findViewById<View>(R.id.practice_liberal), PracticeMode.LIBERAL),
                ChoiceGroup.ChoiceView(rootView.findViewById<View>(R.id.practice_salaried), PracticeMode.SALARIED),
                ChoiceGroup.ChoiceView(rootView.findViewById<View>(R.id.practice_volunteer), PracticeMode.VOLUNTEER)))

        val specialityView = rootView.findViewById<View>(R.id.speciality_field)
        specialityLabel = specialityView.findViewById(R.id.selector_title)
        specialityLabel.setText(R.string.prescriber_speciality)
        // A tap on the speciality row calls `presenter.refresh()`. The picker opens later, through
        // `showSpecialityFilter`.
        specialityView.setOnClickListener { presenter.refresh() }

        specialityInfo = specialityView.findViewById(R.id.selector_value)
        invoicingNumberView = rootView.findViewById(R.id.invoicing_number_field)
        invoicingNumberView.findViewById<TextView>(R.id.field_title).setText(R.string.prescriber_invoicing_number)
        invoicingNumberView.findViewById<TextView>(R.id.field_required).isVisible = true
        invoicingNumberErrorView = invoicingNumberView.findViewById(R.id.field_error)
        invoicingNumberInfo = invoicingNumberView.findViewById(R.id.field_input)
        invoicingNumberInfo.inputType = InputType.TYPE_CLASS_NUMBER
        // Attached here, before `setupListeners` adds `invoicingNumberWatcher`. It is therefore
        // registered ahead of the presenter watcher on the same field.
        GroupedNumberWatcher.attach(invoicingNumberInfo)

        val rppsView = rootView.findViewById<View>(R.id.rpps_field)
        rppsView.findViewById<TextView>(R.id.field_title).setText(R.string.prescriber_rpps)
        rppsInfo = rppsView.findViewById(R.id.field_input)
        rppsInfo.inputType = InputType.TYPE_CLASS_TEXT
        rppsInfo.limitWith("Prescriber.RppsNumber")

        val officeView = rootView.findViewById<View>(R.id.structure_name_field)
        officeView.findViewById<TextView>(R.id.field_title).setText(R.string.prescriber_structure_name)
        structureNameInfo = officeView.findViewById(R.id.field_input)
        structureNameInfo.inputType = InputType.TYPE_CLASS_TEXT
        structureNameInfo.limitWith("Prescriber.OfficeName")

        val numberView = rootView.findViewById<View>(R.id.structure_id_field)
        numberView.findViewById<TextView>(R.id.field_title).setText(R.string.prescriber_structure_id)
        structureIdInfo = numberView.findViewById(R.id.field_input)
        structureIdInfo.inputType = InputType.TYPE_CLASS_TEXT
        structureIdInfo.limitWith("Prescriber.StructureNumber")
        return rootView
    }

    /**
     * Precondition: the host activity's intent must carry a draft id. Without one the method
     * throws `RuntimeException` after the receiver has already been registered.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This is paired with `unregisterReceiver` in `onDestroyView`, and both must use the same
        // `Context` instance. `RECEIVER_NOT_EXPORTED` limits delivery to broadcasts sent from this
        // app.
        ContextCompat.registerReceiver(get<Context>(), errorRepositoryReceiver,
            IntentFilter("com.dornebex.albusair.ACTION_ERROR_REPOSITORY_CHANGED"), ContextCompat.RECEIVER_NOT_EXPORTED)
        // The view is handed to the presenter before any other presenter call, so the calls below
        // can already call back into this fragment.
        presenter.setValue(this)
        activity?.intent?.getDraftId()?.let { draftId ->
            presenter.showCabinet(draftId)
            // Falls back to `false` when the activity, intent or flag is null. The directory
            // setting on the next line falls back to `true` instead.
            presenter.setVisible(activity?.intent?.hadSsiadOnly() ?: false)
            presenter.setLoading(activity?.intent?.isPrescriberDirectoryEnabled() ?: true)
            // `start` is called last, after the cabinet, section visibility and directory options
            // have been passed in.
            presenter.start()
        } ?: throw RuntimeException()
    }

    /**
     * Stops the presenter before the receiver is removed. After this, view callbacks from the
     * presenter would touch views that are being destroyed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        presenter.stop()
        get<Context>().unregisterReceiver(errorRepositoryReceiver)
    }

    /**
     * Routed through `setTextWithWatcher` with the field's own watcher. When lookup is disabled,
     * the text change does not reach the presenter's setter. The other `setTextWithWatcher`
     * callers below follow the same pattern.
     */
    override fun displayLastName(value: CharSequence, disablePrescriberDirectoryLookup: Boolean) {
        lastNameInfo.setTextWithWatcher(value, disablePrescriberDirectoryLookup, lastNameWatcher)
    }

    override fun displayRpps(rpps: CharSequence, disablePrescriberDirectoryLookup: Boolean) {
        rppsInfo.setTextWithWatcher(rpps, disablePrescriberDirectoryLookup, rppsWatcher)
    }

    override fun displayFirstName(value: CharSequence, disablePrescriberDirectoryLookup: Boolean) {
        firstNameInfo.setTextWithWatcher(value, disablePrescriberDirectoryLookup, firstNameWatcher)
    }

    override fun displayEmail(value: CharSequence) {
        // A plain `setText`. Once `setupListeners` has attached the email watcher, this value is
        // forwarded straight back to `presenter.setEmail`.
        emailInfo.setText(value)
    }

    override fun displayAddress2(value: CharSequence) {
        address2Info.setText(value)
    }

    override fun displayAddress(value: CharSequence) {
        addressInfo.setText(value)
    }

    /**
     * Clears both the message text and the field's error state. The phone and fax clear methods
     * below reset only the error state.
     */
    override fun clearLastNameError() {
        lastNameErrorView.text = null
        lastNameView.showError(false)
    }

    override fun displayDeskPhone(number: CharSequence) {
        deskPhoneInfo.setText(number)
    }

    override fun displayFax(number: CharSequence) {
        faxInfo.setText(number)
    }

    override fun displayPersonalPhone(number: CharSequence, disablePrescriberDirectoryLookup: Boolean) {
        personalPhoneInfo.setTextWithWatcher(number, disablePrescriberDirectoryLookup, personalPhoneWatcher)
    }

    override fun displayStructureId(id: CharSequence) {
        structureIdInfo.setText(id)
    }

    override fun displayStructureName(name: CharSequence, disablePrescriberDirectoryLookup: Boolean) {
        structureNameInfo.setTextWithWatcher(name, disablePrescriberDirectoryLookup, structureNameWatcher)
    }

    override fun displayCellPhone(number: CharSequence, disablePrescriberDirectoryLookup: Boolean) {
        cellPhoneInfo.setTextWithWatcher(number, disablePrescriberDirectoryLookup, cellPhoneWatcher)
    }

    override fun displayInvoicingNumber(number: CharSequence, disablePrescriberDirectoryLookup: Boolean) {
        invoicingNumberInfo.setTextWithWatcher(number, disablePrescriberDirectoryLookup, invoicingNumberWatcher)
    }

    override fun displayAccount(account: CharSequence) {
        accountInfo.setText(account)
    }

    override fun clearEmailError() {
        emailErrorView.text = null
        emailView.showError(false)
    }

    /**
     * Attaches every input listener. Before this runs, neither user edits nor programmatic
     * `setText` calls reach the presenter.
     */
    override fun setupListeners() {
        // Index 0 is the active position, so any other index turns the inactive filter on. For
        // example, selecting position 1 calls `setInactiveFilter(true)`.
        situationView.onItemSelected = { index ->
            presenter.setInactiveFilter(index != 0)
            true
        }

        hadSsiadSwitch.setOnCheckedChangeListener { _, isChecked ->
            presenter.setChecked(isChecked)
        }

        sesamSwitch.setOnCheckedChangeListener { _, isChecked ->
            presenter.setEnabled(isChecked)
        }

        lastNameInfo.addTextChangedListener(lastNameWatcher)
        firstNameInfo.addTextChangedListener(firstNameWatcher)
        // These fields get fresh anonymous watchers. Nothing keeps a reference to them, which is
        // why their display methods can only use plain `setText`, and that text always reaches the
        // presenter.
        addressInfo.addTextChangedListener(SimpleTextWatcher.ofTextChanged(presenter::setAddress))
        // The second address line is forwarded to `presenter.setCity`. Like the other bindings
        // here, the field-to-setter pairing is fixed by these lines, not by the names.
        address2Info.addTextChangedListener(SimpleTextWatcher.ofTextChanged(presenter::setCity))
        emailInfo.addTextChangedListener(SimpleTextWatcher.ofTextChanged(presenter::setEmail))
        deskPhoneInfo.addTextChangedListener(SimpleTextWatcher.ofTextChanged(presenter::setNumber))
        faxInfo.addTextChangedListener(SimpleTextWatcher.ofTextChanged(presenter::setFax))
        cellPhoneInfo.addTextChangedListener(cellPhoneWatcher)
        personalPhoneInfo.addTextChangedListener(personalPhoneWatcher)
        accountInfo.addTextChangedListener(SimpleTextWatcher.ofTextChanged(presenter::setCabinetNumber))
        // Named watcher properties are reused here so that `setTextWithWatcher` can skip exactly
        // the instance that was attached.
        invoicingNumberInfo.addTextChangedListener(invoicingNumberWatcher)
        rppsInfo.addTextChangedListener(rppsWatcher)
        structureNameInfo.addTextChangedListener(structureNameWatcher)
        structureIdInfo.addTextChangedListener(SimpleTextWatcher.ofTextChanged(presenter::setPostcode))
    }

    override fun hideFirstName() {
        firstNameView.isVisible = false
    }

    /**
     * `NONE` shows the "not specified" string in placeholder colour. Any other code shows its
     * label, using an argument resolved through Koin, in normal colour.
     */
    override fun showSpeciality(speciality: SpecialityCode) {
        specialityInfo.setPlaceholderColor(speciality == SpecialityCode.NONE)
        when (speciality) {
            SpecialityCode.NONE -> specialityInfo.setText(R.string.not_specified)
            else                -> specialityInfo.text = speciality.label(get())
        }
    }

    @SuppressLint("SetTextI18n")
    override fun showSpecialityRequired() {
        // Builds the label from two resources, the speciality title plus the mandatory suffix.
        // `showSpecialityOptional` restores the bare title.
        specialityLabel.text = get<Context>().getString(R.string.prescriber_speciality) + get<Context>().getString(R.string.mandatory_suffix)
    }

    override fun retry() {
        onRetry()
    }

    override fun displayInactive(isInactive: Boolean) {
        // Maps `false` to position 0 and `true` to position 1, matching the index check in
        // `setupListeners`.
        situationView.selectPosition(if (!isInactive) 0 else 1)
    }

    override fun displaySesamEnabled(isEnabled: Boolean) {
        sesamSwitch.setChecked(isEnabled)
    }

    /**
     * When `triggerListenerOnChange` is true, a listener forwarding to `presenter.setChecked` is
     * installed before the state changes. When it is false, whatever listener is already on the
     * switch is left as it is.
     */
    override fun displayHadSsiadEnabled(isEnabled: Boolean, triggerListenerOnChange: Boolean) {
        if (triggerListenerOnChange) hadSsiadSwitch.setOnCheckedChangeListener { _, isChecked -> presenter.setChecked(isChecked) }
        hadSsiadSwitch.setChecked(isEnabled)
    }

    override fun showCellPhoneError() {
        cellPhoneView.showError(true)
    }

    /**
     * Focus moves to the root before the section changes visibility. The three other section
     * toggles do the same.
     */
    override fun showSesamRallenoSection() {
        rootView.requestFocus()
        sesamRallenoSection.isVisible = true
    }

    override fun showPracticeMode(mode: PracticeMode) {
        practiceRadioButtonManager.select(mode)
    }

    override fun disableHadSsiadSwitch() {
        hadSsiadSwitch.isEnabled = false
    }

    override fun showLocalities(localities: List<DisplayableItem>, selection: String?) {
        // Opens the locality picker with the current selection preselected. Each item uses the
        // locality's id and label. `canBeErased` lets the user clear the choice, and
        // `withAddButton` lets them ask to create a locality; both outcomes come back through
        // `localitySelectLauncher`.
        localitySelectLauncher.launch(SelectItemActivity.makeIntent(R.string.select_locality_title,
            localities.map { SelectItemActivity.Item(it.id, it.label) }, selection) {
            canBeErased = true; withAddButton = true
        })
    }

    override fun clearDeskPhoneError() {
        deskPhoneView.showError(false)
    }

    override fun showLastNameError() {
        lastNameErrorView.setText(R.string.error_required_field)
        lastNameView.showError(true)
    }

    override fun showEmailError() {
        emailErrorView.setText(R.string.error_invalid_value)
        emailView.showError(true)
    }

    override fun displayInvoicingMode(mode: HadSsiadInvoicingMode) {
        radioButtonManager.select(mode)
    }

    /**
     * Makes the cabinet row visible. It stays disabled and without its chevron, so it remains
     * display-only.
     */
    override fun displayCabinetName(cabinetName: String) {
        cabinetView.isVisible = true
        cabinetInfo.text = cabinetName
    }

    override fun hideForm() {
        formGroup.isVisible = false
    }

    override fun showHadSsiadSection() {
        rootView.requestFocus()
        hadSsiadSection.isVisible = true
    }

    override fun clearPersonalPhoneError() {
        personalPhoneView.showError(false)
    }

    override fun clearCellPhoneError() {
        cellPhoneView.showError(false)
    }

    override fun clearFaxError() {
        faxView.showError(false)
    }

    override fun showForm() {
        formGroup.isVisible = true
    }

    override fun hideSesamRallenoSection() {
        rootView.requestFocus()
        sesamRallenoSection.isVisible = false
    }

    /**
     * The confirm button passes this exact prescriber to `presenter.showPrescriber`. The cancel
     * button has no handler here.
     */
    override fun displayPrescriber(prescriber: CommonPrescriber) {
        DialogBuilder(activity).setTitle(R.string.existing_prescriber_title).setMessage(R.string.existing_prescriber_message)
            .setFourthButton(R.string.existing_prescriber_confirm) { presenter.showPrescriber(prescriber) }
            .setSecondButton(R.string.cancel)
            .show()
    }

    override fun dismissPendingDialog() {
        pendingDialog?.dismiss()
    }

    override fun hideHadSsiadSection() {
        rootView.requestFocus()
        hadSsiadSection.isVisible = false
    }

    override fun clearLocality() {
        // Shows the "not specified" text in placeholder colour. `displayLocality` reverses both
        // the text and the colour.
        localityInfo.setText(R.string.not_specified)
        localityInfo.setPlaceholderColor(true)
    }

    override fun showFaxError() {
        faxView.showError(true)
    }

    override fun showSpecialityOptional() {
        specialityLabel.setText(R.string.prescriber_speciality)
    }

    override fun showPrescriberIds(commonPrescriberIds: List<String>) {
        // The plural form and the number shown both come from the id count. For example, three ids
        // pick the quantity-3 form, formatted with 3.
        val message = resources.getQuantityString(R.plurals.prescriber_directory_matches, commonPrescriberIds.size, commonPrescriberIds.size)
        // Tapping the arrow opens the prescriber directory with these ids. Its result is handled
        // by `prescriberDirectoryLauncher`.
        pendingDialog = TimedSnackbar.showArrowMessage(requireActivity(), message) {
            prescriberDirectoryLauncher.launch(PrescriberDirectoryActivity.createIntent(commonPrescriberIds))
        }
        pendingDialog?.show()
    }

    override fun showDeskPhoneError() {
        deskPhoneView.showError(true)
    }

    override fun displayLocality(locality: CharSequence) {
        localityInfo.text = locality
        localityInfo.setPlaceholderColor(false)
    }

    override fun showFirstName() {
        firstNameView.isVisible = true
    }

    override fun clearInvoicingNumberError() {
        invoicingNumberErrorView.text = null
        invoicingNumberView.showError(false)
    }

    override fun showSpecialityFilter(speciality: SpecialityCode) {
        // The current code is preselected by its enum name, and `NONE` means nothing is
        // preselected.
        val selection = when (speciality) {
            SpecialityCode.NONE -> null
            else                -> speciality.name
        }
        // Lists every speciality except `NONE`, using enum names as item ids so that
        // `specialityLauncher` can turn the returned id back with `valueOf`. Erasing in the picker
        // is the only way to return to `NONE`.
        val intent = SelectItemActivity.makeIntent(R.string.prescriber_speciality,
            SpecialityCode.values().filterNot { it == SpecialityCode.NONE }
                .map { SelectItemActivity.Item(it.name, it.label(get())) }, selection) {
            canBeErased = true
        }
        specialityLauncher.launch(intent)
    }

    override fun showInvoicingNumberError() {
        invoicingNumberErrorView.setText(R.string.error_invalid_value)
        invoicingNumberView.showError(true)
    }

    override fun showPersonalPhoneError() {
        personalPhoneView.showError(true)
    }

    override fun hideKeyboard() {
        hideKeyboardFromFragment()
    }


    /**
     * These seven watchers are kept as properties so the same instance can be attached in
     * `setupListeners` and also skipped by `setTextWithWatcher`. Each one forwards the field text
     * to the presenter setter bound here: for example, the last-name field feeds
     * `setStructureName` and the cell-phone field feeds `setSearchText`.
     */
    private val firstNameWatcher = SimpleTextWatcher.ofTextChanged(presenter::setPrescriberName)
    private val lastNameWatcher = SimpleTextWatcher.ofTextChanged(presenter::setStructureName)
    private val rppsWatcher = SimpleTextWatcher.ofTextChanged(presenter::setDisplayedValue)
    private val invoicingNumberWatcher = SimpleTextWatcher.ofTextChanged(presenter::setFilterText)
    private val structureNameWatcher = SimpleTextWatcher.ofTextChanged(presenter::setLabel)
    private val personalPhoneWatcher = SimpleTextWatcher.ofTextChanged(presenter::setPrescriberNumber)
    private val cellPhoneWatcher = SimpleTextWatcher.ofTextChanged(presenter::setSearchText)


    /**
     * With lookup disabled, the text is set while this watcher is skipped, so the presenter does
     * not receive the value it just pushed. Otherwise `setText` fires the watcher, and the value
     * reaches the presenter's setter again.
     */
    private fun EditText.setTextWithWatcher(text: CharSequence, disablePrescriberDirectoryLookup: Boolean, watcher: TextWatcher) {
        if (disablePrescriberDirectoryLookup) {
            // withoutWatcher allows updating the EditText content without triggering the TextWatcher
            setTextWithoutWatcher(text, watcher)
        } else {
            setText(text)
        }
    }

    /**
     * These launchers are created as property initializers, so they exist from the moment the
     * fragment is constructed, before any view is built.
     */
    private val localitySelectLauncher = this.registerActivityResult { resultCode: Int, data: Intent? ->
        when (resultCode) {
            // `selectLocality` receives the chosen id, or null when the choice was erased or the
            // id is not a `String`.
            Activity.RESULT_OK -> presenter.selectLocality(data?.getSelectionIdentifierSerializable() as? String)
            // Result code sent by the selection screen when the user asks to add a locality
            104                -> addLocalityLauncher.launch(AddLocalityActivity.createIntent(presenter.getCabinetIdentifier().cabinetId, "choice"))
        }
    }

    /**
     * A cancelled picker changes nothing; an erased choice becomes `SpecialityCode.NONE`.
     * `valueOf` throws on an unknown name, and it round-trips here only because
     * `showSpecialityFilter` uses enum names as item ids.
     */
    private val specialityLauncher = this.registerActivityResult { resultCode: Int, data: Intent? ->
        if (resultCode != Activity.RESULT_OK) return@registerActivityResult
        // The returned id is accepted only if it is a `String`. Anything else is treated like an
        // erased choice.
        val value = data?.getSelectionIdentifierSerializable() as? String
        if (value != null) presenter.setSpeciality(SpecialityCode.valueOf(value)) else presenter.setSpeciality(SpecialityCode.NONE)
    }

    /**
     * A cancelled add screen changes nothing; if it returns no locality, `selectLocality` receives null.
     */
    private val addLocalityLauncher = this.registerActivityResult { resultCode: Int, data: Intent? ->
        if (resultCode == Activity.RESULT_OK) presenter.selectLocality(data?.getLocalityIdentifier()?.objectId)
    }

    /**
     * The result code is ignored. Only a returned intent carrying a non-null selected prescriber
     * id reaches `presenter.selectPrescriber`.
     */
    private val prescriberDirectoryLauncher = this.registerActivityResult { _, data: Intent? ->
        if (data != null) {
            val identifier = data.getSelectedCommonPrescriberId()
            if (identifier != null) presenter.selectPrescriber(identifier)
        }
    }
}
