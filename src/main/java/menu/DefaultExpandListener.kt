package menu

import android.view.MenuItem

/**
 * Base expand listener that handles neither expand nor collapse.
 */
open class DefaultExpandListener : MenuItem.OnActionExpandListener {

    /**
     * false vetoes expansion; inside CompositeExpandListener another listener's true still allows
     * it.
     */
    override fun onMenuItemActionExpand(item: MenuItem) = false

    override fun onMenuItemActionCollapse(item: MenuItem) = false
}
