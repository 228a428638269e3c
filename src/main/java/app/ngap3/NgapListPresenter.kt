/*
 * Contract for listing a cabinet's NGAP rows, filtered by an optional search term.
 */
package app.ngap3

import app.cardreader2.ValueHolder

interface NgapListPresenter : ValueHolder<NgapListView> {

    fun start()
    fun stop()

    fun search(search: String?)

    fun setCabinetId(cabinetId: String)

}
