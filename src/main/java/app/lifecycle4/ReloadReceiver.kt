package app.lifecycle4

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.lifecycle.Lifecycle
import java.lang.ref.WeakReference

/**
 * Both references are held weakly, so this receiver keeps neither the reloadable nor its lifecycle
 * alive.
 */
class ReloadReceiver(
    private val reloadable: WeakReference<Reloadable>,
    private val lifecycle: WeakReference<Lifecycle>?
) : BroadcastReceiver() {

    constructor(
        reloadable: Reloadable,
        lifecycle: Lifecycle? = null
    ) : this(
        reloadable = WeakReference(reloadable),
        lifecycle = lifecycle?.let(::WeakReference)
    )

    /** Tracks whether [Reloadable.reload] was not invoked upon broadcast receiving due to [lifecycle] state. */
    var isReloadPending: Boolean = false
        private set

    override fun onReceive(context: Context, intent: Intent) {
        // A collected lifecycle or one below RESUMED postpones the reload.
        val canReload = lifecycle?.get()?.currentState?.isAtLeast(Lifecycle.State.RESUMED) == true
        // Without a lifecycle the reload always runs at once; otherwise it is only marked pending.
        if (lifecycle == null || canReload) {
            // Nothing happens if the reloadable has already been collected.
            reloadable.get()?.reload()
        } else {
            isReloadPending = true
        }
    }

    interface Reloadable {

        fun reload()
    }
}
