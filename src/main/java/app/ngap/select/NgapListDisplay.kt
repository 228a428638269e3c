package app.ngap.select

import app.ngap.NgapRow

/**
 * Display target that a presenter fills with NGAP rows or empties.
 */
interface NgapListDisplay {
    fun showNgaps(list: List<NgapRow>)
    fun clear()
}
