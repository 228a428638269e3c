/*
 * Hosts the edit form for one timeline item whose working copy lives in the host activity's intent
 * extras, not in fragment fields: the item getter re-parses those extras on each read, and
 * editItem writes them, hands the fresh copy to the injected DocumentsPresenter and marks the form
 * changed. onCreateView binds every section view and wires its listeners; onViewCreated then
 * connects the presenter in the order setValue, setData, start. The presenter answers through the
 * DocumentsView callbacks below, which show or hide sections, set the action bar title and post
 * snackbars. Picks made on other screens return through a fragment result listener or activity
 * result launchers, each of which edits the item and usually asks the presenter to refresh. An
 * unsaved-changes flag chooses the options menu and guards leaving by back or home, and
 * onDestroyView undoes listeners, playback, the presenter and the image-loading job.
 */
package com.dornebex.albusair.scenes.timeline.item.form

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dornebex.albusair.R
import com.dornebex.albusair.models.rdv.Rdv
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.common.models.DisplayableItem
import com.dornebex.albusair.scenes.common.record.AlbusPlayerView
import com.dornebex.albusair.scenes.common.record.ErrorToastListener
import com.dornebex.albusair.scenes.common.select.item.SelectItemActivity
import com.dornebex.albusair.scenes.home.agenda.show.AgendaRdvDetailsActivity
import com.dornebex.albusair.scenes.home.setting.timeline.form.tag.add.CreateTimelineTagActivity
import com.dornebex.albusair.scenes.precision.PrecisionRecorderActivity
import com.dornebex.albusair.scenes.timeline.history.TimelineConstantsHistoryActivity
import com.dornebex.albusair.scenes.timeline.item.TimelineDocumentViewerActivity
import com.dornebex.albusair.scenes.timeline.item.TimelineItemActivity
import com.dornebex.albusair.scenes.timeline.item.carousel.DocumentsCarouselActivity
import com.dornebex.albusair.scenes.timeline.patient.infos.TimelinePatientMedicalInfoActivity
import com.dornebex.albusair.utils.finishWithResult
import com.dornebex.albusair.utils.hideKeyboardFromFragment
import com.dornebex.albusair.utils.navigateToDirectionsIfFrom
import com.dornebex.albusair.utils.registerActivityResult
import com.dornebex.albusair.utils.registerOkResult
import com.dornebex.albusair.utils.getSelectionIdentifierSerializable
import com.dornebex.albusair.utils.setClickAction
import com.dornebex.albusair.utils.setFieldLabel
import com.dornebex.albusair.utils.setPlaceholderColor
import com.dornebex.albusair.utils.setVisible
import com.dornebex.albusair.utils.setupMenu
import com.dornebex.albusair.utils.formatDateTimeSlash
import com.dornebex.albusair.validators.fields.FieldDescriptionSource
import com.dornebex.albusair.views.form.AlbusSwitch
import com.dornebex.albusair.views.recycler.AlbusFlexboxLayoutManager
import com.dornebex.albusair.views.timeline.TimelineConstantView
import com.dornebex.albusair.views.timeline.TimelineIconView
import ui.recycler.BindingListAdapter
import app.timeline.details.ConstantDetails
import app.dialog.DialogBuilder
import app.dialog.UpdateAlertDialog
import app.services.AppServices
import app.timeline4.GetAllTimelineItemPictures.DocumentWithFile
import app.cabinet.repository.CabinetRepository
import app.snackbar.TimedSnackbar
import app.timeline5.TagAdapter
import rdv.documents.DocumentsPresenter
import rdv.documents.DocumentsView
import app.timeline.form.TimelineItemFormData
import app.timeline3.FilteringTag
import app.timeline3.TimelineRow
import app.timeline3.VoiceMemo
import app.form.SimpleTextWatcher
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import java.util.Date

/**
 * Fragment acting as the DocumentsView for the injected presenter; KoinComponent lets it call get
 * and inject without constructor parameters.
 */
class TimelineItemFormFragment : Fragment(), KoinComponent, DocumentsView {

    companion object {}

