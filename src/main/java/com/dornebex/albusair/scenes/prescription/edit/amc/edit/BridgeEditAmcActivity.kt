/*
 * Hosts the AMC form of one draft and returns the edited AmcData to the caller. createIntent packs
 * a draft id, a rights support type and a scan flag into an Intent, and onCreate reads them back
 * to build an AmcFormFragment that is added only once. A Koin-injected presenter gets this view
 * and the draft id, then is started; onDestroy stops it. When the fragment reports a dismiss, a
 * changed flag is set and kept across recreation, which makes the done menu item appear; that item
 * calls presenter.onValidateClick. The presenter answers through the view methods, either with
 * error snackbars or with finishWithResult, which sets RESULT_OK and closes the screen.
 */
package com.dornebex.albusair.scenes.prescription.edit.amc.edit

import Hd.AmcEditPresenter
import amcedit.AmcEditView
import app.amc.draft.AmcFormFragment
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.cardreader2.CardReaderBaseActivity
import com.dornebex.albusair.models.enums.am.RightsSupportType
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.common.amc.models.AmcData
import com.dornebex.albusair.utils.getDraftId
import com.dornebex.albusair.utils.getRightSupportType
import com.dornebex.albusair.utils.hideKeyboard
import com.dornebex.albusair.utils.getScanAllowed
import com.dornebex.albusair.utils.putAmcData
import com.dornebex.albusair.utils.putDraftId
import com.dornebex.albusair.utils.putRightSupportType
import com.dornebex.albusair.utils.putScanAllowed
import com.dornebex.albusair.utils.withArguments
import com.dornebex.albusair.utils.withDraftId
import com.dornebex.albusair.utils.withRightsSupportType
import com.dornebex.albusair.utils.withScanAllowed
import app.dialog.DialogBuilder
import app.scenes.activityfilter.ActivityMarkerPredicate.ActivityMarker
import org.koin.android.ext.android.inject
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import res.R
import app.snackbar.TimedSnackbar

/**
 * Activity that shows the AMC form of a draft and returns the edited [AmcData].
 */
@ActivityMarker
class BridgeEditAmcActivity : CardReaderBaseActivity(), AmcEditView {

    /**
     * Injected lazily by Koin and first touched in onCreate, where it must get the view and draft
     * id before start is called.
     */
    private val presenter: AmcEditPresenter by inject()

    /**
     * Set in onCreate after setContentView, and every show...Error method anchors its snackbar
     * here; as a lateinit it throws if one of them runs before that assignment.
     */
    private lateinit var snackbarWrapper: ViewGroup

    /**
     * Becomes true once the form fragment reports a dismiss, and only then is the done menu item
     * inflated.
     */
    private var hasBeenChanged = false

    override fun showConnectionError() {
        TimedSnackbar.showSuccessIn(snackbarWrapper, R.string.error_title, R.string.connection_error).show()
    }

