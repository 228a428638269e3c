/*
 * When an activity starts, this reads a remote config table keyed by the signed-in user's email
 * and applies that user's delete, revert and update instructions to local Realm objects inside the
 * user's cabinets. onActivityStarted passes each action key to processActions in a fixed order.
 * processActions turns every instruction into a RealmQuery filtered by id, an optional timestamp,
 * optional previous field values and the cabinets. It then hands the query to deleteObjects,
 * revertObjects or updateObject. Each step writes through logRemoteAction, which also records
 * failures as exceptions, and if any key touched an object the user stats spreader is cancelled.
 */
package com.dornebex.albusair.scenes.common.callbacks

import app.rdv.status.RdvAction
import android.app.Activity
import com.dornebex.albusair.io.log.error.ReportedThrowable
import com.dornebex.albusair.models.CabinetModel
import com.dornebex.albusair.models.SyncModel
import com.dornebex.albusair.models.core.Cabinet
import com.dornebex.albusair.models.core.Document
import com.dornebex.albusair.models.core.am.AmcSupport
import com.dornebex.albusair.models.core.am.AmoSupport
import com.dornebex.albusair.models.invoices.Invoice
import com.dornebex.albusair.models.prescriptions.Prescription
import com.dornebex.albusair.models.rdv.RdvTreatmentCare
import com.dornebex.albusair.utils.parseDataDiff
import com.dornebex.albusair.utils.toJsonDataDiff
import com.dornebex.albusair.utils.applyIfNotNull
import com.dornebex.albusair.utils.getBooleanOrNull
import com.dornebex.albusair.utils.deleteAllAndCount
import com.dornebex.albusair.utils.getIfPresent
import com.dornebex.albusair.utils.endOfSecond
import com.dornebex.albusair.utils.filterByCabinets
import com.dornebex.albusair.utils.getNumberOrNull
import com.dornebex.albusair.utils.mapIfNotNull
import com.dornebex.albusair.utils.runInTransactionOptional
import com.dornebex.albusair.utils.startOfSecond
import com.dornebex.albusair.utils.getStringOrNull
import com.dornebex.albusair.utils.whereBetweenDate
import com.dornebex.albusair.utils.whereStringEqualToCased
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import app.config3.AppConfig
import app.di.AlertModule
import app.realm.migration.RealmExecutor
import io.realm.RealmQuery
import java.util.Date
import kotlin.reflect.KClass
import kotlin.reflect.KMutableProperty1
import kotlin.reflect.full.declaredMemberProperties
import kotlin.reflect.jvm.javaType
import app.logging.core.Logger
import app.mapping.api.Transform
import org.koin.core.component.KoinComponent
import io.realm.kotlin.deleteFromRealm
import app.logging3.ErrorLogger
import app.cabinet.repository.CabinetRepository
import cabinet.data.RealmTimelineQueries
import app.spreader.Spreader
import app.spreader.Spreader.Companion.executeWithSuccess
import app.data2.UserContext

/**
 * Lifecycle callback whose only hook here is onActivityStarted; both spreaders default to
 * AlertModule schedules, so callers normally inject only the config, repositories, parsers and
 * loggers.
 */
