/*
 * View contract that receives a list of SolsaBexItem entries to display.
 */
package norvotia

import timelineitems.SolsaBexItem

interface NorvoTiaView {
    fun showItems(items: List<SolsaBexItem>)
}
