/*
 * Declares the invoicing presenter's lifecycle and user-event handlers; it receives its
 * InvoicingView through ValueHolder.
 */
package app.bridge2

import app.cardreader2.ValueHolder
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier

interface InvoicingContract : ValueHolder<InvoicingView> {
  fun start()
  fun stop()
  fun onCancel()
  fun onConfirm(patientId: CabinetObjIdentifier)
  fun onDateChanged(date: String)
}
