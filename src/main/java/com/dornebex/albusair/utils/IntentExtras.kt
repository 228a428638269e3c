/*
 * Typed getters and setters over Intent and Bundle extras, where each getter reads the same string
 * key its setter writes, so a screen that puts a value can have it read back by the screen it
 * starts. Most setters return the Intent that putExtra returns, so calls can be chained. Getters
 * turn a missing extra into a default: an empty string, false, zero, a fixed fallback object, or
 * null when a -1 sentinel or negative index comes back. Parcelable and Serializable reads go
 * through the two compat helpers defined below. An object identifier is split into a shared
 * cabinet-id key and a per-kind object-id key, then rebuilt as a CabinetObjIdentifier.
 */
package com.dornebex.albusair.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import app.di.GsonFactory
import app.localized.LargeExtraStore
import com.dornebex.albusair.bridge.models.AlertOpenRequest
import com.dornebex.albusair.bridge.session.BridgeSessionMode
import com.dornebex.albusair.models.enums.PatientContactType
import com.dornebex.albusair.models.enums.PrescriptionType
import com.dornebex.albusair.models.enums.am.RightsSupportType
import com.dornebex.albusair.models.enums.documents.DocumentNature
import com.dornebex.albusair.models.timeline.enums.TimelineItemType
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.common.amc.models.AmcData
import com.dornebex.albusair.scenes.common.amo.AmoData
import com.dornebex.albusair.scenes.common.models.Period
import com.dornebex.albusair.scenes.home.lanroVo.models.PendingDataState
import com.dornebex.albusair.scenes.home.patient.form.models.SaveResult
import com.dornebex.albusair.scenes.home.patient.show.documents.scanner.models.DocumentDescriptor
import com.dornebex.albusair.scenes.home.setting.message.detail.models.PushMessage
import com.dornebex.albusair.scenes.precision.models.Record
import com.dornebex.albusair.scenes.prescription.edit.document.generic.models.GenericDocument
import com.dornebex.albusair.scenes.prescription.edit.models.BridgeTreatmentCareData
import com.dornebex.albusair.scenes.prescription.edit.treatment.duration.models.Duration
import com.dornebex.albusair.scenes.prescription.saved.models.PrescriptionSavedConfig
import com.dornebex.albusair.scenes.timeline.patient.infos.models.Signature
import com.dornebex.albusair.sync.io.network.models.WebServiceError
import com.dornebex.albusair.system.chat.salesforce.models.SessionCompleteReason
import com.google.gson.Gson
import com.google.gson.JsonElement
import java.io.File
import java.io.Serializable
import java.util.Date
import java.util.UUID

// API 33 and later use the typed lookups; older levels fall back to the deprecated untyped ones.
inline fun <reified T : Parcelable> Intent.getParcelableExtraCompat(key: String): T? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) getParcelableExtra(key, T::class.java)
    else @Suppress("DEPRECATION") getParcelableExtra(key)

/**
 * On older API levels the untyped result is cast with as?, so a value of another type under the
 * key reads as null instead of throwing.
 */
inline fun <reified T : Serializable> Intent.getSerializableExtraCompat(key: String): T? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) getSerializableExtra(key, T::class.java)
    else @Suppress("DEPRECATION") getSerializableExtra(key) as? T

/**
 * -1 is the value when no index was put, so callers can tell absence from a real position such as
 * 0.
 */
fun Intent.getIndex(): Int = getIntExtra("com.dornebex.albusair.extra.INDEX", -1)
fun Intent.putIndex(index: Int): Intent = putExtra("com.dornebex.albusair.extra.INDEX", index)

// Data
fun <E : Parcelable> Intent.putItems(items: List<E>) = putParcelableArrayListExtra("com.dornebex.albusair.extra.ITEMS", arrayListOf<E>().apply { addAll(items) })

/**
 * -1 is the absence sentinel, so putBsi(-1) reads back as null, the same as never putting it.
 */
fun Intent.getBsi(): Int? = getIntExtra("com.dornebex.albusair.extra.BSI", -1).takeIf { it != -1 }
/**
 * A null bsi leaves the intent untouched and returns it, so a value already under the key stays in
 * place.
 */
fun Intent.putBsi(bsi: Int?) = if (bsi != null) putExtra("com.dornebex.albusair.extra.BSI", bsi) else this

fun Intent.getPeriod(): Period? = getParcelableExtraCompat("com.dornebex.albusair.extra.PERIOD")
fun Intent.putPeriod(value: Period?) = putExtra("com.dornebex.albusair.extra.PERIOD", value)

fun Intent.getIsLocal() = getBooleanExtra("com.dornebex.albusair.extra.IS_LOCAL", false)
fun Intent.putIsLocal(value: Boolean) = putExtra("com.dornebex.albusair.extra.IS_LOCAL", value)

