/*
 * Receives the care timeline rows that the presenter loads.
 */
package Rg

import app.timeline2.TimelineSelectRow

interface TimelineSelectCareView {

    fun showItems(items: List<TimelineSelectRow>)

}
