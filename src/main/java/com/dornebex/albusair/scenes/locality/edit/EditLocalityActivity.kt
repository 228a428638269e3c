/*
 * Hosts the screen for editing an existing locality draft and saving it. The draft id must arrive
 * in the launch Intent, and it is shared by an editing-mode `MileageFragment` and the presenter.
 * An unsaved-changes flag on `unsavedChanges` drives two things: whether the save menu is
 * inflated, and, presumably, how the dialog shown on back or up behaves. The fragment raises that
 * flag through `onBackAction`, and it is carried across recreation in the saved state. The
 * presenter is started in `onCreate`, stopped in `onDestroy`, and reports back through the
 * `EditLocalityView` callbacks.
 */
package com.dornebex.albusair.scenes.locality.edit

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.ViewGroup
import app.cardreader2.CardReaderBaseActivity
import app.dialog.UpdateAlertDialog
import kilometers.zone.MileageFragment
import locality.edit.EditLocalityPresenter
import locality.edit.EditLocalityView
import app.scenes.activityfilter.ActivityMarkerPredicate
import app.snackbar.TimedSnackbar
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.utils.getDraftId
import com.dornebex.albusair.utils.getOrAddFragment
import com.dornebex.albusair.utils.hideKeyboard
import com.dornebex.albusair.utils.putDraftId
import com.dornebex.albusair.utils.withDraftId
import com.dornebex.albusair.utils.withEditing
import com.dornebex.albusair.utils.putLocalityIdentifier
import com.dornebex.albusair.utils.withArguments
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject
import resources.R

@ActivityMarkerPredicate.ActivityMarker class EditLocalityActivity : CardReaderBaseActivity(), EditLocalityView {

  companion object : KoinComponent {
    fun createIntent(draftId: CabinetObjIdentifier): Intent =
      Intent(get<Context>(), EditLocalityActivity::class.java).putDraftId(draftId)
  }

  // Resolved through the companion's Koin root scope
  val presenter: EditLocalityPresenter by inject()
  /**
   * Starts without the updated flag, unlike the add screen; the flag is set only by the restore in
   * `onCreate` or by the fragment's callback.
   */
  private val unsavedChanges = UpdateAlertDialog()

  private lateinit var snackBarWrapper: ViewGroup

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // Fails fast with an `IllegalStateException` before any layout is inflated if the Intent
    // carries no draft id.
    val draftId = intent.getDraftId() ?: error("Missing draft id")

    setContentView(R.layout.activity_edit_locality)

    setSupportActionBar(findViewById(R.id.edit_locality_toolbar))
    supportActionBar?.setDisplayHomeAsUpEnabled(true)

    // Passes `withEditing(true)` so the fragment opens the existing draft rather than a blank one.
    val fragment = getOrAddFragment(R.id.edit_locality_fragment_container) {
      MileageFragment().withArguments {
        withEditing(true)
        withDraftId(draftId)
      }
    }

    // Restores the changed flag written by `onSaveInstanceState`, so the save action and
    // unsaved-changes state survive rotation.
    if (savedInstanceState?.getBoolean("com.dornebex.albusair.STATE_HAS_BEEN_CHANGED") == true) {
      unsavedChanges.markAsUpdated()
    }

    (fragment as? MileageFragment)?.onBackAction = {
      unsavedChanges.markAsUpdated()
      invalidateOptionsMenu()
    }

    // Views and presenter wiring follow here; `presenter.start()` runs last, once the view and the
    // draft id are both set.
    snackBarWrapper = findViewById(R.id.edit_locality_snackbar_wrapper)

    presenter.setValue(this)
    presenter.draftId = draftId
    presenter.start()
  }

  override fun onCreateOptionsMenu(menu: Menu): Boolean {
    // The save action exists only once something changed. For example, the first menu pass after
    // launch has no save item; after the fragment's callback calls `invalidateOptionsMenu`, this
    // runs again and inflates it.
    if (unsavedChanges.hasBeenUpdated) {
      menuInflater.inflate(R.menu.edit_locality, menu)
    }
    return super.onCreateOptionsMenu(menu)
  }

  override fun onBackPressed() {
    unsavedChanges.show(this)
  }

  override fun onDestroy() {
    super.onDestroy()
    // Paired with `presenter.start()` in `onCreate`.
    presenter.stop()
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean =
    when (item.itemId) {
      android.R.id.home -> {
        unsavedChanges.show(this)
        true
      }
      // Hides the keyboard before saving so a resulting error snackbar stays visible.
      R.id.action_save_locality -> {
        hideKeyboard()
        presenter.save()
        true
      }
      else -> super.onOptionsItemSelected(item)
    }

  override fun onSaveInstanceState(outState: Bundle) {
    // Uses the same key that `onCreate` reads back.
    outState.putBoolean("com.dornebex.albusair.STATE_HAS_BEEN_CHANGED", unsavedChanges.hasBeenUpdated)

    super.onSaveInstanceState(outState)
  }

  override fun showMissingNameError() {
    TimedSnackbar.showSuccessIn(snackBarWrapper, R.string.locality_error_title, R.string.locality_error_missing_name).show()
  }

  override fun showMissingZipCodeError() {
    TimedSnackbar.showSuccessIn(snackBarWrapper, R.string.locality_error_title, R.string.locality_error_missing_zip_code).show()
  }

  override fun showMissingKmMainTypeError() {
    TimedSnackbar.showSuccessIn(snackBarWrapper, R.string.locality_error_title, R.string.locality_error_km_main_type_unset).show()
  }

  override fun showUnknownError() {
    // Uses the edit-specific title with the generic error message.
    TimedSnackbar.showSuccessIn(snackBarWrapper, R.string.edit_locality_error_title, R.string.generic_error).show()
  }

  /**
   * Returns the saved locality's identifier with `RESULT_OK` and closes the screen.
   */
  override fun onLocalitySaved(localityId: CabinetObjIdentifier) {
    setResult(RESULT_OK, Intent().putLocalityIdentifier(localityId))
    finish()
  }
}
