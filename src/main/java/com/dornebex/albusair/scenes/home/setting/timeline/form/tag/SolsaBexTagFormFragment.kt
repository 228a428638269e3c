/*
 * Runs the form that creates, edits or deletes a timeline tag, acting as the TagFormView that a
 * SolsaBexTagPresenter drives. onViewCreated connects the visibility selector, the name field and
 * the color list to presenter callbacks, gives the presenter this view, the cabinet id and the tag
 * id, and then calls start; stop runs in onDestroyView. The presenter calls back to fill the
 * fields, show errors, or report a saved or deleted tag. notifyResult then either hands a result
 * code back to the launching activity or posts a fragment result and pops the back stack. An
 * UpdateAlertDialog records whether the tag changed, which picks the menu and sits in the path for
 * leaving the form.
 */
package com.dornebex.albusair.scenes.home.setting.timeline.form.tag

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.cabinet2.toValidOrNull
import timeline.settings.DefinitionChange
import app.dialog.DialogBuilder
import app.dialog.UpdateAlertDialog
import app.timeline3.FilteringTag
import res.LayoutResources
import res.MenuResources
import app.ids.StringResources
import app.ids.ViewIds
import app.ui.selector.SelectorLabelProvider
import app.snackbar.TimedSnackbar
import tags.color.TagColor
import app.tagform.TagFormView
import app.timeline5.TagAdapter
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.utils.addEditTextWithListener
import com.dornebex.albusair.utils.argumentsOrEmpty
import com.dornebex.albusair.utils.finishWithResult
import com.dornebex.albusair.utils.putTimelineTagId
import com.dornebex.albusair.utils.setVisible
import com.dornebex.albusair.utils.setupMenu
import com.dornebex.albusair.utils.withBoolean
import com.dornebex.albusair.utils.withSerializable
import com.dornebex.albusair.views.recycler.AlbusFlexboxLayoutManager
import com.dornebex.albusair.views.selector.HorizontalSelectorView
import org.koin.android.ext.android.getKoin

class SolsaBexTagFormFragment() : Fragment(), TagFormView {

    companion object {}

    /**
     * The presenter is resolved from Koin on first access, at the latest in onViewCreated when the
     * inputs are handed over.
     */
    private val presenter: SolsaBexTagPresenter by lazy {
        getKoin().get(SolsaBexTagPresenter::class, null, null)
    }

    /**
     * This is null when the argument id fails toValidOrNull, and the form then acts in new-tag
     * mode: setupMenuItems picks newTagMenu and onTagSaved reports CREATED instead of UPDATED.
     */
    private val tagId: CabinetObjIdentifier? by lazy {
        val args = TimelineTagFormArgs.fromBundle(argumentsOrEmpty())
        args.tagId.toValidOrNull()
    }

    /**
     * The cabinet id comes from the same argument whether or not tagId is valid, so the presenter
     * always receives one.
     */
    private val cabinetId: String by lazy {
        val args = TimelineTagFormArgs.fromBundle(argumentsOrEmpty())
        args.tagId.cabinetId
    }

    private lateinit var visibilityView: HorizontalSelectorView
    private lateinit var nameEditText: EditText
    /**
     * Multi-select is enabled, but only the first selected item reaches the presenter, converted
     * back to a TagColor; an empty selection sends null.
     */
    private val selectionAdapter = TagAdapter().enableMultiSelect()
        .withSelectionCallback { presenter.onColorSelected(it.firstOrNull()?.let { sel -> with(TagColor) { sel.fromTagItem() } }) }

    private val clearAdapter = TagAdapter(true).clearClickListener()

    /**
     * The fragment shares this dialog between paths: refresh marks it updated, setupMenuItems
     * reads that flag, and leaveForm shows it before closing.
     */
    private val updateDialog = UpdateAlertDialog()

