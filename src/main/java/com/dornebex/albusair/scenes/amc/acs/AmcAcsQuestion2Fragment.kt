/*
 * Shows the second ACS question as a two-row list and, on a tap, navigates onward. It carries the
 * management and data types picked here, plus the CmuOrAmeType and AmcSupportContentType taken
 * from its arguments. The arguments are decoded lazily, so within this class they are first read
 * when a row is tapped. Labels and both position mappings share row order, so adding or reordering
 * a label means updating both mappings.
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
import com.dornebex.albusair.models.enums.am.AmcDataType
import com.dornebex.albusair.models.enums.am.AmcManagementType
import com.dornebex.albusair.models.enums.am.AmcSupportContentType
import com.dornebex.albusair.models.enums.am.CmuOrAmeType
import com.dornebex.albusair.scenes.amc.AmcActivity
import com.dornebex.albusair.utils.argumentsOrEmpty
import com.dornebex.albusair.utils.navigateToDirectionsIfFrom
import navargs.AmcQuestionArgs
import org.koin.android.ext.android.get

class AmcAcsQuestion2Fragment : Fragment() {
    /**
     * Arguments are read once, on first access. argumentsOrEmpty() is used so a fragment created
     * without arguments still gets a bundle.
     */
    private val cmuOrAmeTypeLazy = lazy {
        // fromIndex turns the stored raw index back into the enum; each lazy parses the argument
        // bundle on its own.
        val args = AmcQuestionArgs.fromBundle(argumentsOrEmpty())
        CmuOrAmeType.fromIndex(args.cmuOrAmeTypeIndex)
    }

    private val supportContentTypeLazy = lazy {
        val args = AmcQuestionArgs.fromBundle(argumentsOrEmpty())
        AmcSupportContentType.fromIndex(args.supportContentTypeIndex)
    }

    val cmuOrAmeType: CmuOrAmeType get() = cmuOrAmeTypeLazy.value
    val supportContentType: AmcSupportContentType get() = supportContentTypeLazy.value

    private fun buildLabels(): List<String> = listOf(
        ResourceIds.gl,
        ResourceIds.fl
    ).map { getString(it) }

    /**
     * Position 0 pairs MUTUAL with SINGLE, and every other position pairs AMC with SEPARATE; in
     * the two-row list that means the second row, position 1.
     */
    private fun dataTypeAt(position: Int): AmcDataType = when (position) {
        0 -> AmcDataType.MUTUAL
        else -> AmcDataType.AMC
    }

    private fun managementTypeAt(position: Int): AmcManagementType = when (position) {
        0 -> AmcManagementType.SINGLE
        else -> AmcManagementType.SEPARATE
    }

    /**
     * All four raw values go into the action; for example, tapping the second row sends SEPARATE
     * and AMC along with the two types read from this fragment's arguments.
     */
    private fun applySelection(
        view: View,
        managementType: AmcManagementType,
        dataType: AmcDataType
    ) {
        view.findNavController().navigateToDirectionsIfFrom(
            ViewIds.Ih,
            AmcAcsQuestion2Directions.createAction()
                .setManagementType(managementType.rawValue)
                .setDataType(dataType.rawValue)
                .setContentType(supportContentType.rawValue)
                .setCmuOrAmeType(cmuOrAmeType.rawValue)
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(IdResources.U2, container, false)

        // As in the first question, an empty ShapeDrawable is used when the resource lookup
        // returns null, because the divider needs a non-null drawable.
        val dividerItemDecoration = DividerItemDecoration(requireActivity(), LinearLayoutManager.VERTICAL)
        val dividerDrawable = ContextCompat.getDrawable(
            get<Context>(),
            DrawableRes.F
        )
        dividerItemDecoration.setDrawable(dividerDrawable ?: ShapeDrawable())

        val recyclerView = view.findViewById<RecyclerView>(ViewIds.Nj)
        recyclerView.addItemDecoration(dividerItemDecoration)
        recyclerView.setLayoutManager(LinearLayoutManager(requireActivity()))
        recyclerView.setAdapter(
            ItemListAdapter(buildLabels()) { position ->
                applySelection(
                    view = view,
                    managementType = managementTypeAt(position),
                    dataType = dataTypeAt(position)
                )
            }
        )

        return view
    }

    /**
     * Shows the close item again on each resume, including after coming back from a later step; a
     * host that is not an AmcActivity is ignored.
     */
    override fun onResume() {
        super.onResume()
        (requireActivity() as? AmcActivity)?.showCloseMenu()
    }
}
