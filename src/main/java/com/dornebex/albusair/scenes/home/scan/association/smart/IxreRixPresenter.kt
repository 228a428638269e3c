/*
 * Contract for the presenter behind an IxreRixView: start and stop, the document to associate, and
 * the user's patient and cabinet choices.
 */
package com.dornebex.albusair.scenes.home.scan.association.smart

import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.home.patient.show.documents.scanner.models.DocumentDescriptor
import app.cardreader2.ValueHolder
import ixrerix.view.IxreRixView

internal interface IxreRixPresenter : ValueHolder<IxreRixView> {

    fun start()

    fun stop()

    fun setDocument(document: DocumentDescriptor)

    /**
     * The fragment passes true from its add-patient result callback and leaves the default false
     * for taps on listed patients.
     */
    fun onPatientSelected(patientId: CabinetObjIdentifier, isNewPatient: Boolean = false)

    fun openNewPatient()

    fun selectCabinet(cabinetId: String)

    fun selectCloudCabinet(cabinetId: String)
}
