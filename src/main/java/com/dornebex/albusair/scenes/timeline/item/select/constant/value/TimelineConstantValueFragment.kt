/*
 * Shows the value-entry screen for one timeline constant and keeps its edits in the hosting
 * activity's intent extras. Each edit from TimelineConstantView is written into those extras,
 * re-read as TimelineItemFormData and pushed to the presenter, which also marks the screen as
 * changed. onViewCreated hands this fragment to presenter.setValue, then sets the patient id and
 * data before calling start, and onDestroyView stops the presenter. Back presses and the home
 * button both go through navigateUp. A successful return from the medical info screen makes the
 * presenter refresh.
 */
package com.dornebex.albusair.scenes.timeline.item.select.constant.value

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import creation.CreationDirections
import app.creation.CreationPresenter
import app.creation.CreationView
import app.dialog.UpdateAlertDialog
import app.timeline.details.ConstantDetails
import app.timeline.form.TimelineItemFormData
import com.dornebex.albusair.R
import com.dornebex.albusair.models.timeline.enums.TimelineItemDefinitionType
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.timeline.history.TimelineConstantsHistoryActivity
import com.dornebex.albusair.scenes.timeline.item.TimelineItemActivity
import com.dornebex.albusair.scenes.timeline.patient.infos.TimelinePatientMedicalInfoActivity
import com.dornebex.albusair.utils.getPatientIdentifier
import com.dornebex.albusair.utils.hideKeyboardFromFragment
import com.dornebex.albusair.utils.navigate
import com.dornebex.albusair.utils.registerActivityResult
import com.dornebex.albusair.utils.setupMenu
import com.dornebex.albusair.utils.showKeyboard
import com.dornebex.albusair.views.timeline.TimelineConstantView
import org.koin.android.ext.android.inject
import org.koin.core.component.KoinComponent

class TimelineConstantValueFragment : Fragment(), KoinComponent, CreationView {

    private lateinit var constantView: TimelineConstantView

    private lateinit var input1View: View
    private lateinit var input1EditText: EditText

    /**
     * Set to true after the keyboard is shown, so showDetails opens it at most once per view.
     */
    private var keyboardHidden = false

    /**
     * Parsed again from the activity intent on every read, so it reflects the latest editExtras
     * call; it throws IllegalStateException when there is no activity or the extras can't be
     * parsed.
     */
    private val itemData: TimelineItemFormData
        get() = checkNotNull(activity?.intent?.let { with(TimelineItemActivity) { it.parseExtras() } })

    val presenter: CreationPresenter by inject()
    private val dialogHelper = UpdateAlertDialog()

    /**
     * Set up as a property initializer, so registration happens while the fragment is being
     * constructed.
     */
    private val medicalInfoLauncher = registerActivityResult { resultCode, _ ->
        if (resultCode == Activity.RESULT_OK) {
            presenter.refresh()
        }
    }

    /**
     * With unsaved edits, the dialog is shown and receives the activity's finish as its callback;
     * otherwise only this destination is popped. Without an attached activity nothing happens.
     */
    private fun navigateUp() = activity?.let {
        if (dialogHelper.hasBeenUpdated) {
            dialogHelper.show(it, it::finish)
        } else {
            findNavController().popBackStack()
        }
    }

    private fun updateData(block: TimelineItemFormData.() -> Unit) {
        // The extras are edited first so that itemData, read on the next line, already holds the
        // new value.
        activity?.intent?.let { with(TimelineItemActivity) { it.editExtras(block) } }

        presenter.data = itemData
        dialogHelper.hasBeenUpdated = true
        // The menu is set up again after every edit.
        setupMenu()
    }


    private fun setupMenu() {

        setupMenu(
            R.menu.menu_timeline_constant_value,
            onMenuItemSelected = {
                when (it.itemId) {
                    // Opens the item form from this destination.
                    R.id.menu_item_form -> {

                        val navController = findNavController()

                        navController.navigate(
                            destId = R.id.fragment_timeline_constant_value,
                            direction = CreationDirections.actionFragmentTimelineItemForm()
                        )
                    }

                    android.R.id.home -> navigateUp()
                    else -> return@setupMenu false
                }

                true
            }
        )
    }

    override fun showTitle(title: String?) {
        (activity as? AppCompatActivity)
            ?.supportActionBar
            ?.apply {
                setTitle(title)
                // The up arrow is replaced by a close icon.
                setHomeAsUpIndicator(R.drawable.ic_close_24)
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflater.inflate(R.layout.fragment_timeline_constant_value, container, false).also {
        // These lateinit views are only valid between onCreateView and onDestroyView.
        constantView = it.findViewById(R.id.constant_view)
        input1View = constantView.findViewById(R.id.input_1)
        input1EditText = input1View.findViewById(R.id.input_edit_text)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Paired with presenter.start in onViewCreated.
        presenter.stop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to this fragment's lifecycle, so the callback is dropped when the fragment is
        // destroyed.
        activity?.onBackPressedDispatcher?.addCallback(this) {
            navigateUp()
        }
        setupMenu()

        presenter.setValue(this)
        // A missing patient identifier in the intent throws here, before the presenter starts.
        presenter.patientId = checkNotNull(activity?.intent?.getPatientIdentifier())

        presenter.data = itemData
        // Called last, once the view, patient id and data are all set.
        presenter.start()
    }

    override fun openDefinition(patientId: CabinetObjIdentifier, definitionId: String) {
        startActivity(
            TimelineConstantsHistoryActivity.intentFor(
                patientId = patientId,
                definitionId = definitionId
            )
        )
    }

    override fun showDetails(details: ConstantDetails) {
        // Constants with options are picked rather than typed, so no keyboard is opened for them.
        if (!keyboardHidden && details.definitionType != TimelineItemDefinitionType.CONSTANT_WITH_OPTIONS) {
            activity?.showKeyboard(input1EditText)
            keyboardHidden = true
        }

        // A fresh listener is bound each time details arrive; every text or option change goes
        // through updateData.
        constantView.bind(details, object : TimelineConstantView.TimelineConstantListener {

            override fun onValue1TextChanged(value: String) = updateData {
                value1 = value
            }

            override fun onValue2TextChanged(value: String) = updateData {
                value2 = value
            }

            override fun onOptionSelected(optionsId: String) = updateData {
                selectedOptionsItemId = optionsId
            }

            override fun onPreviousMeasurementClicked() {
                presenter.submit()
            }

            override fun onImcMissingHeightClicked() {
                // The keyboard is hidden before the medical info screen opens; an OK result
                // triggers presenter.refresh via medicalInfoLauncher.
                hideKeyboardFromFragment()
                medicalInfoLauncher.launch(
                    TimelinePatientMedicalInfoActivity.createIntent(
                        patientId = presenter.patientId
                    )
                )
            }
        })
    }

}
