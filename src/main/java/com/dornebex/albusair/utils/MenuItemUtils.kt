/*
 * Lets a menu item take several action-expand listeners by wrapping them in one composite listener
 * that replaces any earlier one.
 */
package com.dornebex.albusair.utils

import android.view.MenuItem
import menu.CompositeExpandListener

fun MenuItem.setActionExpandListeners(
    vararg listeners: MenuItem.OnActionExpandListener
): MenuItem = apply {
    setOnActionExpandListener(CompositeExpandListener(listeners.toList()))
}
