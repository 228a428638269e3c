/*
 * Lets the user pick the prescriber for a prescription by hosting a child MelvevanListFragment and
 * routing its clicks to a PrescriberPresenter. onViewCreated reads the infos data, matched
 * melvevan, cabinet id and patient id from the host activity's intent. It then configures the list
 * and the skip button, hands these values to the presenter and calls start; onDestroyView calls
 * stop. The presenter calls back through PrescriberView either to open AddPrescriberActivity for a
 * draft or to show a dialog about an inactive prescriber.
 */
package com.dornebex.albusair.scenes.prescription.infos.prescriber

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.dornebex.albusair.models.core.AIUserDataPrescriber
import com.dornebex.albusair.models.core.Prescriber
import com.dornebex.albusair.models.enums.PrescriptionType
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.home.prescriber.add.AddPrescriberActivity
import com.dornebex.albusair.scenes.home.prescriber.list.MelvevanListFragment
import com.dornebex.albusair.scenes.prescription.infos.PrescriptionInfosActivity.Companion.getMatchedMelvevan
import com.dornebex.albusair.scenes.prescription.infos.PrescriptionInfosActivity.Companion.parsePrescriptionInfos
import com.dornebex.albusair.scenes.prescription.infos.models.PrescriptionInfosData
import com.dornebex.albusair.utils.getCabinetId
import com.dornebex.albusair.utils.getPatientIdentifier
import com.dornebex.albusair.utils.getPrescriberIdentifier
import com.dornebex.albusair.utils.registerActivityResult
import com.dornebex.albusair.utils.setClickAction
import com.dornebex.albusair.utils.setVisible
import com.dornebex.albusair.utils.nullIfTrue
import app.dialog.DialogBuilder
import org.koin.core.component.KoinComponent
import app.ids.IdResources
import app.ids.ResourceIds
import app.ids.ViewIds
import org.koin.android.ext.android.inject
import prescription.infos.prescriber.PrescriberPresenter
import prescription.infos.prescriber.PrescriberView
import app.prescriber4.PrescriberListItem

class PrescriptionInfosPrescriberFragment : Fragment(), KoinComponent, PrescriberView {

    /**
     * Injected lazily by Koin. The same instance gets the view, the inputs, the lifecycle calls
     * and every selection made below.
     */
    val presenter by inject<PrescriberPresenter>()

    // Selects the prescriber returned by AddPrescriberActivity
    private val intentLauncher = registerActivityResult { code, intent ->
        intent?.getPrescriberIdentifier()
            ?.nullIfTrue(code != Activity.RESULT_OK)
            ?.let { presenter.selectPrescriber(it, AIUserDataPrescriber.PrescriberSource.IA_DIRECTORY) }
    }

