/*
 * Declares the display calls a payment summary presenter makes to render rights status, AMO and
 * AMC coverage with tags, care type, paying mode and read-only or editing state.
 */
package prescription.payment.summary

import amc.AmcPeriodFormatter.AmcPeriod
import com.dornebex.albusair.scenes.common.models.Period
import com.dornebex.albusair.scenes.prescription.edit.summary.models.UITag

interface PaymentSummaryView {
    fun showWillClose(period: Period)
    fun showOpen()
    fun showAmc(coverage: String, period: AmcPeriod?, tags: List<UITag>)
    fun showClosed(period: Period)
    fun showPayingMode(payingMode: String)
    fun showReadOnly()
    fun showEditing()
    fun showAmo(coverage: String, tags: List<UITag>)
    fun showCareType(label: String, date: String?, tags: List<UITag>)
}
