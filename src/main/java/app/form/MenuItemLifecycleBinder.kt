/*
 * Disables a menu item when it is bound and enables it again at the first onStop of the given
 * lifecycle. The observer then removes itself, so the item is re-enabled at most once.
 */
package app.form

import android.view.MenuItem
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

class MenuItemLifecycleBinder(
    private val lifecycle: Lifecycle,
    private val menuItem: MenuItem
) : DefaultLifecycleObserver {

    companion object {
        /**
         * The binder is kept only in the lifecycle's observer list; nothing returns it.
         */
        fun MenuItem.bind(lifecycle: Lifecycle) {
            MenuItemLifecycleBinder(lifecycle, this)
        }
    }

    init {
        lifecycle.addObserver(this)
        menuItem.isEnabled = false
    }

    override fun onDestroy(owner: LifecycleOwner) {
        lifecycle.removeObserver(this)
    }

    override fun onStop(owner: LifecycleOwner) {
        menuItem.isEnabled = true
        lifecycle.removeObserver(this)
    }
}
