/*
 * Offers the same two management and data choices as the second C2S question, but goes straight to
 * the final step without an earlier question. Because no earlier step supplies them, the CMU or
 * AME type and the content type are fixed to NONE and AMC_PRESENT. The tapped row decides only the
 * management type and the data type. The list setup, divider fallback and close-menu behaviour
 * match the C2S fragments.
 */
package com.dornebex.albusair.scenes.amc.complementaryhealthinsurance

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
import app.ids.DrawableRes
import app.ids.IdResources
import app.ids.ResourceIds
import app.ids.ViewIds
import com.dornebex.albusair.models.enums.am.AmcDataType
import com.dornebex.albusair.models.enums.am.AmcManagementType
import com.dornebex.albusair.models.enums.am.AmcSupportContentType
import com.dornebex.albusair.models.enums.am.CmuOrAmeType
import com.dornebex.albusair.scenes.amc.AmcActivity
import com.dornebex.albusair.utils.navigate
import org.koin.android.ext.android.get

class AmcComplementaryHealthInsuranceQuestion1Fragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(IdResources.recyclerLayout, container, false)

        val divider = DividerItemDecoration(requireActivity(), DividerItemDecoration.VERTICAL)
        // get() resolves the Context through Koin. A missing drawable is replaced by an empty
        // ShapeDrawable so setDrawable gets a value.
        divider.setDrawable(ContextCompat.getDrawable(get(), DrawableRes.divider) ?: ShapeDrawable())

        view.findViewById<RecyclerView>(ViewIds.recyclerView).apply {
            addItemDecoration(divider)
            layoutManager = LinearLayoutManager(requireActivity())
            // Each tap maps the row index to a management type and a data type, then navigates
            // with both. The lambda uses the inflated view to look up the nav controller.
            adapter = ItemListAdapter(
                items = buildOptionLabels(),
                onItemClicked = { position ->
                    val type = managementTypeAt(position)
                    val dataType = dataTypeAt(position)
                    submitSelection(view, type, dataType)
                }
            )
        }
        return view
    }

    /**
     * List order sets the indices: complementaryLabel1 is position 0 and complementaryLabel2 is
     * position 1.
     */
    private fun buildOptionLabels(): List<String> =
        listOf(ResourceIds.complementaryLabel1, ResourceIds.complementaryLabel2).map { getString(it) }

    /**
     * Only position 0 gives SINGLE. Any other index, such as 1, gives SEPARATE.
     */
    private fun managementTypeAt(position: Int): AmcManagementType = if (position == 0) {
        AmcManagementType.SINGLE
    } else {
        AmcManagementType.SEPARATE
    }

    /**
     * Stays aligned with managementTypeAt. Position 0 gives SINGLE with MUTUAL, and position 1
     * gives SEPARATE with AMC.
     */
    private fun dataTypeAt(position: Int): AmcDataType = if (position == 0) AmcDataType.MUTUAL else AmcDataType.AMC

    /**
     * Unlike the C2S path, this call does not set attestation. The CMU or AME type is always NONE
     * and the content type is always AMC_PRESENT, whichever row was tapped.
     */
    private fun submitSelection(view: View, type: AmcManagementType, dataType: AmcDataType) {
        view.findNavController().navigate(
            resId = ViewIds.toFinalStepFromComplementary,
            args = ComplementaryHealthInsuranceDirections.complementaryHealthInsuranceToFinalStep()
                .setCmuOrAmeType(CmuOrAmeType.NONE.rawValue)
                .setDataType(dataType.rawValue)
                .setContentType(AmcSupportContentType.AMC_PRESENT.rawValue)
                .setManagementType(type.rawValue)
                .arguments
        )
    }

    override fun onStart() {
        super.onStart()
        val activity = requireActivity()
        // The menu call is made only when the host is an AmcActivity. Other hosts skip it without
        // a cast error.
        if (activity is AmcActivity) {
            activity.showCloseMenu()
        }
    }
}
