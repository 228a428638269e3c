/*
 * Builds the pages of a two-tab pager from a fixed list of tab ids. Each position maps to an id,
 * and the id picks the fragment. getTabId and indexOfTabId convert between positions and ids, so
 * callers can address tabs by id.
 */
package app.invoice.list

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import app.invoice.secure.InvoicesFragment
import app.invoice.secure2.SecureInvoiceFragment
import app.ids.ViewIds

// behavior 1: only the current fragment is resumed
class TabPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm, 1) {
    private val tabIds = listOf(ViewIds.invoices_to_secure_first_tab, ViewIds.invoices_to_secure_second_tab)

    override fun getCount(): Int {
        return tabIds.size
    }

    override fun getItem(position: Int): Fragment {
        return when (tabIds[position]) {
            ViewIds.invoices_to_secure_first_tab -> SecureInvoiceFragment()
            ViewIds.invoices_to_secure_second_tab -> InvoicesFragment()
            else -> {
                // Not reached with the current list, since every id in tabIds has its own branch.
                Fragment()
            }
        }
    }

    fun getTabId(position: Int): Int {
        return tabIds[position]
    }

    /**
     * Returns -1 for an id that is not in the list.
     */
    fun indexOfTabId(id: Int): Int {
        return tabIds.indexOf(id)
    }
}