fun Intent.getIsFromImport() = getBooleanExtra("com.dornebex.albusair.extra.KEY_IS_FROM_IMPORT", false)
fun Intent.putIsFromImport(value: Boolean) = putExtra("com.dornebex.albusair.extra.KEY_IS_FROM_IMPORT", value)

fun Intent.getSignature(): Signature? = getParcelableExtraCompat("com.dornebex.albusair.extra.KEY_SIGNATURE")
fun Intent.putSignature(signature: Signature?) = putExtra("com.dornebex.albusair.extra.KEY_SIGNATURE", signature)

fun Intent.getOrigin(): String = getStringExtra("com.dornebex.albusair.extra.ORIGIN").orEmpty()
fun Intent.putOrigin(value: String?) = putExtra("com.dornebex.albusair.extra.ORIGIN", value)

fun Intent.getBridgeSessionId(): String = getStringExtra("com.dornebex.albusair.extra.BRIDGE_SESSION_ID").orEmpty()
fun Intent.putBridgeSessionId(sessionId: String): Intent = putExtra("com.dornebex.albusair.extra.BRIDGE_SESSION_ID", sessionId)
fun Intent.getSessionMode(): BridgeSessionMode {
    // With no mode stored, or a mode that cannot be read as BridgeSessionMode, this returns
    // Unknown instead of null, so callers always get a mode.
    return getParcelableExtraCompat<BridgeSessionMode>("com.dornebex.albusair.extra.SESSION_MODE") ?: BridgeSessionMode.Unknown
}
fun Intent.putSessionMode(sessionMode: BridgeSessionMode?): Intent = putExtra("com.dornebex.albusair.extra.SESSION_MODE", sessionMode)

/**
 * The default comes from the caller because the screens using this flag differ on whether scanning
 * is allowed when no value was sent.
 */
fun Intent.getScanAllowed(defaultValue: Boolean) = getBooleanExtra("com.dornebex.albusair.extra.IS_SCAN_ALLOWED", defaultValue)
fun Intent.putScanAllowed(scanAllowed: Boolean): Intent = putExtra("com.dornebex.albusair.extra.IS_SCAN_ALLOWED", scanAllowed)

fun Intent.getPatientContactId(): CabinetObjIdentifier? = getParcelableExtraCompat("com.dornebex.albusair.extra.KEY_PATIENT_CONTACT_ID")
fun Intent.putPatientContactId(id: CabinetObjIdentifier?): Intent = putExtra("com.dornebex.albusair.extra.KEY_PATIENT_CONTACT_ID", id)

/**
 * The contact type travels as its integer rawValue, and a missing key gives -1. Only non-negative
 * values reach fromIndex, so a missing or negative value yields null.
 */
fun Intent.getPatientContactType(): PatientContactType? = getIntExtra("com.dornebex.albusair.extra.KEY_PATIENT_CONTACT_TYPE", -1).takeIf { it >= 0 }?.let { PatientContactType.fromIndex(it) }
fun Intent.putPatientContactType(type: PatientContactType?) = putExtra("com.dornebex.albusair.extra.KEY_PATIENT_CONTACT_TYPE", type?.rawValue)

fun Intent.getChatSessionCompleteReason(): SessionCompleteReason? = getParcelableExtraCompat("com.dornebex.albusair.extra.KEY_CHAT_SESSION_COMPLETE_REASON")
fun Intent.putChatSessionCompleteReason(value: SessionCompleteReason): Intent = putExtra("com.dornebex.albusair.extra.KEY_CHAT_SESSION_COMPLETE_REASON", value)

fun Intent.getIsEditing() = getBooleanExtra("com.dornebex.albusair.extra.IS_EDITING", false)
fun Intent.putIsEditing(isEditing: Boolean) = putExtra("com.dornebex.albusair.extra.IS_EDITING", isEditing)

/**
 * A missing ratio reads as 0f, which callers cannot tell apart from a real ratio of zero.
 */
fun Intent.getRatio(): Float = getFloatExtra("com.dornebex.albusair.extra.KEY_RATIO", 0f)
fun Intent.putRatio(ratio: Float): Intent = putExtra("com.dornebex.albusair.extra.KEY_RATIO", ratio)

/**
 * Unlike most string getters here, this one keeps null instead of folding it to an empty string,
 * so callers can see that no message id was sent.
 */
fun Intent.getMessageId(): String? = getStringExtra("com.dornebex.albusair.extra.MESSAGE_ID")
fun Intent.putMessageId(messageId: String): Intent = putExtra("com.dornebex.albusair.extra.MESSAGE_ID", messageId)

fun Intent.getReaderId(): String = getStringExtra("com.dornebex.albusair.extra.READER_ID").orEmpty()
fun Intent.putReaderId(readerId: String): Intent = putExtra("com.dornebex.albusair.extra.READER_ID", readerId)

