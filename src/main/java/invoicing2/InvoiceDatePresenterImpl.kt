/*
 * Presents the invoicing limit date for one BridgeSelectPeriodAndModeFacturationData. The view,
 * data and callback id are lateinit, so setValue, setData and setCallbackId must run before the
 * calls that read them. Otherwise an UninitializedPropertyAccessException is thrown. start chooses
 * between the empty state and the executor selector. changeInvoicingLimitDate writes the picked
 * date into the shared data object and relabels it. confirmInvoicing then hands that same object
 * back to the view.
 */
package invoicing2

import analytics.Analytics
import billing.PrescriptionBridge
import com.dornebex.albusair.scenes.invoice.models.BridgeSelectPeriodAndModeFacturationData
import app.config3.AppConfig
import app.mapping.api.Transform
import java.util.Calendar
import java.util.Date

class InvoiceDatePresenterImpl(
        private val remoteConfig: AppConfig,
        private val bridgeNavigator: PrescriptionBridge,
        private val dateFormatter: Transform<Date, String>) : InvoiceDatePresenter {

    override lateinit var view: InvoiceDateView
    private lateinit var data: BridgeSelectPeriodAndModeFacturationData
    private lateinit var callbackId: String

    override fun setValue(view: InvoiceDateView) {
        this.view = view
    }

    override fun confirmInvoicing() {
        view.setInvoiceData(data)
    }

    override fun modifyInvoicingDate() {
        Analytics.logEvent("invoicing_patient_date_modify")

        // Calendar splits the limit date into fields for the picker. Calendar.MONTH is zero-based,
        // so a date in March is passed as month 2.
        val selectedData = Calendar.getInstance().apply {
            time = data.invoicingLimitDate()
        }
        // The !! on the begin and end dates throws a NullPointerException if either is null, so
        // both must be set before the picker opens.
        view.showDatePicker(selectedData.get(Calendar.DAY_OF_MONTH),
                selectedData.get(Calendar.MONTH),
                selectedData.get(Calendar.YEAR),
                data.invoiceBeginDate!!,
                data.invoiceEndDate!!)
    }

    override fun start() {
        val daysToFetchInPast = remoteConfig.getLong("network_invoiceAndRdvDaysToFetchInPast")
        view.setDaysToFetchInPast(daysToFetchInPast)

        view.setCareDescription(data.careDescription())

        // With no executor ids, refreshDateLabel never runs here; only the empty state is shown.
        if (data.availableHpExecuteIds.isEmpty()) {
            view.hideHpExecuteSelector()
            view.showEmptyState()
        } else {
            view.showHpExecuteSelector()
            refreshDateLabel()
        }
    }

    override fun stop() {

    }

    override fun setData(data: BridgeSelectPeriodAndModeFacturationData) {
        this.data = data
    }

    override fun setCallbackId(callbackId: String) {
        this.callbackId = callbackId
    }

    override fun goBack() {
        bridgeNavigator.reloadView(callbackId)
    }

    override fun changeInvoicingLimitDate(arg: Date) {
        // This changes the same data object that confirmInvoicing later passes to the view, so the
        // chosen date travels with it.
        data.invoicingLimitDate = arg
        refreshDateLabel()
    }

    private fun refreshDateLabel() {
        val date = data.invoicingLimitDate()
        view.setInvoicingLimitText(dateFormatter.apply(date))
    }
}
