/*
 * Hosts the direct flash mutual-insurance form for one draft, whose id comes from the launching
 * intent built by createIntent. onCreate adds or reuses an AmcFormFragment for that draft and
 * wires a presenter to this activity, starting it; onDestroy stops it. The fragment's dismiss
 * callback marks the UpdateAlertDialog as updated, which makes the toolbar show a validate action
 * that hands the draft to the presenter. The presenter calls back into the DraftMutualView
 * methods: a save finishes with RESULT_OK, and each failure shows its own snackbar. The updated
 * flag is saved and restored across recreation under a fixed key.
 */
package com.dornebex.albusair.scenes.home.patient.form.amc.directflash

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.ViewGroup
import analytics.Breadcrumbs
import app.amc.draft.AmcFormFragment
import app.cardreader2.CardReaderBaseActivity
import app.dialog.UpdateAlertDialog
import app.ids.IdResources
import app.ids.ResourceIds
import app.ids.StringResources
import app.ids.ViewIds
import app.patient.amc.DraftMutualContract
import app.patient.amc.DraftMutualView
import app.snackbar.TimedSnackbar
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.utils.getDraftId
import com.dornebex.albusair.utils.hideKeyboard
import com.dornebex.albusair.utils.putDraftId
import com.dornebex.albusair.utils.withArguments
import com.dornebex.albusair.utils.withDraftId
import org.koin.android.ext.android.get
import org.koin.core.component.KoinComponent

class DirectIxveRenActivity : CardReaderBaseActivity(), DraftMutualView {

    /**
     * Holds the hasBeenUpdated flag behind the validate menu item and is shown on back and up
     * navigation.
     */
    private val editor: UpdateAlertDialog = UpdateAlertDialog()

    /**
     * Resolved lazily from Koin on first access, so it is created during onCreate.
     */
    private val presenter: DraftMutualContract by getKoin().inject()

    private lateinit var snackbarWrapper: ViewGroup

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Fails fast when the intent carries no draft id, as happens when the activity is started
        // without createIntent.
        val draftId = intent.getDraftId()
            ?: throw IllegalStateException("Missing draft id")
        setContentView(IdResources.activity_direct_flash_mutual)

        setSupportActionBar(findViewById(ViewIds.direct_flash_mutual_toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setTitle(ResourceIds.direct_flash_mutual_title)

        get<Breadcrumbs>().add("flashmutuelle")

        // Reuse the fragment restored after a recreation, otherwise add a new one
        var fragment = supportFragmentManager
            .findFragmentById(ViewIds.direct_flash_mutual_container) as? AmcFormFragment

        // Adds a fragment only when none was restored; otherwise a recreated activity would stack
        // a second form in the container.
        if (fragment == null) {
            fragment = AmcFormFragment().withArguments {
                with(AmcFormFragment) { withDraftId(draftId).putStartFlashArg() }
            }
            supportFragmentManager.beginTransaction().add(ViewIds.direct_flash_mutual_container, fragment).commit()
        }
        // Set on every onCreate because a restored fragment is a new instance without the
        // callback. invalidateOptionsMenu makes onCreateOptionsMenu run again so the validate item
        // appears.
        fragment.onDismissAction = {
            editor.markAsUpdated()
            invalidateOptionsMenu()
        }

        // Reads the flag written in onSaveInstanceState, so after a rotation the validate item is
        // still offered.
        if (savedInstanceState?.getBoolean("com.dornebex.albusair.STATE_HAS_BEEN_CHANGED") == true) {
            editor.markAsUpdated()
        }

        snackbarWrapper = findViewById(ViewIds.direct_flash_mutual_snackbar_wrapper)

        // The view and draft id are set before start so the presenter can use them when it starts.
        presenter.view = this
        presenter.draftId = draftId
        presenter.start()
    }

    /**
     * Back does not call super, so leaving goes through the dialog rather than finishing directly.
     */
    override fun onBackPressed() {
        editor.show(this)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflates nothing until the form has changed, but still returns true so the toolbar keeps
        // its menu.
        if (editor.hasBeenUpdated) {
            menuInflater.inflate(StringResources.menu_validate, menu)
        }
        return true
    }

    override fun onDestroy() {
        super.onDestroy()

        presenter.stop()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> {
            editor.show(this)
            true
        }
        ViewIds.action_validate -> {
            // Hides the keyboard before validation so any resulting snackbar is not covered.
            this.hideKeyboard()
            presenter.validate()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean("com.dornebex.albusair.STATE_HAS_BEEN_CHANGED", editor.hasBeenUpdated)

        super.onSaveInstanceState(outState)
    }

    /**
     * RESULT_OK lets a caller that started this activity for a result know the draft was saved.
     */
    override fun onSaveSuccess() {
        setResult(RESULT_OK)
        finish()
    }

    /**
     * Each presenter error callback shows a TimedSnackbar in snackbarWrapper with its own pair of
     * title and message resources.
     */
    override fun showInvalidAmcCode() {
        TimedSnackbar.showSuccessIn(
            snackbarWrapper,
            ResourceIds.common_snackbar_text,
            ResourceIds.error_snackbar_message
        ).show()
    }

    override fun showInvalidAmcNumber() {
        TimedSnackbar.showSuccessIn(
            snackbarWrapper,
            ResourceIds.common_snackbar_text,
            ResourceIds.warning_snackbar_message
        ).show()
    }

    override fun showInvalidConventionType() {
        TimedSnackbar.showSuccessIn(
            snackbarWrapper,
            ResourceIds.common_snackbar_text,
            ResourceIds.confirm_snackbar_message
        ).show()
    }

    override fun showMissingAmcCode() {
        TimedSnackbar.showSuccessIn(
            snackbarWrapper,
            ResourceIds.info_snackbar_title,
            ResourceIds.info_snackbar_message
        ).show()
    }

    override fun showAmcRightsClosed() {
        TimedSnackbar.showSuccessIn(
            snackbarWrapper,
            ResourceIds.common_snackbar_text,
            ResourceIds.retry_snackbar_message
        ).show()
    }

    override fun showAmcMissingRights() {
        TimedSnackbar.showSuccessIn(
            snackbarWrapper,
            ResourceIds.update_snackbar_title,
            ResourceIds.confirm_snackbar_message
        ).show()
    }

    override fun showUnknownError() {
        TimedSnackbar.showSuccessIn(
            snackbarWrapper,
            ResourceIds.delete_snackbar_title,
            ResourceIds.common_snackbar_text
        ).show()
    }

    companion object : KoinComponent {

        /**
         * Uses the Context from Koin, so callers need no Context of their own.
         */
        fun createIntent(
            draftId: CabinetObjIdentifier
        ): Intent =
            Intent(getKoin().get<Context>(), DirectIxveRenActivity::class.java)
                .putDraftId(draftId)
    }
}