/**
 * The serial has no getter named after it; getPairingKey reads this same key back.
 */
fun Intent.putSerial(serial: String): Intent = putExtra("com.dornebex.albusair.extra.SERIAL", serial)

/**
 * The serial put by putSerial names the pairing in progress; null when none was put.
 */
fun Intent.getPairingKey(): String? = getStringExtra("com.dornebex.albusair.extra.SERIAL")

fun Intent.getGenericDocument(): GenericDocument? = getParcelableExtraCompat("com.dornebex.albusair.extra.GENERIC_DOCUMENT")

fun Intent.putGenericDocument(data: GenericDocument) = putExtra("com.dornebex.albusair.extra.GENERIC_DOCUMENT", data)

/**
 * The JSON string is read through LargeExtraStore rather than getStringExtra, so it only finds
 * what putJson or putJsonData stored. Parsing uses a plain Gson(), not the GsonFactory instance
 * the setters serialize with; the result is a JsonElement tree, so no type adapters apply on this
 * side.
 */
fun Intent.getJson(): JsonElement? = with(LargeExtraStore) {
    readLargeString("com.dornebex.albusair.extra.JSON")?.let {
        Gson().fromJson(it, JsonElement::class.java)
    }
}
/**
 * Serializes the tree to a string with the given Gson, by default GsonFactory.createFileGson(),
 * and hands it to LargeExtraStore under the JSON key.
 */
fun Intent.putJson(json: JsonElement, gson: Gson = GsonFactory.createFileGson()) = with(LargeExtraStore) { putLargeString("com.dornebex.albusair.extra.JSON", gson.toJson(json)) }
/**
 * Writes under the same JSON key as putJson, so any object serialized here comes back from getJson
 * as an untyped JsonElement. Calling both setters on one intent leaves only the last value.
 */
fun <T : Any> Intent.putJsonData(data: T, gson: Gson = GsonFactory.createFileGson()) = with(LargeExtraStore) { putLargeString("com.dornebex.albusair.extra.JSON", gson.toJson(data)) }

fun Intent.getName() = getStringExtra("com.dornebex.albusair.extra.NAME").orEmpty()
fun Intent.putName(name: String) = putExtra("com.dornebex.albusair.extra.NAME", name)

fun Intent.getAddress() = getStringExtra("com.dornebex.albusair.extra.ADDRESS").orEmpty()
fun Intent.putAddress(address: String) = putExtra("com.dornebex.albusair.extra.ADDRESS", address)

fun Intent.getDate(): Date? = getSerializableExtraCompat("com.dornebex.albusair.extra.DATE")
fun Intent.putDate(value: Date) = putExtra("com.dornebex.albusair.extra.DATE", value)

fun Intent.getAmount(): Float = getFloatExtra("com.dornebex.albusair.extra.AMOUNT", 0F)
/**
 * A null amount is stored as 0F, so getAmount cannot tell a null amount from a real zero.
 */
fun Intent.putAmount(amount: Float?): Intent = putExtra("com.dornebex.albusair.extra.AMOUNT", amount ?: 0F)

/**
 * Missing coordinates read as 0.0, so a location that was never put reads as latitude 0, longitude
 * 0 rather than as absent.
 */
fun Intent.getLatitude() = getDoubleExtra("com.dornebex.albusair.extra.LOCATION_LATITUDE", 0.0)
fun Intent.getLongitude() = getDoubleExtra("com.dornebex.albusair.extra.LOCATION_LONGITUDE", 0.0)

fun Intent.putLatitude(latitude: Double): Intent = putExtra("com.dornebex.albusair.extra.LOCATION_LATITUDE", latitude)
fun Intent.putLongitude(longitude: Double): Intent = putExtra("com.dornebex.albusair.extra.LOCATION_LONGITUDE", longitude)

fun Intent.getPatientId(): String = getStringExtra("com.dornebex.albusair.extra.PATIENT_ID").orEmpty()
fun Intent.putPatientId(patientId: String): Intent = putExtra("com.dornebex.albusair.extra.PATIENT_ID", patientId)

fun Intent.getPrescriptionId(): String = getStringExtra("com.dornebex.albusair.extra.PRESCRIPTION_ID").orEmpty()
fun Intent.putPrescriptionId(prescriptionId: String): Intent = putExtra("com.dornebex.albusair.extra.PRESCRIPTION_ID", prescriptionId)

fun Intent.getPrescriberId(): String = getStringExtra("com.dornebex.albusair.extra.PRESCRIBER_ID").orEmpty()
fun Intent.putPrescriberId(prescriberId: String): Intent = putExtra("com.dornebex.albusair.extra.PRESCRIBER_ID", prescriberId)

fun Intent.getDocumentId(): String = getStringExtra("com.dornebex.albusair.extra.DOCUMENT_ID").orEmpty()
fun Intent.putDocumentId(documentId: String): Intent = putExtra("com.dornebex.albusair.extra.DOCUMENT_ID", documentId)

