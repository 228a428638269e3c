/*
 * Holds whether new documents exist and whether exiting should show an alert.
 */
package com.dornebex.albusair.scenes.prescription.edit.models

data class PrescriptionHasNewDocumentsData(val hasNewDocuments: Boolean, val showAlertOnExit: Boolean)