    /**
     * attachToRoot is false because the fragment manager adds the returned view to the container
     * itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        inflater.inflate(IdResources.fragment_prescription_infos_prescriber, container, false)

    override fun openPrescriberDraft(draftId: CabinetObjIdentifier) {
        // Opens the draft with the prescriber directory disabled and hadSsiadOnly false. The
        // result comes back through intentLauncher, which selects it only when the code is
        // RESULT_OK.
        intentLauncher.launch(AddPrescriberActivity.createIntent(draftId.cabinetId, hadSsiadOnly = false, enablePrescriberDirectory = false, draftId = draftId.objectId))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This may be null. The list and button setup below accept a null, and it is only rejected
        // when handed to the presenter.
        val data = activity?.intent?.parsePrescriptionInfos()
        (childFragmentManager.findFragmentById(ViewIds.melvevan_list_container) as? MelvevanListFragment)?.let { fragment ->
            with(fragment) {
                // Clicks on the add cell go to the list fragment's own presenter, not to this
                // fragment's presenter.
                fragment.presenter.setWithAddCell(true)
                hideFab()
                // The filter is on only when the type code equals HAD_SSIAD's rawValue. If data or
                // its type is null, the filter stays off.
                setFilterActive(data?.type == PrescriptionType.HAD_SSIAD.rawValue) //Filter SSIAD
                // Each row kind maps to a source. AI-detected cabinet cells give IA_SUGGESTED and
                // plain cells give USER_SELECTION. Directory rows go through
                // addPrescriberFromDirectory with their common id, and any other row kind is
                // ignored.
                rowClickListener = {
                    when (it) {
                        is PrescriberListItem.PrescriberRowAdd -> fragment.presenter.onAddPrescriberClick()
                        is PrescriberListItem.PrescriberRowAiDetectedFromCabinetDirectory -> this@PrescriptionInfosPrescriberFragment.presenter.addPrescriberFromDirectory(it.commonPrescriberId)
                        is PrescriberListItem.PrescriberRowAiDetectedFromCabinetCell -> this@PrescriptionInfosPrescriberFragment.presenter.selectPrescriber(it.prescriberId, AIUserDataPrescriber.PrescriberSource.IA_SUGGESTED)
                        is PrescriberListItem.PrescriberRowCell -> this@PrescriptionInfosPrescriberFragment.presenter.selectPrescriber(it.prescriberId, AIUserDataPrescriber.PrescriberSource.USER_SELECTION)
                        else -> {}
                    }
                }
                // A cabinet click passes its identifier straight to selection, tagged
                // MANUAL_CREATION.
                cabinetClickListener = { this@PrescriptionInfosPrescriberFragment.presenter.selectPrescriber(it, AIUserDataPrescriber.PrescriberSource.MANUAL_CREATION) }
            }
        }
        view.findViewById<Button>(ViewIds.skip_button).apply {
            setClickAction(presenter::bypassPrescriber)
            // The button is hidden only for ISOLATED_CARE. If data is null, inputType reads as
            // null, so the button stays visible.
            setVisible(data?.inputType != PrescriptionInfosData.PrescriptionInputType.ISOLATED_CARE)
        }

        with(presenter) {
            // The presenter gets this fragment as its PrescriberView before any input is assigned.
            setValue(this@PrescriptionInfosPrescriberFragment)
            // Infos data, cabinet id and patient id are required, so a missing one throws here.
            // Missing matched melvevan only give an empty list.
            this.data = data ?: throw IllegalStateException("Required value was null.")
            matchedMelvevan = activity?.intent?.getMatchedMelvevan().orEmpty()
            cabinetId = activity?.intent?.getCabinetId() ?: throw IllegalStateException("Required value was null.")
            patientId = activity?.intent?.getPatientIdentifier() ?: throw IllegalStateException("Required value was null.")
            // start is called last, after the view and all four inputs are set.
            start()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with start in onViewCreated. A recreated view sets everything up again and starts
        // anew.
        presenter.stop()
    }

    override fun onResume() {
        // The title is set on every resume, so it comes back when the user returns to this screen.
        // Without an AppCompatActivity or an action bar, nothing happens.
        super.onResume()
        (activity as? AppCompatActivity)?.supportActionBar?.setTitle(ResourceIds.prescriber_action_bar_label)
    }

    override fun showInactivePrescriber(source: AIUserDataPrescriber.PrescriberSource, withPrescriber: Prescriber) {
        // Nothing is shown when the fragment has no activity. The first button calls
        // validatePrescriber and the fourth calls confirmPrescriber, each with the same source and
        // prescriber.
        activity?.also { context ->
            DialogBuilder(context)
                .setTitle(ResourceIds.inactive_prescriber_title)
                .setMessage(ResourceIds.inactive_prescriber_message)
                .setFirstButton(ResourceIds.inactive_prescriber_validate) { presenter.validatePrescriber(source, withPrescriber) }
                .setFourthButton(ResourceIds.inactive_prescriber_confirm) { presenter.confirmPrescriber(source, withPrescriber) }
                .show()
        }
    }
}
