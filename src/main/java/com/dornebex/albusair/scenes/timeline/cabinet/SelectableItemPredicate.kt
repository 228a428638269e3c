/*
 * Decides which timeline positions skip dividers: section and patient rows, and item rows with an
 * empty patient id, return true.
 */
package com.dornebex.albusair.scenes.timeline.cabinet

import androidx.recyclerview.widget.RecyclerView
import app.timeline5.TimelineItemAdapter
import app.timeline3.TimelineRow

internal object SelectableItemPredicate : Function2<RecyclerView.Adapter<RecyclerView.ViewHolder>, Int, Boolean> {

    override fun invoke(mediaAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>, position: Int): Boolean {
        // Other item rows, and any adapter other than TimelineItemAdapter, return false.
        val item = (mediaAdapter as? TimelineItemAdapter)?.getItem(position)
        return when (item) {
            is TimelineRow.TimelineSectionRow -> true
            is TimelineRow.TimelineItemRow -> item.data.patient.id.isEmpty()
            is TimelineRow.TimelinePatientRow -> true
            else -> false
        }
    }
}
