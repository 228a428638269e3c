/*
 * Kinds of timeline item definition, one care kind and five constant variants, keyed by integer.
 */
package com.dornebex.albusair.models.timeline.enums

enum class TimelineItemDefinitionType(val rawValue: Int) {
  CARE(0),
  CONSTANT_MONO(1),
  CONSTANT_DUO(2),
  CONSTANT_WITH_OPTIONS(3),
  CONSTANT_MONO_WITH_OPTIONS(4),
  CONSTANT_DUO_WITH_OPTIONS(5);

  companion object {

    /**
     * Every entry except CARE, in declaration order.
     */
    fun constantValues(): List<TimelineItemDefinitionType> =
        listOf(CONSTANT_MONO, CONSTANT_DUO, CONSTANT_WITH_OPTIONS, CONSTANT_MONO_WITH_OPTIONS, CONSTANT_DUO_WITH_OPTIONS)

    /**
     * Takes a non-null Int; an unknown value such as 6 falls back to CARE.
     */
    fun fromIndex(rawValue: Int): TimelineItemDefinitionType = entries.firstOrNull { it.rawValue == rawValue } ?: CARE
  }
}
