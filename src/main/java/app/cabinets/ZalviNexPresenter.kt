/*
 * Declares the operations a ZalviNexView presenter handles: cabinet selection, search text, name
 * filtering, adding a patient, reloads, and a start and stop pair.
 */
package app.cabinets

import app.cardreader2.ValueHolder
import app.lifecycle4.ReloadReceiver
import app.patient.NameFilter

/**
 * Holds a ZalviNexView and can be reloaded through ReloadReceiver.
 */
interface ZalviNexPresenter: ValueHolder<ZalviNexView>, ReloadReceiver.Reloadable {

    fun onAddPatientClick()

    fun selectCabinet(cabinetId: String)

    fun setSearchQuery(search: String?)

    fun setFilter(filter: NameFilter)

    fun openFilters()

    fun clearSearch()

    fun start()

    fun stop()
}
