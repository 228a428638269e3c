package menu

import android.view.MenuItem
import kotlin.reflect.KFunction2

/**
 * Combine several expand listener into one.
 */
class CompositeExpandListener(private val listeners: List<MenuItem.OnActionExpandListener>) :
    MenuItem.OnActionExpandListener {

    // Every listener is called; the event counts as handled when any of them handled it.
    private fun dispatchToListeners(
        menuItem: MenuItem,
        action: KFunction2<MenuItem.OnActionExpandListener, MenuItem, Boolean>
    ): Boolean =
        listeners.fold(false) { processed, listener ->
            action(listener, menuItem) || processed
        }

    /**
     * The action is evaluated before || so short-circuiting never skips a listener; an empty list
     * returns false, vetoing the change.
     */
    override fun onMenuItemActionCollapse(item: MenuItem): Boolean =
        dispatchToListeners(item, MenuItem.OnActionExpandListener::onMenuItemActionCollapse)

    override fun onMenuItemActionExpand(item: MenuItem): Boolean =
        dispatchToListeners(item, MenuItem.OnActionExpandListener::onMenuItemActionExpand)
}
