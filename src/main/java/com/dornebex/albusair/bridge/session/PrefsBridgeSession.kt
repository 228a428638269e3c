/*
 * Keeps the state of one bridge session in SharedPreferences: a session id, the mode, free JSON
 * session data, patient and prescription ids, and several sets of document object ids, all tied to
 * a single stored cabinet id. Media metadata goes through DocumentRepository instead. Each write
 * that carries a cabinet id first passes checkCabinetId and then overwrites the stored cabinet id,
 * and the readers rebuild every identifier with that last cabinet id. openDocument fills the open
 * set and the origin sets, and addDocument moves an id from the open set to the detached set.
 * close drops only the open and origin sets, while reset also deactivates the held session and
 * removes every key except the session data and the extra cabinet key.
 */
package com.dornebex.albusair.bridge.session

import android.content.SharedPreferences
import androidx.core.content.edit
import com.dornebex.albusair.bridge.session.BridgeSession.SessionOrigin
import com.dornebex.albusair.models.core.MediaMetaData
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.utils.whenBothNotNull
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import app.documents8.DocumentRepository
import app.mapping.api.Transform
import app.session5.Session
import serialization.SealedTypeAdapterFactory

/**
 * Gson reads and writes the mode through the sealed adapter, and sessionData also uses it to parse
 * the stored JSON text.
 */
