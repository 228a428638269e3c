/*
 * Shows a prescription document and hands the user's delete choice back to the caller as an
 * activity result instead of deleting anything here. createIntent packs the cabinet and document
 * ids with deletable, transferable and title extras, and isDeletable later combines those extras
 * with repository lookups and a filter. onCreateOptionsMenu picks a menu from that decision.
 * onOptionsItemSelected routes menu items, and showOptions opens a dialog whose choices either
 * call the presenter or finish with a result code.
 */
package com.dornebex.albusair.scenes.prescription.edit.document.viewer

import android.content.Context
import android.content.Intent
import android.view.Menu
import android.view.MenuItem
import analytics.Analytics
import app.data2.DocumentRepository
import app.documents8.DocumentRepository as DocumentCache
import app.dialog.DialogBuilder
import app.document.predicates.UnassignedDocumentPredicate
import ids.MenuResources
import app.ids.StringResources
import app.ids.ViewIds
import app.scenes.activityfilter.ActivityMarkerPredicate.ActivityMarker
import app.services.AppServices
import app.ui.overlay.DismissableOverlay
import app.view.options.OptionsDialogView
import app.view.options.OptionsDialogView.OptionsDialogListener
import com.dornebex.albusair.models.core.Document
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.home.patient.show.documents.viewer.PatientDocumentViewerActivity
import com.dornebex.albusair.utils.menuVisibilityBool
import com.dornebex.albusair.utils.getCabinetId
import com.dornebex.albusair.utils.getDocumentId
import com.dornebex.albusair.utils.getDocumentIdentifier
import com.dornebex.albusair.utils.putCabinetId
import com.dornebex.albusair.utils.putDocumentId
import document.filter.DocumentFilter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject

@ActivityMarker
class PrescriptionDocumentViewerActivity : PatientDocumentViewerActivity() {
    companion object : KoinComponent {

        /**
         * The Context comes from Koin, so Koin must be started before this is called. Deletable
         * defaults to true and transferable to false, and the identifier is stored as separate
         * cabinet and object ids.
         */
        fun createIntent(documentId: CabinetObjIdentifier, titleId: Int,
                         isDeletable: Boolean = true, isTransferable: Boolean = false) : Intent {
            return Intent(get<Context>(), PrescriptionDocumentViewerActivity::class.java)
                    .putCabinetId(documentId.cabinetId).putDocumentId(documentId.objectId)
                    .putExtra("com.dornebex.albusair.scenes.EXTRA_IS_DELETABLE", isDeletable)
                    .putExtra("com.dornebex.albusair.scenes.EXTRA_IS_TRANSFERABLE", isTransferable)
                    .putExtra("com.dornebex.albusair.EXTRA_TITLE_ID",titleId)
        }
    }

    private val unassignedDocumentPredicate : UnassignedDocumentPredicate by inject()
    private val dataDocumentRepository by inject<DocumentRepository>()
    /**
     * Checked first by isDeletable; the data repository above is only queried when this returns
     * null.
     */
    private val documentRepository by inject<DocumentCache>()
    private val documentFilter by inject<DocumentFilter>()

    private fun showOptions() {
        OptionsDialogView(this, canScore, canExport,
                isDeletable(), object : OptionsDialogListener {
            override fun onShowScorVersionChosen(view: DismissableOverlay) {
                Analytics.logEvent("common_document_scor")
                presenter.openScorVersion()
            }

            // The identifier is rebuilt from the launch intent's extras, so the result reports the
            // same ids the activity was started with.
            override fun onDeleteChosen(view: DismissableOverlay) {
                val documentId = intent.getDocumentId()
                val cabinetId = intent.getCabinetId()
                val identifier = CabinetObjIdentifier(documentId, cabinetId)
                // Result codes 121-123 tell the caller which delete option was chosen
                if(unassignedDocumentPredicate.apply(intent.getDocumentIdentifier()) &&
                        intent.getBooleanExtra("com.dornebex.albusair.scenes.EXTRA_IS_TRANSFERABLE", false)) {
                    // The two-choice dialog appears only when the document passes the unassigned
                    // predicate and the intent was marked transferable; in every other case code
                    // 121 is returned at once.
                    DialogBuilder(this@PrescriptionDocumentViewerActivity)
                        .setTitle(StringResources.deleteTitle)
                        .setMessage(StringResources.deleteMessage)
                        .setThirdButton(StringResources.deleteFirstChoice) {
                            // Finishing runs in a coroutine launched on AppServices.primaryService
                            // rather than directly inside the button callback.
                            CoroutineScope(AppServices.primaryService).launch {
                                finishWithResult(122, identifier)
                            }
                        }
                        .setFourthButton(StringResources.deleteSecondChoice) {
                            CoroutineScope(AppServices.primaryService).launch {
                                finishWithResult(123, identifier)
                            }
                        }.show()
                } else {
                    finishWithResult(121, identifier)
                }
            }

            override fun onShareChosen(view: DismissableOverlay) {
                Analytics.logEvent("common_document_export")
                presenter.shareDocument()
            }
        })
    }

    /**
     * Delete is offered only if canDelete holds, the document is found in the cache or else the
     * data repository, the filter accepts it, and the deletable extra is true. That extra falls
     * back to false here, although createIntent defaults it to true. Example: canDelete is true,
     * the document exists only in the data repository, the filter accepts it, and the extra is
     * absent, so the result is false.
     */
    private fun isDeletable(): Boolean {
        if(canDelete) {
            val identifier = intent.getDocumentIdentifier()
            var document : Document? = documentRepository.findDocument(identifier)
            if (document == null) {
                document = dataDocumentRepository.findDocument(identifier.cabinetId, identifier.objectId)
            }
            return document != null && documentFilter.accepts(document)
                    && intent.getBooleanExtra("com.dornebex.albusair.scenes.EXTRA_IS_DELETABLE", false)
        }
        return false
    }
    /**
     * The result intent carries only the two ids, so the caller must identify the document from
     * them.
     */
    private fun finishWithResult(result: Int, documentId: CabinetObjIdentifier) {
        val intent = Intent().putCabinetId(documentId.cabinetId).putDocumentId(documentId.objectId)
        setResult(result, intent)
        finish()
    }
    /**
     * Inflates the full menu or the export-only menu, depending on the available actions.
     * @param menu The menu to inflate into.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // When the full menu is not chosen and canExport is false, nothing is inflated but true is
        // still returned. isDeletable runs its repository lookups each time the menu is built.
        if(menuVisibilityBool(isDeletable(),canExport,canScore))
            menuInflater.inflate(MenuResources.menuFull, menu)
        else if(canExport) {
            menuInflater.inflate(MenuResources.menuExportOnly, menu)
        }
        return true
    }

    /**
     * The handling code executed when an option is selected.
     *
     * @param item The menu item selected.
     */
    override fun onOptionsItemSelected(item: MenuItem) = when (item.getItemId()) {
        // Finishing here sets no result, so the caller receives Android's default canceled result.
        android.R.id.home -> {
            finish()
            true
        }
        // Does the same as the dialog's share option, but logs after sharing instead of before.
        ViewIds.menuExport -> {
            presenter.shareDocument()
            Analytics.logEvent("common_document_export")
            true
        }
        ViewIds.menuOptions -> {
            showOptions()
            true
        }
        else -> {
            // Item ids not matched above are left to the parent viewer activity.
            super.onOptionsItemSelected(item)
        }
    }
}