    /**
     * These arguments are for hosting outside the navigation graph; the boolean flag makes
     * notifyResult and leaveForm finish the activity instead of popping the back stack.
     */
    constructor(cabinetId: String, fromSingleActivity: Boolean) : this() {
        val args = TimelineTagFormArgs.TimelineTagFormArgsBuilder(CabinetObjIdentifier("", cabinetId))
            .build().toBundle()
        arguments = args.withBoolean("com.dornebex.albusair.extra.KEY_FROM_SINGLE_ACTIVITY", fromSingleActivity)
    }

    /**
     * The result goes one of two ways depending on the flag set by the secondary constructor: an
     * activity result that carries the tag id, or a fragment result that carries only the change
     * kind.
     */
    private fun notifyResult(tagId: CabinetObjIdentifier, result: DefinitionChange) {
        if (argumentsOrEmpty().getBoolean("com.dornebex.albusair.extra.KEY_FROM_SINGLE_ACTIVITY")) {
            activity?.let {
                // result codes understood by the activity that opened the form
                val action = when (result) {
                    DefinitionChange.CREATED -> 104
                    DefinitionChange.DELETED -> 101
                    DefinitionChange.UPDATED -> 105
                }
                it.finishWithResult(Intent().putTimelineTagId(tagId), action)
            }
        } else {
            // In the navigation case only the DefinitionChange is sent under the KEY_TAG_FORM
            // request key; the tag id is dropped.
            setFragmentResult(
                "com.dornebex.albusair.extra.KEY_TAG_FORM",
                Bundle().withSerializable("com.dornebex.albusair.extra.KEY_TAG_FORM_RESULT", result)
            )
            findNavController().popBackStack()
        }
    }

    private fun leaveForm() {
        val activity = activity ?: return
        // Closing is passed to updateDialog.show as a callback instead of being done here, so when
        // the form actually closes depends on that dialog.
        updateDialog.show(activity) {
            if (argumentsOrEmpty().getBoolean("com.dornebex.albusair.extra.KEY_FROM_SINGLE_ACTIVITY")) {
                activity.finish()
            } else {
                findNavController().popBackStack()
            }
        }
    }

    private fun setupMenuItems() {
        // The menu follows the form state. No tag id gives newTagMenu; an existing tag shows
        // editTagMenu until refresh marks the dialog updated, then editTagUpdatedMenu.
        val menuRes = when {
            tagId == null -> MenuResources.newTagMenu
            !updateDialog.hasBeenUpdated -> MenuResources.editTagMenu
            else -> MenuResources.editTagUpdatedMenu
        }
        setupMenu(
            menuRes,
            onMenuItemSelected = { item ->
                when (item.itemId) {
                    // The up arrow takes the same leaveForm path as the back callback registered
                    // in onViewCreated.
                    android.R.id.home -> leaveForm()
                    // Save and done both validate without force. The presenter may answer with
                    // showNoChangesError or showSaveError, whose confirm buttons retry with force
                    // set to true.
                    ViewIds.saveItem, ViewIds.doneItem -> presenter.onValidate()
                    ViewIds.deleteItem -> {
                        // With no attached activity the item still counts as handled, but no
                        // dialog appears.
                        val activity = this.activity ?: return@setupMenu true
                        DialogBuilder(activity)
                            .setTitle(StringResources.deleteTagTitle)
                            .setMessage(StringResources.deleteTagMessage)
                            .setThirdButton(StringResources.deleteTagConfirm) { presenter.deleteTag() }
                            .setSecondButton(StringResources.cancel)
                            .show()
                    }
                    else -> return@setupMenu false
                }
                return@setupMenu true
            }
        )
    }

