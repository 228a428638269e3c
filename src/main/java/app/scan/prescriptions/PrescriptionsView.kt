/*
 * Callbacks a prescriptions screen implements for results, the empty state and completed links.
 */
package app.scan.prescriptions

import app.documents.association.SuitablePrescription

interface PrescriptionsView {
    fun displayPrescriptions(rows: List<SuitablePrescription>)
    fun onDocumentLinked()
    fun displayNoPrescriptionsView()
}