class PrefsBridgeSession(
    private val preferences: SharedPreferences,
    private val documentDraftRepository: DocumentRepository,
    private val cndaSessionHolder: Session,
    private val successRateProcessor: Transform<MediaMetaData, MediaMetaData>,
    private val uuidFactory: () -> String,
) : BridgeSession {
    // Mode objects are (de)serialized by their simple class name.
    private val gson = GsonBuilder()
        .registerTypeAdapterFactory(
            SealedTypeAdapterFactory(
                BridgeSessionMode::class,
                arrayOf(
                    BridgeSessionMode.Unknown,
                    BridgeSessionMode.NewPrescription,
                    BridgeSessionMode.NewPrescriptionToInvoice,
                    BridgeSessionMode.EditPrescription,
                    BridgeSessionMode.RenewPrescription,
                    BridgeSessionMode.OneShot,
                ).associateBy { it::class.simpleName ?: "" }
                    .filterKeys { it.isNotBlank() },
            )
        )
        .registerTypeAdapterFactory(
            SealedTypeAdapterFactory(
                BridgeSessionMode.InvoiceScope::class,
                emptyArray<BridgeSessionMode.InvoiceScope>()
                    .associateBy { it::class.simpleName ?: "" }
                    .filterKeys { it.isNotBlank() },
            )
        )
        .create()

    /**
     * Invoices are the ids recorded by openDocument, which is the same set
     * getMedicalFilesFromOrigin returns for UNSPECIFIED.
     */
    override fun getInvoices(): List<CabinetObjIdentifier> = loadDocumentIds(KEY_DOCUMENT_IDS)

    /**
     * Reads the set that selectDocument fills.
     */
    override fun getSelectedMedicalFiles(): List<CabinetObjIdentifier> = loadDocumentIds(KEY_REMOVED)

    override var sessionData: JsonObject
        get() {
            // A missing value, or JSON that parses to null, yields a fresh JsonObject.
            val value = preferences.getString(KEY_SESSION_DATA, null)
                ?: return JsonObject()
            // Gson throws on stored text that is not valid JSON, so only a null parse result falls
            // back here.
            return gson.fromJson(value, JsonObject::class.java)
                ?: JsonObject()
        }
        set(data) {
            preferences.edit {
                // JsonObject.toString yields its JSON text, which the getter parses back.
                putString(KEY_SESSION_DATA, data.toString())
            }
        }

    override fun getMedicalFiles(): List<CabinetObjIdentifier> = loadDocumentIds(KEY_ORIGINAL)

    /**
     * The id is made lazily: the first read with no stored id creates one through uuidFactory and
     * saves it, so later reads return the same value until reset removes it.
     */
    override val sessionTitle: String
        get() = preferences.getString(KEY_SESSION_ID, null) ?: uuidFactory()
            .also {
                preferences.edit {
                    putString(KEY_SESSION_ID, it)
                }
            }

    /**
     * Clears the draft repository and deactivates the held session before removing keys, while the
     * session data and the extra cabinet key stay stored.
     */
    override fun reset() {
        documentDraftRepository.clear()
        cndaSessionHolder.deactivate()

        preferences.edit {
            remove(KEY_SESSION_ID)
            remove(KEY_SESSION_MODE)
            remove(KEY_PATIENT_ID)
            remove(KEY_DOCUMENT_IDS)

            remove(KEY_PRESCRIPTION_ID)
            remove(KEY_GENERIC)
            remove(KEY_CLOUD)
            remove(KEY_ORIGINAL)
            remove(KEY_DETACHED)
            remove(KEY_REMOVED)

            remove(KEY_CABINET_ID)
        }
    }

    /**
     * Ends only the open-document part of the session: the patient, prescription, mode and session
     * id are kept, and so are the original, detached and removed sets.
     */
    override fun close() {
        preferences.edit {
            remove(KEY_DOCUMENT_IDS)
            remove(KEY_GENERIC)
            remove(KEY_CLOUD)
        }
    }

    override fun getMedicalFilesFromOrigin(origin: SessionOrigin): List<CabinetObjIdentifier> {
        // UNSPECIFIED maps to the full open set, which holds ids of every origin.
        val key = when (origin) {
            SessionOrigin.UNSPECIFIED -> KEY_DOCUMENT_IDS
            SessionOrigin.GENERIC -> KEY_GENERIC
            SessionOrigin.CLOUD -> KEY_CLOUD
        }

        return loadDocumentIds(key)
    }

    override var mode: BridgeSessionMode
        get() {
            val value = preferences.getString(KEY_SESSION_MODE, null)
                ?: return BridgeSessionMode.Unknown
            // A stored value that gson parses to null also yields Unknown.
            return gson.fromJson(value, BridgeSessionMode::class.java)
                ?: BridgeSessionMode.Unknown
        }
        set(mode) {
            preferences.edit {
                putString(KEY_SESSION_MODE, gson.toJson(mode))
            }
        }

    // Without stored metadata a blank one is read.
    override var mediaMetaData: MediaMetaData
        get() = documentDraftRepository.findMediaMetaData() ?: MediaMetaData()
        set(mediaMetaData) {
            documentDraftRepository.saveMediaMetaData(mediaMetaData)
        }

    override fun openDocument(documentId: CabinetObjIdentifier, origin: SessionOrigin) {
        // Every opened id lands in the open set, and GENERIC and CLOUD ids are also kept in their
        // origin set, so one id can sit in two sets.
        addDocumentId(documentId, KEY_DOCUMENT_IDS)

        when (origin) {
            SessionOrigin.GENERIC -> addDocumentId(documentId, KEY_GENERIC)
            SessionOrigin.CLOUD -> addDocumentId(documentId, KEY_CLOUD)
            else -> {}
        }
    }

    override fun removeDocument(documentId: CabinetObjIdentifier) {
        // Records the id in the original set, which getMedicalFiles reads and clearMedicalFiles
        // empties.
        addDocumentId(documentId, KEY_ORIGINAL)
    }

    override fun addDocument(documentId: CabinetObjIdentifier) {
        // Moves an id from the open set to the detached set in two separate commits, and the
        // GENERIC and CLOUD sets keep it.
        addDocumentId(documentId, KEY_DETACHED)
        removeDocumentId(documentId, KEY_DOCUMENT_IDS)
    }

    override fun getPendingMedicalFiles(): List<CabinetObjIdentifier> = loadDocumentIds(KEY_DETACHED)

    override fun selectDocument(documentId: CabinetObjIdentifier) {
        addDocumentId(documentId, KEY_REMOVED)
    }

    override fun clearMedicalFiles() {
        preferences.edit {
            remove(KEY_ORIGINAL)
        }
    }

    /** Setting null forgets the patient and keeps the cabinet id, as linkPrescription does. */
    override var patientId: CabinetObjIdentifier?
        get() = whenBothNotNull(
            preferences.getString(KEY_PATIENT_ID, null),
            preferences.getString(KEY_CABINET_ID, null),
            PatientIdFactory,
        )
        set(patientId) {
            if (patientId == null) {
                preferences.edit { remove(KEY_PATIENT_ID) }
                return
            }
            // A patient from another cabinet fails here before anything is written, and success
            // overwrites the shared cabinet id that every reader uses.
            checkCabinetId(patientId.cabinetId)

            preferences.edit {
                putString(KEY_PATIENT_ID, patientId.objectId)
                putString(KEY_CABINET_ID, patientId.cabinetId)
            }
        }

    override val prescriptionId: CabinetObjIdentifier?
        get() = whenBothNotNull(
            preferences.getString(KEY_PRESCRIPTION_ID, null),
            preferences.getString(KEY_CABINET_ID, null),
            PrescriptionIdFactory
        )

    override fun updateMediaMetaData(updater: MediaMetaData.() -> Unit) {
        // Works only on stored metadata: without it nothing happens, unlike the getter, which
        // returns a blank one. The updater edits the found object in place, and
        // successRateProcessor then derives the value that is saved.
        documentDraftRepository.findMediaMetaData()
            ?.also(updater)
            ?.let(successRateProcessor::apply)
            ?.also(documentDraftRepository::saveMediaMetaData)
    }

    override fun linkPrescription(prescriptionId: CabinetObjIdentifier?) {
        // Like the patientId setter, null removes only the prescription id and keeps the cabinet
        // id.
        if (prescriptionId == null) {
            preferences.edit {
                remove(KEY_PRESCRIPTION_ID)
            }
        } else {
            checkCabinetId(prescriptionId.cabinetId)

            preferences.edit {
                putString(KEY_PRESCRIPTION_ID, prescriptionId.objectId)
                putString(KEY_CABINET_ID, prescriptionId.cabinetId)
            }
        }
    }

    private fun checkCabinetId(cabinetId: String) {
        // The comparison is against the extra key, which defaults to the requested id, so with
        // nothing stored there any cabinet passes. With "A" stored there, asking for "B" throws
        // IllegalArgumentException.
        val existingId = preferences.getString(KEY_EXTRA_CABINET_ID, cabinetId)
        require(cabinetId == existingId) {
            "cabinet changed in bridge session! Already has $existingId, but want $cabinetId."
        }
    }

    private fun addDocumentId(documentId: CabinetObjIdentifier, key: String) {
        checkCabinetId(documentId.cabinetId)

        preferences.edit {
            // The set returned by getStringSet must not be changed in place, so a copy is edited
            // and written back. Adding an id that is already present leaves the set as it was, and
            // {a} plus b gives {a, b}.
            val previous = preferences.getStringSet(key, emptySet()).orEmpty()
            val next = previous.toMutableSet()
            next.add(documentId.objectId)
            putStringSet(key, next)

            // Each add also overwrites the shared cabinet id.
            putString(KEY_CABINET_ID, documentId.cabinetId)
        }
    }

    private fun removeDocumentId(documentId: CabinetObjIdentifier, key: String) {
        checkCabinetId(documentId.cabinetId)

        preferences.edit {
            // Removing an id that is absent still writes the set back, creating an empty set if
            // the key was missing.
            val previous = preferences.getStringSet(key, emptySet()).orEmpty()
            val next = previous.toMutableSet()
            next.remove(documentId.objectId)
            putStringSet(key, next)

            putString(KEY_CABINET_ID, documentId.cabinetId)
        }
    }

    private fun loadDocumentIds(key: String): List<CabinetObjIdentifier> {
        // Every id is paired with the single stored cabinet id, and orEmpty turns a null result of
        // whenBothNotNull into an empty list.
        return whenBothNotNull(
            preferences.getStringSet(key, emptySet()),
            preferences.getString(KEY_CABINET_ID, null),
            CabinetObjIdListFactory,
        ).orEmpty()
    }

    companion object {
        /**
         * SUFFIX is put in front of each session key, so KEY_SESSION_ID reads bridge-sessionId.
         */
        private const val SUFFIX = "bridge"

        /**
         * This key lies outside the bridge- namespace: this class only reads it, in
         * checkCabinetId, and neither reset nor close removes it.
         */
        private const val KEY_EXTRA_CABINET_ID = "com.dornebex.albusair.extra.CABINET_ID"

        private const val KEY_SESSION_ID = "${SUFFIX}-sessionId"
        private const val KEY_SESSION_MODE = "${SUFFIX}-sessionMode"
        private const val KEY_SESSION_DATA = "${SUFFIX}-prescriptionInfosData"

        private const val KEY_PATIENT_ID = "${SUFFIX}-patientId"
        private const val KEY_PRESCRIPTION_ID = "${SUFFIX}-prescriptionId"
        private const val KEY_CABINET_ID = "${SUFFIX}-cabinetId"

        private const val KEY_DOCUMENT_IDS = "${SUFFIX}-documentIds"
        private const val KEY_ORIGINAL = "${SUFFIX}-originalDocumentIds"
        private const val KEY_DETACHED = "${SUFFIX}-detachedDocumentIds"
        private const val KEY_REMOVED = "${SUFFIX}-removedDocumentIds"

        private const val KEY_GENERIC = "${SUFFIX}-genericDocumentIds"
        private const val KEY_CLOUD = "${SUFFIX}-cloudDocumentIds"
    }
}
