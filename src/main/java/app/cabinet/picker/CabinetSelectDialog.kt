/*
 * Overlay that lists cabinets in a vertical RecyclerView and reports the id of a tapped row,
 * together with the overlay itself, to a CabinetSelectListener. The companion wraps a plain lambda
 * into that listener so callers need not implement the interface.
 */
package app.cabinet.picker

import android.annotation.SuppressLint
import android.app.Activity
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ids.IdResources
import app.ids.ViewIds
import app.ui.overlay.DismissableOverlay
import com.dornebex.albusair.scenes.common.models.DisplayableItem
import org.koin.core.component.KoinComponent

/**
 * Permet de sélectionner un cabinet à reprendre la main dessus.
 */
@SuppressLint("ViewConstructor")
class CabinetSelectDialog(
    activity: Activity,
    cabinets: List<DisplayableItem>,
    private val listener: CabinetSelectListener
) : DismissableOverlay(activity) {

    interface CabinetSelectListener {
        fun onCabinetSelected(dialog: DismissableOverlay, cabinetId: String)
    }

    @Suppress("WeakerAccess")
    companion object CabinetDialogLauncher : KoinComponent {
        /**
         * Adapts handler into a CabinetSelectListener that forwards both arguments unchanged.
         */
        fun create(activity: Activity, cabinets: List<DisplayableItem>, handler: ((DismissableOverlay, String) -> Unit)): CabinetSelectDialog {
            val listener = object : CabinetSelectListener {
                override fun onCabinetSelected(dialog: DismissableOverlay, cabinetId: String) {
                    handler.invoke(dialog, cabinetId)
                }
            }
            return CabinetSelectDialog(activity, cabinets, listener)
        }

        /**
         * Builds the dialog from the fragment's activity; when the fragment has no activity,
         * nothing is created and handler is never called.
         */
        fun showIn(fragment: Fragment, cabinets: List<DisplayableItem>, handler: ((DismissableOverlay, String) -> Unit)) {
            val activity = fragment.activity
            if (activity != null) {
                create(activity, cabinets, handler)
            }
        }
    }

    init {
        val recyclerView = findViewById<RecyclerView>(ViewIds.cabinet_list)
        recyclerView.layoutManager = LinearLayoutManager(context)
        val adapter = ZalviNexAdapter(cabinets)
        // A click hands this overlay and the row's item id to the listener; the adapter only calls
        // back for rows whose view is tagged with an item.
        adapter.setOnItemClickListener { item ->
            listener.onCabinetSelected(this, item.id)
        }
        recyclerView.adapter = adapter
    }

    /*
     * (non-Javadoc)
     * @see app.ui.overlay.DismissableOverlay#getLayoutResId()
     */
    @LayoutRes
    override fun getLayoutResId(): Int {
        return IdResources.dialog_cabinet_select
    }
}