    /**
     * The companion is a KoinComponent, so createIntent can get a Context from Koin without the
     * caller passing one.
     */
    companion object : KoinComponent {
        /**
         * Creates an [Intent] used to start this activity.
         * @param draftId ID of the parent draft
         * @param rightsSupportType Rights support type
         * @param scanAllowed Whether scanning is allowed
         * @return An [Intent] to pass to startActivityForResult
         */
        fun createIntent(
            draftId: CabinetObjIdentifier,
            rightsSupportType: RightsSupportType,
            scanAllowed: Boolean
        ): Intent {
            // The Context comes from the Koin container, so Koin must be started before
            // createIntent is called.
            val context = get<Context>()
            return Intent(context, BridgeEditAmcActivity::class.java)
                .putDraftId(draftId)
                .putRightSupportType(rightsSupportType)
                .putScanAllowed(scanAllowed)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing draft id throws before any view or fragment is built, because both the
        // fragment arguments and the presenter need it.
        val draftId = intent.getDraftId() ?: throw IllegalStateException("Missing draft id")

        setContentView(R.layout.activity_edit_amc)

        setSupportActionBar(findViewById(R.id.edit_amc_toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        setTitle(R.string.edit_amc_activity_title)

        val containerId = R.id.edit_amc_fragment_container

        // After recreation the fragment manager restores the earlier fragment into the container,
        // so a new form is created and added only when none is found there.
        var fragment: Fragment? = supportFragmentManager.findFragmentById(containerId)

        if (fragment == null) {
            fragment = AmcFormFragment().withArguments {
                withDraftId(draftId)
                    .withRightsSupportType(intent.getRightSupportType())
                    .withScanAllowed(intent.getScanAllowed(true))
            }
                supportFragmentManager
                    .beginTransaction()
                    .add(containerId, fragment)
                    .commit()
        }

        // Reads back the flag saved under the same key in onSaveInstanceState and falls back to
        // false on first launch; the dismiss listener set just after is reassigned on every
        // creation because a restored fragment is a new instance without it.
        hasBeenChanged = savedInstanceState?.getBoolean(
            "com.dornebex.albusair.STATE_HAS_BEEN_CHANGED"
        ) ?: false

        (fragment as? AmcFormFragment)?.onDismissAction = {
            hasBeenChanged = true
            invalidateOptionsMenu()
        }

        snackbarWrapper = findViewById(R.id.edit_amc_snackbar_wrapper)

        // The view is attached and the draft id set before start, so the presenter has both when
        // it begins work.
        presenter.setValue(this)
        presenter.draftId = draftId
        presenter.start()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // onDismissAction calls invalidateOptionsMenu, which rebuilds this menu so the done item
        // appears once the flag turns true.
        if (hasBeenChanged) {
            menuInflater.inflate(R.menu.edit_amc_memberdone, menu)
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.stop()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Up finishes without calling setResult, so the caller receives RESULT_CANCELED and no
            // AmcData.
            android.R.id.home -> {
                finish()
                true
            }
                R.id.memberdone_menu -> {
                // The soft keyboard is hidden before the presenter is asked to validate the form.
                hideKeyboard()
                presenter.onValidateClick()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // This key must match the one read in onCreate, or the changed flag and the done item are
        // lost on recreation.
        outState.putBoolean("com.dornebex.albusair.STATE_HAS_BEEN_CHANGED", hasBeenChanged)
        super.onSaveInstanceState(outState)
    }

    /**
     * The fourth button calls presenter.onAmeTypeReset; the first button has no action attached.
     */
    override fun showDiscardDialog() {
        DialogBuilder(this, 1)
            .setTitle(R.string.edit_amc_discard_draft_title)
            .setMessage(R.string.edit_amc_discard_draft_message)
            .setFourthButton(R.string.edit_amc_discard_draft_keep_administrations) {
                presenter.onAmeTypeReset()
            }
            .setFirstButton(R.string.cancel)
            .show()
    }

    override fun showNetworkError() {
        TimedSnackbar
            .showSuccessIn(snackbarWrapper, R.string.error_title, R.string.srv_unreachable)
            .show()
    }

    override fun showLoadError() {
        TimedSnackbar
            .showSuccessIn(snackbarWrapper, R.string.error_title, R.string.error_cannot_load)
            .show()
    }

    override fun showSaveFailed() {
        TimedSnackbar
            .showSuccessIn(snackbarWrapper, R.string.error_title, R.string.error_cannot_save)
            .show()
    }

    override fun showUnknownError() {
        TimedSnackbar
            .showSuccessIn(snackbarWrapper, R.string.function_unknown_title, R.string.function_unknown_text)
            .show()
    }

    override fun showSaveError() {
        TimedSnackbar
            .showSuccessIn(snackbarWrapper, R.string.error_title, R.string.error_cannot_save)
            .show()
    }

    override fun finishWithResult(data: AmcData) {
        // The AmcData goes into the result Intent, so a caller that started this screen from
        // createIntent gets it with RESULT_OK.
        setResult(Activity.RESULT_OK, Intent().putAmcData(data))
        finish()
    }

    override fun showPermissionError() {
        TimedSnackbar
            .showSuccessIn(snackbarWrapper, R.string.permission_error_title, R.string.error_cannot_save)
            .show()
    }
}
