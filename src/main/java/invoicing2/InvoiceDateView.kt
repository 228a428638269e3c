/*
 * Lists what the invoicing-date presenter calls on its screen. showDatePicker receives a
 * zero-based Calendar month plus the allowed minimum and maximum dates.
 */
package invoicing2

import com.dornebex.albusair.scenes.invoice.models.BridgeSelectPeriodAndModeFacturationData
import java.util.Date

interface InvoiceDateView {
    fun showHpExecuteSelector()
    fun showDatePicker(day: Int, month: Int, year: Int, minDate: Date, maxDate: Date)
    fun setInvoicingLimitText(date: String)
    fun setInvoiceData(data: BridgeSelectPeriodAndModeFacturationData)
    fun setCareDescription(description: CharSequence?)
    fun setDaysToFetchInPast(limitInDays: Long)
    fun hideHpExecuteSelector()
    fun showEmptyState()
}
