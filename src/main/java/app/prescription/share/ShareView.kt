/*
 * Declares the two callbacks the presenter uses to report export success or failure.
 */
package app.prescription.share

import records.CabinetRecord
import records.PrecisionShare

interface ShareView {
    fun showShareDialog(sharedPrecision: PrecisionShare)
    fun showExportError(precision: CabinetRecord)
}
