/*
 * Display states for a field. READ_ONLY is still shown on Android, but isVisible is false for it,
 * and INVISIBLE maps to GONE.
 */
package app.locality2

import android.view.View

enum class Visibility {
    VISIBLE, READ_ONLY, INVISIBLE;

    val isVisible: Boolean
        get() = this == VISIBLE

    val androidVisibility: Int
        get() = when (this) {
            VISIBLE, READ_ONLY -> View.VISIBLE
            INVISIBLE -> View.GONE
        }
}