    /**
     * Inflates the form and binds each section's views into the lateinit fields, so no other
     * method may touch those fields before this runs. Initial values are set on the edit text and
     * switches before their listeners are attached, so filling them in does not count as an edit.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView = inflater.inflate(R.layout.fragment_timeline_item_form, container, false)
        // Snapshot of the item at view creation; it is also the copy the date cell's click handler
        // receives, so that handler sees this state rather than later edits.
        val item = item
        // A new item (no itemId) that names an rdv takes the rdv's date and time before the form is
        // drawn. Nothing changes when the repository finds no rdv.
        if (item?.itemId == null && item != null) {
            val rdvId = item.rdvId
            if (rdvId != null) {
                // The rdv is looked up by the pair of the item's rdvId and cabinetId.
                val rdv = get<CabinetRepository>().findById(Rdv::class, CabinetObjIdentifier(rdvId, item.cabinetId))
                if (rdv != null) {
                    editItem(SetRdvDateTimeUpdate(rdv))
                }
            }
        }
        // Pin state as it was when the view was made; it is passed unchanged with every pin toggle
        // so the presenter can compare the new state against it.
        isPinned = item?.isPinned == true
        rdvDateTimeGroupView = rootView.findViewById(R.id.layout_rdv_date_time)
        rdvDateTimeSectionView = rootView.findViewById(R.id.sub_layout_title_1)
        rdvDateTimeSectionView.setFieldLabel(R.string.rdv_information)
        rdvDateTimeTextView = rootView.findViewById(R.id.name_ressource)
        // Tapping the rdv date text forwards to presenter.onImageTapped.
        rdvDateTimeTextView.setClickAction(presenter::onImageTapped)

        dateTimeSectionView = rootView.findViewById(R.id.sub_layout_title_2)
        dateTimeSectionView.setFieldLabel(R.string.timeline_item_name)
        dateTimeView = rootView.findViewById(R.id.date_time_cell)
        dateTimeChevron = dateTimeView.findViewById(R.id.chevron)
        // The handler gets the snapshot item from above, not a fresh read of the intent.
        dateTimeView.setOnClickListener { onDateClick(it, item) }
        dateTimeInfo = dateTimeView.findViewById(R.id.info)

        zoneSectionView = rootView.findViewById(R.id.sub_layout_title_3)
        zoneSectionView.setFieldLabel(R.string.timeline_item_zone)
        zoneView = rootView.findViewById(R.id.layout_choose_zone)
        zoneChevron = zoneView.findViewById(R.id.chevron)
        zoneView.setOnClickListener(::onZoneClick)
        zoneInfo = zoneView.findViewById(R.id.info)

        tagsSectionView = rootView.findViewById(R.id.sub_layout_title_4)
        tagsSectionView.findViewById<TextView>(R.id.name_select_content)
            .setText(R.string.timeline_item_tags)
        tagsSectionAddButton = tagsSectionView.findViewById(R.id.action_icon)
        tagsSectionAddButton.setOnClickListener { onTagsAddClick(it) }
        tagsRecyclerView = rootView.findViewById(R.id.tags_list)
        // The adapter is a field built at construction, so it outlives view recreation and keeps
        // its selection callback.
        tagsRecyclerView.adapter = tagsAdapter
        tagsRecyclerView.layoutManager = AlbusFlexboxLayoutManager(requireContext())

        careGroup = rootView.findViewById(R.id.group_title_6)
        careSectionView = careGroup.findViewById(R.id.sub_layout_title)
        careSectionView.setFieldLabel(R.string.timeline_care_title)
        var careCellView = careGroup.findViewById<View>(R.id.care_cell)
        careIconView = careCellView.findViewById(R.id.icon)
        careTextView = careCellView.findViewById(R.id.title)
        // Tapping the care cell calls presenter.onBackPressed.
        careCellView.setClickAction(presenter::onBackPressed)

        constantGroup = rootView.findViewById(R.id.group_constant_details)
        constantSectionView = constantGroup.findViewById(R.id.constant_sub_layout_title)
        constantSectionView.setFieldLabel(R.string.constant_title)
        constantView = constantGroup.findViewById(R.id.constant_view)

        imagesGroup = rootView.findViewById(R.id.images_group)
        imagesSectionView = imagesGroup.findViewById(R.id.images_sub_layout)
        imagesSectionView.setFieldLabel(R.string.timeline_detail_section_3)
        imagesRecyclerView = imagesGroup.findViewById(R.id.images)
        imagesRecyclerView.adapter = imagesAdapter
        imagesRecyclerView.layoutManager = LinearLayoutManager(activity)
        imagesAddButton = imagesGroup.findViewById(R.id.images_add_button)
        imagesAddButton.setOnClickListener(::onImagesAddClick)

        audioGroup = rootView.findViewById(R.id.audio_group)
        audioGroup.findViewById<View>(R.id.audio_title).setFieldLabel(R.string.audio_title)
        audioPlayerView = audioGroup.findViewById(R.id.player)
        audioPlayerView.withListener(ErrorToastListener(R.string.error_something_went_wrong))
        audioDeleteView = audioPlayerView.findViewById(R.id.delete)
        audioDeleteView.setOnClickListener(::onAudioDeleteClick)
        audioAddButton = audioGroup.findViewById(R.id.audio_add_button)
        audioAddButton.setOnClickListener(::onAudioAddClick)

        observationsSectionView = rootView.findViewById(R.id.observation_sub_layout)
        observationsEditText = rootView.findViewById(R.id.observation_edit_text)
        // with brings FieldDescriptionSource into scope so its limitWith extension can apply the
        // limit registered under that key to the edit text.
        with(FieldDescriptionSource) { observationsEditText.limitWith("TimelineItem.Observation") }
        // Text is set before the watcher below is added; otherwise loading an existing observation
        // would fire editItem and mark the form changed.
        observationsEditText.setText(item?.observation ?: "")
        observationsEditText.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Every keystroke rewrites the extras copy and pushes it to the presenter.
                editItem { it.observation = s.toString() }
            }
        })

        pdfGroup = rootView.findViewById(R.id.pdf_group)
        pdfGroup.findViewById<View>(R.id.pdf_title).setFieldLabel(R.string.pdf_title)
        pdfGroup.findViewById<View>(R.id.button).setOnClickListener(::onPdfClick)

        highlightSectionView = rootView.findViewById(R.id.layout_highlight)
        highlightSectionView.setFieldLabel(R.string.overview_highlight)
        pinnedSwitch = rootView.findViewById(R.id.pinned_switch)
        pinnedSwitch.setChecked(item?.isPinned == true)
        // Toggling leaves the item untouched here; the presenter receives both the new state and
        // the pin state from view creation.
        pinnedSwitch.setOnCheckedChangeListener { _, isChecked ->
            presenter.onCheckedChanged(isChecked, isPinned)
        }

        importantSwitch = rootView.findViewById(R.id.important_switch)
        importantSwitch.setChecked(item?.isImportant == true)
        // The important flag, unlike the pin, goes straight into the item.
        importantSwitch.setOnCheckedChangeListener { _, isChecked ->
            editItem(SetFlagUpdate(isChecked))
        }

        snackbarWrapper = rootView.findViewById(R.id.snack_bar_wrapper)
        return rootView
    }

    /**
     * Runs after every view field is bound, so presenter callbacks that reach the view fields can
     * follow from here on.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val itemFormData = item
        // A new item (null or blank itemId) starts as changed, so the menu chosen next is the
        // changed-form one; an item with an itemId starts unchanged.
        unsavedChanges.markAsUpdated(itemFormData?.itemId.isNullOrBlank());
        setupMenu();
        // The callback is tied to this fragment's lifecycle and routes system back to the same
        // discard confirmation as the home button.
        activity?.onBackPressedDispatcher?.addCallback(this) {
            confirmDiscard()
        }

        // One bundle under this key may carry a date, a document id, both or neither; each is
        // handled on its own.
        parentFragmentManager.setFragmentResultListener("com.dornebex.albusair.extra.KEY_TIMELINE_ITEM", this) { _, bundle ->
            val pickedDate: Date? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getSerializable("com.dornebex.albusair.extra.KEY_TIMELINE_ITEM_PICKED_DATE", Date::class.java)
            } else {
                bundle.getSerializable("com.dornebex.albusair.extra.KEY_TIMELINE_ITEM_PICKED_DATE") as Date?
            }
            pickedDate?.let {
                showDate(it)
                // The label is refreshed directly and the date is stored in the item.
                editItem { item -> item.date = it }
            }
            val documentIdentifier: CabinetObjIdentifier? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable("com.dornebex.albusair.extra.KEY_TIMELINE_ITEM_PICKED_DOCUMENT_ID", CabinetObjIdentifier::class.java)
            } else {
                bundle.getParcelable("com.dornebex.albusair.extra.KEY_TIMELINE_ITEM_PICKED_DOCUMENT_ID")
            }
            documentIdentifier?.let {
                // The picked document id is added to the item, then the presenter reloads.
                editItem(AddIdentifierUpdate(it))
                presenter.onRefresh()
            }
        }

        // Order matters: the presenter gets its view and its data before start. checkNotNull
        // throws IllegalStateException if no item can be parsed from the intent.
        presenter.setValue(this)
        presenter.setData(checkNotNull(item))
        presenter.start()
    }

    /**
     * Undoes what view creation set up; the listener key matches the one registered in
     * onViewCreated. The job is cancelled to stop image loads bound to the old views, then
     * replaced, because a cancelled parent would cancel at once every coroutine the next view's
     * adapter launches.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        parentFragmentManager.clearFragmentResultListener("com.dornebex.albusair.extra.KEY_TIMELINE_ITEM")
        audioPlayerView.stop()
        presenter.stop()
        job.cancel()
        job = SupervisorJob()
    }

    /**
     * Hides only the pin switch; the highlight label and important switch stay.
     */
    override fun closeView() = pinnedSwitch.setVisible(false)