fun Intent.getHpExecuteId(): String = getStringExtra("com.dornebex.albusair.extra.HP_EXECUTE_ID").orEmpty()
fun Intent.putHpExecuteId(hpExecuteId: String): Intent = putExtra("com.dornebex.albusair.extra.HP_EXECUTE_ID", hpExecuteId)

fun Intent.getLocalityId(): String = getStringExtra("com.dornebex.albusair.extra.KEY_LOCALITY_ID").orEmpty()
fun Intent.putLocalityId(localityId: String): Intent = putExtra("com.dornebex.albusair.extra.KEY_LOCALITY_ID", localityId)

/**
 * Builds the identifier from two separate extras, the patient id and the shared cabinet id, with
 * each missing part becoming an empty string. The result is therefore never null, even on an
 * intent that carries neither extra.
 */
fun Intent.getPatientIdentifier(): CabinetObjIdentifier = CabinetObjIdentifier(getPatientId(), getCabinetId())
/**
 * The cabinet id key is shared by every identifier kind in this file. Putting a patient identifier
 * and then a prescription identifier from another cabinet leaves only the second cabinet id, and
 * both getters then read it.
 */
fun Intent.putPatientIdentifier(id: CabinetObjIdentifier) = putCabinetId(id.cabinetId).putPatientId(id.objectId)

/**
 * Same pattern as getPatientIdentifier, pairing the prescription id with the shared cabinet id;
 * the same split applies to the prescriber, document, execute and locality pairs below.
 */
fun Intent.getPrescriptionIdentifier() = CabinetObjIdentifier(getPrescriptionId(), getCabinetId())
fun Intent.putPrescriptionIdentifier(id: CabinetObjIdentifier) = putCabinetId(id.cabinetId).putPrescriptionId(id.objectId)

fun Intent.getPrescriberIdentifier() = CabinetObjIdentifier(getPrescriberId(), getCabinetId())
fun Intent.putPrescriberIdentifier(id: CabinetObjIdentifier) = putCabinetId(id.cabinetId).putPrescriberId(id.objectId)

fun Intent.getDocumentIdentifier() = CabinetObjIdentifier(getDocumentId(), getCabinetId())
fun Intent.putDocumentIdentifier(id: CabinetObjIdentifier) = putCabinetId(id.cabinetId).putDocumentId(id.objectId)

fun Intent.getHpExecuteIdentifier() = CabinetObjIdentifier(getHpExecuteId(), getCabinetId())
fun Intent.putHpExecuteIdentifier(id: CabinetObjIdentifier) = putCabinetId(id.cabinetId).putHpExecuteId(id.objectId)

fun Intent.getLocalityIdentifier() = CabinetObjIdentifier(getLocalityId(), getCabinetId())
fun Intent.putLocalityIdentifier(id: CabinetObjIdentifier) = putCabinetId(id.cabinetId).putLocalityId(id.objectId)

// <editor-fold desc="Prescription">
fun Intent.getSelectionDuration(): Duration? = getParcelableExtraCompat("com.dornebex.albusair.extra.SELECTION_DURATION")
/**
 * The duration is stored as a Parcelable and read back with getSelectionDuration's typed compat
 * lookup.
 */
fun Intent.putSelectionDuration(value: Duration?) = putExtra("com.dornebex.albusair.extra.SELECTION_DURATION", value)

/**
 * With no type stored the default index 0 is passed to fromIndex, so this never reports absence;
 * whatever type index 0 maps to is returned.
 */
fun Intent.getPrescriptionType() = PrescriptionType.fromIndex(getIntExtra("com.dornebex.albusair.extra.KEY_PRESCRIPTION_TYPE", 0))
fun Intent.putPrescriptionType(type: PrescriptionType) = putExtra("com.dornebex.albusair.extra.KEY_PRESCRIPTION_TYPE", type.rawValue)

fun Intent.getWithSuggestion(): Boolean = getBooleanExtra("com.dornebex.albusair.extra.KEY_WITH_SUGGESTION", false)
fun Intent.putWithSuggestion(value: Boolean): Intent = putExtra("com.dornebex.albusair.extra.KEY_WITH_SUGGESTION", value)

fun Intent.putSelectedCommonPrescriberId(id: String): Intent = putExtra("com.dornebex.albusair.extra.KEY_SELECTED_COMMON_PRESCRIBER_ID", id)
/**
 * Returns null when no prescriber id was put, unlike the id getters that fold null to an empty
 * string.
 */
fun Intent.getSelectedCommonPrescriberId() = getStringExtra("com.dornebex.albusair.extra.KEY_SELECTED_COMMON_PRESCRIBER_ID")

