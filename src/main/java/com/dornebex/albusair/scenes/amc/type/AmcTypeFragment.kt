/*
 * Shows four offload type labels in a list and opens a different navigation step depending on the
 * row tapped. onCreateView inflates the layout, sets the host AmcActivity's toolbar title, then
 * wires the RecyclerView. A tap's row position is mapped to a navigation direction, so the order
 * of typeNames and the branches of the when must stay aligned. The single-patient AME row skips
 * the intermediate steps and opens the final step with all its arguments preset. onStart asks the
 * host activity to show its close menu.
 */
package com.dornebex.albusair.scenes.amc.type

import android.content.Context
import android.graphics.drawable.ShapeDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.choice.ItemListAdapter
import com.dornebex.albusair.models.enums.am.AmcDataType
import com.dornebex.albusair.models.enums.am.AmcManagementType
import com.dornebex.albusair.models.enums.am.AmcSupportContentType
import com.dornebex.albusair.models.enums.am.CmuOrAmeType
import com.dornebex.albusair.models.enums.am.MutNum
import com.dornebex.albusair.scenes.amc.AmcActivity
import com.dornebex.albusair.utils.navigateToDirectionsIfFrom
import org.koin.android.ext.android.get
import res.R

class AmcTypeFragment : Fragment() {
    /**
     * A getter rather than a stored list, so getString runs on every access and needs the fragment
     * attached; list index 0 to 3 is the position the click handler receives.
     */
    private val typeNames: List<String>
        get() =
            listOf(
                R.string.am_offload_multipled,
                R.string.am_offload_mutual,
                R.string.am_offload_single_patient_ame,
                R.string.am_offload_single_patient_cmu
                  ).map { getString(it) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView = inflater.inflate(R.layout.RecyclerViewFragmentActivityMainActivityPatientBinding, container, false)

        // The cast throws if the host is anything other than AmcActivity, including when activity
        // is null.
        activity.let { it as AmcActivity }
            .supportActionBar
            ?.title = getString(R.string.am_offload_title)

        initRecyclerView(rootView, garaRecyclerView = rootView.findViewById(R.id.recycler_view))

        return rootView
    }

    private fun initRecyclerView(rootView: View, garaRecyclerView: RecyclerView) {
        garaRecyclerView.addItemDecoration(DividerItemDecoration(activity, DividerItemDecoration.VERTICAL).apply {
            // If the divider resource cannot be loaded, an empty ShapeDrawable is used so
            // setDrawable never gets null; the Context comes from Koin, not from the fragment.
            setDrawable(ContextCompat.getDrawable(get<Context>(), R.drawable.list_divider) ?: ShapeDrawable())
        })
        garaRecyclerView.layoutManager = LinearLayoutManager(activity)
        // The position follows the order of typeNames.
        garaRecyclerView.adapter = ItemListAdapter(typeNames) { position ->
            rootView.findNavController().navigateToDirectionsIfFrom(R.id.amcTypeFragment, when (position) {
                0 -> AmcTypeDirections.amcTypeToStepOne()
                1 -> AmcTypeDirections.amcTypeToStepTwo()
                // Position 2, the single-patient AME label, fixes management, data, content, mut
                // number and CmuOrAmeType here, so none of those are asked in earlier steps.
                2 -> AmcTypeDirections.amcTypeToFinalStep().setManagementType(AmcManagementType.SINGLE.rawValue).setDataType(AmcDataType.MUTUAL.rawValue).setContentType(AmcSupportContentType.AME_B.rawValue).setMutNum(MutNum.AME.rawValue).setCmuOrAmeType(CmuOrAmeType.AME_B.rawValue)
                // Position 3, the single-patient CMU label, goes to step three; any other position
                // throws.
                3 -> AmcTypeDirections.amcTypeToStepThree()
                else -> error("Missing choice action.")
            })
        }
    }

    /**
     * Runs each time the fragment starts again, so the close menu is restored; the as? cast turns
     * this into a no-op under another host.
     */
    override fun onStart() {
        super.onStart()

        (activity as? AmcActivity)?.showCloseMenu()
    }
}
