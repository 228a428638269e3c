/*
 * Screens the destination presenter opens once a destination is chosen.
 */
package ixrelor

import app.document.DocumentType2

interface TorriTroDestinationView {
    fun showDocumentScreen(destination: DocumentType2)
    fun showPrescription()
}
