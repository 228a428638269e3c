/*
 * Shows a swipeable carousel of documents passed as identifiers in the launch intent, with one dot
 * tab per page, and forwards selection, delete and share actions to an injected presenter.
 * onCreate reads the identifiers and the selected one from the extras, fills the pager adapter,
 * hands this view and the starting document to the presenter and starts it, then wires the tab
 * strip so each tab change updates selectedDocumentId and notifies the presenter. The presenter
 * answers through the view methods to set the subtitle, share, report share errors or finish with
 * the deleted document as the result, and onDestroy stops it.
 */
package com.dornebex.albusair.scenes.timeline.item.carousel

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.cardreader2.CardReaderBaseActivity
import documents.carousel.DocumentsCarouselPresenter
import documents.carousel.DocumentsCarouselView
import com.dornebex.albusair.R
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.utils.finishWithResult
import com.dornebex.albusair.utils.putCabinetId
import com.dornebex.albusair.utils.putDocumentId
import com.dornebex.albusair.utils.setupToolbar
import com.dornebex.albusair.utils.setVisible
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.dialog.DialogBuilder
import app.view.options.OptionsDialogView
import org.koin.android.ext.android.inject
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import app.ui.overlay.DismissableOverlay
import share.document.SharedDocument

class DocumentsCarouselActivity : CardReaderBaseActivity(), DocumentsCarouselView {

    companion object : KoinComponent {
        /**
         * Builds the launch intent from the Koin-provided Context; the three extra keys must match
         * the ones read in onCreate, a null selectedDocumentId makes onCreate fail its
         * checkNotNull, and the selected id should be in documentIds or no starting tab is found.
         */
        fun createIntent(
            documentIds: List<CabinetObjIdentifier>,
            selectedDocumentId: CabinetObjIdentifier?,
            isReadOnly: Boolean
        ): Intent {
            return Intent(get<Context>(), DocumentsCarouselActivity::class.java)
                .putParcelableArrayListExtra("com.dornebex.albusair.EXTRA_DOCUMENT_IDS", ArrayList(documentIds))
                .putExtra("com.dornebex.albusair.EXTRA_SELECTED_DOCUMENT_ID", selectedDocumentId)
                .putExtra("com.dornebex.albusair.EXTRA_IS_READ_ONLY", isReadOnly)
        }
    }

    private val documentService: DocumentsCarouselPresenter by inject()

    private lateinit var tabLayout: TabLayout
    /**
     * The document that menu, dialog and retry actions apply to; assigned in onCreate from the
     * intent and reassigned on every tab selection, so it must be set before any callback reads
     * it.
     */
    private lateinit var selectedDocumentId: CabinetObjIdentifier

    fun getPresenter(): DocumentsCarouselPresenter = documentService

    /**
     * Delete and share options pass whatever document is selected at the moment the option is
     * tapped; the high-res version button is turned off.
     */
    private fun showActionsDialog() {
        OptionsDialogView(
            this,
            withShowScorVersionButton = false,
            withExportButton = true,
            withDeleteButton = true,
            object : OptionsDialogView.OptionsDialogListener {
                override fun onDeleteChosen(optionsDialogView: DismissableOverlay) {
                    getPresenter().deleteDocument(selectedDocumentId)
                }

                override fun onShareChosen(optionsDialogView: DismissableOverlay) {
                    getPresenter().onShareClick(selectedDocumentId)
                }

                override fun onShowScorVersionChosen(optionsDialogView: DismissableOverlay) {
                    // High-res scan option is disabled for this dialog.
                }
            }
        )
    }

    /**
     * Hands the deleted document's object and cabinet ids back to the caller with result code 101
     * and closes the carousel.
     */
    override fun showDocumentDeleted(documentIdentifier: CabinetObjIdentifier) {
        val intent = Intent()
            .putDocumentId(documentIdentifier.objectId)
            .putCabinetId(documentIdentifier.cabinetId)
        finishWithResult(intent, 101)
    }

    override fun showSharedDocument(sharedDocument: SharedDocument) {
        sharedDocument.share(this)
    }