    override fun setName(name: String) {
        // Edit mode shows the visibility selector, which showNewTagForm hides.
        visibilityView.setVisible(true)
        val actionBar = ((activity as? AppCompatActivity)?.supportActionBar)
        actionBar?.setTitle(name)
        actionBar?.setSubtitle(StringResources.editTagSubtitle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(LayoutResources.timelineTagForm, container, false)
    }

    override fun showNewTagForm() {
        visibilityView.setVisible(false)
        val actionBar = ((activity as? AppCompatActivity)?.supportActionBar)
        actionBar?.setTitle(StringResources.newTagTitle)
        actionBar?.subtitle = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This pairs with the start call in onViewCreated; a recreated view calls setValue and
        // start again.
        presenter.stop()
    }

    override fun setActive(isActive: Boolean) {
        // Position 0 means active and 1 means inactive, matching the label order and the position
        // == 0 check in onViewCreated.
        visibilityView.selectPosition(if (isActive) 0 else 1)
    }

    override fun showTags(tags: List<FilteringTag>) {
        clearAdapter.setItems(tags)
    }

    override fun showMissingNameError() {
        activity?.let {
            TimedSnackbar.make(it, StringResources.errorTitle, StringResources.missingNameMessage)
                .show()
        }
    }


    override fun refresh() {
        // The dialog is marked updated before the menu is rebuilt, which lets setupMenuItems
        // switch to editTagUpdatedMenu.
        updateDialog.markAsUpdated()
        setupMenuItems()
    }

    override fun onTagSaved(tagId: CabinetObjIdentifier) {
        // The fragment's own tagId decides the kind, not the saved id: a form opened for an
        // existing tag reports UPDATED, otherwise CREATED.
        notifyResult(tagId, if (this.tagId != null) DefinitionChange.UPDATED else DefinitionChange.CREATED)
    }

    override fun showNoChangesError() {
        val activity = activity ?: return
        DialogBuilder(activity)
            .setTitle(StringResources.noChangesTitle)
            .setMessage(StringResources.noChangesMessage)
            .setThirdButton(StringResources.noChangesConfirm) {
                presenter.onValidate(true)
            }
            .setSecondButton(StringResources.cancel)
            .show()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        visibilityView = view.findViewById(ViewIds.visibilitySelector)
        val adapter = SelectorLabelProvider(
            StringResources.visibilityActive,
            StringResources.visibilityInactive,
        )
        visibilityView.setAdapter(adapter)
        // Returning true accepts the selection, and position 0 is passed on as active.
        visibilityView.onItemSelected = { position ->
            presenter.onVisibilityChanged(position == 0)
            true
        }
        nameEditText = view.findViewById<View>(ViewIds.nameInput).addEditTextWithListener(StringResources.tagNameHint, presenter::onNameChanged)
        val recycler = view.findViewById<RecyclerView>(ViewIds.colorList)
        recycler.layoutManager = AlbusFlexboxLayoutManager(requireContext())
        // Every TagColor is offered as a choice.
        recycler.adapter = selectionAdapter.withItems(TagColor.entries.map { it.toTagItem() })
        val clearRecycler = view.findViewById<RecyclerView>(ViewIds.tagList)
        clearRecycler.layoutManager = AlbusFlexboxLayoutManager(requireContext())
        clearRecycler.adapter = clearAdapter
        // All of the presenter's inputs are set before start is called.
        presenter.setValue(this)
        presenter.setCabinetId(cabinetId)
        presenter.setTagId(tagId)
        presenter.start()
        // The callback is tied to this fragment's lifecycle, so system back also goes through
        // leaveForm and the update dialog.
        activity?.onBackPressedDispatcher?.addCallback(this) {
            leaveForm()
        }
        // The menu is built last, once the tag id has been read; refresh rebuilds it after
        // changes.
        setupMenuItems()
    }

    override fun showSaveError() {
        val activity = activity ?: return
        DialogBuilder(activity)
            .setTitle(StringResources.saveErrorTitle)
            .setMessage(StringResources.saveErrorMessage)
            .setThirdButton(StringResources.saveErrorConfirm) { presenter.onValidate(true) }
            .setSecondButton(StringResources.cancel)
            .show()
    }

    override fun showMissingColorError() {
        activity?.let {
            TimedSnackbar.make(it, StringResources.errorTitle, StringResources.missingColorMessage)
                .show()
        }
    }

    override fun onTagDeleted(tagId: CabinetObjIdentifier) {
        notifyResult(tagId, DefinitionChange.DELETED)
    }

    override fun setDisplayName(name: String) {
        nameEditText.setText(name)
    }

    override fun setColor(color: TagColor) {
        selectionAdapter.setSelection(listOf(color.toTagItem()))
    }
}
