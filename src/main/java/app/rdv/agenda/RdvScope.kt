/*
 * Two agenda scopes, each pairing a private number with a label string resource.
 */
package app.rdv.agenda

import androidx.annotation.StringRes
import app.ids.ResourceIds

enum class RdvScope(private val rawValue: Int, @StringRes val labelResId: Int) {
    REMAINING(0, ResourceIds.remainingLabel),
    ALL(1, ResourceIds.allLabel),
}
