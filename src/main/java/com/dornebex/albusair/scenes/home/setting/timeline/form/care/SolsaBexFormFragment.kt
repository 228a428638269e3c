package com.dornebex.albusair.scenes.home.setting.timeline.form.care

import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import app.dialog.DialogBuilder
import app.dialog.UpdateAlertDialog
import app.ids.R
import app.snackbar.TimedSnackbar
import app.ui.selector.SelectorLabelProvider
import com.dornebex.albusair.models.timeline.enums.TimelineVisibilityItemStatus
import com.dornebex.albusair.scenes.home.setting.timeline.SolsaBexActivity
import com.dornebex.albusair.utils.addOnTextChangedListener
import com.dornebex.albusair.utils.setupMenu
import com.dornebex.albusair.utils.toInt
import com.dornebex.albusair.validators.fields.FieldDescriptionSource
import com.dornebex.albusair.views.selector.HorizontalSelectorView
import org.koin.android.ext.android.inject
import org.koin.core.component.KoinComponent
import minodor.SolsaBexFormPresenter
import minodor.SolsaBexFormView
import timeline.settings.CareVisibility
import timeline.settings.DefinitionChange
import timeline.settings.SolsaBexFormData

class SolsaBexFormFragment : Fragment(), KoinComponent, SolsaBexFormView {
    val presenter: SolsaBexFormPresenter by inject()
    /**
     * Its hasBeenUpdated flag records whether the user has edited the form, and updateToolbar
     * reads it; show receives popBackAndReset as its callback.
     */
    private val updateAlertDialog = UpdateAlertDialog()
    private lateinit var visibilityView: HorizontalSelectorView
    private lateinit var nameView: View
    private lateinit var nameLabel: TextView
    private lateinit var nameEditText: EditText
    private lateinit var initialsView: View
    private lateinit var initialsLabel: TextView
    private lateinit var initialsEditText: EditText
    private lateinit var snackbarWrapper: ViewGroup

    private fun popBackAndReset() {
        // Writes SolsaBexActivity's default settings back into the host intent before leaving,
        // since onViewCreated reads this form's data from that same intent.
        activity?.intent?.let { with(SolsaBexActivity) { it.putDefaultSettings() } }
        findNavController().popBackStack()
    }

    private fun onExitRequested() {
        // Both the system back callback and the toolbar home item route here; nothing happens
        // while the fragment is detached from an activity.
        activity?.let { updateAlertDialog.show(it, ::popBackAndReset) }
    }

    // The toolbar menu depends on whether the form was edited and on the kind of definition
    private fun updateToolbar() {
        // Branch order matters: a custom definition that has an id shows the custom menu only
        // while unedited, and after one edit it falls through to the existing-definition menu
        // because definitionId is non-null.
        val id = when {
            updateAlertDialog.hasBeenUpdated.not() && presenter.data.isCustom -> R.menu.timeline_form_custom
            presenter.data.definitionId != null -> R.menu.timeline_form_existing
            else -> R.menu.timeline_form_new
        }

        // The handler returns true for the items it handles and false for any other item, so those
        // are reported as unhandled.
        setupMenu(id) {
            when (it.itemId) {
                R.id.action_update -> presenter.onFormChanged()
                // Save and done share one handler, so both menus submit through onSaveClicked.
                R.id.action_save, R.id.action_done -> presenter.onSaveClicked()
                android.R.id.home -> onExitRequested()
                else -> return@setupMenu false
            }

            true
        }
    }

    /**
     * Mutates presenter.data in place and then rebuilds the toolbar. With firstInit set to true,
     * as in the presenter-driven show* calls, filling in stored values does not mark the form as
     * edited.
     */
    private fun updateData(firstInit: Boolean = false, block: SolsaBexFormData.() -> Unit) {
        block(presenter.data)
        if (firstInit.not()) updateAlertDialog.hasBeenUpdated = true
        updateToolbar()
    }

