/*
 * Second step of the flow. It decodes the two values chosen in Question 1 from its arguments,
 * shows two management options, and on a tap forwards both the incoming values and the new choice
 * to the final step. The lazy properties are first read inside submitSelection, so decoding waits
 * until a row is tapped, when the arguments are attached. The list setup and the onStart menu
 * handling work the same way as in Question 1.
 */
package com.dornebex.albusair.scenes.amc.c2s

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
import com.dornebex.albusair.utils.argumentsOrEmpty
import com.dornebex.albusair.utils.navigate
import navargs.AmcC2sQuestion2Args
import org.koin.android.ext.android.get

class AmcC2sQuestion2Fragment : Fragment() {
    /**
     * Lazy, so the arguments are read on first access rather than at construction.
     * argumentsOrEmpty() gives fromBundle a bundle even when none was set.
     */
    val cmuOrAmeType: CmuOrAmeType by lazy {
        // Reads the raw integer written by Question 1's setCmuOrAmeType and converts it back to
        // the enum with fromIndex.
        CmuOrAmeType.fromIndex(AmcC2sQuestion2Args.fromBundle(argumentsOrEmpty()).cmuOrAmeType)
    }
    val supportContentType: AmcSupportContentType by lazy {
        // Reads the content type the same way, from the contentType argument that Question 1 set
        // with setContentType.
        AmcSupportContentType.fromIndex(AmcC2sQuestion2Args.fromBundle(argumentsOrEmpty()).contentType)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(IdResources.recyclerLayout, container, false)

        val divider = DividerItemDecoration(requireActivity(), DividerItemDecoration.VERTICAL)
        // Uses the Context from Koin, with an empty ShapeDrawable as the fallback when the divider
        // drawable is missing.
        divider.setDrawable(ContextCompat.getDrawable(get(), DrawableRes.divider) ?: ShapeDrawable())

        view.findViewById<RecyclerView>(ViewIds.recyclerView).apply {
            addItemDecoration(divider)
            layoutManager = LinearLayoutManager(requireActivity())
            // Position 0 is managementLabel1 and position 1 is managementLabel2. Both mappers
            // below assume this order.
            adapter = ItemListAdapter(
                items = buildOptionLabels(),
                onItemClicked = { position ->
                    submitSelection(
                        view = view,
                        managmentType = managementTypeAt(position),
                        dataType = dataTypeAt(position)
                    )
                }
            )
        }
        return view
    }

    private fun buildOptionLabels(): List<String> = listOf(ResourceIds.managementLabel1, ResourceIds.managementLabel2)
        .map { getString(it) }

    /**
     * Only position 0 gives SINGLE. Every other position gives SEPARATE.
     */
    private fun managementTypeAt(position: Int): AmcManagementType = if (position == 0) {
        AmcManagementType.SINGLE
    } else {
        AmcManagementType.SEPARATE
    }

    /**
     * Pairs with managementTypeAt. Position 0 gives SINGLE with MUTUAL, and position 1 gives
     * SEPARATE with AMC.
     */
    private fun dataTypeAt(position: Int): AmcDataType = if (position == 0) AmcDataType.MUTUAL else AmcDataType.AMC

    /**
     * Attestation is hard-coded to false on this path. Reading cmuOrAmeType and supportContentType
     * here triggers their lazy decoding, and their values are passed on to the final step
     * unchanged.
     */
    private fun submitSelection(view: View, managmentType: AmcManagementType, dataType: AmcDataType) {
        view.findNavController().navigate(
            resId = ViewIds.toFinalStepFromQuestion2,
            args = AmcC2sQuestion2Directions.createAction()
                .setAmoCmuAttestation(false)
                .setManagementType(managmentType.rawValue)
                .setDataType(dataType.rawValue)
                .setCmuOrAmeType(cmuOrAmeType.rawValue)
                .setContentType(supportContentType.rawValue)
                .arguments
        )
    }

    override fun onStart() {
        super.onStart()
        val activity = requireActivity()
        // The close menu is shown only when the host is an AmcActivity. Other hosts are left as
        // they are.
        if (activity is AmcActivity) {
            activity.showCloseMenu()
        }
    }
}
