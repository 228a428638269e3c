/*
 * Integer visibility states; unlike the other lookups here, fromIndex returns null for null or
 * unknown input.
 */
package com.dornebex.albusair.models.timeline.enums

enum class TimelineVisibilityItemStatus(val rawValue: Int) {
  HIDDEN(0),
  ARCHIVED(1);

  companion object {
    fun fromIndex(rawValue: Int?): TimelineVisibilityItemStatus? = entries.firstOrNull { it.rawValue == rawValue }
  }
}