    /**
     * Unchecks the pin switch and posts a snackbar, with 3 as the format argument of the limit
     * text.
     */
    override fun resetView() {
        pinnedSwitch.isChecked = false
        TimedSnackbar.make(
            snackbarWrapper,
            R.string.error_failure,
            getString(R.string.timeline_item_pinned_limit, 3L)
        ).show()
    }

    /**
     * Hides the whole highlight section: label and both switches.
     */
    override fun hideHighlightSection() {
        highlightSectionView.setVisible(false)
        pinnedSwitch.setVisible(false)
        importantSwitch.setVisible(false)
    }

    /**
     * Sets the PDF title and reveals the PDF group; nothing is hidden here.
     */
    override fun showLoading() {
        (activity as? AppCompatActivity)?.supportActionBar?.setTitle(R.string.timeline_item_pdf_title)
        pdfGroup.visibility = View.VISIBLE
    }

    override fun showErrorTitle(title: Int) { observationsSectionView.setFieldLabel(title) }

    /**
     * The name appears both as action bar title and beside the care icon.
     */
    override fun showIcon(icon: TimelineRow.TimelineItemRow.TimelineItemIcon, name: String) {
        (activity as? AppCompatActivity)?.supportActionBar?.title = name
        careGroup.visibility = View.VISIBLE
        careIconView.setCareIcon(icon)
        careTextView.text = name
    }