    /**
     * The name and initials fields use the same inner ids, so each label and input is looked up
     * inside its own container view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = inflater.inflate(R.layout.fragment_timeline_settings_form, container, false).apply {
        visibilityView = findViewById(R.id.visibility_selector)
        visibilityView.setAdapter(SelectorLabelProvider())
        nameView = findViewById(R.id.name_field)
        nameLabel = nameView.findViewById(R.id.field_label)
        nameLabel.setText(R.string.timeline_form_name_label)
        nameEditText = nameView.findViewById(R.id.field_input)
        initialsView = findViewById(R.id.initials_field)
        initialsLabel = initialsView.findViewById(R.id.field_label)
        initialsLabel.setText(R.string.timeline_form_initials_label)
        initialsEditText = initialsView.findViewById(R.id.field_input)
        // Applies the length limit described for the ShortName field; AllCaps is then appended
        // with += so the limit filter is kept.
        with(FieldDescriptionSource) { initialsEditText.limitWith("TimelineItemDefinition.ShortName") }
        initialsEditText.filters += InputFilter.AllCaps()
        snackbarWrapper = findViewById(R.id.snackbar_wrapper)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The presenter is stopped together with the view, which matches the setValue and start
        // calls in onViewCreated.
        presenter.stop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view and the data must be set before start, because start may call back into the
        // show* methods that write to presenter.data; without settings in the intent this throws
        // IllegalStateException.
        presenter.setValue(this)
        val data = activity?.intent?.let { with(SolsaBexActivity) { it.getSettings() } } ?: error("Required value was null.")
        presenter.data = data
        presenter.start()
        // Registered with this fragment as lifecycle owner, so the callback is removed when the
        // fragment is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(this) { onExitRequested() }
    }

    override fun showInitials(initials: String) {
        initialsEditText.setText(initials)
        // The initials field is made visible only once the presenter provides a value.
        initialsView.visibility = View.VISIBLE
        updateData(true) { shortName = initials }
    }

    override fun setHidden(isHidden: Boolean) {
        visibilityView.selectPosition(isHidden.toInt())
        // True sets the status to HIDDEN and false clears it to null, without counting as a user
        // edit.
        updateData(true) { status = if (isHidden) TimelineVisibilityItemStatus.HIDDEN else null }
    }

    override fun showSaveResult(result: DefinitionChange) {
        // Sends the change to the fragment that listens for this key and then leaves the same way
        // as an exit.
        setFragmentResult(
            "com.dornebex.albusair.extra.KEY_DEFINITION_FORM",
            Bundle().apply { putSerializable("com.dornebex.albusair.extra.KEY_DEFINITION_FORM_IS_RESULT", result) }
        )
        popBackAndReset()
    }

    override fun showMissingInitials() {
        // The missing initials message is shown with the success snackbar style.
        TimedSnackbar.showSuccessIn(snackbarWrapper, R.string.timeline_form_snackbar_title, R.string.timeline_form_missing_initials).show()
    }

    override fun hideLoading() {
        // Listeners are attached only here. Any setText call from showName or showInitials made
        // after this point also fires them and marks the form as edited. Selector position 1 maps
        // to HIDDEN and any other position maps to null.
        visibilityView.onItemSelected = {
            updateData { status = if (it == 1) TimelineVisibilityItemStatus.HIDDEN else null }
            true
        }

        nameEditText.addOnTextChangedListener { updateData { name = it } }
        initialsEditText.addOnTextChangedListener { updateData { shortName = it } }
    }

    override fun showDeleteWarning() {
        activity?.let {
            // The first button only dismisses; the third button confirms the delete through the
            // presenter.
            DialogBuilder(it)
                .setTitle(R.string.timeline_form_delete_title)
                .setMessage(R.string.timeline_form_delete_message)
                .setFirstButton(R.string.timeline_form_dialog_dismiss)
                .setThirdButton(R.string.timeline_form_delete_confirm) { presenter.onConfirmDelete() }
                .show()
        }
    }

    override fun showMissingValue() {
        // Uses the same snackbar title as the missing initials message.
        TimedSnackbar.showSuccessIn(snackbarWrapper, R.string.timeline_form_snackbar_title, R.string.timeline_form_missing_value).show()
    }

    override fun showCustomCareHideWarning() {
        activity?.let {
            // This dialog and the two similar ones below differ only in their texts and in the
            // CareVisibility passed to onConfirmSave.
            DialogBuilder(it)
                .setTitle(R.string.timeline_form_hide_title)
                .setMessage(R.string.timeline_form_hide_custom_message)
                .setFirstButton(R.string.timeline_form_dialog_dismiss)
                .setThirdButton(R.string.timeline_form_hide_confirm) { presenter.onConfirmSave(CareVisibility.HIDE_CUSTOM_CARE) }
                .show()
        }
    }

    override fun showDefaultCareHideWarning() {
        activity?.let {
            DialogBuilder(it)
                .setTitle(R.string.timeline_form_hide_title)
                .setMessage(R.string.timeline_form_hide_default_message)
                .setFirstButton(R.string.timeline_form_dialog_dismiss)
                .setThirdButton(R.string.timeline_form_hide_confirm) { presenter.onConfirmSave(CareVisibility.HIDE_DEFAULT_CARE) }
                .show()
        }
    }

    override fun showName(name: String) {
        // Uses firstInit for the same reason as showInitials, so filling in the name does not
        // count as an edit.
        nameEditText.setText(name)
        updateData(true) { this.name = name }
    }

    override fun showDefaultCareEditWarning() {
        activity?.let {
            DialogBuilder(it)
                .setTitle(R.string.timeline_form_edit_default_title)
                .setMessage(R.string.timeline_form_edit_default_message)
                .setFirstButton(R.string.timeline_form_dialog_dismiss)
                .setThirdButton(R.string.timeline_form_edit_default_confirm) { presenter.onConfirmSave(CareVisibility.EDIT_DEFAULT_CARE) }
                .show()
        }
    }

    override fun displayTitles(title: String, subtitle: Int) {
        // Returns silently when the host is not an AppCompatActivity or has no support action bar;
        // the subtitle is a string resource id.
        val actionBar = (activity as? AppCompatActivity)?.supportActionBar ?: return
        actionBar.title = title
        actionBar.setSubtitle(subtitle)
    }

    /**
     * The companion object is empty.
     */
    companion object
}