    override fun showCreationDate(date: String) {
        supportActionBar?.subtitle = date
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_documents_carousel)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // API 33+ uses the typed getParcelableExtra overload and older versions the generic one; a
        // missing extra throws IllegalStateException.
        selectedDocumentId = checkNotNull(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra(
                    "com.dornebex.albusair.EXTRA_SELECTED_DOCUMENT_ID",
                    CabinetObjIdentifier::class.java
                )
            } else {
                intent.getParcelableExtra<CabinetObjIdentifier>("com.dornebex.albusair.EXTRA_SELECTED_DOCUMENT_ID")
            }
        )

        // Copied into a read-only list whose order is the page order, since tab positions index
        // straight into it.
        val documentIds =
            checkNotNull(
                (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.getParcelableArrayListExtra(
                        "com.dornebex.albusair.EXTRA_DOCUMENT_IDS",
                        CabinetObjIdentifier::class.java
                    )
                } else {
                    intent.getParcelableArrayListExtra<CabinetObjIdentifier>("com.dornebex.albusair.EXTRA_DOCUMENT_IDS")
                })?.toList()
            )

        val pager = findViewById<ViewPager2>(R.id.carousel)
        val adapter = DocumentsCarouselAdapter()
        adapter.setDocuments(documentIds)
        pager.adapter = adapter

        getPresenter().setValue(this)
        getPresenter().setInitialSelectedDocumentId(selectedDocumentId)
        getPresenter().start()

        tabLayout = findViewById(R.id.dots)
        // The mediator creates one tab per adapter item and keeps tab and pager positions in step;
        // tabs get no text so they render as dots.
        TabLayoutMediator(tabLayout, pager) { _, _ ->
            // No tab title for a dots just some space.
        }.attach()
        // Moves to the initially selected document's page. The tab listener is added only after
        // this, so this first selection does not call onDocumentSelected; the presenter gets the
        // starting document through setInitialSelectedDocumentId instead.
        val startTab = tabLayout.getTabAt(documentIds.indexOf(selectedDocumentId))
        tabLayout.selectTab(startTab, true)
        tabLayout.addOnTabSelectedListener(
            object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(updatedTab: TabLayout.Tab?) {
                    // Uses selectedTabPosition rather than the passed tab; e.g. swiping from page
                    // 0 to page 2 sets selectedDocumentId to documentIds[2].
                    selectedDocumentId = documentIds[tabLayout.selectedTabPosition]
                    getPresenter().onDocumentSelected(selectedDocumentId)
                }

                override fun onTabUnselected(resetTab: TabLayout.Tab?) {
                }

                override fun onTabReselected(reselectedTab: TabLayout.Tab?) {
                }
            }
        )
        // With a single document its one dot is hidden, as there is nothing to page to.
        if (documentIds.size == 1) {
            tabLayout.getTabAt(0)?.view?.setVisible(false)
        }

        // Runs after every layout pass because page holders exist only once laid out; finds the
        // current page's holder inside ViewPager2's internal RecyclerView and disables swiping
        // while its image is zoomed (scale not 1), so panning doesn't turn pages.
        pager.viewTreeObserver.addOnGlobalLayoutListener {
            val rv = pager.children.filterIsInstance<RecyclerView>().firstOrNull()
            rv?.findViewHolderForAdapterPosition(documentIds.indexOf(selectedDocumentId))?.let {
                if (it is DocumentsCarouselAdapter.DocumentViewHolder) {
                    it.imageView.setOnScaleChangedListener { scaleFactor ->
                        pager.isUserInputEnabled = scaleFactor == 1f
                    }
                }
            }
        }

        // The read-only flag picks the menu resource and defaults to false when the extra is
        // absent.
        setupToolbar(
            if (intent.getBooleanExtra("com.dornebex.albusair.EXTRA_IS_READ_ONLY", false)) {
                R.menu.document_read_only
            } else {
                R.menu.document
            },
            onMenuItemSelected = { menuItem: MenuItem ->
                when (menuItem.itemId) {
                    android.R.id.home -> {
                        finish()
                        true
                    }
                    // The view item opens the options dialog, while the share item goes straight
                    // to the presenter.
                    R.id.view -> {
                        showActionsDialog()

                        true
                    }
                    R.id.share -> {
                        getPresenter().onShareClick(selectedDocumentId)

                        true
                    }
                    else -> false
                }
            }
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the start call made in onCreate.
        getPresenter().stop()
    }

    override fun showShareError() {
        // Try again re-shares whichever document is selected when the button is tapped.
        DialogBuilder(this)
            .setMessage(R.string.error_share_failed)
            .setFourthButton(R.string.action_try_again) {
                getPresenter().onShareClick(selectedDocumentId)
            }
            .setSecondButton(R.string.action_cancel)
            .show()
    }
}
