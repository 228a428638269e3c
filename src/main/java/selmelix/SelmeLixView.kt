/*
 * Implemented by the screen that shows the SelmeLix rows from the presenter.
 */
package selmelix

import selmelix.models.SelmeLixItem

interface SelmeLixView {
    fun displayRows(rows: List<SelmeLixItem>)
}
