/*
 * Loads the AMO coverages supported for the current patient and for the choices already stored in
 * AmoData, lists them, and ends the hosting activity with the picked coverage. onCreateView shows
 * the progress view. onViewCreated starts a coroutine in a scope created for this view, runs the
 * GetSupportedAmoCoverages query, then hides the progress view and fills the list. A tap writes
 * the chosen coverage's value into AmoData, returns it as RESULT_OK and finishes the activity.
 * onDestroyView cancels the scope, so a pending query stops along with the view.
 */
package com.dornebex.albusair.scenes.amo.misc

import app.melvirel.MelviRel
import app.melvirel.AmoCoveragesQuery
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.choice.ItemListAdapter
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.utils.argumentsOrEmpty
import com.dornebex.albusair.utils.getPatientIdentifier
import com.dornebex.albusair.utils.putAmoData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import navargs.AmoCoverageFragmentArgs
import org.koin.android.ext.android.get
import ui.recycler.ListDividerDecoration
import res.R
import app.services.AppServices
import amo.usecases.GetSupportedAmoCoverages

class MelviRelFragment : Fragment() {
    private val amoData by lazy { AmoCoverageFragmentArgs.fromBundle(argumentsOrEmpty()).amoData }

    private lateinit var recyclerView: RecyclerView
    private lateinit var progressView: View
    /**
     * Non-null only between onViewCreated and onDestroyView; each new view gets a fresh scope.
     */
    private var viewScope: CoroutineScope? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_list, container, false)
        recyclerView = view.findViewById(R.id.recycler_view)
        progressView = view.findViewById(R.id.progress_view)
        progressView.visibility = View.VISIBLE
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val scope = CoroutineScope(AppServices.primaryService)
        viewScope = scope
        scope.launch {
            // When the activity's intent carries no identifier, a default-constructed
            // CabinetObjIdentifier is queried instead.
            val patientIdentifier = activity?.intent?.getPatientIdentifier() ?: CabinetObjIdentifier()
            val coverages = get<GetSupportedAmoCoverages>()
                .run(
                    arg = AmoCoveragesQuery(
                        patientId = patientIdentifier,
                        aldBeneficiary = amoData.aldBeneficiary,
                        localPlan = amoData.localPlan,
                        regimeCode = amoData.regimeCode
                    )
                )
            progressView.visibility = View.GONE
            recyclerView.apply {
                // The decoration is added only once per RecyclerView, because this block runs once
                // for each created view.
                addItemDecoration(ListDividerDecoration(displayLastDecoration = true))
                layoutManager = LinearLayoutManager(activity)
                // Labels come from each MelviRel's text, while the result stores its value. The
                // tapped index maps straight into coverages, and an index outside that list stores
                // an empty string.
                adapter = ItemListAdapter(coverages.map(MelviRel::text)) { index ->
                    activity?.setResult(
                        Activity.RESULT_OK,
                        Intent().putAmoData(
                            amoData.apply { coverageText = coverages.getOrNull(index)?.value ?: "" }
                        )
                    )
                    activity?.finish()
                }
            }
        }
    }

    override fun onDestroyView() {
        viewScope?.cancel()
        viewScope = null
        super.onDestroyView()
    }
}
