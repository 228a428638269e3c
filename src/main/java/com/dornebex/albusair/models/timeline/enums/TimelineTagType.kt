/*
 * Integer tag kinds; fromIndex turns null or unknown values into GENERIC, the default of
 * TimelineTag.type.
 */
package com.dornebex.albusair.models.timeline.enums

enum class TimelineTagType(val rawValue: Int) {
  GENERIC(0),
  TRANSMISSION(1);

  companion object {
    fun fromIndex(rawValue: Int?): TimelineTagType = entries.firstOrNull { it.rawValue == rawValue } ?: GENERIC
  }
}
