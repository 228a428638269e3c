package com.dornebex.albusair.bridge.session

import com.dornebex.albusair.models.core.MediaMetaData
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.google.gson.JsonObject

/**
 * Contract for the state of one bridge session: its mode, the documents it gathers and the ids it
 * links. prescriptionId is read-only here and changes through linkPrescription, while patientId
 * can be assigned directly.
 */
interface BridgeSession {

    /*
     * ┌──────────────────────────────────────────────────────────────────────────────────────┐
     *  SESSION
     * └──────────────────────────────────────────────────────────────────────────────────────┘
     */

    /** Identifies the current bridge session mode. */
    var mode: BridgeSessionMode
    /** Holds the context data of the current bridge session. */
    var sessionData: JsonObject

    /** Returns a label for the current session. */
    val sessionTitle: String

    /** Closes the current session. */
    fun close()
    /** Resets the session state. */
    fun reset()

    /*
     * ┌──────────────────────────────────────────────────────────────────────────────────────┐
     *  DOCUMENT
     * └──────────────────────────────────────────────────────────────────────────────────────┘
     */

    /** Metadata associated with the current session. */
    var mediaMetaData: MediaMetaData

    /** Identifier of the patient linked to the current session, or `null` if not assigned. */
    var patientId: CabinetObjIdentifier?
    /** Identifier of the prescription linked to the current session, or `null` if not assigned. */
    val prescriptionId: CabinetObjIdentifier?

    /** Adds a document identifier to the active session's document list. */
    fun addDocument(documentId: CabinetObjIdentifier)
    /** Links the given prescription to a session; null unlinks it. */
    fun linkPrescription(prescriptionId: CabinetObjIdentifier?)
    /** Opens a document, tagged with the given [sessionOrigin]. */
    fun openDocument(documentId: CabinetObjIdentifier, sessionOrigin: SessionOrigin)
    /** Removes a document identifier from the active session's document list. */
    fun removeDocument(documentId: CabinetObjIdentifier)
    /** Marks the given document as selected within the active session. */
    fun selectDocument(documentId: CabinetObjIdentifier)
    /** Applies the given [update] to the session metadata. */
    fun updateMediaMetaData(update: MediaMetaData.() -> Unit)

    fun getMedicalFiles(): List<CabinetObjIdentifier>
    /**
     * Files marked through selectDocument.
     */
    fun getSelectedMedicalFiles(): List<CabinetObjIdentifier>
    /**
     * Narrows the session's files to those opened with the given origin.
     */
    fun getMedicalFilesFromOrigin(origin: SessionOrigin): List<CabinetObjIdentifier>
    fun clearMedicalFiles()

    fun getPendingMedicalFiles(): List<CabinetObjIdentifier>

    fun getInvoices(): List<CabinetObjIdentifier>

    /*
     * ┌──────────────────────────────────────────────────────────────────────────────────────┐
     *  ENUM
     * └──────────────────────────────────────────────────────────────────────────────────────┘
     */

    enum class SessionOrigin {
        UNSPECIFIED,
        GENERIC,
        CLOUD,
    }
}
