/*
 * Two view modes, each tied to a string resource for its label.
 */
package records

import app.ids.R

enum class ViewMode(val labelResId: Int) {
    CLASSIC(R.string.view_mode_classic),
    TLA(R.string.view_mode_tla);
}
