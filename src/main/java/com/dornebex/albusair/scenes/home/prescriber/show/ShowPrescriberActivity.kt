/*
 * Shows one prescriber's record as a read-only screen of labelled rows, a map and tappable phone
 * and email rows, all filled in by an injected CabinetDetailView presenter. onCreate binds every
 * view first, then hands the presenter this activity, opens the prescriber named by the intent's
 * identifier and starts it. The presenter then calls back through the PrescriptionFormView
 * methods. These either write a value into a row or write the not_provided text in placeholder
 * colour, and they enable or disable the rows that respond to taps. Returning from the editor
 * reloads the presenter and shows a snackbar. onDestroy unbinds the map and stops the presenter.
 */
package com.dornebex.albusair.scenes.home.prescriber.show

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import analytics.Analytics
import analytics.Breadcrumbs
import app.cabinet.view.CabinetDetailView
import app.cabinet.view.PrescriptionFormView
import app.cardreader2.CardReaderBaseActivity
import com.dornebex.albusair.models.CabinetObjDefinition
import com.dornebex.albusair.models.core.Prescriber
import com.dornebex.albusair.models.enums.PracticeMode
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.common.callbacks.CabinetModelCallback
import com.dornebex.albusair.scenes.home.patient.show.detail.map.FullscreenMapActivity
import com.dornebex.albusair.scenes.home.prescriber.edit.EditPrescriberActivity
import com.dornebex.albusair.utils.dialNumber
import com.dornebex.albusair.utils.getPrescriberIdentifier
import com.dornebex.albusair.utils.putPrescriberIdentifier
import com.dornebex.albusair.utils.registerIntentResultCallback
import com.dornebex.albusair.utils.setDefaultTextColor
import com.dornebex.albusair.utils.setFieldLabel
import com.dornebex.albusair.utils.setPlaceholderColor
import com.dornebex.albusair.utils.setTextValue
import com.dornebex.albusair.utils.setVisible
import com.dornebex.albusair.utils.withString
import com.dornebex.albusair.views.maps.AlbusMapView
import com.google.android.gms.maps.model.LatLng
import org.koin.android.ext.android.get
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject
import resources.R
import app.snackbar.TimedSnackbar
import text.format.HtmlTextFormatter.Companion.formatResource

