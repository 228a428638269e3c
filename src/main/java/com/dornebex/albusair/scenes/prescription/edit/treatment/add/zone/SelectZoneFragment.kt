/*
 * Shows a list of zones supplied by a presenter and reports the chosen zone back through an
 * activity-scoped view model, logging whether the default or a custom value was kept.
 * onViewCreated sets up the list and both shared view models, passes the fragment, patient id and
 * zone id to the presenter, then starts it. From then on the presenter drives the screen through
 * showZones and returnZoneId, and it is stopped in onDestroy.
 */
package com.dornebex.albusair.scenes.prescription.edit.treatment.add.zone

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import analytics.Analytics
import app.choice.ItemListAdapter
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.prescription.edit.treatment.add.AddTreatmentViewModel
import com.dornebex.albusair.utils.getPatientIdentifier
import com.dornebex.albusair.utils.withString
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import ui.recycler.ListDividerDecoration
import res.R
import app.prescription.zone.SelectZonePresenter
import app.prescription.zone.SelectZoneView
import app.prescription.zone.SelectZoneViewModel

class SelectZoneFragment : Fragment(), SelectZoneView {
    private lateinit var zoneViewModel: SelectZoneViewModel
    private lateinit var addTreatmentViewModel: AddTreatmentViewModel
    private lateinit var recyclerView: RecyclerView

    /**
     * Resolved from Koin on the first read of presenter, and the same instance is then reused for
     * the fragment's whole life.
     */
    private val presenterLazy: Lazy<SelectZonePresenter> = inject()

    val presenter: SelectZonePresenter
        get() = presenterLazy.value

    // A null zone means the default tunnel was kept
    private fun trackZoneSelection(zoneValue: String?) {
        // Any non-null id is logged as custom.
        val trackValue = if (zoneValue == null) "default" else "custom"
        val bundle =
            Bundle().withString("value", trackValue)
        Analytics.logEvent("prescription_treatment_tunnel_tour", bundle)
    }

    override fun showZones(zones: List<CharSequence>) {
        // Each call replaces the previous adapter, and tapping a row hands that row back to
        // presenter.onZoneSelected.
        recyclerView.adapter = ItemListAdapter(zones) { presenter.onZoneSelected(it) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_select_zone, container, false)
    }

    override fun returnZoneId(zoneId: String?) {
        // Writing to the activity-scoped LiveData lets observers elsewhere in the activity receive
        // the choice; LiveData.setValue has to run on the main thread.
        zoneViewModel.zoneLiveData.setValue(zoneId)
        trackZoneSelection(zoneId)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.stop()
    }

    override fun onResume() {
        super.onResume()
        // onResume always runs after onViewCreated, so addTreatmentViewModel is set by now;
        // setting the header on every resume restores this screen's title when the user comes back
        // to it.
        addTreatmentViewModel.headerText
            .setValue(AddTreatmentViewModel.HeaderText.createTitleOnly(R.string.select_zone_title))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<RecyclerView>(R.id.recycler_view).apply {
            addItemDecoration(ListDividerDecoration())
            val context = get<Context>()
            layoutManager = LinearLayoutManager(context)
            recyclerView = this
        }

        // Both view models are scoped to the activity, so the host and sibling fragments share
        // these instances; a fragment with no activity throws instead.
        addTreatmentViewModel = activity?.let { ViewModelProvider(it).get(AddTreatmentViewModel::class.java) }
            ?: throw IllegalStateException("Cannot retrieve view model of type ${AddTreatmentViewModel::class.java.simpleName}")
        zoneViewModel = activity?.let { ViewModelProvider(it).get(SelectZoneViewModel::class.java) }
            ?: throw IllegalStateException("Cannot retrieve view model of type ${SelectZoneViewModel::class.java.simpleName}")

        // The list and both view models are assigned before start(), because their lateinit fields
        // would throw if the presenter called back into showZones or returnZoneId before they were
        // set.
        presenter.apply {
            setValue(this@SelectZoneFragment)
            // If there is no activity, or its intent carries no patient id, an empty
            // CabinetObjIdentifier is used.
            setPatientId(activity?.intent?.getPatientIdentifier() ?: CabinetObjIdentifier())
            setCabinetId(zoneViewModel.zoneId)
            start()
        }
    }
}