fun Intent.putPrescriberDirectoryEnabled(value: Boolean): Intent = putExtra("com.dornebex.albusair.extra.KEY_ENABLE_PRESCRIBER_DIRECTORY", value)
/**
 * Defaults to true, unlike the other boolean flags here, so the directory is enabled unless a
 * sender puts false.
 */
fun Intent.isPrescriberDirectoryEnabled(): Boolean = getBooleanExtra("com.dornebex.albusair.extra.KEY_ENABLE_PRESCRIBER_DIRECTORY", true)
// </editor-fold>

// Absence
fun Intent.getAbsenceId(): CabinetObjIdentifier? = getParcelableExtraCompat("com.dornebex.albusair.extra.KEY_ABSENCE_ID")

/**
 * The absence id is stored as one Parcelable CabinetObjIdentifier, not split across the cabinet id
 * and object id keys like the identifier pairs above.
 */
fun Intent.putAbsenceId(absenceId: CabinetObjIdentifier?): Intent = putExtra("com.dornebex.albusair.extra.KEY_ABSENCE_ID", absenceId)

// Document
fun Intent.getSelectionIdentifierSerializable(): Serializable? = getSerializableExtraCompat("com.dornebex.albusair.extra.SELECTION_IDENTIFIER")

/**
 * Reads the same key that putSelectionIdentifier fills with a Serializable, but as a string. It
 * yields a value only when a String was put; for any other Serializable, use
 * getSelectionIdentifierSerializable.
 */
fun Intent.getSelectionIdentifier(): String? = getStringExtra("com.dornebex.albusair.extra.SELECTION_IDENTIFIER")

/**
 * Takes any Serializable, so the same key can hold a String or another identifier type, and the
 * reader must pick the matching getter.
 */
fun Intent.putSelectionIdentifier(value: Serializable?) = putExtra("com.dornebex.albusair.extra.SELECTION_IDENTIFIER", value)

// Bundle
fun Bundle.getCallbackIdFromBundle(): String? = getString("com.dornebex.albusair.extra.CALLBACK_ID")
/**
 * When callbackId is null the bundle is not touched and null is returned, so callers must handle a
 * null Bundle.
 */
fun Bundle.putCallbackIdBundle(callbackId: String?): Bundle? = callbackId?.let { withString("com.dornebex.albusair.extra.CALLBACK_ID", it) }

// Intent
fun Intent.getAlertOpenRequest(): AlertOpenRequest? = getParcelableExtraCompat<AlertOpenRequest>("com.dornebex.albusair.extra.KEY_ALERT_OPEN_REQUEST")
fun Intent.putAlertOpenRequest(value: AlertOpenRequest?) = putExtra("com.dornebex.albusair.extra.KEY_ALERT_OPEN_REQUEST", value)
/**
 * Reads an Intent nested inside this one as a Parcelable extra, as stored by putIntent.
 */
fun Intent.getIntent(): Intent? = getParcelableExtraCompat("com.dornebex.albusair.extra.KEY_INTENT")
fun Intent.putIntent(intent: Intent) = putExtra("com.dornebex.albusair.extra.KEY_INTENT", intent)

/**
 * The default index 0 makes absence fall back to whatever nature index 0 maps to. Use
 * getOptionalDocumentNature when absence must be seen as null.
 */
fun Intent.getDocumentNature(): DocumentNature = DocumentNature.fromIndex(getIntExtra("com.dornebex.albusair.extra.DOCUMENT_NATURE", 0))
/**
 * Shares the key with getDocumentNature but defaults to -1, so a missing or negative index gives
 * null instead of a fallback nature.
 */
fun Intent.getOptionalDocumentNature(): DocumentNature? = getIntExtra("com.dornebex.albusair.extra.DOCUMENT_NATURE", -1).takeIf { it >= 0 }?.let { DocumentNature.fromIndex(it) }
fun Intent.putDocumentNature(nature: DocumentNature?): Intent = putExtra("com.dornebex.albusair.extra.DOCUMENT_NATURE", nature?.rawValue)

/**
 * The key string is used exactly as written here; any sender must put under the same spelling or
 * this returns defaultValue.
 */
fun Intent.getTextResource(defaultValue: Int): Int = getIntExtra("com.dornebex.albusair.extra.TEXT_RESSOURCE", defaultValue)
fun Intent.putTextResource(text: Int): Intent = putExtra("com.dornebex.albusair.extra.TEXT_RESSOURCE", text)

// Resolves a string resource id stored under the given key; ids <= 0 give null
fun Intent.getResourceString(context: Context, key: String): String? {
    // Defaults to 0, so an absent key also takes the null branch below. For example, an intent
    // without the key returns null, not the string for id 0.
    val resId = getIntExtra(key, 0)
    return if (resId > 0) context.getString(resId) else null
}

/**
 * Intent-side twin of getCallbackIdFromBundle, reading the same key from the intent's extras.
 */