class ShowPrescriberActivity : CardReaderBaseActivity(), PrescriptionFormView,
  CabinetModelCallback.CabinetObjProvider {
  // Views
  private lateinit var cabinetInfo: TextView
  /**
   * Cabinet row container, hidden by showAddressPicker and made visible again by setFirstName or
   * onSubmit.
   */
  private lateinit var cabinetView: View
  private lateinit var cellPhoneInfo: TextView
  private lateinit var deskPhoneInfo: TextView
  private lateinit var emailInfo: TextView
  private lateinit var faxInfo: TextView
  private lateinit var firstNameInfo: TextView
  private lateinit var invoicingNumberInfo: TextView
  private lateinit var lastNameInfo: TextView
  private lateinit var mapView: AlbusMapView
  private lateinit var ssiadInfo: TextView
  private lateinit var personalPhoneInfo: TextView
  private lateinit var practiceInfo: TextView
  private lateinit var sesamInfo: TextView
  private lateinit var snackbarWrapper: ViewGroup
  /**
   * Tooltip row shown by showPhoneError and hidden by showAddressError.
   */
  private lateinit var tooltipView: TextView

  // State fields
  private var showMenu = true

  // Presenter
  val presenter by inject<CabinetDetailView>()

  /**
   * All lateinit views must be assigned before the presenter block at the end, because presenter
   * callbacks write straight into them.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_show_prescriber)
    setSupportActionBar(findViewById(R.id.show_prescriber_toolbar))
    supportActionBar?.setDisplayHomeAsUpEnabled(true)

    snackbarWrapper = findViewById(R.id.show_prescriber_snackbar_wrapper)

    // Requiring a null savedInstanceState keeps the creation snackbar from reappearing when the
    // activity is recreated. A missing extra defaults to false.
    if (
      savedInstanceState == null &&
      intent != null &&
      intent.getBooleanExtra("com.dornebex.albusair.EXTRA_SHOW_CREATION_SUCCESS", false)
    )
      TimedSnackbar.showWarningIn(snackbarWrapper, R.string.prescriber_creation_success).show()

    findViewById<View>(R.id.section_billing).setFieldLabel(R.string.section_billing_info)
    findViewById<View>(R.id.section_contact).setFieldLabel(R.string.section_contact_info)
    findViewById<View>(R.id.section_location).setFieldLabel(R.string.section_location_info)
    findViewById<View>(R.id.section_identity).setFieldLabel(R.string.section_identity_info)

    tooltipView = findViewById<TextView>(R.id.prescriber_tooltip).setTextValue(R.string.prescriber_tooltip_text.formatResource()
    )

    // The cabinet row is used only for display here, so it takes no clicks or focus.
    cabinetView = findViewById<View>(R.id.prescriber_cabinet).apply {
      isClickable = false
      isFocusable = false
    }
    cabinetInfo = findViewById(R.id.cabinet_item_title)

    // Hidden view
    findViewById<View>(R.id.cabinet_item_start_icon).visibility = View.GONE
    findViewById<View>(R.id.cabinet_item_end_icon).visibility = View.GONE

    // Each field is an included row layout with the same row_label and row_value ids. run scopes
    // findViewById to that row, and its last expression, the value TextView, is what gets stored.
    lastNameInfo = findViewById<View>(R.id.prescriber_last_name).run{
      findViewById<TextView>(R.id.row_label).setText(R.string.last_name_label)
      findViewById<TextView>(R.id.row_value)
    }

    firstNameInfo = findViewById<View>(R.id.prescriber_first_name).run{
      findViewById<TextView>(R.id.row_label).setText(R.string.first_name_label)
      findViewById<View>(R.id.row_divider).visibility = View.GONE
      findViewById<TextView>(R.id.row_value)
    }

    // The map is bound to the activity lifecycle here and unbound in onDestroy. A tap asks the
    // presenter to open the map, which comes back through setLocation.
    mapView = findViewById<AlbusMapView>(R.id.prescriber_map).apply {
      bindLifecycle(lifecycle)
      onClickHandler = { presenter.openMap() }
    }

    emailInfo = findViewById<View>(R.id.prescriber_email).run {
      findViewById<TextView>(R.id.row_label).setText(R.string.email_label)
      findViewById<View>(R.id.row_divider).visibility = View.GONE

      findViewById<TextView>(R.id.row_value).apply {
        setOnClickListener { presenter.openEmail() }
      }
    }

    // phoneClickListener is declared further down, but property initializers run during
    // construction, before onCreate, so it is already set here.
    deskPhoneInfo = findViewById<View>(R.id.prescriber_desk_phone).run {
      findViewById<TextView>(R.id.row_label).setText(R.string.desk_phone_label)
      findViewById<TextView>(R.id.row_value).apply {
        setOnClickListener(phoneClickListener)

      }
    }

    faxInfo = findViewById<View>(R.id.prescriber_fax).run {
      findViewById<TextView>(R.id.row_label).setText(R.string.fax_label)
      findViewById(R.id.row_value)
    }

    cellPhoneInfo = findViewById<View>(R.id.prescriber_cell_phone).run{
      findViewById<TextView>(R.id.row_label).setText(R.string.cell_phone_label)
      findViewById<TextView>(R.id.row_value).apply {
        setOnClickListener(phoneClickListener)
      }
    }

    personalPhoneInfo = findViewById<View>(R.id.prescriber_personal_phone).run {
      findViewById<TextView>(R.id.row_label).setText(R.string.personal_phone_label)
      findViewById<View>(R.id.row_divider).visibility = View.GONE

      findViewById<TextView>(R.id.row_value).apply {
        setOnClickListener(phoneClickListener)
      }
    }

    ssiadInfo = findViewById<View>(R.id.prescriber_ssiad).run{
      findViewById<TextView>(R.id.row_label).setText(R.string.ssiad_label)
      findViewById(R.id.row_value)
    }

    sesamInfo = findViewById<View>(R.id.prescriber_sesam).run {
      findViewById<TextView>(R.id.row_label).setText(R.string.sesam_label)
      findViewById(R.id.row_value)
    }

    practiceInfo = findViewById<View>(R.id.prescriber_practice).run {
      findViewById<TextView>(R.id.row_label).setText(R.string.practice_label)
      findViewById(R.id.row_value)
    }

    invoicingNumberInfo = findViewById<View>(R.id.prescriber_invoicing_number).run {
      findViewById<TextView>(R.id.row_label).setText(R.string.invoicing_number_label)
      findViewById<View>(R.id.row_divider).visibility = View.GONE
      findViewById(R.id.row_value)
    }

    // Title stays blank until the presenter supplies a name through setLastName.
    title = ""

    // Order matters: the view must be set before openPrescriber and start trigger callbacks. The
    // identifier is the one createIntent stored with putPrescriberIdentifier.
    with(presenter) {
      setValue(this@ShowPrescriberActivity)
      openPrescriber(intent.getPrescriberIdentifier())
      start()
    }
  }

  /**
   * showMenu turns false after close(), and invalidateOptionsMenu re-runs this method, so the edit
   * action is then simply not inflated.
   */
  override fun onCreateOptionsMenu(menu: Menu): Boolean {
    if (showMenu) menuInflater.inflate(R.menu.menu_show_prescriber, menu)

    return super.onCreateOptionsMenu(menu)
  }

  override fun onDestroy() {
    super.onDestroy()
    // Pairs with bindLifecycle in onCreate, and stops the presenter so it no longer calls into
    // this destroyed activity.
    mapView.unbindLifecycle(lifecycle)
    presenter.stop()
  }

  /**
   * Up navigation finishes the screen. The edit action goes through the presenter, which can
   * answer with showDraft.
   */
  override fun onOptionsItemSelected(item: MenuItem): Boolean =
    when {
      item.itemId == android.R.id.home -> {
        finish()
        true
      }
      item.itemId == R.id.prescriber_menu_action -> {
        presenter.editPrescriber()
        true
      }
      else -> {
        super.onOptionsItemSelected(item)
      }
    }

  /*** CabinetModelCallback.CabinetObjProvider ***/
  override fun getCabinetObjDefinition(): CabinetObjDefinition =
    CabinetObjDefinition(
      Prescriber::class,
      intent.getPrescriberIdentifier()
    )

  /*** PrescriptionFormView ***/
  override fun showAddressError() {
    tooltipView.setVisible(false)
  }

  override fun showAddressPicker() {
    cabinetView.visibility = View.GONE
  }

  override fun showAddressSuggestions() {
    // Empty-value callbacks show not_provided with setPlaceholderColor(true). The matching set*
    // callbacks pass false or call setDefaultTextColor to restore normal text.
    firstNameInfo.setText(R.string.not_provided)
    firstNameInfo.setPlaceholderColor(true)
  }

  override fun showPhoneError() {
    tooltipView.setVisible(true)
  }

  override fun showNameError() {
    lastNameInfo.setText(R.string.not_provided)
    lastNameInfo.setPlaceholderColor(true)
  }

  override fun showSaveError() {
    // A disabled view does not perform clicks, so phoneClickListener cannot fire while this row
    // shows no number.
    cellPhoneInfo.isEnabled = false
    cellPhoneInfo.setText(R.string.not_provided)
    cellPhoneInfo.setPlaceholderColor(true)
  }

  override fun showSaveSuccess() {
    deskPhoneInfo.apply {
      isEnabled = false
      setText(R.string.not_provided)
      setPlaceholderColor(true)
    }
  }

  override fun showSiadHint() {
    invoicingNumberInfo.setText(R.string.not_provided)
    invoicingNumberInfo.setPlaceholderColor(true)
  }

  override fun setZipCode(value: String) {
    // setZipCode writes its value into the fax row.
    faxInfo.text = value
    faxInfo.setPlaceholderColor(false)
  }

  override fun setFirstName(name: String) {
    // The cabinet row becomes visible whenever it gets content, either a name here or not_provided
    // in onSubmit.
    cabinetView.visibility = View.VISIBLE
    cabinetInfo.text = name
  }

  override fun onSubmit() {
    cabinetView.visibility = View.VISIBLE
    cabinetInfo.setText(R.string.not_provided)
  }

  override fun setLastName(name: String) {
    title = name
  }

  override fun setBirthDate(value: String) {
    lastNameInfo.text = value
    lastNameInfo.setPlaceholderColor(false)
  }

  /**
   * The map is shown only once an address arrives, and hideKeyboard hides it again. showLocation
   * receives latlng even when it is null.
   */
  override fun setAddress(address: String, city: String, latlng: LatLng?) {
    mapView.visibility = View.VISIBLE
    mapView.setAddress(address, city)
    mapView.showLocation(latlng)
  }

  override fun setPrescriberName(value: String) {
    // setPrescriberName writes into the email row and enables it, so a tap reaches
    // presenter.openEmail.
    emailInfo.text = value
    emailInfo.setDefaultTextColor()
    emailInfo.isEnabled = true
  }

  override fun setNotes(value: String) {
    firstNameInfo.text = value
    firstNameInfo.setPlaceholderColor(false)
  }

  override fun setSpecialityLabel(value: String) {
    // Re-enabling restores the dial-on-tap behaviour that showSaveError turned off.
    cellPhoneInfo.isEnabled = true
    cellPhoneInfo.text = value
    cellPhoneInfo.setDefaultTextColor()
  }

  override fun setPhone(value: String) {
    personalPhoneInfo.apply {
      isEnabled = true
      text = value

      setDefaultTextColor()
    }
  }

  override fun setEmail(value: String) {
    // setEmail writes into the desk phone row and enables it for dialling.
    deskPhoneInfo.apply {
      isEnabled = true
      text = value

      setDefaultTextColor()
    }
  }

  override fun showDraft(draftId: CabinetObjIdentifier) {
    // The editor's result arrives in editLauncher, which reloads the presenter.
    editLauncher.launch(EditPrescriberActivity.createIntent(draftId))
  }

  override fun setLocation(address: String, latlng: LatLng?, prescriberName: String) {
    // With no coordinates nothing is launched. The fullscreen map needs latitude and longitude.
    latlng?.let {
      val intent = FullscreenMapActivity.createIntent(
        address,
        it.latitude,
        it.longitude,
        prescriberName
      )

      startActivity(intent)
    }
  }

  override fun setNumber(number: String) {
    invoicingNumberInfo.text = number
    invoicingNumberInfo.setPlaceholderColor(false)
  }

  override fun hideKeyboard() {
    mapView.visibility = View.GONE
  }

  override fun showEmptyState() {
    emailInfo.apply {
      setText(R.string.not_provided)
      setPlaceholderColor(true)
      isEnabled = false
    }
  }

  override fun clearErrors() {
    personalPhoneInfo.apply {
      isEnabled = false
      setText(R.string.not_provided)
      setPlaceholderColor(true)
    }
  }

  /**
   * The boolean is shown as the yes or no string resource, and setSiadStatus does the same.
   */
  override fun setSesamRalleno(hasSesamRalleno: Boolean) {
    sesamInfo.setText(
      if (hasSesamRalleno) R.string.yes else R.string.no
    )
  }

  override fun setPracticeMode(practiceMode: PracticeMode) {
    practiceInfo.setText(practiceMode.labelResId)
  }

  override fun setSiadStatus(hasHadSSiad: Boolean) {
    ssiadInfo.setText(
      if (hasHadSSiad) R.string.yes else R.string.no
    )
  }

  override fun showPrescriberPicker() {
    faxInfo.apply {
      setText(R.string.not_provided)
      setPlaceholderColor(true)
    }
  }

  override fun close() {
    // Hides the edit action for the rest of this screen's life. The flag is not saved across
    // recreation.
    showMenu = false
    invalidateOptionsMenu()
  }

  override fun setPrescriberEmail(email: String) {
    // The chooser gets an empty title. EXTRA_EMAIL takes an array of recipients, here just the one
    // address.
    startActivity(
      Intent.createChooser(
        Intent(Intent.ACTION_SEND)
          .setType("message/rfc822")
          .putExtra(Intent.EXTRA_EMAIL, arrayOf(email)),
        ""
      )
    )
  }

  override fun setFormattedPhone(formattedNumber: String) {
    // Breadcrumbs comes from Koin. findLast picks a recent screen tag from the listed names, and a
    // null result is logged as "unknown".
    val breadcrumbs: Breadcrumbs = get()
    val origin = breadcrumbs.findLast("agenda", "patient", "prescriber", "afaire", "afaire_me")
      ?: "unknown"

    Analytics.logEvent("common_prescriber_phone", Bundle().withString("origin", origin))

    this.dialNumber(formattedNumber)
  }

  /** LISTENERS **/
  private val phoneClickListener = { view: View ->
    when (view) {
      // Views are matched by reference against the three phone rows, so a tap on any other view
      // does nothing. The explicit Unit makes the lambda fit setOnClickListener.
      cellPhoneInfo -> presenter.dialMobilePhone()
      deskPhoneInfo -> presenter.dialDeskPhone()
      personalPhoneInfo -> presenter.dialPersonalPhone()
    }
    Unit
  }

  /**
   * Assigned during construction, like phoneClickListener. After an edit the presenter reloads its
   * data and a success snackbar is shown in snackbarWrapper.
   */
  private val editLauncher = registerIntentResultCallback {
    presenter.reload()

    TimedSnackbar
      .showWarningIn(snackbarWrapper, R.string.prescriber_edit_success)
      .show()
  }

  /**
   * Being a KoinComponent lets the companion get a Context without an activity instance. isNew
   * defaults to false, and only true makes onCreate show the creation snackbar.
   */
  companion object : KoinComponent {
    fun createIntent(prescriberId: CabinetObjIdentifier, isNew: Boolean = false) =
      get<Context>().let {
        Intent(it, ShowPrescriberActivity::class.java)
          .putExtra("com.dornebex.albusair.EXTRA_SHOW_CREATION_SUCCESS", isNew)
          .putPrescriberIdentifier(prescriberId)
      }
  }
}
