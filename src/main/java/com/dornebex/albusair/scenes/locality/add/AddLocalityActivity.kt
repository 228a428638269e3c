/*
 * Hosts the screen for creating a new locality and relays its outcome to the caller. The caller
 * builds the launch Intent with `createIntent`. `onCreate` resolves a draft identifier and hands
 * that same id to both the embedded `MileageFragment` and the presenter, so both work on the same
 * draft. The toolbar's create action hands control to the presenter. The presenter answers through
 * the `AddLocalityView` callbacks: either an error snackbar or `onLocalityCreated`, which returns
 * the new id as the activity result and closes the screen.
 */
package com.dornebex.albusair.scenes.locality.add

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.ViewGroup
import app.cardreader2.CardReaderBaseActivity
import app.dialog.UpdateAlertDialog
import app.locality.add.AddLocalityPresenter
import app.locality.add.AddLocalityView
import app.scenes.activityfilter.ActivityMarkerPredicate
import app.snackbar.TimedSnackbar
import analytics.Analytics
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.utils.withLocalityZipCode
import com.dornebex.albusair.utils.withLocalityName
import com.dornebex.albusair.utils.withDraftId
import com.dornebex.albusair.utils.getDraftId
import com.dornebex.albusair.utils.getLocalityName
import com.dornebex.albusair.utils.getLocalityZipCode
import com.dornebex.albusair.utils.getOrAddFragment
import com.dornebex.albusair.utils.getOrCreateDraftIdentifier
import com.dornebex.albusair.utils.getOrigin
import com.dornebex.albusair.utils.hideKeyboard
import com.dornebex.albusair.utils.putCabinetId
import com.dornebex.albusair.utils.putDraftId
import com.dornebex.albusair.utils.putLocalityIdentifier
import com.dornebex.albusair.utils.putLocalityName
import com.dornebex.albusair.utils.putLocalityZipCode
import com.dornebex.albusair.utils.putOrigin
import com.dornebex.albusair.utils.withArguments
import com.dornebex.albusair.utils.withString
import kilometers.zone.MileageFragment
import org.koin.android.ext.android.inject
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import resources.R

@ActivityMarkerPredicate.ActivityMarker class AddLocalityActivity : CardReaderBaseActivity(), AddLocalityView {

  companion object : KoinComponent {
    /**
     * Builds the launch Intent with the Koin-resolved `Context`. Name and zip code are optional
     * prefills, and `onCreate` forwards them unchanged to the fragment.
     */
    fun createIntent(
      cabinetId: String,
      origin: String,
      localityName: String? = null,
      localityZipCode: String? = null,
    ): Intent {
      return Intent(get<Context>(), AddLocalityActivity::class.java)
        .putOrigin(origin)
        .putLocalityName(localityName)
        .putLocalityZipCode(localityZipCode)
        .putCabinetId(cabinetId)
    }
  }

  val presenter: AddLocalityPresenter by inject()
  /**
   * Created already flagged as updated, so leaving through back or up goes through the
   * unsaved-changes dialog from the first moment, even before anything is typed.
   */
  private val unsavedChanges = UpdateAlertDialog(hasBeenUpdated = true)

  private lateinit var snackBarWrapper: ViewGroup

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_add_locality)

    setSupportActionBar(findViewById(R.id.add_locality_toolbar))
    supportActionBar?.setDisplayHomeAsUpEnabled(true)

    // Takes `savedInstanceState` so a recreated activity can recover its draft instead of starting
    // a new one; `onSaveInstanceState` writes the id that is read back here.
    val draftIdentifier = intent.getOrCreateDraftIdentifier(savedInstanceState)
    // The lambda only builds the fragment, passing the draft id plus any name or zip code
    // prefilled through `createIntent`.
    getOrAddFragment(R.id.add_locality_fragment_container) {
      MileageFragment().withArguments {
        withDraftId(draftIdentifier)
        withLocalityName(intent.getLocalityName())
        withLocalityZipCode(intent.getLocalityZipCode())
      }
    }

    snackBarWrapper = findViewById(R.id.add_locality_snackbar_wrapper)

    // Attaches this activity as the view and sets the draft id before the user can pick the create
    // action, which calls into the presenter.
    presenter.setValue(this)
    presenter.draftId = draftIdentifier
  }

  override fun onCreateOptionsMenu(menu: Menu): Boolean {
    menuInflater.inflate(R.menu.add_locality, menu)
    return true
  }

  /**
   * Does not call super, so the activity closes only through whatever the dialog does.
   */
  override fun onBackPressed() {
    unsavedChanges.show(this)
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean =
    when (item.itemId) {
      android.R.id.home -> {
        unsavedChanges.show(this)
        true
      }
      // Hides the keyboard first so an error snackbar raised by the presenter is not covered by
      // it.
      R.id.action_create_locality -> {
        hideKeyboard()
        presenter.onActionCreateLocalitySelected()
        true
      }
      else -> super.onOptionsItemSelected(item)
    }

  override fun onSaveInstanceState(outState: Bundle) {
    // Writes the draft id before super runs, so it is in the bundle that
    // `getOrCreateDraftIdentifier` receives on recreation.
    outState.withDraftId(intent.getDraftId())
    super.onSaveInstanceState(outState)
  }

  /**
   * Each error callback shows a timed snackbar inside `snackBarWrapper` with a title and a message
   * resource.
   */
  override fun showMissingNameError() {
    TimedSnackbar.showSuccessIn(snackBarWrapper, R.string.locality_error_title, R.string.locality_error_missing_name).show()
  }

  override fun showMissingZipCodeError() {
    TimedSnackbar.showSuccessIn(snackBarWrapper, R.string.locality_error_title, R.string.locality_error_missing_zip_code).show()
  }

  override fun showKmMainTypeUnsetError() {
    TimedSnackbar.showSuccessIn(snackBarWrapper, R.string.locality_error_title, R.string.locality_error_km_main_type_unset).show()
  }

  override fun showUnknownError() {
    // Uses the generic error string as both title and message.
    TimedSnackbar.showSuccessIn(snackBarWrapper, R.string.generic_error, R.string.generic_error).show()
  }

  override fun onLocalityCreated(localityId: CabinetObjIdentifier) {
    // Logs the creation event tagged with the origin supplied in `createIntent`.
    Analytics.logEvent("common_created_locality", Bundle().withString("origin", intent.getOrigin()))

    // Returns the new locality's identifier to the caller with `RESULT_OK`, then closes the
    // screen.
    setResult(RESULT_OK, Intent().putLocalityIdentifier(localityId))
    finish()
  }
}