fun Intent.getCallbackId(): String? = getStringExtra("com.dornebex.albusair.extra.CALLBACK_ID")
fun Intent.putCallbackId(callbackId: String?): Intent = putExtra("com.dornebex.albusair.extra.CALLBACK_ID", callbackId)

// Draft
fun Intent.getDraftId(): CabinetObjIdentifier? = getParcelableExtraCompat("com.dornebex.albusair.extra.DRAFT_ID")
fun Intent.putDraftId(draftId: CabinetObjIdentifier): Intent = putExtra("com.dornebex.albusair.extra.DRAFT_ID", draftId)

/**
 * Resolution order: an id already on the intent, then one in the saved state, then a new random
 * UUID combined with the intent's cabinet id. Only the last two branches write back to the intent.
 * After the first call, every later call finds the id on the intent and returns the same value
 * instead of creating a new UUID.
 */
fun Intent.getOrCreateDraftIdentifier(savedInstanceState: Bundle?) =
    (
        getDraftId()
            ?: (
                savedInstanceState?.getDraftId()
                    ?: CabinetObjIdentifier(UUID.randomUUID().toString(), getCabinetId())
                ).also {
                // Keeps the resolved draft id on the intent for later reads
                putDraftId(it)
            }
        )

/**
 * Moves the JSON payload from the intent into this bundle through LargeExtraStore, so a JSON value
 * stored with putJson can be kept in saved instance state.
 */
fun Bundle.copyJsonFromIntent(from: Intent) = with(LargeExtraStore) {
    copyIntentExtra(
        from = from,
        key = "com.dornebex.albusair.extra.JSON"
    )
}

/**
 * Reverse of copyJsonFromIntent: copies the saved JSON payload from this bundle back onto an
 * intent under the same key, where getJson can read it.
 */
fun Bundle.copyJsonToIntent(to: Intent) = with(LargeExtraStore) {
    copyBundleExtra(
        to = to,
        key = "com.dornebex.albusair.extra.JSON"
    )
}

// Document Scan
fun Intent.getDocumentDescriptor(): DocumentDescriptor? = getParcelableExtraCompat("com.dornebex.albusair.extra.DOCUMENT_DESCRIPTOR")
fun Intent.putDocumentDescriptor(descriptor: DocumentDescriptor): Intent = putExtra("com.dornebex.albusair.extra.DOCUMENT_DESCRIPTOR", descriptor)

fun Intent.getDefinitionId(): String = getStringExtra("com.dornebex.albusair.extra.KEY_DEFINITION_ID").orEmpty()
fun Intent.putDefinitionId(definitionId: String): Intent = putExtra("com.dornebex.albusair.extra.KEY_DEFINITION_ID", definitionId)

// Timeline
fun Intent.getTimelineItemType(): TimelineItemType? = getIntExtra("com.dornebex.albusair.extra.KEY_TIMELINE_ITEM_TYPE", -1).takeIf { it >= 0 }?.let { TimelineItemType.fromIndex(it) }
fun Intent.putTimelineItemType(type: TimelineItemType?) = putExtra("com.dornebex.albusair.extra.KEY_TIMELINE_ITEM_TYPE", type?.rawValue)

/**
 * Stores the whole tag identifier as one Parcelable rather than splitting it into cabinet and
 * object id keys.
 */
fun Intent.putTimelineTagId(tagId: CabinetObjIdentifier): Intent = putExtra("com.dornebex.albusair.extra.KEY_TIMELINE_TAG_ID", tagId)

fun Intent.isTimelineCommentHidden(): Boolean = getBooleanExtra("com.dornebex.albusair.extra.KEY_TIMELINE_HIDE_COMMENT", false)
fun Intent.putTimelineHideComment(value: Boolean): Intent = putExtra("com.dornebex.albusair.extra.KEY_TIMELINE_HIDE_COMMENT", value)

fun Intent.getIsNewPatient() = getBooleanExtra("com.dornebex.albusair.extra.KEY_IS_NEW_PATIENT", false)
fun Intent.putIsNewPatient(value: Boolean) = putExtra("com.dornebex.albusair.extra.KEY_IS_NEW_PATIENT", value)
fun Intent.putPushMessage(message: PushMessage) = putExtra("com.dornebex.albusair.extra.PUSH_MESSAGE", message)
fun Intent.getPushMessage() = getParcelableExtraCompat<PushMessage>("com.dornebex.albusair.extra.PUSH_MESSAGE")

// Smg
fun Intent.getSmgAmount(): Double = getDoubleExtra("com.dornebex.albusair.extra.KEY_SMG_AMOUNT", 0.0)
fun Intent.putSmgAmount(amount: Double): Intent = putExtra("com.dornebex.albusair.extra.KEY_SMG_AMOUNT", amount)

/**
 * Defaults to index 0 when no type was put, so absence maps to whatever fromIndex(0) returns
 * rather than null.
 */
