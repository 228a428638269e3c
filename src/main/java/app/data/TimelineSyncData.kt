/*
 * Groups TimelineItem, TimelineItemTag and Document lists into one SyncResponse; each list must be
 * passed but may be null.
 */
package app.data

import com.dornebex.albusair.models.core.Document
import com.dornebex.albusair.models.timeline.TimelineItem
import com.dornebex.albusair.models.timeline.TimelineItemTag
import com.dornebex.albusair.sync.io.network.models.SyncResponse

class TimelineSyncData(

    val timelineItems: List<TimelineItem>?,
    val timelineItemTags: List<TimelineItemTag>?,
    val documents: List<Document>?,
) : SyncResponse()
