/*
 * Shows a dialog listing the nearest GPS positions grabbed for one cabinet and reports the user's
 * choice to a listener. Launcher.show puts the cabinet id into the arguments. onViewCreated hands
 * that id and the dialog itself to the injected presenter and then starts it. The presenter
 * answers through showPositions or showNoPositions. Item clicks, an empty result and dismissal are
 * forwarded to the listener, and onDestroyView stops the presenter.
 */
package app.patient.gps

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.dialog.FixedWidthDialogFragment
import com.dornebex.albusair.utils.argumentsOrEmpty
import com.dornebex.albusair.utils.getCabinetId
import com.dornebex.albusair.utils.withArguments
import com.dornebex.albusair.utils.withCabinetId
import org.koin.android.ext.android.inject
import org.koin.core.component.KoinComponent
import position.GrabbedPosition

class GpsPositionDialog(
        listener: GpsPositionListener? = null,
) : FixedWidthDialogFragment(), GpsPositionView, KoinComponent {

    /**
     * The same TAG is used for every dialog shown here, so the fragment manager can find it by
     * that tag.
     */
    companion object Launcher {
        private val TAG: String = GpsPositionDialog::class.java.simpleName

        fun show(
                manager: FragmentManager,
                cabinetId: String,
                listener: GpsPositionListener
        ) {
            // The listener is passed only to the constructor, not stored in the arguments, so it
            // is lost when the dialog is rebuilt.
            GpsPositionDialog(listener).withArguments {
                withCabinetId(cabinetId)
            }.show(manager, TAG)
        }
    }

    interface GpsPositionListener {
        fun onPositionSelected(dialog: GpsPositionDialog, position: GrabbedPosition)
        fun onNoPositions(dialog: GpsPositionDialog)
        fun onDismissed(dialog: GpsPositionDialog)
    }

    /**
     * The fragment manager rebuilds the dialog without a listener after a recreation; the fragment
     * that showed it through its child fragment manager listens again.
     */
    private val listener by lazy { listener ?: parentFragment as GpsPositionListener }

    /**
     * Resolved lazily through Koin on first access, which happens in onViewCreated.
     */
    val presenter: GpsPositionPresenter by inject()
    private lateinit var recyclerView: RecyclerView
    private lateinit var hintView: View
    /**
     * Built together with the dialog so each row click goes to onItemSelected and then to the
     * listener.
     */
    private val adapter = PositionAdapter().apply {
        setOnItemClickListener(::onItemSelected)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(
                R.layout.dialog_grab_gps_address,
                container,
                false
        )
    }

    /**
     * Stopping here ends the presenter's work once the views it writes to are gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        presenter.stop()
    }

    /**
     * The list and the hint are made visible on every update, with at most the entries the
     * presenter passes in.
     */
    override fun showPositions(positions: List<GrabbedPosition>) {
        recyclerView.visibility = View.VISIBLE
        hintView.visibility = View.VISIBLE
        adapter.setPositions(positions)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.btn_close).setOnClickListener { dismiss() }
        recyclerView = view.findViewById(R.id.recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(view.context)
        recyclerView.adapter = adapter
        hintView = view.findViewById(R.id.hint)
        // The cabinet id and the view must be set before start, because start begins the work that
        // reads the id and reports to the view.
        presenter.setCabinetId(this.argumentsOrEmpty().getCabinetId())
        presenter.setValue(this)
        presenter.start()
    }

    /**
     * Runs for every dismissal, including the close button and a dismissal by the listener itself.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        listener.onDismissed(this)
    }

    /**
     * The dialog stays open here; the listener decides what to do when nothing was found.
     */
    override fun showNoPositions() {
        listener.onNoPositions(this)
    }

    private fun onItemSelected(selected: GrabbedPosition) {
        listener.onPositionSelected(this, selected)
    }
}
