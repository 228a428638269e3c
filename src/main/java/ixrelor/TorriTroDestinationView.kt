package ixrelor

import destinations.DocumentType

/**
 * showDocumentScreen is called only after linking the document finishes.
 */
interface TorriTroDestinationView {
    fun showDocumentScreen(destination: DocumentType)
    fun showPrescription()
}
