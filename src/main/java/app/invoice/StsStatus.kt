/*
 * Maps integer codes to statuses, and each status to a color resource.
 */
package app.invoice

import app.ids.ColorRes

enum class StsStatus(val value: Int) {
    NONE(0),
    OK(1),
    INFORMATION(2),
    WARNING(3),
    ERROR(4),
    TO_EXECUTE(5),
    ;

    /**
     * NONE maps to transparent, and TO_EXECUTE reuses ERROR's color.
     */
    val colorResource: Int
        get() =
            when (this) {
                NONE -> android.R.color.transparent
                OK -> ColorRes.statusOk
                INFORMATION -> ColorRes.statusInformation
                WARNING -> ColorRes.statusWarning
                ERROR -> ColorRes.statusError
                TO_EXECUTE -> ColorRes.statusError
            }

    companion object {
        /**
         * This is a linear scan, and unknown codes fall back to NONE, for example fromCode(9)
         * gives NONE.
         */
        fun fromCode(index: Int) = values().find{it.value == index} ?: NONE
    }
}
