/*
 * Declares what the invoice-securing screen reports to its presenter, which holds that screen's
 * view through ValueHolder and is started and stopped by it.
 */
package app.invoice.secure2

import app.cardreader2.ValueHolder
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier

interface SecureInvoicePresenter : ValueHolder<SecureInvoiceView> {
    fun reload()

    fun onSecureButtonClicked()

    fun start()

    fun stop()

    fun onSecureMenuSelected()

    fun onSelectionChange(selection: Set<CabinetObjIdentifier>)

    fun onMineOnlyChanged(enabled: Boolean)
}