    override fun showDate(date: Date) {
        dateTimeInfo.text = date.formatDateTimeSlash()
    }

    /**
     * The group shows even for an empty list, so its add button stays reachable while only the
     * list itself is hidden.
     */
    override fun showImages(images: List<DocumentWithFile>) {
        (activity as? AppCompatActivity)?.supportActionBar?.setTitle(R.string.timeline_detail_section_3)
        imagesGroup.visibility = View.VISIBLE
        imagesRecyclerView.isVisible = images.isNotEmpty()
        imagesAdapter.setItems(images)
    }

    /**
     * Replaces the tag list and which tags are selected in one call.
     */
    override fun showTagFilters(tags: List<FilteringTag>, selectedTags: List<FilteringTag>) {
        tagsAdapter.setItemsWithSelection(tags, selectedTags)
    }

    /**
     * Unlike showTagFilters, this writes to the item, via SetSingleObjectUpdate.
     */
    override fun showTagFilter(filteringTag: FilteringTag) {
        editItem(SetSingleObjectUpdate(filteringTag))
    }

    /**
     * Hides the tags header and list together.
     */
    override fun showRetry() {
        tagsSectionView.setVisible(false)
        tagsRecyclerView.setVisible(false)
    }

    /**
     * Reveals the constant section and binds it with a listener that turns each input into an item
     * edit, or into navigation for the previous-measurement and missing-height actions.
     */
    override fun showDetails(details: ConstantDetails) {
        (activity as? AppCompatActivity)?.supportActionBar?.title = details.name
        constantGroup.visibility = View.VISIBLE
        constantView.bind(
            details,
            object : TimelineConstantView.TimelineConstantListener {
                override fun onOptionSelected(optionsId: String) {
                    editItem(SetTitleUpdate(optionsId))
                }

                // Opening the history is left to the presenter.
                override fun onPreviousMeasurementClicked() {
                    presenter.onDocumentOpened()
                }

                override fun onValue1TextChanged(value: String) {
                    editItem { it.value1 = value }
                }

                override fun onValue2TextChanged(value: String) {
                    editItem { it.value2 = value }
                }

                override fun onImcMissingHeightClicked() {
                    // The keyboard is hidden before launching; with no patient identifier nothing
                    // opens, and an OK result makes confirmLauncher refresh.
                    hideKeyboardFromFragment()
                    item?.patientIdentifier?.let {
                        confirmLauncher.launch(TimelinePatientMedicalInfoActivity.createIntent(it))
                    }
                }
            }
        )
    }

