/*
 * Callbacks the presenter uses to display history rows or open a selected timeline item.
 */
package app.timeline.constanthistory

import app.timeline.form.TimelineItemFormData
import constant.history.ConstantHistoryRow

/**
 * @see ConstantHistoryFragment
 */
interface ConstantHistoryView {
    fun showRows(rows: List<ConstantHistoryRow>)
    fun showTimelineItem(data: TimelineItemFormData)
}
