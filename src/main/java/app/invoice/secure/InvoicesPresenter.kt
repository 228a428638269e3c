package app.invoice.secure

import app.cardreader2.ValueHolder
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier

/**
 * Drives the list of invoices to finalize: loading, selection, select-all and securing.
 */
interface InvoicesPresenter : ValueHolder<InvoicesView> {
    fun start()

    fun stop()

    fun refresh()

    fun confirm()

    fun onSecure()

    fun onSelectionChange(selection: Set<CabinetObjIdentifier>)
}