    /**
     * setSubtitle, hideProgress and showDeleteSuccess all reveal the zone row and differ only in
     * text and colour: a given label in normal colour, the select-zone placeholder in placeholder
     * colour, or the current-selection string in normal colour.
     */
    override fun setSubtitle(label: CharSequence) {
        zoneSectionView.setVisible(true)
        zoneView.setVisible(true)
        zoneInfo.setPlaceholderColor(false)
        zoneInfo.text = label
    }

    override fun hideProgress() {
        zoneSectionView.setVisible(true)
        zoneView.setVisible(true)
        zoneInfo.setPlaceholderColor(true)
        zoneInfo.setText(R.string.select_zone)
    }

    override fun showZoneSelector() {
        zoneSectionView.setVisible(true)
        zoneView.setVisible(true)
    }

    override fun showDeleteConfirmation() =
        TimedSnackbar.make(snackbarWrapper, R.string.acknowledge_action_done, R.string.timeline_item_delete_confirmation).show()

    override fun showEmptyState() =
        TimedSnackbar.make(snackbarWrapper, R.string.acknowledge_action_done, R.string.default_error).show()

    /**
     * Ids and labels are copied into SelectItemActivity.Item. The list is wrapped in
     * EmptyOptionPrepender only when there is at least one zone, so an empty list reaches the
     * screen as is.
     */
    override fun showZoneSelection(zones: List<DisplayableItem>, selection: String?) {
        selectItemLauncher.launch(
            SelectItemActivity.makeIntent(
                R.string.zone_title,
                zones.map { SelectItemActivity.Item(it.id, it.label) }
                    .let { if (zones.isNotEmpty()) EmptyOptionPrepender(it) else it },
                selection
            ) {
                searchEnabled = true
                // The first empty-state text embeds the zone_tag string as its format argument.
                emptyPlaceholderText = getString(R.string.zone_info, requireContext().getString(R.string.zone_tag))
                emptySearchPlaceholderText = getString(R.string.zone_info_02)
                emptyPlaceholderIcon = R.drawable.zone_illustration
            }
        )
    }

    override fun showEmptyDocuments() {
        TimedSnackbar.make(snackbarWrapper, R.string.acknowledge_action_done, R.string.error_not_found_failure_short).show()
    }

    override fun showDone() {
        TimedSnackbar.make(snackbarWrapper, R.string.acknowledge_action_done, R.string.done_action).show()
    }

    /**
     * Exactly one of add button and player is visible: the add button when memo is null, the
     * player otherwise. A TimelineAudioMemo loads its local file and a TimelineTextMemo its remote
     * url, both with false as the flag.
     */
    override fun showMemo(memo: VoiceMemo?) {
        (activity as? AppCompatActivity)?.supportActionBar?.setTitle(
            if (item?.isPatientIdEmpty == true) R.string.timeline_item_note_title else R.string.audio_title
        )
        audioGroup.visibility = View.VISIBLE
        audioAddButton.setVisible(memo == null)
        audioPlayerView.setVisible(memo != null)
        when (memo) {
            is VoiceMemo.TimelineAudioMemo -> audioPlayerView.loadLocalFile(memo.file, false)
            is VoiceMemo.TimelineTextMemo -> audioPlayerView.loadRemoteUrl(memo.url, false)
            null -> {}
        }
    }

    override fun showUnsavedChanges() {
        TimedSnackbar.make(snackbarWrapper, R.string.error_failure, R.string.imagine_on_agenda_alert).show()
    }

    override fun showTitle(title: Int) {
        (activity as? AppCompatActivity)?.supportActionBar?.setTitle(title)
    }

    /**
     * Reveals the rdv row with the given text.
     */
    override fun showText(text: String) {
        rdvDateTimeGroupView.setVisible(true)
        rdvDateTimeTextView.text = text
    }

    override fun showDeleteSuccess() {
        zoneSectionView.setVisible(true)
        zoneView.setVisible(true)
        zoneInfo.setPlaceholderColor(false)
        zoneInfo.setText(R.string.current_zone_selection)
    }

