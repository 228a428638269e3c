/*
 * Maps stored integer item kinds to enum entries, each carrying a string resource for its label.
 */
package com.dornebex.albusair.models.timeline.enums

import androidx.annotation.StringRes
import app.ids.ResourceIds

enum class TimelineItemType(val rawValue: Int, @StringRes val labelResId: Int) {
  CARE(0, ResourceIds.timeline_item_care),
  CONSTANT(1, ResourceIds.timeline_item_care),
  OBSERVATION(2, ResourceIds.timeline_item_observation),
  PHOTO(3, ResourceIds.timeline_item_photo),
  DOCUMENT(4, ResourceIds.timeline_item_document),
  AUDIO(5, ResourceIds.timeline_item_audio);

  companion object {
    /**
     * Null or an unmatched number such as 9 yields CARE, so callers always get an entry with a
     * label.
     */
    fun fromIndex(rawValue: Int?): TimelineItemType = entries.firstOrNull { it.rawValue == rawValue } ?: CARE
  }
}
