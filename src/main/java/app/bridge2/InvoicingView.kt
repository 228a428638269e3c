/*
 * Callbacks the invoicing presenter uses to show the date, date validity and cancellation, and to
 * close the screen.
 */
package app.bridge2

interface InvoicingView {
  fun showCancelled()
  fun showInvalidDate()
  fun showValidDate()
  fun showDate(date: String)
  fun close()
}