    override fun showNoNetwork() {
        TimedSnackbar.make(snackbarWrapper, R.string.acknowledge_action_done, getString(R.string.favorites, 4)).show()
    }

    override fun showDocumentsList() {
        TimedSnackbar.make(snackbarWrapper, R.string.acknowledge_action_done, R.string.empty_message).show()
    }

    override fun showDocumentPicker() {
        TimedSnackbar.make(snackbarWrapper, R.string.acknowledge_action_done, R.string.timeline_item_type_documents).show()
    }

    override fun showRecorder() {
        openRecorder()
    }

    /**
     * Swaps each editing action for the read-only snackbar rather than disabling the views, so a
     * tap still gives feedback. Chevrons and add buttons go GONE, while the audio delete icon
     * becomes INVISIBLE and keeps its space in the player.
     */
    override fun showReadOnly() {
        tagsAdapter.setClickListener { readOnlyClickListener.onClick(tagsRecyclerView) }
        setupMenu(true)
        dateTimeView.setOnClickListener(readOnlyClickListener)
        dateTimeChevron.visibility = View.GONE
        zoneView.setOnClickListener(readOnlyClickListener)
        zoneChevron.visibility = View.GONE
        tagsSectionAddButton.visibility = View.GONE
        // The edit text stops taking focus, so a tap reaches the click listener instead of
        // starting input.
        observationsEditText.isFocusable = false
        observationsEditText.setOnClickListener(readOnlyClickListener)
        importantSwitch.setClickAction(true) { readOnlyClickListener.onClick(importantSwitch) }
        pinnedSwitch.setClickAction(true) { readOnlyClickListener.onClick(pinnedSwitch) }
        constantView.setAsReadOnly(::onConstantReadOnlyClick)
        imagesAddButton.visibility = View.GONE
        audioDeleteView.visibility = View.INVISIBLE
    }

    /**
     * The checked state is written into the item via SetActiveUpdate.
     */
    override fun setChecked(checked: Boolean) {
        editItem(SetActiveUpdate(checked))
    }

    /**
     * Hides the observations label and field.
     */
    override fun refreshView() {
        observationsSectionView.setVisible(false)
        observationsEditText.setVisible(false)
    }

    /**
     * Navigates from the form to the image source destination.
     */
    override fun showCancelDialog() {
        findNavController().navigateToDirectionsIfFrom(
            R.id.formContainer,
            TimelineItemFormFragmentDirections.actionFragmentTimelineItemFormToTimelineItemImageSource()
        )
    }

    override fun goBackToTimeline(isDeletion: Boolean) {
        // The presenter is notified before the activity finishes.
        presenter.onFilterChanged()
        // Result codes read by the callers (the timelines) are 104 after deletion, 105 for an item
        // that has an itemId, and 101 for a saved new one. isLinked is read from the intent at this
        // moment, not at view creation.
        activity?.finishWithResult(
            resultCode = when {
                isDeletion -> 104
                isLinked -> 105
                else -> 101
            }
        )
    }

    /**
     * Opens the constants history for this patient and definition; no result is awaited.
     */
    override fun openDocumentCreation(patientId: CabinetObjIdentifier, definitionId: String) {
        startActivity(TimelineConstantsHistoryActivity.intentFor(patientId, definitionId))
    }

    /**
     * Only identifiers go to the carousel; a 101 result comes back to carouselLauncher.
     */
    override fun showDocuments(documents: List<DocumentWithFile>, current: DocumentWithFile, isReadOnly: Boolean) {
        carouselLauncher.launch(
            DocumentsCarouselActivity.createIntent(
                documents.map { it.document.cabinetObjId() },
                current.document.cabinetObjId(),
                isReadOnly
            )
        )
    }

    override fun openRdvDetails(rdvId: CabinetObjIdentifier) {
        startActivity(AgendaRdvDetailsActivity.newIntent(rdvId))
    }

    override fun openDocument(documentId: CabinetObjIdentifier) {
        startActivity(TimelineDocumentViewerActivity.createIntent(documentId))
    }

    // Handlers
    private val readOnlyClickListener = ReadOnlyClickListener()
    /**
     * Re-parsed from the host intent on every read and never cached, so each access sees the
     * latest editExtras write. Null when there is no activity or intent, or when parseExtras
     * yields null.
     */
    private val item: TimelineItemFormData? get() = activity?.intent?.let { with(TimelineItemActivity) { it.parseExtras() } }
    /**
     * True for an item that already has an itemId; evaluated afresh on each read.
     */
    private val isLinked get() = item?.itemId != null

