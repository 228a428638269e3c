/*
 * Integer kinds numbered from 1, with no lookup from a raw value.
 */
package com.dornebex.albusair.models.timeline.enums

enum class TimelineVisibilityItemType(val rawValue: Int) {
  TAG(1),
  OPTIONS_ITEM(2),
  DEFINITION(3);
}
