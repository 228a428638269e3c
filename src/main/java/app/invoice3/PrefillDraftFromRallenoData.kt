/*
 * Fills a patient draft from Ralleno data by asking the JS engine to create or update the patient,
 * then storing the models it returns. suspendRun picks or creates the draft id and trims the
 * Ralleno tree to one beneficiary. Inside bridgeNavigator.runInSession, it calls the engine
 * through callCreateOrUpdatePatient, flushes the repository and records the clear-tree flag in the
 * draft metadata. It then saves each returned model according to its type. A broadcast follows
 * when at least one model came back, and any exception becomes a failed Result.
 */
package app.invoice3

import android.content.Context
import app.bridge.NativeToJsBridge
import app.data.repository.CabinetRepository
import app.mapping.api.Transform
import app.media.SuspendingUseCase
import app.time.DateTimeProvider
import billing.PrescriptionBridge
import com.dornebex.albusair.models.CabinetModel
import com.dornebex.albusair.models.RallenoLeafModel
import com.dornebex.albusair.models.core.Patient
import com.dornebex.albusair.models.core.am.AmcSupport
import com.dornebex.albusair.models.core.am.AmoSupport
import com.dornebex.albusair.models.ralleno.RallenoBeneficiary
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.utils.ReceiverFactory
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import kotlinx.coroutines.CoroutineDispatcher
import position.Result
import ralleno.RallenoDraftPrefill
import java.util.Date
import java.util.UUID
import java.util.concurrent.TimeUnit

class PrefillDraftFromRallenoData(
    private val context: Context,
    private val nativeToJsBridge: NativeToJsBridge,
    private val bridgeNavigator: PrescriptionBridge,
    private val draftRepository: CabinetRepository,
    private val dateTimeProvider: DateTimeProvider,
    private val draftIdToJsModelMapper: Transform<CabinetObjIdentifier, JsonElement>,
    private val modelsExtractor: Transform<JsonElement, List<CabinetModel>>,
    private val dateFormatter: Transform<Date, String>,
    private val dispatcher: CoroutineDispatcher,
    private val idFactory: () -> String = { UUID.randomUUID().toString() },
) : SuspendingUseCase<RallenoDraftPrefill, Result<CabinetObjIdentifier>>(dispatcher) {

    override suspend fun suspendRun(input: RallenoDraftPrefill): Result<CabinetObjIdentifier> {
        // Reuses the caller's draft id, or makes a new one from idFactory and the input's
        // cabinetId; the same id is returned on success.
        val draftId = input.draftId ?: CabinetObjIdentifier(idFactory(), input.cabinetId)
        return try {
            val models = bridgeNavigator.runInSession(patientId = draftId) {
                val now = dateFormatter.apply(dateTimeProvider.now())
                // The formatted timestamp is passed to the engine as a quoted string, so it must
                // be computed before the call is built.
                val jsResult = callCreateOrUpdatePatient(
                    rallenoElement = input.rallenoData.rallenoData.withSingleBeneficiary(input.rallenoBeneficiary),
                    draftId = draftId,
                    now = now,
                )
                // A JSON null reply is turned into an exception so it lands in the catch below and
                // yields Result.failure.
                if (jsResult.isJsonNull) {
                    throw Exception("bridge response is null")
                }
                draftRepository.flush()
                val models = modelsExtractor.apply(jsResult)

                // The patient is looked up before the loop, so its AmcSupport ids are known
                // whatever position the patient has in the list.
                val patient: Patient? = models.filterIsInstance<Patient>().firstOrNull()
                draftRepository.loadDraftMetadata(draftId).also {
                    it.shouldClearRallenoTree = input.withoutRallenoData
                }.also(draftRepository::saveDraftMetadata)
                models.forEach { model ->
                    when (model) {
                        is Patient -> {
                            // Replaces the read date with the current device time, as a Date
                            // rather than the formatted string sent to JS.
                            if (model.rallenoRead) {
                                model.rallenoReadDate = dateTimeProvider.now()
                            }
                            draftRepository.savePatient(model)
                        }

                        is RallenoLeafModel -> draftRepository.storeLeaf(model)
                        is AmoSupport -> draftRepository.saveAmoSupport(model)

                        is AmcSupport -> {
                            // An AmcSupport matching the attestation id is saved and one matching
                            // the Ralleno id is updated; the attestation check runs first when
                            // both match, and entries matching neither are skipped.
                            if (model.id == patient?.attestationAmcSupportId) {
                                draftRepository.saveAmcSupport(model)
                            } else if (model.id == patient?.rallenoAmcSupportId) {
                                draftRepository.updateAmcSupport(model)
                            }
                        }
                    }
                }
                models
            }
            // The broadcast is sent only after the session block has finished and at least one
            // model came back.
            if (models.isNotEmpty()) {
                context.sendBroadcast(
                    ReceiverFactory.createPackageIntent("com.dornebex.albusair.ACTION_PATIENT_DRAFT_FILLED_FROM_RALLENO")
                )
            }
            Result.success(draftId)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    // Embeds the draft's JS model, the Ralleno JSON and the timestamp in a single engine call,
    // waits up to ten minutes, and returns the raw JSON reply through IdentityMapper.
    private suspend fun callCreateOrUpdatePatient(
        rallenoElement: JsonElement,
        draftId: CabinetObjIdentifier,
        now: String,
    ): JsonElement =
        nativeToJsBridge.executeAsync(
            js = "MobileUiProvider.singleton.ui2engine.createOrUpdatePatientFromRalleno(${draftIdToJsModelMapper.apply(draftId)}, $rallenoElement, \"$now\", CALLBACK)",
            dispatcher = dispatcher,
            timeOut = TimeUnit.MINUTES.toMillis(10),
            mapper = IdentityMapper,
        ).await()

    // Copies the tree and, when a beneficiary is given, keeps only that beneficiary's entry.
    private fun JsonElement.withSingleBeneficiary(rallenoBeneficiary: RallenoBeneficiary?) = deepCopy().apply {
        // With a null beneficiary the deep copy is returned untouched, and the caller's tree is
        // never modified either way.
        rallenoBeneficiary?.let {
            (this as? JsonObject)?.apply {
                // Example: for beneficiary id "B", entries with Id "A" are removed, and so are
                // entries that have no Id, leaving only the "B" entries.
                getAsJsonArray("RallenoBeneficiaries").removeAll { element ->
                    (element as? JsonObject)?.get("Id")?.asString != rallenoBeneficiary.id
                }
            }
        }
    }
}