    // Presenter
    val presenter: DocumentsPresenter by inject()
    /**
     * Holds the unsaved-changes flag read by setupMenu and the dialog shown by confirmDiscard.
     */
    private val unsavedChanges = UpdateAlertDialog()
    private fun onZoneClick(it: View) { presenter.onZoneClick() }
    /**
     * The new tag's cabinet comes from presenter.data.
     */
    private fun onTagsAddClick(it: View) {
        createTagLauncher.launch(
            CreateTimelineTagActivity.createIntent(
                cabinetId = presenter.data.cabinetId
            )
        )
    }

    /**
     * Passes tagsRecyclerView as the view, which the read-only listener ignores.
     */
    private fun onConstantReadOnlyClick(it: View) { readOnlyClickListener.onClick(tagsRecyclerView) }
    /**
     * The picker is told to omit suggestions only for a non-null item with an empty patient id.
     */
    private fun onDateClick(it: View, item: TimelineItemFormData?) {
        findNavController().navigateToDirectionsIfFrom(
            R.id.formContainer,
            TimelineItemFormFragmentDirections.actionFragmentTimelineItemFormToTimelineItemDatePicker()
                .setWithoutSuggestions(item != null && item.isPatientIdEmpty)
        )
    }

    private fun onImagesAddClick(it: View) { presenter.onAddImageClick() }
    private fun onAudioDeleteClick(it: View) {
        // Applies ResetStateUpdate to the item, then reloads.
        editItem(ResetStateUpdate)
        presenter.onRefresh()
    }
    private fun openRecorder() {
        // The recorder's result returns to recorderLauncher.
        recorderLauncher.launch(PrecisionRecorderActivity.newIntent(R.string.empty_state_title))
    }

    private fun onPdfClick(it: View) { presenter.onTagSelected() }
    private fun onAudioAddClick(it: View) { openRecorder() }

    /**
     * Rows use item_document_square, and a tap goes to presenter.selectImage. Each bind launches
     * loadImage in a new scope built from primaryService and job, read at bind time, so cancelling
     * job in onDestroyView stops the loads for the old views.
     */
    private val imagesAdapter = BindingListAdapter<DocumentWithFile>(R.layout.item_document_square,
        { item, _ -> presenter.selectImage(item) },
        { view, item -> CoroutineScope(AppServices.primaryService + job).launch { loadImage(item, view) } }
    )

    /**
     * Each selection change replaces the item's objects with the selected list.
     */
    private val tagsAdapter = TagAdapter().apply {
        setSelectionCallback { items ->
            editItem(SetObjectsUpdate(items))
        }
    }

    /**
     * The launchers are registered in property initializers, at construction, as the Activity
     * Result API requires before the fragment is started. A selection id that is missing or not a
     * String is ignored; otherwise it becomes the zone id and the presenter reloads.
     */
    private val selectItemLauncher = registerOkResult { intent ->
        intent?.getSelectionIdentifierSerializable()
            ?.let { it as? String }
            ?.let {
                editItem { item -> item.zoneId = it }
                presenter.onRefresh()
            }
    }
    /**
     * Any result other than RESULT_OK, cancel included, is ignored.
     */
    private val confirmLauncher = registerActivityResult { resultCode, data ->
        if (resultCode == Activity.RESULT_OK) {
            presenter.onRefresh()
        }
    }
    /**
     * Only result code 104 triggers presenter.onDocumentsLoaded; the returned data is not read.
     */
    private val createTagLauncher = registerActivityResult { resultCode, data ->
        if (resultCode == 104) {
            presenter.onDocumentsLoaded()
        }
    }
    /**
     * Only 101 is handled: the returned intent goes to RemoveIdentifierUpdate and the presenter
     * reloads; other codes do nothing.
     */
    private val carouselLauncher = registerActivityResult { resultCode, data ->
        when (resultCode) {
            101 -> {
                editItem(RemoveIdentifierUpdate(data))
                presenter.onRefresh()
            }
        }
    }

    private val recorderLauncher = registerOkResult { data ->
        editItem(SetIntentResultUpdate(data))
        // The returned intent's record is stored as is, and the presenter reloads afterwards.
        presenter.onRefresh()
    }


