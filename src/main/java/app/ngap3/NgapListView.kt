package app.ngap3

import app.ngap.NgapItem

interface NgapListView {

    /**
     * Called once per completed query with the whole result list.
     */
    fun showNgaps(rows: List<NgapItem>)

}
