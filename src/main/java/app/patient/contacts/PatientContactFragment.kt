/*
 * Shows a patient's contacts and a speed-dial menu. User actions go to an injected
 * PatientContactPresenter, which calls back through PatientContactListView. onViewCreated attaches
 * the view, loads the cabinet and starts the presenter. After that, each onStop stops the
 * presenter and the next onStart restarts it. Contact forms open through an activity-result
 * launcher, and a result of RESULT_OK or 101 runs onSavedCallback and then reloads.
 */
package app.patient.contacts

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ids.IdResources
import app.ids.ViewIds
import app.patient.actions2.CabinetViewFactory
import app.patient.actions2.FabClickListener
import launcher.ActivityLauncher
import com.dornebex.albusair.models.enums.PatientContactType
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.home.patient.form.contact.form.PatientContactFormActivity
import com.dornebex.albusair.utils.FabItem
import com.dornebex.albusair.utils.registerActivityResult
import com.dornebex.albusair.utils.getDraftId
import com.dornebex.albusair.views.form.AlbusSpeedDialView
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.core.component.KoinComponent
import patientcontact.PatientContactRow
import ui.recycler.ListDividerDecoration

class PatientContactFragment : Fragment(), KoinComponent, PatientContactListView {

    val presenter: PatientContactPresenter by inject()
    /**
     * The bound method reference evaluates presenter when the fragment is constructed. Koin must
     * therefore be able to supply it at that point.
     */
    private val adapter = PatientContactAdapter().apply {
        setOnRowClickListener(presenter::onPatientContactClick)
    }
    private val speedDialController = CabinetViewFactory.createItemSelectionListener(
        presenter::onFabItemClick
    )
    // Results after which the contact list is reloaded
    private val activityLauncher: ActivityLauncher<Intent> = registerActivityResult { resultCode, _ ->
        if (resultCode == Activity.RESULT_OK || resultCode == 101) {
            // The owner's callback runs first, then the presenter re-fetches the list.
            onSavedCallback()
            this.presenter.reload()
        }
    }
    private lateinit var recyclerView: RecyclerView
    private lateinit var fab: AlbusSpeedDialView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView = inflater.inflate(IdResources.fragment_patient_contacts, container, false)
        this.recyclerView = rootView.findViewById(ViewIds.patient_contacts_recycler_view)

        // The ignore rule excludes position 0 from dividers.
        this.recyclerView.addItemDecoration(
            ListDividerDecoration(
                displayFirstDecoration = true,
                shouldIgnoreForPosition = { _, position -> position == 0 }
            )
        )
        // get() asks Koin for the Context used by the layout manager.
        this.recyclerView.layoutManager = LinearLayoutManager(get())
        this.recyclerView.adapter = this.adapter

        this.fab = rootView.findViewById(ViewIds.patient_contacts_fab)
        return rootView
    }

    /**
     * Stays false until the first onStop. This keeps onStart from starting the presenter again
     * after onViewCreated already started it.
     */
    private var presenterStopped = false

    override fun onStart() {
        super.onStart()
        if (presenterStopped) {
            presenterStopped = false
            this.presenter.start()
        }
    }

    override fun onStop() {
        super.onStop()
        this.presenter.stop()
        presenterStopped = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Attaching the view first gives loadCabinet and start a view to call back into.
        this.presenter.setValue(this)
        val cabinetId = activity?.intent?.getDraftId()
        // Throws IllegalStateException when the host activity has no intent or no draft id.
        checkNotNull(cabinetId)

        this.presenter.loadCabinet(cabinetId)

        this.presenter.start()
    }

    override fun showFabItems(items: List<FabItem>) {
        with(FabClickListener) { speedDialController.setUpSpeedDial(fab, items) }
    }

    override fun showContacts(items: List<PatientContactRow>) {
        this.adapter.setContacts(items)
    }

    override fun openNewContactForm(type: PatientContactType) {
        this.activityLauncher.launch(
            PatientContactFormActivity.createIntent(presenter.cabinetId, type)
        )
    }

    override fun openEditForm(id: CabinetObjIdentifier) {
        this.activityLauncher.launch(
            PatientContactFormActivity.createContactIntent(presenter.cabinetId, id)
        )
    }

    /**
     * The owner sets this to learn about saved forms; it defaults to a no-op.
     */
    var onSavedCallback: () -> Unit = {}
}
