/*
 * The single callback through which the presenter delivers the current list of NGAP rows.
 */
package app.ngap3

import app.ngap.NgapRow

interface NgapListView {

    fun showNgaps(rows: List<NgapRow>)

}
