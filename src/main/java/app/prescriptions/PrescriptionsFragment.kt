/*
 * Hosts the patient's prescription list: it inflates the screen, wires up the adapter, the
 * speed-dial button and the divider, and acts as the view its presenter draws into. On view
 * creation it gives the presenter itself and the patient id from its arguments, starts loading,
 * and registers a broadcast receiver and the saved-prescription bridge, both of which hold the
 * presenter. onDestroyView unregisters both and stops the presenter. Row taps and the add button
 * are passed to a PrescriptionBridge and logged to Analytics.
 */
package app.prescriptions

import analytics.Analytics
import android.content.Context
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.lifecycle4.ReloadReceiver
import app.prescription.PatientPrescription
import billing.PrescriptionBridge
import com.dornebex.albusair.R
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.prescription.saved.BridgePrescriptionSavedActivity
import com.dornebex.albusair.utils.argumentsOrEmpty
import com.dornebex.albusair.utils.getPatientCabinetObjIdentifier
import com.dornebex.albusair.utils.setFieldLabel
import com.dornebex.albusair.utils.withString
import com.dornebex.albusair.views.form.AlbusSpeedDialView
import org.koin.core.component.KoinComponent
import permissions.Permission
import permissions.RightsDecider

class PrescriptionsFragment : Fragment(), KoinComponent, PrescriptionsView {

    private lateinit var snackbarWrapper: ViewGroup
    private lateinit var fab: AlbusSpeedDialView
    private lateinit var recyclerView: RecyclerView
    private lateinit var emptyView: View

    
    private val scope = getKoin()
    val presenter: PrescriptionsPresenter by lazy { scope.get(PrescriptionsPresenter::class, null, null) }
    private val adapter: PrescriptionAdapter = PrescriptionAdapter()
    /**
     * The bound reference presenter::reload reads presenter here, so the lazy presenter is
     * resolved when the fragment is constructed; snackbarWrapper is passed as a property
     * reference, so it can be read after onCreateView assigns it.
     */
    private val savedPrescriptionBridge = BridgePrescriptionSavedActivity.ActionReceiver(
        this::snackbarWrapper,
        presenter::reload
    )
    /**
     * Also built at construction time, holding the same presenter instance.
     */
    private val reloadReceiver = ReloadReceiver(presenter)

    override fun hideProgress() {
        
    }

    override fun showEmpty() {
        emptyView.visibility = View.VISIBLE
        recyclerView.visibility = View.GONE
    }

    override fun showPrescriptions(rows: List<PatientPrescription>) {
        emptyView.visibility = View.GONE
        recyclerView.visibility = View.VISIBLE
        adapter.setPrescriptions(rows)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_events, container, false)
        // The same identifier is read again from the arguments in onViewCreated and passed to the
        // presenter.
        val patientId = argumentsOrEmpty().getPatientCabinetObjIdentifier()

        snackbarWrapper = view.findViewById(R.id.snackbarWrapper)
        emptyView = view.findViewById(R.id.emptyView)
        recyclerView = view.findViewById(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(getKoin().get<Context>(Context::class, null, null))
        // Tapping a row asks the bridge to print that prescription, then logs the detail event
        // with origin set to patient.
        adapter.setOnItemClickListener { prescriptionDetails ->
            getKoin().get<PrescriptionBridge>(PrescriptionBridge::class, null, null)
                .printPrescription(prescriptionDetails.id)
            Analytics.logEvent("prescription_detail", Bundle().withString("origin", "patient"))
        }
        recyclerView.setAdapter(adapter)

        fab = view.findViewById<AlbusSpeedDialView>(R.id.fab).apply {
            // The button is made visible and clickable only when the standard permission is
            // granted for the patient's cabinet; otherwise it keeps the visibility set in the
            // layout.
            if (getKoin().get<RightsDecider>(RightsDecider::class, null, null).isGranted(
                    Permission.StandardPermission(patientId.cabinetId, Permission.StandardPermission.Kind.STANDARD)
                )
            ) {
                visibility = View.VISIBLE
                mainFab.setOnClickListener { onAddPrescriptionClick(patientId, it) }
            }
        }

        view.findViewById<View>(R.id.emptyView).setFieldLabel(R.string.prescriptions_empty)

        // The divider is added only if the drawable resolves, so a null drawable leaves the list
        // without dividers.
        DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL).also {
            ContextCompat.getDrawable(getKoin().get<Context>(Context::class, null, null), R.drawable.divider)?.let { dividerDrawable ->
                it.setDrawable(dividerDrawable)
                recyclerView.addItemDecoration(it)
            }
        }

        return view
    }

    private fun onAddPrescriptionClick(patientId: CabinetObjIdentifier, view: View) {
        getKoin().get<PrescriptionBridge>(PrescriptionBridge::class, null, null).prepareNewPrescriptionFor(patientId)
        Analytics.logEvent("prescription_add")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Order matters: the shown presenter implementation reads its view and its patient id
        // inside start, so both must be set first.
        presenter.setValue(this)
        presenter.setPatientId(argumentsOrEmpty().getPatientCabinetObjIdentifier())
        presenter.start()
        // RECEIVER_NOT_EXPORTED limits this receiver to broadcasts sent from within the app.
        ContextCompat.registerReceiver(
            getKoin().get<Context>(Context::class, null, null),
            reloadReceiver,
            IntentFilter("com.dornebex.albusair.ACTION_POST_IT_CHANGED"),
            ContextCompat.RECEIVER_NOT_EXPORTED,
        )
        savedPrescriptionBridge.register()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        savedPrescriptionBridge.unregister()
        // Unregisters from the same Koin Context that was used to register, since the receiver
        // must be removed from the context that holds it.
        getKoin().get<Context>(Context::class, null, null).unregisterReceiver(reloadReceiver)

        // With the shown implementation, this cancels any load still running, so it no longer
        // calls into the views released here.
        presenter.stop()
    }
}
