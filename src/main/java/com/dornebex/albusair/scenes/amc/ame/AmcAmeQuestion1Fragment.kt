/*
 * Shows the two AME kinds as a divided single-selection list and navigates onward when one is
 * tapped. onCreateView builds the rows from buildOptionLabels and routes each tap to
 * navigateToNextQuestion. On the way, two parallel mappers turn the tapped index into a
 * CmuOrAmeType and an AmcSupportContentType. Management type, data type and MutNum are fixed here
 * rather than asked. While the fragment is started, the hosting AmcActivity is told to show its
 * close menu.
 */
package com.dornebex.albusair.scenes.amc.ame

import android.content.Context
import android.graphics.drawable.ShapeDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dornebex.albusair.R
import com.dornebex.albusair.models.enums.am.AmcDataType
import com.dornebex.albusair.models.enums.am.AmcManagementType
import com.dornebex.albusair.models.enums.am.AmcSupportContentType
import com.dornebex.albusair.models.enums.am.CmuOrAmeType
import com.dornebex.albusair.models.enums.am.MutNum
import com.dornebex.albusair.scenes.amc.AmcActivity
import app.choice.ItemListAdapter
import com.dornebex.albusair.utils.NavigationHelper
import org.koin.android.ext.android.get

/**
 * Fragment where the user selects the type of AME.
 */
class AmcAmeQuestion1Fragment : Fragment() {

    /**
     * Runs on every start, including a return from the back stack, so the close menu reappears
     * each time; under any host other than AmcActivity the safe cast makes this a no-op.
     */
    override fun onStart() {
        super.onStart()
        (requireActivity() as? AmcActivity)?.showCloseMenu()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val view = inflater.inflate(R.layout.fragment_form_list, container, false)

        val dividerItemDecoration = DividerItemDecoration(requireActivity(), DividerItemDecoration.VERTICAL)
        // ContextCompat.getDrawable can return null, and setDrawable does not accept null, so an
        // empty ShapeDrawable stands in.
        val dividerDrawable = ContextCompat.getDrawable(get<Context>(), R.drawable.divider_recyclerview_form_single_selection)
        dividerItemDecoration.setDrawable(dividerDrawable ?: ShapeDrawable())

        val recyclerView: RecyclerView = view.findViewById(R.id.fragment_form_list_recyclerview)
        recyclerView.addItemDecoration(dividerItemDecoration)
        recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        // The lambda captures view so findNavController can search upward from it later; both
        // mappers get the same index, keeping the two enums in step.
        recyclerView.adapter = ItemListAdapter(buildOptionLabels()) { position ->
            navigateToNextQuestion(view, mapCmuOrAmeType(position), mapSupportContentType(position))
        }

        return view
    }

    private fun buildOptionLabels(): List<String> =
        listOf(R.string.amc_cmuorametype_ameb, R.string.amc_cmuorametype_amec)
            .map(::getString)

    /**
     * Index 0 matches the first label; every other index, even one out of range, falls to AME_C,
     * so this order must follow buildOptionLabels.
     */
    private fun mapCmuOrAmeType(position: Int): CmuOrAmeType =
        when (position) {
            0 -> CmuOrAmeType.AME_B
            else -> CmuOrAmeType.AME_C
        }

    private fun mapSupportContentType(position: Int): AmcSupportContentType =
        when (position) {
            0 -> AmcSupportContentType.AME_B
            else -> AmcSupportContentType.AME_C
        }

    private fun navigateToNextQuestion(
        currentView: View,
        cmuOrAmeType: CmuOrAmeType,
        supportContentType: AmcSupportContentType
    ) {
        val navController = Navigation.findNavController(currentView)
        // Only the support content type and the CMU/AME type depend on the tapped row; each enum
        // is passed as its rawValue.
        val directions = AmcAmeQuestion1FragmentDirections.actionFragmentAmcAmeQuestion1()
            .setManagementType(AmcManagementType.SINGLE.rawValue)
            .setDataType(AmcDataType.MUTUAL.rawValue)
            .setSupportContentType(supportContentType.rawValue)
            .setMutNum(MutNum.AME.rawValue)
            .setCmuOrAmeType(cmuOrAmeType.rawValue)
        NavigationHelper.navigate(navController, R.id.fragment_amc_ame_question1, directions)
    }
}
