/*
 * Lists the AMOs of the cabinet whose id is read from the host activity's intent, sorted by name
 * without regard to case. Tapping one navigates to the local plan screen with an AmoData holding
 * that AMO's id and regime code. The repository is injected lazily through Koin, and the list is
 * read only when the view is created, so it does not refresh until the view is rebuilt.
 */
package com.dornebex.albusair.scenes.amo.fund

import ui.amo.AmoListAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dornebex.albusair.scenes.amo.AmoActivity
import com.dornebex.albusair.scenes.common.amo.AmoData
import com.dornebex.albusair.utils.getCabinetId
import com.dornebex.albusair.utils.navigateToDirectionsIfFrom
import app.data2.CabinetDataRepository
import java.util.Locale
import org.koin.android.ext.android.inject
import ui.recycler.ListDividerDecoration
import res.R

class AmoFundFragment : Fragment() {
    private val cabinetRepository: CabinetDataRepository by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView = inflater.inflate(R.layout.RecyclerViewFragmentActivityMainActivityPatientBinding, container, false)

        activity.let { it as AmoActivity }.supportActionBar?.title = getString(R.string.amo_fund_title)

        // Falls back to an empty id when there is no activity or no cabinet id, and that value is
        // passed to findAmos as it is.
        val cabId = activity?.intent?.getCabinetId() ?: ""

        rootView.findViewById<RecyclerView>(R.id.recycler_view).apply {
            addItemDecoration(ListDividerDecoration())
            layoutManager = LinearLayoutManager(activity)
            // Locale.ROOT keeps lowercasing the same on every device locale, and sortedBy is
            // stable, so names that compare equal keep the repository's order.
            adapter = AmoListAdapter(cabinetRepository.findAmos(cabId).sortedBy { it.name.lowercase(Locale.ROOT) }) { amo ->
                rootView.findNavController().navigateToDirectionsIfFrom(R.id.amoFundFragment, AmoFundDirections.amoFundToLocalPlan(AmoData().apply {
                    // Only the id and regime code are set; every other AmoData field keeps its
                    // default.
                    amoId = amo.id
                    regimeCode = amo.regimeCode
                }))
            }
        }

        return rootView
    }
}
