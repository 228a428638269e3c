/*
 * Offers the two CMU kinds as a single-selection list and navigates on with the chosen
 * CmuOrAmeType and AmcSupportContentType. Layout inflation, the divider fallback and the
 * close-menu call follow the same steps as the AME question screen. The tapped index goes through
 * two parallel mappers before reaching navigateToNextQuestion.
 */
package com.dornebex.albusair.scenes.amc.cmu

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
import com.dornebex.albusair.models.enums.am.AmcSupportContentType
import com.dornebex.albusair.models.enums.am.CmuOrAmeType
import com.dornebex.albusair.scenes.amc.AmcActivity
import app.choice.ItemListAdapter
import com.dornebex.albusair.utils.NavigationHelper
import org.koin.android.ext.android.get

/**
 * Fragment where the user picks the CMU type; unlike the AME screen, it sets no management type,
 * data type or MutNum.
 */
class AmcCmuQuestion1Fragment : Fragment() {

    override fun onStart() {
        super.onStart()
        (requireActivity() as? AmcActivity)?.showCloseMenu()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_form_list, container, false)

        val dividerItemDecoration = DividerItemDecoration(requireActivity(), DividerItemDecoration.VERTICAL)
        val dividerDrawable = ContextCompat.getDrawable(get<Context>(), R.drawable.divider_recyclerview_form_single_selection)
        dividerItemDecoration.setDrawable(dividerDrawable ?: ShapeDrawable())

        val recyclerView: RecyclerView = view.findViewById(R.id.fragment_form_list_recyclerview)
        recyclerView.addItemDecoration(dividerItemDecoration)
        recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        // Both mappers receive the same tapped index, so the two enums always describe the same
        // row.
        recyclerView.adapter = ItemListAdapter(buildOptionLabels()) { position ->
            navigateToNextQuestion(view, mapCmuOrAmeType(position), mapSupportContentType(position))
        }

        return view
    }

    private fun buildOptionLabels(): List<String> =
        listOf(R.string.amc_cmuorametype_cmuc, R.string.amc_cmuorametype_cmuoutgoing)
            .map(::getString)

    /**
     * Index 0 matches the first label; any other index gives CMU_OUTGOING, so the label order in
     * buildOptionLabels must stay in step.
     */
    private fun mapCmuOrAmeType(position: Int): CmuOrAmeType =
        when (position) {
            0 -> CmuOrAmeType.CMU_C
            else -> CmuOrAmeType.CMU_OUTGOING
        }

    /**
     * Example: the first row yields CMU_C with CMU_OPERATED_BY_AMO, and the second yields
     * CMU_OUTGOING with CMU_OUTGOING.
     */
    private fun mapSupportContentType(position: Int): AmcSupportContentType =
        when (position) {
            0 -> AmcSupportContentType.CMU_OPERATED_BY_AMO
            else -> AmcSupportContentType.CMU_OUTGOING
        }

    private fun navigateToNextQuestion(
        currentView: View,
        cmuOrAmeType: CmuOrAmeType,
        supportContentType: AmcSupportContentType
    ) {
        val navController = Navigation.findNavController(currentView)
        // Only the two choice-dependent arguments are set, each passed as its rawValue.
        val directions = AmcCmuQuestion1FragmentDirections.actionFragmentAmcCmuQuestion1()
            .setCmuOrAmeType(cmuOrAmeType.rawValue)
            .setSupportContentType(supportContentType.rawValue)
        NavigationHelper.navigate(navController, R.id.fragment_amc_cmu_question1, directions)
    }
}