fun Intent.getRightSupportType() = RightsSupportType.fromIndex(getIntExtra("com.dornebex.albusair.extra.RIGHT_SUPPORT_TYPE", 0))

/**
 * The value is stored under the TRANSIENT_ACTION_ID key, so any code reading that key sees the
 * same string that getWeltaRiaId returns.
 */
fun Intent.putWeltaRiaId(voiceMessageId: String): Intent = putExtra("com.dornebex.albusair.extra.TRANSIENT_ACTION_ID", voiceMessageId)
fun Intent.getWeltaRiaId(): String = getStringExtra("com.dornebex.albusair.extra.TRANSIENT_ACTION_ID").orEmpty()
/**
 * Writes the shared cabinet id first and then the object id, following the same split as the other
 * identifier pairs; getWeltaRiaIdentifier rebuilds it with empty strings for missing parts.
 */
fun Intent.putWeltaRiaIdentifier(id: CabinetObjIdentifier) = putCabinetId(id.cabinetId).putWeltaRiaId(id.objectId)
fun Intent.getWeltaRiaIdentifier() = CabinetObjIdentifier(getWeltaRiaId(), getCabinetId())

fun Intent.putRightSupportType(rightsSupportType: RightsSupportType): Intent = putExtra("com.dornebex.albusair.extra.RIGHT_SUPPORT_TYPE", rightsSupportType.rawValue)

/**
 * Returns a new default AmoData when nothing is stored, so callers never get null but cannot tell
 * an empty default from data that was sent.
 */
fun Intent.getAmoData(): AmoData = getParcelableExtraCompat("com.dornebex.albusair.extra.AMO_DATA") ?: AmoData()
fun Intent.putAmoData(value: AmoData): Intent = putExtra("com.dornebex.albusair.extra.AMO_DATA", value)

fun Intent.getAmcData(): AmcData? = getParcelableExtraCompat("com.dornebex.albusair.extra.AMC_DATA")
fun Intent.putAmcData(value: AmcData): Intent = putExtra("com.dornebex.albusair.extra.AMC_DATA", value)

fun Intent.getTreatmentCare() = getParcelableExtraCompat<BridgeTreatmentCareData>("com.dornebex.albusair.extra.TREATMENT_CARE")
fun Intent.putTreatmentCare(data: BridgeTreatmentCareData): Intent = putExtra("com.dornebex.albusair.extra.TREATMENT_CARE", data)

fun Intent.getIsolatedCare() = getBooleanExtra("com.dornebex.albusair.extra.KEY_ISOLATED_CARE", false)
fun Intent.putIsolatedCare(value: Boolean) = putExtra("com.dornebex.albusair.extra.KEY_ISOLATED_CARE", value)

fun Intent.getDisableLoadFromRalleno(): Boolean = getBooleanExtra("com.dornebex.albusair.extra.KEY_DISABLE_LOAD_FROM_RALLENO_FEATURE", false)
fun Intent.putDisableLoadFromRalleno(value: Boolean): Intent = putExtra("com.dornebex.albusair.extra.KEY_DISABLE_LOAD_FROM_RALLENO_FEATURE", value)

fun Intent.putVoiceMessageId(voiceMessageId: String): Intent = putExtra("com.dornebex.albusair.extra.VOICE_MESSAGE_ID", voiceMessageId)
/**
 * Splits the identifier like the other pairs, overwriting the shared cabinet id key with this
 * identifier's cabinet id.
 */
fun Intent.putVoiceMessageIdentifier(id: CabinetObjIdentifier) = putCabinetId(id.cabinetId).putVoiceMessageId(id.objectId)

fun Intent.putSaveResult(saveResult: SaveResult) = putExtra("com.dornebex.albusair.extra.KEY_SAVE_RESULT", saveResult)
fun Intent.getSaveResult() = getParcelableExtraCompat<SaveResult>("com.dornebex.albusair.extra.KEY_SAVE_RESULT")

fun Intent.getBridgeView(): String = getStringExtra("com.dornebex.albusair.extra.BRIDGE_VIEW").orEmpty()
fun Intent.putBridgeView(view: String): Intent = putExtra("com.dornebex.albusair.extra.BRIDGE_VIEW", view)

fun Intent.putPersistDraftInDb(value: Boolean) = putExtra("com.dornebex.albusair.extra.KEY_PERSIST_DRAFT_IN_DB", value)
fun Intent.isPersistDraftInDb(): Boolean = getBooleanExtra("com.dornebex.albusair.extra.KEY_PERSIST_DRAFT_IN_DB", false)

fun Intent.putPrescriptionSavedConfig(config: PrescriptionSavedConfig): Intent = putExtra("com.dornebex.albusair.extra.KEY_PRESCRIPTION_SAVED_CONFIG", config)
fun Intent.getPrescriptionSavedConfig(): PrescriptionSavedConfig? = getParcelableExtraCompat("com.dornebex.albusair.extra.KEY_PRESCRIPTION_SAVED_CONFIG")

