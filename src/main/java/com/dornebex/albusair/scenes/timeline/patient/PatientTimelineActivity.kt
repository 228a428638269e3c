/*
 * Shows one patient's timeline as a list of rows, with a row of filter tags, a search field and a
 * speed-dial button. It hands user actions to PatientTimelinePresenter, which drives the screen
 * back through the PatientTimelineView methods. onCreate binds views and adapters, then gives the
 * presenter its view, patient and optional item type before start(); onDestroy stops it. The
 * options menu stays empty until setupMenu stores the search-only flag. Adding a photo or document
 * goes through CreateItemDialog, then the camera or gallery, then ScannerActivity; results from
 * the item screen become snackbars.
 */
package com.dornebex.albusair.scenes.timeline.patient

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cardreader2.CardReaderBaseActivity
import app.playback.DelegateRouter
import app.snackbar.TimedSnackbar
import app.timeline.form.TimelineItemFormData
import app.timeline3.FilteringTag
import app.timeline3.TimelineRow
import app.timeline5.TagAdapter
import app.timeline5.TimelineDecoration
import app.timeline5.TimelineItemAdapter
import com.dornebex.albusair.R
import com.dornebex.albusair.models.enums.documents.DocumentNature
import com.dornebex.albusair.models.timeline.enums.TimelineItemType
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.home.patient.show.documents.scanner.ScannerActivity
import com.dornebex.albusair.scenes.timeline.item.TimelineItemActivity
import com.dornebex.albusair.utils.SpeedDialMenuController
import com.dornebex.albusair.utils.getDocumentDescriptor
import com.dornebex.albusair.utils.getPatientIdentifier
import com.dornebex.albusair.utils.getTimelineItemType
import com.dornebex.albusair.utils.hideKeyboard
import com.dornebex.albusair.utils.nullIfBlank
import com.dornebex.albusair.utils.putPatientIdentifier
import com.dornebex.albusair.utils.putTimelineItemType
import com.dornebex.albusair.utils.registerActivityResultCallback
import com.dornebex.albusair.utils.registerIntentResultCallback
import com.dornebex.albusair.utils.setActionExpandListeners
import com.dornebex.albusair.utils.setOnTextChangeListener
import com.dornebex.albusair.utils.setVisible
import com.leinardi.android.speeddial.SpeedDialView
import menu.MenuItemHider
import org.koin.android.ext.android.get
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import java.io.File

