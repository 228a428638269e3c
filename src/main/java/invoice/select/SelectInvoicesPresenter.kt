/*
 * Presenter contract for choosing invoices: it holds a view, takes invoice ids and a selection,
 * and is started and stopped.
 */
package invoice.select

import app.cardreader2.ValueHolder
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier

interface SelectInvoicesPresenter : ValueHolder<SelectInvoicesView> {
    fun onSelectionChanged()
    fun setSelection(selection: Set<CabinetObjIdentifier>)

    fun setInvoiceIds(invoiceIds: Set<CabinetObjIdentifier>)

    fun start()
    fun stop()
}