    /**
     * Set once in onCreateView and not updated by later toggles.
     */
    private var isPinned = false
    /**
     * Parent of the image-loading coroutines, replaced each time the view is destroyed; as a
     * SupervisorJob, one failing load does not cancel the others.
     */
    private var job: Job = SupervisorJob()
    /**
     * Bound in onCreateView; reading these before that throws
     * UninitializedPropertyAccessException, and after onDestroyView they still point at the old
     * views.
     */
    private lateinit var rdvDateTimeGroupView: View
    private lateinit var rdvDateTimeSectionView: View
    private lateinit var rdvDateTimeTextView: TextView
    private lateinit var dateTimeSectionView: View
    private lateinit var dateTimeView: View
    private lateinit var dateTimeChevron: View
    private lateinit var dateTimeInfo: TextView
    private lateinit var zoneSectionView: View
    private lateinit var zoneView: View
    private lateinit var zoneChevron: View
    private lateinit var zoneInfo: TextView
    private lateinit var tagsSectionView: View
    private lateinit var tagsSectionAddButton: View
    private lateinit var tagsRecyclerView: RecyclerView
    private lateinit var careGroup: View
    private lateinit var pdfGroup: View
    private lateinit var careSectionView: View
    private lateinit var careIconView: TimelineIconView
    private lateinit var careTextView: TextView
    private lateinit var constantGroup: View
    private lateinit var constantSectionView: View
    private lateinit var constantView: TimelineConstantView
    private lateinit var imagesGroup: View
    private lateinit var imagesSectionView: View
    private lateinit var imagesRecyclerView: RecyclerView
    private lateinit var imagesAddButton: View
    private lateinit var audioGroup: View
    private lateinit var audioPlayerView: AlbusPlayerView
    private lateinit var audioDeleteView: View
    private lateinit var audioAddButton: View
    private lateinit var observationsSectionView: View
    private lateinit var observationsEditText: AppCompatEditText
    private lateinit var highlightSectionView: View
    private lateinit var pinnedSwitch: AlbusSwitch
    private lateinit var importantSwitch: AlbusSwitch
    private lateinit var snackbarWrapper: ViewGroup

    // Menus
    private fun confirmDiscard() = activity?.let { activity ->
        unsavedChanges.show(activity) {
            presenter.onFilterChanged()
            activity.finish()
        }
    }

    /**
     * Read-only wins; otherwise an unchanged form gets the edit menu and a changed one
     * menu_crop_stage. The handler returns true for the ids it handles and false for the rest so
     * they pass on.
     */
    private fun setupMenu(isReadOnly: Boolean = false) =
        setupMenu(
            if (isReadOnly) R.menu.menu_timeline_item_form_read_only else when {
                !unsavedChanges.hasBeenUpdated -> R.menu.menu_timeline_item_form_edit
                else -> R.menu.menu_crop_stage
            }
        ) { item ->
            when (item.itemId) {
                R.id.menu_timeline_item_form_delete -> {
                    // Deletion runs only from the dialog's second button.
                    DialogBuilder(activity)
                        .setTitle(R.string.delete)
                        .setMessage(R.string.message_delete_timeline_item)
                        .setSecondButton(R.string.primary_action_yes) { presenter.onDelete() }
                        .show()
                }
                R.id.menu_timeline_item_form_add -> presenter.onAddClicked()
                android.R.id.home -> confirmDiscard()
                else -> return@setupMenu false
            }
            return@setupMenu true
        }

    // Update Item
    private fun markChanged() {
        // The menu is rebuilt after every edit, so the first edit already switches it to the
        // changed-form menu.
        unsavedChanges.markAsUpdated(true)
            .also { setupMenu() }
    }

    /**
     * Must run while attached: the extras are written first, then re-read through item so the
     * presenter gets the updated copy; detached, nothing is written and checkNotNull throws
     * IllegalStateException. Every call marks the form changed, even one that stores an equal
     * value.
     */
    private fun editItem(block: (TimelineItemFormData) -> Unit) {
        activity?.intent?.let { intent -> with(TimelineItemActivity) { intent.editExtras(block) } }
        presenter.setData(checkNotNull(item))
        markChanged()
    }

    // Shows the read-only message when a locked field is tapped
    private inner class ReadOnlyClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            // activity is read at tap time; when the fragment is detached no snackbar is shown.
            activity?.let {
                TimedSnackbar.make(it, R.string.timeline_item_read_only_message).show()
            }
        }
    }
}
