package app.ngap

import androidx.annotation.StringRes

/** A row of the NGAP search list: a section header or an NGAP ([NgapRowCell]). */
sealed class NgapRow

/** Section header of the NGAP search list, its title a string resource. */
data class HeaderItem(@StringRes val title: Int) : NgapRow()
