/*
 * Hides every visible item of a menu when an action view expands, and shows only those same items
 * again on collapse.
 */
package menu

import android.view.Menu
import android.view.MenuItem
import androidx.core.view.iterator

/**
 * Hide all visible menu items on expand, and restore them on collapse
 */
class MenuItemHider(private val menu: Menu) : MenuItem.OnActionExpandListener {

    /**
     * Holds the ids hidden by the last expand; items that were already hidden before it are not
     * listed, so they stay hidden after collapse.
     */
    private val hiddenItemIds: MutableList<Int> = mutableListOf()

    override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
        menu.iterator().forEach { menuItem ->
            if (hiddenItemIds.contains(menuItem.itemId)) {
                menuItem.isVisible = true
            }
        }

        // Emptied so the next expand records its own set.
        hiddenItemIds.clear()

        return true
    }

    override fun onMenuItemActionExpand(item: MenuItem): Boolean {
        menu.iterator().forEach { menuItem ->
            if (menuItem.isVisible) {
                menuItem.isVisible = false
                hiddenItemIds.add(menuItem.itemId)
            }
        }

        return true
    }
}
