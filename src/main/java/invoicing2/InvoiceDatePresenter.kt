/*
 * Declares what the invoicing-date screen asks of its presenter. setValue, setData and
 * setCallbackId must come before the other calls, which read those values.
 */
package invoicing2

import app.cardreader2.ValueHolder
import com.dornebex.albusair.scenes.invoice.models.BridgeSelectPeriodAndModeFacturationData
import java.util.Date

interface InvoiceDatePresenter : ValueHolder<InvoiceDateView> {
    fun confirmInvoicing()
    fun modifyInvoicingDate()
    fun start()
    fun stop()
    fun setData(data: BridgeSelectPeriodAndModeFacturationData)
    fun goBack()
    fun setCallbackId(callbackId: String)
    fun changeInvoicingLimitDate(arg: Date)
}
