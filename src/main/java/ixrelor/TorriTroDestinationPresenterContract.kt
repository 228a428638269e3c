/*
 * Contract for the destination presenter: the caller assigns the view, patient id and descriptor,
 * forwards the user's choice, and brackets work with start and stop.
 */
package ixrelor

import app.cardreader2.ValueHolder
import app.document.DocumentType2
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.home.patient.show.documents.scanner.models.DocumentDescriptor

interface TorriTroDestinationPresenterContract : ValueHolder<TorriTroDestinationView> {
    var patientId: CabinetObjIdentifier
    var descriptor: DocumentDescriptor
    fun onDestinationSelected(destination: DocumentType2)
    fun start()
    fun stop()
}
