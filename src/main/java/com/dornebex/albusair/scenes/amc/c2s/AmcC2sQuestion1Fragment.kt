/*
 * Shows two choices in a list and, when one is tapped, turns the tapped row into a pair of enum
 * values and navigates to the second question with their raw values as arguments. onCreateView
 * inflates a shared recycler layout, adds a divider, and installs an adapter whose click lambda
 * captures the inflated view so it can find the nav controller later. onStart asks the host to
 * show its close menu, but only when the host is an AmcActivity.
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
import com.dornebex.albusair.models.enums.am.AmcSupportContentType
import com.dornebex.albusair.models.enums.am.CmuOrAmeType
import com.dornebex.albusair.scenes.amc.AmcActivity
import com.dornebex.albusair.utils.navigate
import org.koin.android.ext.android.get

class AmcC2sQuestion1Fragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(IdResources.recyclerLayout, container, false)

        val divider = DividerItemDecoration(requireActivity(), DividerItemDecoration.VERTICAL)
        // get() supplies the Context through Koin. If the drawable lookup returns null, an empty
        // ShapeDrawable is used instead, so setDrawable never receives null.
        divider.setDrawable(ContextCompat.getDrawable(get(), DrawableRes.divider) ?: ShapeDrawable())

        view.findViewById<RecyclerView>(ViewIds.recyclerView).apply {
            addItemDecoration(divider)
            layoutManager = LinearLayoutManager(requireActivity())
            // Adapter positions follow the order of buildOptionLabels. Position 0 is
            // cmuOrAmeLabel1 and position 1 is cmuOrAmeLabel2, and both mapping functions rely on
            // that order.
            adapter = ItemListAdapter(
                items = buildOptionLabels(),
                onItemClicked = { position ->
                    submitContentType(
                        view = view,
                        type = cmuOrAmeTypeAt(position),
                        contentType = supportContentTypeAt(position)
                    )
                }
            )
        }
        return view
    }

    private fun buildOptionLabels(): List<String> = listOf(ResourceIds.cmuOrAmeLabel1, ResourceIds.cmuOrAmeLabel2)
        .map { getString(it) }

    /**
     * Only position 0 gives CMU_C. Every other position, such as 1, falls through to CMU_OUTGOING.
     */
    private fun cmuOrAmeTypeAt(position: Int): CmuOrAmeType = if (position == 0) CmuOrAmeType.CMU_C
                                                              else CmuOrAmeType.CMU_OUTGOING

    /**
     * Keep this in step with cmuOrAmeTypeAt. Position 0 pairs CMU_C with CMU_OPERATED_BY_AMO, and
     * position 1 pairs CMU_OUTGOING with CMU_OUTGOING.
     */
    private fun supportContentTypeAt(position: Int): AmcSupportContentType = if (position == 0) {
        AmcSupportContentType.CMU_OPERATED_BY_AMO
    } else {
        AmcSupportContentType.CMU_OUTGOING
    }

    /**
     * Only the rawValue of each enum travels. Question 2 decodes these values with fromIndex, so
     * rawValue and fromIndex must stay consistent.
     */
    private fun submitContentType(view: View, type: CmuOrAmeType, contentType: AmcSupportContentType) {
        view.findNavController().navigate(
            ViewIds.toQuestion2,
            AmcC2sQuestion1Directions.createAction().setCmuOrAmeType(type.rawValue).setContentType(contentType.rawValue).arguments
        )
    }

    override fun onStart() {
        super.onStart()
        val activity = requireActivity()
        // The type check lets this fragment sit in another host without a cast failure. In that
        // case it simply skips the menu.
        if (activity is AmcActivity) {
            activity.showCloseMenu()
        }
    }
}
