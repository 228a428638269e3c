/*
 * Receives the timeline selection rows that a presenter loads.
 */
package app.timeline.select

import app.timeline2.TimelineSelectRow

interface TimelineView {
    fun showItems(items: List<TimelineSelectRow>)
}
