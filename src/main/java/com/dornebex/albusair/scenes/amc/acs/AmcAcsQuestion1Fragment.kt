/*
 * Shows the first ACS question as a three-row list and, on a tap, navigates onward with the
 * CmuOrAmeType and AmcSupportContentType matching the tapped row. The row index is the only link
 * between labels and values, so buildLabels, cmuOrAmeTypeAt and supportContentTypeAt must keep the
 * same order.
 */
package com.dornebex.albusair.scenes.amc.acs

import app.choice.ItemListAdapter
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
import app.ids.DrawableRes
import app.ids.IdResources
import app.ids.ResourceIds
import app.ids.ViewIds
import com.dornebex.albusair.models.enums.am.AmcSupportContentType
import com.dornebex.albusair.models.enums.am.CmuOrAmeType
import com.dornebex.albusair.scenes.amc.AmcActivity
import com.dornebex.albusair.utils.navigateToDirectionsIfFrom
import org.koin.android.ext.android.get

class AmcAcsQuestion1Fragment : Fragment() {
    private fun buildLabels(): List<String> = listOf(
        ResourceIds.q1,
        ResourceIds.r1,
        ResourceIds.s1
    ).map { getString(it) }

    /**
     * Every position past 1 falls to ACS_TPI_C; for example, tapping the third row, position 2,
     * sends ACS_TPI_C for both types.
     */
    private fun cmuOrAmeTypeAt(position: Int): CmuOrAmeType = when (position) {
        0 -> CmuOrAmeType.ACS_TPI_A
        1 -> CmuOrAmeType.ACS_TPI_B
        else -> CmuOrAmeType.ACS_TPI_C
    }

    private fun supportContentTypeAt(position: Int): AmcSupportContentType = when (position) {
        0 -> AmcSupportContentType.ACS_TPI_A
        1 -> AmcSupportContentType.ACS_TPI_B
        else -> AmcSupportContentType.ACS_TPI_C
    }

    private fun applyContentType(
        view: View,
        cmuOrAmeType: CmuOrAmeType,
        contentType: AmcSupportContentType
    ) {
        // Only the enums' raw values go into the action's arguments, so the receiving side has to
        // convert them back.
        view.findNavController().navigateToDirectionsIfFrom(
            ViewIds.Hh,
            AmcAcsQuestion1Directions.createAction()
                .setCmuOrAmeType(cmuOrAmeType.rawValue)
                .setContentType(contentType.rawValue)
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(IdResources.U2, container, false)

        // The divider needs a non-null drawable, so an empty ShapeDrawable is used when the
        // resource lookup returns null.
        val dividerItemDecoration = DividerItemDecoration(requireActivity(), LinearLayoutManager.VERTICAL)
        val dividerDrawable = ContextCompat.getDrawable(
            get<Context>(),
            DrawableRes.F
        )
        dividerItemDecoration.setDrawable(dividerDrawable ?: ShapeDrawable())

        val recyclerView = view.findViewById<RecyclerView>(ViewIds.Nj)
        recyclerView.addItemDecoration(dividerItemDecoration)
        recyclerView.setLayoutManager(LinearLayoutManager(requireActivity()))
        // The click callback captures the inflated view, and navigation finds the controller from
        // that view.
        recyclerView.setAdapter(
            ItemListAdapter(buildLabels()) { position ->
                applyContentType(
                    view = view,
                    cmuOrAmeType = cmuOrAmeTypeAt(position),
                    contentType = supportContentTypeAt(position)
                )
            }
        )

        return view
    }

    /**
     * This runs on every resume, including a return to this step with back, so the close item is
     * shown again; if the host is not an AmcActivity, nothing happens.
     */
    override fun onResume() {
        super.onResume()
        (requireActivity() as? AmcActivity)?.showCloseMenu()
    }
}
