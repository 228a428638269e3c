/*
 * Two-value code read from an integer; fromIndex maps null or any unknown number to OTHER.
 */
package com.dornebex.albusair.models.timeline.enums

enum class EvbeLorSpecificity(val rawValue: Int) {
  OTHER(0),
  CONSTANT_POIDS(1);

  companion object {
    fun fromIndex(rawValue: Int?): EvbeLorSpecificity = entries.firstOrNull { it.rawValue == rawValue } ?: OTHER
  }
}
