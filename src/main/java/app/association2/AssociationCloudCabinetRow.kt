/*
 * Holds the icon, title, subtitle resource and cabinet id for one cloud cabinet entry in
 * association lists.
 */
package app.association2

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class AssociationCloudCabinetRow(
    @DrawableRes val icon: Int,
    val title: String,
    @StringRes val subtitle: Int,
    val cabinetId: String
) : AssociationRow()
