/*
 * Shows every care location type except NONE as a list and publishes the tapped type to the
 * activity-scoped CareLocationViewModel. onCreateView builds the list view. Inside the
 * observeLifecycle block of onViewCreated, the activity-scoped view models are fetched and the
 * adapter is attached. onResume then writes the header title through the shared
 * AddTreatmentViewModel. Each tap is logged to analytics, and the adapter's select handler shows a
 * dialog whose message is set only for the two IFI_MULTI_PATIENT types.
 */
package com.dornebex.albusair.scenes.prescription.edit.treatment.add.location

import analytics.Analytics
import care.location.CareLocationViewModel
import app.choice.ItemListAdapter
import com.dornebex.albusair.models.enums.prescriptions.CareLocationType
import com.dornebex.albusair.scenes.prescription.edit.treatment.add.AddTreatmentViewModel
import com.dornebex.albusair.scenes.prescription.edit.treatment.add.AddTreatmentViewModel.HeaderText
import com.dornebex.albusair.utils.observeLifecycle
import com.dornebex.albusair.utils.withString
import ui.recycler.ListDividerDecoration
import app.dialog.DialogBuilder
import res.LayoutIds
import app.ids.ResourceIds
import app.ids.ViewIds
import strings.StringProvider
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.koin.android.ext.android.get

/**
 * A simple [Fragment] subclass.
 *
 */
class SelectLocationFragment : Fragment() {

    /**
     * Assigned in onCreateView; its adapter is attached later, in onViewCreated.
     */
    private lateinit var recyclerView: RecyclerView
    /**
     * Comes from the activity's ViewModelProvider, so the header text it carries is shared with
     * other fragments of the same activity; assigned inside the observeLifecycle block and read in
     * onResume.
     */
    private lateinit var addTreatmentViewModel: AddTreatmentViewModel
    private lateinit var locationViewModel: CareLocationViewModel

    /**
     * Recomputed on every access from the enum's declaration order with NONE removed, so position
     * i always means the same type as locationLabels[i]; for example, if NONE were declared first,
     * position 0 would be the second constant.
     */
    private val locationTypes: List<CareLocationType>
        get() = CareLocationType.values().toMutableList().apply { remove(CareLocationType.NONE) }
    /**
     * Built from locationTypes in the same order, which is what lets adapter positions index
     * straight back into locationTypes.
     */
    private val locationLabels: List<CharSequence>
        get() = locationTypes.map { type -> StringProvider.getText(type.labelResId) }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val root = inflater.inflate(LayoutIds.fragment_recycler_view, container, false)
        recyclerView = root.findViewById<RecyclerView>(ViewIds.recycler_view).apply {
            addItemDecoration(ListDividerDecoration())
            layoutManager = LinearLayoutManager(get<Context>())
        }
        return root
    }

    override fun onResume() {
        super.onResume()
        // addTreatmentViewModel must already have been assigned by the onViewCreated block; an
        // unassigned lateinit throws here.
        addTreatmentViewModel.headerText.value = HeaderText.createTitleOnly(ResourceIds.type_of_place)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeLifecycle {
            // activity is null when the fragment is not attached, and that case ends in the
            // IllegalStateException below instead of a silent null.
            addTreatmentViewModel = activity?.let { ViewModelProvider(it).get(AddTreatmentViewModel::class.java) }
                ?: throw IllegalStateException("Cannot retrieve view model of type ${AddTreatmentViewModel::class.java.simpleName}")
            locationViewModel = activity?.let { ViewModelProvider(it).get(CareLocationViewModel::class.java) }
                ?: throw IllegalStateException("Cannot retrieve view model of type ${CareLocationViewModel::class.java.simpleName}")

            // The position passed to the click lambda indexes locationTypes; the chosen type is
            // published to the shared view model first, then logged.
            recyclerView.adapter = ItemListAdapter(locationLabels) {
                val locationType = locationTypes[it]
                locationViewModel.careLocation.value = locationType
                trackLocationSelection(locationType)
            }.setSelectedPredicate {
                // True only for positions holding IFI_MULTI_PATIENT_SANS_IK or
                // IFI_MULTI_PATIENT_AVEC_IK.
                listOf(
                    CareLocationType.IFI_MULTI_PATIENT_SANS_IK, CareLocationType.IFI_MULTI_PATIENT_AVEC_IK
                ).contains(locationTypes[it])
            }.setOnSelectHandler {
                val locationType = locationTypes[it]
                val builder = DialogBuilder(requireContext())
                    .setTitle(StringProvider.getText(locationType.labelResId))
                // Only the two IFI_MULTI_PATIENT types get a message; any other type yields a
                // dialog with just its title and the button.
                when (locationType) {
                    CareLocationType.IFI_MULTI_PATIENT_SANS_IK -> builder.setMessage(ResourceIds.info_case_sph)
                    CareLocationType.IFI_MULTI_PATIENT_AVEC_IK -> builder.setMessage(ResourceIds.info_case_cph)
                    else -> {
                    }
                }
                builder.setFirstButton(ResourceIds.understood).show()
            }

        }

    }

    /**
     * Maps each type to a fixed identifier sent as the "value" string; NONE maps to null, so
     * nothing is logged for it. The when has no else, so a new enum constant will not compile
     * until it gets a branch here.
     */
    private fun trackLocationSelection(locationType: CareLocationType) {
        (when (locationType) {
            CareLocationType.CABINET                   -> "cabinet"
            CareLocationType.DOMICILE                  -> "domicile"
            CareLocationType.GRATUIT                   -> "domicilegratuit"
            CareLocationType.IK_SANS_IF                -> "iksansif"
            CareLocationType.IF_SANS_IK                -> "ifsansik"
            CareLocationType.IFI_MULTI_PATIENT_SANS_IK -> "ifimultipatientssansik"
            CareLocationType.IFI_MULTI_PATIENT_AVEC_IK -> "ifimultipatientsavecik"
            CareLocationType.NONE                      -> null
        })?.let { identifier ->
            Analytics.logEvent("prescription_treatment_tunnel_place", Bundle().withString("value", identifier))
        }
    }

}
