/*
 * Pairs a display label with a time anchor, which is either now or a given appointment date.
 */
package app.timeline.form

import java.util.Date

class TypedLabel(
    val type: TimeAnchor,
    val label: String,
) {
    /**
     * Because the class is sealed, a when over it needs only these two cases.
     */
    sealed class TimeAnchor {
        data object NowAnchor : TimeAnchor() {
            override fun toString(): String {
                return "Now"
            }
        }

        data class SpecificRdvAnchor(val date: Date) : TimeAnchor() {
            override fun toString(): String {
                return "SpecificRdv(date=$date)"
            }
        }
    }
}
