package app.association2

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * An icon with a caption below it; both are resource ids.
 */
data class AssociationIconRow(
    @DrawableRes val icon: Int,
    @StringRes val caption: Int
) : AssociationRow()
