/*
 * Two filter options, each pairing a private raw number with a label resource id.
 */
package app.patient

import app.ids.ResourceIds

enum class NameFilter(
    private val rawValue: Int,
    val labelResId: Int
) {
    NAME(0, ResourceIds.nameLabel),
    FIRSTNAME(1, ResourceIds.firstNameLabel);
}
