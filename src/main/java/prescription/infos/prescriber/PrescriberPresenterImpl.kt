/*
 * Records which prescriber a prescription uses and passes the prescription data on through a
 * PrescriptionBridge. validatePrescriber, bypassPrescriber, confirmPrescriber and selectPrescriber
 * (unless it shows an inactive suggestion) all end in applySelectedPrescriber, which writes the
 * prescriber into the session metadata, sets the session mode and saves the patient info as JSON.
 * The lateinit fields are shared state that must be set before the methods that read them. Use
 * cases run in coroutines parented to coroutineJob, which start replaces and stop cancels.
 */
package prescription.infos.prescriber

import android.os.Bundle
import app.data2.CabinetModelRepository
import app.di.GsonFactory
import app.media.UseCase
import app.permission.CabinetFeatureDecider
import billing.PrescriptionBridge
import com.dornebex.albusair.bridge.session.BridgeSession
import com.dornebex.albusair.bridge.session.BridgeSessionMode
import com.dornebex.albusair.mappers.io.ocr.AIMelvevanExtractor
import com.dornebex.albusair.models.core.AIUserData
import com.dornebex.albusair.models.core.AIUserDataPrescriber
import com.dornebex.albusair.models.core.AIUserDataPrescriber.PrescriberSource
import com.dornebex.albusair.models.core.Prescriber
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.prescription.infos.models.PrescriptionInfosData
import com.dornebex.albusair.utils.withString
import analytics.Analytics
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class PrescriberPresenterImpl(
    private val modelResolver: CabinetModelRepository,
    private val bridgeNavigator: PrescriptionBridge,
    private val bridgeSessionHolder: BridgeSession,
    private val userStateDecider: CabinetFeatureDecider,

    private val analytics: Analytics,
    // USECASES
    private val preparePrescriberDraftFromDirectory: UseCase<CabinetObjIdentifier, CabinetObjIdentifier>,
    private val setPrescriberActive: UseCase<CabinetObjIdentifier, Unit>,
    // DISPATCHERS
    private val dispatcher: CoroutineDispatcher,
) : PrescriberPresenter {

    /**
     * gson serialises the whole PrescriptionInfosData, while gsonPrescriber serialises only the
     * prescriber nested under the "prescriber" key.
     */
    private val gson = GsonFactory.createFileGson()
    private val gsonPrescriber = GsonFactory.createSyncableGson()


    override lateinit var data: PrescriptionInfosData
    override lateinit var matchedMelvevan: List<AIMelvevanExtractor.MatchedPrescriber>
    override lateinit var cabinetId: String
    override lateinit var patientId: CabinetObjIdentifier



    override lateinit var view: PrescriberView
    /**
     * Parent of every coroutine launched here; once stop cancels it, later launches are cancelled
     * before their body runs, so start must replace it first.
     */
    private var coroutineJob = Job()


    // region Prescriber handling

    override fun validatePrescriber(source: PrescriberSource, withPrescriber: Prescriber) {
        applySelectedPrescriber(source, withPrescriber)
    }

    // stores the selected prescriber in the session metadata and hands the prescription data to the bridge
    private fun applySelectedPrescriber(source: PrescriberSource = PrescriberSource.UNKNOWN, withPrescriber: Prescriber? = null) {
        // With no prescriber, as from bypassPrescriber, the session metadata is left as it was;
        // otherwise aIUserData is rebuilt, keeping only the earlier prescriptionDate, which is
        // null if no aIUserData existed.
        withPrescriber?.let { prescriber ->
            bridgeSessionHolder.updateMediaMetaData {
                aIUserData = AIUserData().apply {
                    prescriptionDate = this@updateMediaMetaData.aIUserData?.prescriptionDate
                    this.prescriber = AIUserDataPrescriber().apply {
                        rppsNumber = prescriber.rppsNumber
                        invoicingNumber = prescriber.invoicingNumber
                        firstName = prescriber.firstName
                        lastName = prescriber.lastName
                        this.source = source.rawValue
                    }
                }
            }
        }

        // ISOLATED_CARE input selects NewPrescriptionToInvoice; every other input type selects
        // NewPrescription.
        val bridgeSessionMode = if (data.inputType == PrescriptionInfosData.PrescriptionInputType.ISOLATED_CARE) {
            BridgeSessionMode.NewPrescriptionToInvoice
        } else {
            BridgeSessionMode.NewPrescription
        }
        bridgeSessionHolder.mode = bridgeSessionMode

        // Example of the two added flags: subscribed with ISOLATED_CARE gives both true;
        // subscribed with another type gives isolatedCareMode false and reinforcedValidationMode
        // true; unsubscribed with another type gives both false.
        bridgeNavigator.savePatientInfo(
            patientId = patientId,
            info = gson.toJsonTree(data).asJsonObject.apply {
                addProperty("isolatedCareMode",
                    data.inputType == PrescriptionInfosData.PrescriptionInputType.ISOLATED_CARE
                )
                addProperty("reinforcedValidationMode",
                    userStateDecider.isSubscribed()
                    || data.inputType == PrescriptionInfosData.PrescriptionInputType.ISOLATED_CARE
                )
                // pass the prescriber along with the prescription data
                withPrescriber?.let { prescriber ->
                    add("prescriber", gsonPrescriber.toJsonTree(prescriber))
                }

            }
        )

    }

    /**
     * Looks the prescriber up by object and cabinet id and throws IllegalStateException when none
     * is found, so an unknown id never reaches the view or the bridge.
     */
    override fun selectPrescriber(prescriberId: CabinetObjIdentifier, source: PrescriberSource) {
        // retrieve prescriber
        val prescriber = modelResolver.findPrescriber(prescriberId.objectId, prescriberId.cabinetId)
            ?: throw IllegalStateException("Required value was null.")

        // handle inactive IA-suggested prescriber
        if (source == PrescriberSource.IA_SUGGESTED && prescriber.isInactive) {
            // An inactive IA-suggested prescriber is not applied here; the view shows it instead,
            // and confirmPrescriber is the path that activates a prescriber before applying it.
            view.showInactivePrescriber(source, prescriber)
        } else {
            val contexKey = if (data.inputType == PrescriptionInfosData.PrescriptionInputType.ISOLATED_CARE) "compulsory" else "add"
            // Example: MANUAL_CREATION with non-empty matchedMelvevan and non-isolated input logs
            // "add", "create", "ignored"; IA_SUGGESTED logs "existing" and "success".
            // matchedMelvevan must be initialised for sources other than IA_DIRECTORY and
            // IA_SUGGESTED.
            analytics.logEvent(
                "prescription_tunnel_prescriber",
                Bundle().withString("result", contexKey).withString("value", when(source){
                    PrescriberSource.IA_DIRECTORY, PrescriberSource.MANUAL_CREATION -> "create"
                    else -> "existing"
                }).withString("success",
                    when(source) {
                        PrescriberSource.IA_DIRECTORY, PrescriberSource.IA_SUGGESTED -> "success"
                        else -> if (matchedMelvevan.isNotEmpty()) "ignored" else "none"
                    })
            )
            // proceed with prescriber selection
            applySelectedPrescriber(source, prescriber)
        }

    }

    override fun addPrescriberFromDirectory(commonPrescriberId: String) {
        // Builds a draft from the directory entry within cabinetId and hands the returned draft id
        // to the view; nothing is stored in the session here.
        CoroutineScope(dispatcher + coroutineJob).launch {
            // create prescriber draft and open it in the view
            preparePrescriberDraftFromDirectory.run(
                CabinetObjIdentifier(commonPrescriberId, cabinetId)
            ).let(view::openPrescriberDraft)

        }
    }

    override fun confirmPrescriber(source: PrescriberSource, withPrescriber: Prescriber) {
        CoroutineScope(dispatcher + coroutineJob).launch {
            // activate the prescriber, then validate it
            setPrescriberActive.run(withPrescriber.cabinetObjId())
            // Runs only after setPrescriberActive returns, so the prescriber is active before it
            // is stored and sent through the bridge.
            validatePrescriber(source, withPrescriber)


        }
    }

    override fun bypassPrescriber() {
        analytics.logEvent("prescription_tunnel_prescriber", Bundle().withString("result", "bypass"))
        // Defaults mean no prescriber is stored and the bridge data has no "prescriber" key.
        applySelectedPrescriber()
    }

    override fun setValue(value: PrescriberView) {
        view = value
    }

    // endregion

    // region Lifecycle

    override fun start() {
        coroutineJob = Job()
    }

    override fun stop() {
        coroutineJob.cancel()
    }

    // endregion

}
