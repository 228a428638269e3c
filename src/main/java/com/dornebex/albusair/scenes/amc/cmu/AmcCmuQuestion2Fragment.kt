/*
 * Asks which attestation applies to a CMU and navigates on with the resulting management type and
 * data type. The CMU type and support content type chosen earlier arrive as navigation arguments
 * and are read lazily into enums. They are forwarded unchanged as raw values alongside the new
 * choice. The list, divider and close-menu setup match the other question screens.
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
import com.dornebex.albusair.models.enums.am.AmcDataType
import com.dornebex.albusair.models.enums.am.AmcManagementType
import com.dornebex.albusair.models.enums.am.AmcSupportContentType
import com.dornebex.albusair.models.enums.am.CmuOrAmeType
import com.dornebex.albusair.scenes.amc.AmcActivity
import app.choice.ItemListAdapter
import com.dornebex.albusair.utils.argumentsOrEmpty
import com.dornebex.albusair.utils.NavigationHelper
import org.koin.android.ext.android.get

class AmcCmuQuestion2Fragment : Fragment() {

    /**
     * Lazy, so the argument bundle is parsed only on first use, which is in navigateToNextQuestion
     * after a tap; the result is then cached for this fragment instance.
     */
    val cmuOrAmeType: CmuOrAmeType by lazy {
        CmuOrAmeType.fromIndex(AmcCmuQuestion2FragmentArgs.fromBundle(argumentsOrEmpty()).cmuOrAmeType)
    }

    /**
     * Read from the same argument bundle as cmuOrAmeType and decoded the same way, through
     * fromIndex.
     */
    val supportContentType: AmcSupportContentType by lazy {
        AmcSupportContentType.fromIndex(AmcCmuQuestion2FragmentArgs.fromBundle(argumentsOrEmpty()).supportContentType)
    }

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
        // Note the argument order: the management type comes first, then the data type, matching
        // navigateToNextQuestion's parameters.
        recyclerView.adapter = ItemListAdapter(buildAttestationLabels()) { position ->
            navigateToNextQuestion(view, mapManagementType(position), mapDataType(position))
        }

        return view
    }

    private fun buildAttestationLabels(): List<String> =
        listOf(
            R.string.amc_cmuattestation_amocmuattestation,
            R.string.amc_cmuattestation_complementaryattestation
        ).map(::getString)

    /**
     * Paired with mapManagementType: index 0 yields MUTUAL with SINGLE, and index 1 (the second
     * label) yields AMC with SEPARATE; any larger index also lands in the second case.
     */
    private fun mapDataType(position: Int): AmcDataType =
        when (position) {
            0 -> AmcDataType.MUTUAL
            else -> AmcDataType.AMC
        }

    private fun mapManagementType(position: Int): AmcManagementType =
        when (position) {
            0 -> AmcManagementType.SINGLE
            else -> AmcManagementType.SEPARATE
        }

    private fun navigateToNextQuestion(
        currentView: View,
        managementType: AmcManagementType,
        dataType: AmcDataType
    ) {
        val navController = Navigation.findNavController(currentView)
        // Attestation is false from this screen whichever row is tapped; the two earlier enums go
        // back out through rawValue, so the next destination receives the values this one got.
        val directions = AmcCmuQuestion2FragmentDirections.actionFragmentAmcCmuQuestion2()
            .setAttestation(false)
            .setManagementType(managementType.rawValue)
            .setDataType(dataType.rawValue)
            .setCmuOrAmeType(cmuOrAmeType.rawValue)
            .setSupportContentType(supportContentType.rawValue)
        NavigationHelper.navigate(navController, R.id.fragment_amc_cmu_question2, directions)
    }
}
