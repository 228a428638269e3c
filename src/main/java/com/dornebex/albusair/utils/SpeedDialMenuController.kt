package com.dornebex.albusair.utils

import android.view.View
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.leinardi.android.speeddial.SpeedDialActionItem
import com.leinardi.android.speeddial.SpeedDialView
import app.ids.ColorRes
import app.ids.DrawableRes
import java.util.Stack

class SpeedDialMenuController(
    private val fab: SpeedDialView,
    private var items: List<FabItem>,
    private val onClick: (Int) -> Unit // Callback to receive clicked item's id
) {
    /**
     * Menu levels shown so far; the bottom entry is the base list and the top is the list
     * currently displayed.
     */
    private val navStack = Stack<List<FabItem>>()

    private fun handleActionSelected(itemId: SpeedDialActionItem?): Boolean {
        if (itemId == null) return false
        // Only the currently displayed level is searched, so ids need to be unique within one
        // level.
        val item = items.find { it.id == itemId.id } // Find the selected item by its id
        if (item != null) {
            if (item.subMenus.isEmpty()) { // If submenus are empty, its a regular action so we just send it through onClick callback.
                onClick(itemId.id)
                fab.close()
            } else { // Otherwise, we report it, add its submenus to the navStack and update our list to just its submenus.
                // The callback fires for submenu parents too, not only for leaf actions.
                onClick(itemId.id)
                setItems(item.subMenus) // Navigate into a submenu
                fab.setMainFabOpenedDrawableRes(DrawableRes.ic_back) // Set fab icon to back
                navStack.push(item.subMenus) // Update the back stack with the submenu state
            }
        } else {
            return false
        }

        return true
    }

    private fun handleMainFabClick(view: View) {
        // More than one level means a submenu is showing, so the main button acts as back instead
        // of close.
        if (fab.isOpen && navStack.size > 1) {
            navStack.pop() // Remove the current submenu
            setItems(navStack.peek())// Go back to the parent menu
            // Size 1 means only the base list is left.
            fab.setMainFabOpenedDrawableRes(if (navStack.size == 1) {
                //App is at the base menu, change fab icon back to close
                DrawableRes.ic_close
            } else {
                //Otherwise stay as back icon
                DrawableRes.ic_back
            })
        } else if (!fab.isOpen) {
            // Fab is closed (normal state, the base menu is closed)
            // Open the base menu
            navStack.clear()
            // Whatever list is current when the menu opens becomes the base level.
            navStack.push(items)
            setItems(navStack.peek())
            fab.setMainFabOpenedDrawableRes(DrawableRes.ic_close)
            fab.open()
        } else {
            // We are at the base menu
            // Close the fab and clear the nav stack
            fab.close()
            navStack.clear()
        }
    }

    private fun setItems(items: List<FabItem>) {
        this.items = items
        refreshActions()
    }

    fun refreshActions() {
        val oldItemIds = fab.actionItems.map { it.id } // Get IDs of the current items
        val newItemIds = items.map { it.id } // Get IDs of the new items

        // If the ids match in the same order, the actions are not rebuilt.
        if (newItemIds != oldItemIds) { // Check if new actions either exist or are different
            val oldActionItems = fab.actionItems
            items.forEachIndexed { i, action ->
                val actionItem = SpeedDialActionItem.Builder(action.id, action.drawable)
                    .setLabel(action.label)
                    .setFabImageTintColor(android.R.color.white.getColor())
                    .setFabBackgroundColor(android.R.color.transparent.getColor())
                    .setLabelBackgroundColor(ColorRes.label_background.getColor())
                    .setLabelColor(ColorRes.label_text.getColor())
                    .setFabSize(FloatingActionButton.SIZE_NORMAL)
                    .create()
                fab.setActionItemAt(actionItem, i)
            }
            oldActionItems.forEach { fab.removeActionItem(it) } // Cleanup leftover old items
        }

        // Listeners are set again on every refresh, replacing the previous ones.
        fab.setOnChangeListener(object : SpeedDialView.OnChangeListener {
            override fun onMainActionSelected(): Boolean {
                return true
            }

            override fun onToggleChanged(isOpen: Boolean) {
                // Closing from any depth restores the base list, so the next open starts at the
                // top.
                if (!isOpen) {
                    // When the FAB is closed, reset to the base menu at the bottom of navStack
                    val topLevelItems = navStack.firstOrNull()
                    topLevelItems?.let {
                        setItems(it) // Update list to the top-level state
                        navStack.clear() // Reset submenu stack
                    }
                }
            }
        })

        // Whenever the list item is clicked!
        // its ID will be sent back or caught here and we can process it
        // to see what action to do based on if the item has a submenu
        // or an action.
        fab.setOnActionSelectedListener { itemId ->
            handleActionSelected(itemId)
        }

        fab.mainFab.setOnClickListener { view ->
            handleMainFabClick(view)
        }
    }
}
