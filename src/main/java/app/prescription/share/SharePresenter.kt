/*
 * Declares the single action the share view calls to export a record.
 */
package app.prescription.share

import records.CabinetRecord

interface SharePresenter {
    fun exportRecord(precision: CabinetRecord)
}
