/*
 * Display callbacks the sync presenter uses to show results and close.
 */
package app.prescription.saved

interface PrescriptionSavedView {

    fun showSyncSuccess()
    fun showTimeoutError()
    fun showSyncError()
    fun setInvoicing(isInvoicing: Boolean)

    fun close()
}