class PatientTimelineActivity : CardReaderBaseActivity(), PatientTimelineView,
    CreateItemDialog.CreateItemDialogListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_patient_timeline)

        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        tagsView = findViewById(R.id.rv_timeline_tags)
        // The tags scroll sideways in a single row.
        tagsView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        tagsView.adapter = tagAdapter

        emptyTextView = findViewById(R.id.tv_empty)
        fab = findViewById(R.id.fab)

        recyclerView = findViewById(R.id.rv_recycler_view)
        recyclerView.layoutManager = layoutManager
        recyclerView.addItemDecoration(TimelineDecoration())
        recyclerView.adapter = timelineAdapter
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // On every scroll step the presenter gets the adapter position of the last row
                // that is even partly visible, which is RecyclerView.NO_POSITION (-1) while the
                // list has no rows.
                presenter.onPagePositionChanged(layoutManager.findLastVisibleItemPosition())
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Any change of scroll state, including the return to idle, closes the soft
                // keyboard, such as the one the search field opens.
                hideKeyboard()
            }
        })

        // The view, patient and requested item type are set before start(), which reads them.
        // The item type is only passed on the first creation, so a recreated screen does not open
        // the item form again.
        presenter.let {
            it.view = this
            it.patientId = intent.getPatientIdentifier()
            it.itemType = intent.getTimelineItemType().takeIf { savedInstanceState == null }
            it.start()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter started in onCreate is stopped here once the base class has torn down, so
        // each instance starts and stops it once.
        presenter.stop()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // No menu until the presenter has called setupMenu.
        val isSearchOnly = searchOnly ?: return false
        // The menu is inflated only once searchOnly is known; in search-only mode the filter item
        // is hidden and the search item stays.
        menuInflater.inflate(R.menu.menu_patient_timeline, menu)
        menu.findItem(R.id.action_filter).isVisible = !isSearchOnly
        // If the search item has no action view, or its action view is not a SearchView, no text
        // listener is attached.
        menu.findItem(R.id.btn_search_menu_actionbar_searchview)
            .setActionExpandListeners(MenuItemHider(menu))
            .actionView?.let { actionView ->
                if (actionView is SearchView) {
                    // Blank search text reaches the presenter as null.
                    actionView.setOnTextChangeListener { presenter.search(it.nullIfBlank()) }
                }
            }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        R.id.action_filter -> {
            // Toggles the tag row: VISIBLE turns hidden, and any other visibility, GONE or
            // INVISIBLE alike, turns visible on the next tap.
            tagsView.setVisible(tagsView.visibility != View.VISIBLE)
            true
        }
        // The Up arrow finishes this activity instead of navigating to a declared parent.
        android.R.id.home -> {
            finish(); true
        }
        else -> super.onOptionsItemSelected(item)
    }

    override fun setupMenu(searchOnly: Boolean) {
        this.searchOnly = searchOnly
        // Makes onCreateOptionsMenu run again, which now finds searchOnly set; a later call with
        // another value rebuilds the menu the same way.
        invalidateOptionsMenu()
    }

    override fun showPatientName(name: String) {
        supportActionBar?.title = name
    }

    override fun showFilterTags(tags: List<FilteringTag>) {
        // An empty list goes as the selection argument each time the tags are set.
        tagAdapter.setItemsWithSelection(tags, emptyList())
    }

    override fun showFabMenu(fabMenu: PatientTimelinePresenter.PatientTimelineState) {
        // For Inf, a SpeedDialMenuController is built on the fab from the state's items, with
        // onFabItemClick as its item callback, and its actions are refreshed.
        when (fabMenu) {
            is PatientTimelinePresenter.PatientTimelineState.Inf ->
                SpeedDialMenuController(fab, fabMenu.items, ::onFabItemClick).refreshActions()
            // Notes only: the main button writes an observation.
            PatientTimelinePresenter.PatientTimelineState.Notes ->
                fab.mainFab.setOnClickListener { presenter.scrollToTop() }
        }
    }

    /**
     * Ids other than the six listed fall through the when and do nothing.
     */
    private fun onFabItemClick(id: Int) {
        when (id) {
            R.id.fab_timeline_info_first -> presenter.hideLoading()
            R.id.fab_timeline_info_second -> showDocumentPicker()
            R.id.fab_timeline_info_third -> showPhotoPicker()
            R.id.fab_timeline_info_fourth -> presenter.scrollToTop()
            R.id.fab_timeline_info_fifth -> presenter.refreshTimeline()
            R.id.fab_timeline_info_sixth -> presenter.clearSelection()
        }
    }

    override fun launchItemCreation(
        type: TimelineItemType,
        patientId: CabinetObjIdentifier,
        documentId: CabinetObjIdentifier?,
        rdvId: String?
    ) {
        // Both item launches share itemLauncher, so its result codes decide which snackbar shows
        // on return.
        itemLauncher.launch(TimelineItemActivity.createIntent(patientId, type, documentId, rdvId))
    }

    override fun openItem(data: TimelineItemFormData) {
        itemLauncher.launch(TimelineItemActivity.createIntentForData(data))
    }

    override fun showRows(rows: List<TimelineRow>) {
        // Replaces the whole list and swaps the empty text back for the list; appendRows adds to
        // the current rows and leaves visibility alone.
        emptyTextView.setVisible(false)
        recyclerView.setVisible(true)
        timelineAdapter.setItems(rows)
    }

    override fun appendRows(rows: List<TimelineRow>) = timelineAdapter.addItems(rows)

    override fun showEmptyState(isFiltered: Boolean, asNote: Boolean) {
        recyclerView.setVisible(false)
        emptyTextView.setVisible(true)
        emptyTextView.setText(
            when {
                isFiltered -> R.string.foyer_filter_no_results
                asNote -> R.string.patient_timeline_notes_label
                else -> R.string.foyer_no_diary_entries
            }
        )
    }

    override fun showPhotoPicker() = showCreateItemDialog(TimelineItemType.PHOTO)

    override fun showDocumentPicker() = showCreateItemDialog(TimelineItemType.DOCUMENT)

    private fun showCreateItemDialog(type: TimelineItemType) {
        // Stored before the dialog opens because the gallery MIME filter, the scanner's document
        // nature and the scanner result all read it later; it lives only in this field, so a
        // recreated activity starts again at PHOTO.
        pickedType = type
        CreateItemDialog().show(supportFragmentManager, this)
    }

    /**
     * TakePicturePreview needs no input, hence null; it gives back a small Bitmap, or null when
     * the user cancels.
     */
    override fun onScanChosen() = cameraLauncher.launch(null)

    /**
     * PHOTO limits the picker to images; DOCUMENT, or any other type, allows every MIME type.
     */
    override fun onFromGalleryChosen() =
        galleryLauncher.launch(if (pickedType == TimelineItemType.PHOTO) "image/*" else "*/*")

    private fun launchScanner(uri: String) {
        // Any type other than PHOTO maps to DocumentNature.OTHER.
        val nature = if (pickedType == TimelineItemType.PHOTO) DocumentNature.PHOTO else DocumentNature.OTHER
        scannerLauncher.launch(ScannerActivity.createIntentForUri(uri, nature))
    }

    private fun showMessage(textId: Int) {
        presenter.showLoading()
        TimedSnackbar.make(this, textId).show()
    }

    /**
     * Holds three states: null before setupMenu runs, then true or false.
     */
    private var searchOnly: Boolean? = null
    private var pickedType = TimelineItemType.PHOTO
    private lateinit var tagsView: RecyclerView
    private lateinit var recyclerView: RecyclerView
    private lateinit var emptyTextView: TextView
    private lateinit var fab: SpeedDialView
    /**
     * Lazy because building it needs this activity as Context; it is first read in onCreate and is
     * then shared by the list and its scroll listener.
     */
    private val layoutManager by lazy { LinearLayoutManager(this) }

    /**
     * Resolved from Koin on first access, which happens in onCreate.
     */
    private val presenter: PatientTimelinePresenter by lazy { get<PatientTimelinePresenter>() }
    /**
     * Only result codes 101, 104 and 105 show a message, each its own; any other code, RESULT_OK
     * and RESULT_CANCELED included, shows nothing.
     */
    private val itemLauncher = registerActivityResultCallback { resultCode, _ ->
        when (resultCode) {
            101 -> showMessage(R.string.timeline_saved)
            104 -> showMessage(R.string.timeline_deleted)
            105 -> showMessage(R.string.timeline_answered)
        }
    }

    // The scanner returns the descriptor of the picked photo or document, which the presenter
    // turns into a draft item of the picked type.
    private val scannerLauncher = registerIntentResultCallback { data ->
        data?.getDocumentDescriptor()?.let {
            if (pickedType == TimelineItemType.PHOTO) presenter.openDocument(it) else presenter.deleteDocument(it)
        }
    }
    /**
     * Property initializers run while the activity is constructed, so this launcher is registered
     * before the activity reaches STARTED, as registerForActivityResult requires. A cancelled pick
     * gives a null Uri, and then nothing happens.
     */
    private val galleryLauncher = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        uri?.let { launchScanner(it.toString()) }
    }
    private val cameraLauncher = registerForActivityResult(ActivityResultContracts.TakePicturePreview()) { bitmap ->
        bitmap?.let {
            // The fixed file name means each capture overwrites the previous one in the cache
            // directory.
            val file = File(cacheDir, "timeline_scan.jpg")
            // Quality 90 is on JPEG's 0 to 100 scale, and use closes the stream even if compress
            // throws.
            file.outputStream().use { out -> it.compress(Bitmap.CompressFormat.JPEG, 90, out) }
            launchScanner("file://${file.path}")
        }
    }

    private val mediaLoader = DelegateRouter(get(), lifecycle)
    private val timelineAdapter = TimelineItemAdapter(mediaLoader).apply {
        // A tap on a row's media opens the item by the id held in that row's data.
        onMediaClick = { presenter.openItem(it.data.itemId) }
    }
    private val tagAdapter = TagAdapter().apply {
        // Every change of tag selection goes straight to the presenter.
        setSelectionCallback { presenter.selectItems(it) }
    }

    /**
     * Callers pass the patient and, optionally, the item type to create on opening. The Context
     * comes from Koin.
     */
    companion object IntentFactory : KoinComponent {
        /**
         * Builds an Intent for this activity from the Koin Context, putting in the patient
         * identifier and the item type as extras through the intent helpers; the caller still
         * starts it.
         */
        fun buildIntent(patientId: CabinetObjIdentifier, type: TimelineItemType? = null): Intent =
            Intent(get<Context>(), PatientTimelineActivity::class.java)
                .putPatientIdentifier(patientId)
                .putTimelineItemType(type)
    }
}