fun Intent.getPendingDataState() = getParcelableExtraCompat<PendingDataState>("com.dornebex.albusair.extra.DATA_STATE")
fun Intent.putPendingDataState(data: PendingDataState): Intent = putExtra("com.dornebex.albusair.extra.DATA_STATE", data)

fun Intent.putIsCloudDocument(value: Boolean): Intent = putExtra("com.dornebex.albusair.extra.KEY_IS_CLOUD_DOCUMENT", value)
fun Intent.isCloudDocument(): Boolean = getBooleanExtra("com.dornebex.albusair.extra.KEY_IS_CLOUD_DOCUMENT", false)

/**
 * Returns the raw string stored by either putUri or putFileUri, with no parsing into a Uri.
 */
fun Intent.getUri(): String? = getStringExtra("com.dornebex.albusair.extra.KEY_URI")

fun Intent.putHadSsiadOnly(value: Boolean): Intent = putExtra("com.dornebex.albusair.extra.KEY_HAD_SSIAD_ONLY", value)
fun Intent.hadSsiadOnly(): Boolean = getBooleanExtra("com.dornebex.albusair.extra.KEY_HAD_SSIAD_ONLY", false)

fun Intent.putFileUri(file: File): Intent = this.putExtra("com.dornebex.albusair.extra.KEY_URI", "file://${file.absolutePath}")
fun Intent.putUri(uri: String): Intent = this.putExtra("com.dornebex.albusair.extra.KEY_URI", uri)

fun Intent.putWebServiceError(error: WebServiceError?): Intent = putExtra("com.dornebex.albusair.extra.KEY_WS_ERROR", error)
fun Intent.getWebServiceError(): WebServiceError? = getParcelableExtraCompat("com.dornebex.albusair.extra.KEY_WS_ERROR")

fun Intent.putLocalityName(value: String?): Intent = putExtra("com.dornebex.albusair.extra.KEY_LOCALITY_NAME", value)
fun Intent.getLocalityName(): String = getStringExtra("com.dornebex.albusair.extra.KEY_LOCALITY_NAME").orEmpty()

fun Intent.putLocalityZipCode(value: String?): Intent = putExtra("com.dornebex.albusair.extra.KEY_LOCALITY_ZIP_CODE", value)
fun Intent.getLocalityZipCode(): String = getStringExtra("com.dornebex.albusair.extra.KEY_LOCALITY_ZIP_CODE").orEmpty()

/**
 * Uses the plain keys "title" and "message" without the package prefix used elsewhere, so it only
 * detects extras put under those exact names.
 */
fun Intent.hasTitleAndMessage(): Boolean {
    return hasExtra("title") && hasExtra("message")
}

fun Intent.removeDocumentExtras() {
    // The "date" key here is the plain name, not the prefixed DATE key used by putDate, so a date
    // stored with putDate survives this removal.
    val documentExtras = listOf("title", "message", "date")
    documentExtras.forEach { removeExtra(it) }
}

/**
 * Reads the platform's standard stream extra as a Uri, as found on shared content.
 */
fun Intent.getStreamUri(): Uri? = getParcelableExtraCompat(Intent.EXTRA_STREAM)

fun Intent.getRecord(): Record? = getParcelableExtraCompat("com.dornebex.albusair.extra.RECORD")
fun Intent.putRecord(record: Record): Intent = putExtra("com.dornebex.albusair.extra.RECORD", record)
/**
 * Every identifier setter in this file writes through this one key, so the cabinet id on an intent
 * is whatever the most recent identifier put there.
 */
fun Intent.putCabinetId(cabinetId: String): Intent = putExtra("com.dornebex.albusair.extra.CABINET_ID", cabinetId)
/**
 * A missing cabinet id reads as an empty string, which each identifier getter then places into its
 * CabinetObjIdentifier.
 */
fun Intent.getCabinetId(): String = getStringExtra("com.dornebex.albusair.extra.CABINET_ID").orEmpty()

fun Intent.putRdvId(rdvId: String): Intent = putExtra("com.dornebex.albusair.extra.RDV_ID", rdvId)
fun Intent.getRdvId(): String = getStringExtra("com.dornebex.albusair.extra.RDV_ID").orEmpty()
/**
 * Same split as the other identifier pairs: the shared cabinet id key plus the
 * appointment-specific RDV_ID key.
 */
fun Intent.putRdvIdentifier(id: CabinetObjIdentifier) = putCabinetId(id.cabinetId).putRdvId(id.objectId)
/**
 * Rebuilds the identifier from RDV_ID and the shared cabinet id. Missing parts become empty
 * strings, so the result is never null.
 */
fun Intent.getRdvIdentifier() = CabinetObjIdentifier(getRdvId(), getCabinetId())
