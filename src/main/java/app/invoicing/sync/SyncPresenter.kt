/*
 * Contract for the sync screen presenter: it receives its view through ValueHolder and its payload
 * through setData.
 */
package app.invoicing.sync

import app.cardreader2.ValueHolder
import com.dornebex.albusair.scenes.prescription.models.SyncForInvoicingData

interface SyncPresenter: ValueHolder<SyncView> {
    fun refresh()
    fun start()
    fun stop()
    fun setData(data: SyncForInvoicingData)
    fun closeView()
}
