/*
 * Drives the invoicing date screen. start clears the store's system date and shows an initial date
 * as dd/MM/yyyy. Each date edit updates the held date and reports validity. onConfirm writes the
 * held date to the store, prepares a prescription for the patient and closes the view. The view
 * must be set through setValue before start, because both view and invoicingDate are lateinit.
 */
package app.bridge2

import app.common.provider.Provider
import app.di.DateFormats
import app.mapping.api.Transform
import billing.PrescriptionBridge
import cabinet.state.CabinetStore
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import app.validation.SimpleValidator
import java.util.Date

class InvoicingPresenter(
  private val bridgeNavigator: PrescriptionBridge,
  private val bridgeRepository: CabinetStore,
  private val simpleValidator: SimpleValidator,
  private val dateParser: Transform<String, Date>,
  private val initialDateProvider: Provider<Date>,
) : InvoicingContract {

  override lateinit var view: InvoicingView
  private lateinit var invoicingDate: Date

  override fun start() {
    bridgeRepository.setSystemDate(null)
    invoicingDate = initialDateProvider.get()
    view.showDate(DateFormats.formatterFor("dd/MM/yyyy").apply(invoicingDate))
  }

  override fun stop() {}

  override fun onCancel() {
    view.showCancelled()
  }

  override fun onConfirm(patientId: CabinetObjIdentifier) {
    bridgeRepository.setSystemDate(invoicingDate)
    bridgeNavigator.prepareNewPrescriptionFor(patientId)
    view.close()
  }
  
  override fun onDateChanged(date: String) {
    // When parsing returns null, the previously held date stays. The valid or invalid display
    // comes separately from simpleValidator, not from the parse result.
    dateParser.apply(date)?.let { invoicingDate = it }
    if (simpleValidator.isValidDate(date)) {
      view.showValidDate()
    } else {
      view.showInvalidDate()
    }
  }

  override fun setValue(value: InvoicingView) {
    view = value
  }
}
