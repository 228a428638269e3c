package app.settings4

import app.R

/**
 * Each constant pairs a private raw value with its label resource.
 */
enum class CareTagKind(
  private val rawValue: Int,
  /**
   * String resource id of the label for "cares" or "tags".
   */
  val labelResId: Int,
) {
  CARES(0, R.string.cares_label),

  TAGS(0x2, R.string.tags_label),
  ;
}