class RemoteActionHandler(
    private val remoteConfig: AppConfig,
    private val errorLogger: ErrorLogger,
    private val userRepository: UserContext,
    private val realmExecutor: RealmExecutor,
    private val objectRepository: CabinetRepository,
    private val modelTreeResolver: RealmTimelineQueries,
    private val typeResolver: Transform<String, KClass<*>>,
    private val dateParser: Transform<String, Date>,
    private val throwableToStringMapper: Transform<Throwable, String>,
    private val logger: Logger,
    private val touchingModelFromRemoteSpreader: Spreader = AlertModule.dataTouchSchedule,
    private val sendingUserStatsSpreader: Spreader = AlertModule.userStatsPushSchedule,
) : BaseLifecycleCallbacks() {

    override fun onActivityStarted(activity: Activity) {
        // The launch label lets the guard clauses below leave just this block with return@launch
        // instead of returning from onActivityStarted.
        touchingModelFromRemoteSpreader.executeWithSuccess launch@{
            // Retrieve user and abort if not found
            val user = userRepository.user
            if (user == null) {
                logRemoteAction("Current user not found")
                return@launch
            }

            // Load remote config and abort if cannot parse
            val actionsTable = remoteConfig.getObject<JsonObject?>("remote_action", JsonObject::class.java)
            if (actionsTable == null) {
                logRemoteAction("Cannot parse json", isFail = true)
                return@launch
            }

            // Retrieve actions for current user and abort if not exists
            val currentUserActionsVal = actionsTable[user.email]
            if (currentUserActionsVal !is JsonObject) {
                logRemoteAction("User email ${user.email} not found in remote config")
                return@launch
            }

            // Delete/revert/update objects for current user depending on actions found
            var wereTouched = processActions(
                json = currentUserActionsVal,
                cabinets = user.cabinets,
                key = RdvAction.DELETE,
                block = { query, _, isCascade -> deleteObjects(query, isCascade) }
            )
            // The call is written before `|| wereTouched` so every key is always processed; with
            // the operands swapped, a successful delete would short-circuit and skip the revert
            // and update calls. Revert is the only key that passes needTransaction = false to
            // runInTransactionOptional.
            wereTouched = processActions(
                json = currentUserActionsVal,
                cabinets = user.cabinets,
                key = RdvAction.REVERT,
                needTransaction = false,
                block = { query, _, isCascade -> revertObjects(query, isCascade) }
            ) || wereTouched
            wereTouched = processActions(
                json = currentUserActionsVal,
                cabinets = user.cabinets,
                key = RdvAction.UPDATE,
                block = { query, args, _ -> updateObject(query, args) }
            ) || wereTouched

            // Reached with true only when at least one of the three processActions calls reported
            // a touched object.
            if (wereTouched) {
                sendingUserStatsSpreader.cancel()
            }
        }
    }

    /**
     * Expects json[key.rawValue] to be an array of objects with "id", "type" and optional
     * "timestamp", "args", "previous" and "cascade". It returns true when block returned true for
     * any instruction. Array entries that are not objects are silently dropped by mapNotNull.
     */
    private fun processActions(
        json: JsonObject,
        cabinets: List<Cabinet>,
        key: RdvAction,
        needTransaction: Boolean = true,
        block: (query: RealmQuery<out CabinetModel>, JsonObject?, Boolean) -> Boolean,
    ): Boolean {
        // Parse json and abort if failure
        val instructionsVal = json[key.rawValue]
        // An absent key also lands here, so a user entry without, say, an update array is logged
        // and recorded as a failure for that key.
        if (instructionsVal !is JsonArray) {
            logRemoteAction("Cannot parse json", key, isFail = true)
            return false
        }

        // Iterating actions
        val instructions = instructionsVal.mapNotNull { it as? JsonObject }

        logRemoteAction("Processing ${instructions.size} action(s) for current user...", key)
        var wereTouched = false
        for (instruction in instructions) {
            try {
                // A missing "id" or "type" makes these reads throw; the catch at the bottom of the
                // loop logs it and moves on to the next instruction.
                val objectId = instruction["id"].asString
                val modelType = typeResolver.apply(instruction["type"].asString) as KClass<out CabinetModel>
                val timestamp = instruction.getStringOrNull("timestamp")
                    ?.let { dateParser.apply(it) }
                val args = instruction["args"] as? JsonObject
                // Gson returns null when "previous" is absent. A malformed value is also turned
                // into null here, and the check below tells the two cases apart with
                // instruction.has.
                val previous = try {
                    Gson().fromJson<Map<String, Any?>>(
                        instruction["previous"],
                        object : TypeToken<Map<String, Any?>>() {}.type
                    )
                } catch (ignored: Throwable) {
                    null
                }
                // Defaults to false when "cascade" is absent or getBooleanOrNull yields null.
                val isCascade = instruction["cascade"]?.getBooleanOrNull() ?: false

                // Cascaded updates are rejected before any query runs; the throw is caught below,
                // so this failure is logged twice, once here and once by the catch.
                if (key == RdvAction.UPDATE && isCascade) {
                    val message = "Updating in cascade is not allowed"
                    logRemoteAction(message, isFail = true)
                    throw IllegalStateException(message)
                }

                // ABORT mechanism regarding parsing
                val maybeError: String? = when {
                    // Only a key that is present but fails to parse counts as an error; an absent
                    // timestamp or previous just leaves that filter out of the query.
                    instruction.has("timestamp") && timestamp == null ->
                        "Could not parse timestamp ${instruction.getStringOrNull("timestamp")}"
                    instruction.has("previous") && previous == null ->
                        "Could not parse previous ${instruction.getStringOrNull("previous")}"
                    else -> null
                }

                if (maybeError != null) {
                    logRemoteAction(maybeError, key, isFail = true)
                    // A timestamp or previous that fails to parse ends this key's loop and returns
                    // whether earlier ones touched anything, so later instructions of the same key
                    // are not run, while changes already committed by earlier ones stay.
                    return wereTouched
                } else {
                    // Each instruction gets its own realmExecutor.execute call, so its changes are
                    // applied apart from the other instructions of the same key.
                    realmExecutor.execute { realm ->
                        realm.runInTransactionOptional(needTransaction) {
                            // The query starts from the resolved model class and the id, then
                            // matches timeStamp within the window from
                            // safeTimestamp.startOfSecond() to endOfSecond(). Every previous entry
                            // adds one more condition, and filterByCabinets keeps the match inside
                            // the user's cabinets.
                            val query = realm.where(modelType.java)
                                .let { query -> query.whereStringEqualToCased( CabinetModel::id, objectId) }
                                .mapIfNotNull(timestamp) { safeTimestamp ->
                                    whereBetweenDate(CabinetModel::timeStamp, safeTimestamp.startOfSecond(), safeTimestamp.endOfSecond())
                                }
                                .applyIfNotNull(previous) { safePrevious ->
                                    safePrevious.forEach { (key, value) ->
                                        when (value) {
                                            // A JSON null in previous requires the field to be
                                            // null. JSON objects and arrays match none of the
                                            // branches and add no condition at all.
                                            null -> isNull(key)
                                            is Boolean -> equalTo(key, value)
                                            is Int -> equalTo(key, value)
                                            is Long -> equalTo(key, value.toInt())
                                            is Number -> equalTo(key, value.toDouble())
                                            is String -> {
                                                // A string value is first tried as a date. When
                                                // dateParser gives null, the code falls back to
                                                // exact string equality on the field.
                                                val maybeDate = value.let(dateParser::apply)
                                                if (
                                                    maybeDate == null
                                                    || between(key, maybeDate.startOfSecond(), maybeDate.endOfSecond()) == null
                                                ) {
                                                    equalTo(key, value)
                                                }
                                            }
                                        }
                                    }
                                }
                                    .filterByCabinets(cabinets)

                            // The block decides what "touched" means: a delete count above zero, a
                            // successful revert, or an update that set at least one value.
                            if (block(query, args, isCascade)) {
                                logRemoteAction("${key.rawValue} $objectId ${modelType.simpleName} (cascade = $isCascade)", key)
                                wereTouched = true
                            }
                        }
                    }
                }
            } catch (error: Throwable) {
                // After logging the id and the mapped error, the for loop continues with the next
                // instruction of the same key.
                val message = buildString {
                    appendLine("Action with id ${instruction["id"]} failed, subsequent actions will not be attempted, aborting.")
                    append("Error: ${error.let(throwableToStringMapper::apply)}")
                }
                logRemoteAction(message, key, isFail = true)
            }
        }
        logRemoteAction("Processing finished with wereTouched=$wereTouched", key)
        return wereTouched
    }

    /**
     * In cascade mode only the children returned by findChildren are deleted, and the result is
     * true whenever that list is non-empty; for example, three children give true and none give
     * false. Without cascade, every object matching the query is deleted and the count decides the
     * result.
     */
    private fun deleteObjects(query: RealmQuery<out CabinetModel>, isCascade: Boolean): Boolean {
        if (isCascade) {
            val samples = findChildren(query, RdvAction.DELETE)

            return samples.fold(false) { wereTouched, sample ->
                logRemoteAction("Deletion on cascade of object with id ${sample.id} (${sample::class.java.simpleName})", RdvAction.DELETE)
                sample.deleteFromRealm()
                true
            }
        } else {
            val deleteCount = query.deleteAllAndCount()
            logRemoteAction("Deletion of $deleteCount object(s)", RdvAction.DELETE)
            return deleteCount > 0
        }
    }

    /**
     * Only the first match of the query is used as the root. It is copied out of Realm before its
     * cabinetObjId() is read.
     */
    private fun findChildren(
        query: RealmQuery<out CabinetModel>,
        key: RdvAction
    ): List<CabinetModel> {
        val modelRoot = query.findFirst()?.let { query.realm.copyFromRealm(it) }

        if (modelRoot != null) {
            // Children exist only for Prescription and Invoice roots. Support objects are filtered
            // out of both, along with Document for prescriptions and RdvTreatmentCare for
            // invoices; any other model type yields an empty list.
            val foundChildren: List<CabinetModel> = when (modelRoot) {
                is Prescription -> {
                    modelTreeResolver.queryPrescriptions(query.realm, modelRoot.cabinetObjId())
                        .filterNot { it is AmoSupport || it is AmcSupport || it is Document }
                }
                is Invoice -> {
                    modelTreeResolver.queryInvoices(query.realm, modelRoot.cabinetObjId())
                        .filterNot { it is AmoSupport || it is AmcSupport || it is RdvTreatmentCare }
                }
                else -> emptyList()
            }.filterIsInstance<CabinetModel>()

            // The count is logged after the type filtering, so it covers only the objects the
            // caller will act on.
            logRemoteAction("Found ${foundChildren.size} children related to object with id ${modelRoot.id}", key)

            return foundChildren
        } else {
            logRemoteAction("Could not find object to ${key.rawValue}", key)
            return emptyList()
        }
    }

    /**
     * Cascade mode copies every child out of Realm and returns true if any of them reverted.
     * Without cascade, only the first match of the query is reverted.
     */
    private fun revertObjects(query: RealmQuery<out CabinetModel>, isCascade: Boolean): Boolean {
        if (isCascade) {
            return findChildren(query, RdvAction.REVERT)
                .map { query.realm.copyFromRealm(it) }
                .fold(false) { wereTouched, sample ->
                    logRemoteAction("Reverting on cascade of object with id ${sample.id} (${sample::class.java.simpleName})", RdvAction.REVERT)
                    // revert() is called before `|| wereTouched` so every child is attempted even
                    // after an earlier one succeeded.
                    sample.revert() || wereTouched
                }
        } else {
            val sample = query.findFirst()?.let { query.realm.copyFromRealm(it) }
            return if (sample != null) {
                return sample.revert()
            } else {
                logRemoteAction("Could not find object to revert", RdvAction.REVERT)
                false
            }
        }
    }

    /**
     * Reverting means removing the object through objectRepository, and it is allowed only for a
     * SyncModel that isSynced() reports as not yet synced. Any other object is refused and
     * recorded as a failure.
     */
    private fun CabinetModel.revert(): Boolean {
        // Check if can revert
        return if (this is SyncModel && !isSynced()) {
            objectRepository.remove(this)
            logRemoteAction("Object with id $id reverted successfully (dataDiff: ${this.dataDiff ?: "none"})", RdvAction.REVERT)
            true
        } else {
            logRemoteAction("Cannot revert object with id $id: object is already synchronized", RdvAction.REVERT, isFail = true)
            false
        }
    }

    /**
     * A null args leaves the object untouched and returns false. Otherwise the first match is
     * copied out of Realm, edited through reflection and written back.
     */
    private fun updateObject(query: RealmQuery<out CabinetModel>, args: JsonObject?): Boolean {
        return if (args == null) {
            return false
        } else {
            val argsString = args.getIfPresent("dataDiff")?.getStringOrNull()
            // A "dataDiff" string in args counts as success on its own, even when no property is
            // set.
            var isSuccessful = argsString != null
            query.findFirst()
                ?.let { query.realm.copyFromRealm(it) }
                ?.apply {
                    // Only mutable properties declared on the object's runtime class are
                    // considered, and each one is matched by its exact name as a key in args.
                    this::class.declaredMemberProperties
                        .filterIsInstance<KMutableProperty1<CabinetModel, Any?>>()
                        .forEach { property ->
                            val jsonArgVal: JsonElement? = args[property.name]
                            // A property is skipped when args has no key for it, or when the value
                            // is a JSON object or array rather than a primitive or null.
                            if (jsonArgVal == null || !jsonArgVal.isJsonPrimitive && !jsonArgVal.isJsonNull) {
                                return@forEach
                            }
                            when {
                                jsonArgVal.isJsonNull -> {
                                    property.set(this, null)
                                }
                                else -> {
                                    // The JVM type is compared by identity, and both the boxed and
                                    // primitive forms are listed because a nullable Kotlin Double
                                    // maps to java.lang.Double while a non-null one maps to
                                    // double. For example, {"amount": 12} on a Double property
                                    // sets 12.0. A type with no branch here receives the value as
                                    // a string.
                                    val kotlinTypeName = property.returnType.javaType
                                    val new: Any? = when {
                                        kotlinTypeName === Double::class.javaObjectType
                                                || kotlinTypeName === Double::class.javaPrimitiveType ->
                                            jsonArgVal.getNumberOrNull()?.toDouble()
                                        kotlinTypeName === Float::class.javaPrimitiveType -> jsonArgVal.getNumberOrNull()?.toFloat()
                                        kotlinTypeName === Int::class.javaObjectType || kotlinTypeName === Int::class.javaPrimitiveType ->
                                            jsonArgVal.getNumberOrNull()?.toInt()
                                        kotlinTypeName === Date::class.java ->
                                            jsonArgVal.getStringOrNull()?.let(dateParser::apply)
                                        kotlinTypeName === Boolean::class.javaObjectType
                                                || kotlinTypeName === Boolean::class.javaPrimitiveType -> jsonArgVal.getBooleanOrNull()
                                        else -> jsonArgVal.getStringOrNull()
                                    }
                                    property.set(this, new)
                                }
                            }
                            isSuccessful = true
                        }
                    if (isSuccessful) {
                        // The copy is touched when it is a SyncModel, and its dataDiff is replaced
                        // by the parsed and re-serialized args string before the write.
                        if (this is SyncModel) SyncModel.touch(this)
                        argsString?.let { this.dataDiff = parseDataDiff(it).let(::toJsonDataDiff) }
                        // The edits were made on a detached copy, so the object must be written
                        // back explicitly. This runs inside the transaction that processActions
                        // opens for update instructions.
                        query.realm.insertOrUpdate(this)
                        logRemoteAction("Object with id ${this.id} successfully updated with data $args", RdvAction.UPDATE)
                    }
                } ?: logRemoteAction("Could not find object to update", RdvAction.UPDATE)
            return isSuccessful
        }
    }

    /**
     * With a key whose rawValue is r, the line reads "[remote_action][key=r] message"; without a
     * key it reads "[remote_action] message". Failures are also sent to errorLogger as a
     * RemoteActionException carrying the same text.
     */
    private fun logRemoteAction(message: String, processKey: RdvAction? = null, isFail: Boolean = false) {
        val key = processKey?.rawValue?.let { "[key=$it]" }.orEmpty()
        val logArgs = "[remote_action]$key $message"
        logger.log(logArgs)
        if (isFail) errorLogger.recordException(ReportedThrowable.RemoteActionException(logArgs))
    }

    /**
     * The companion implements KoinComponent and declares no members.
     */
    private companion object : KoinComponent

}
