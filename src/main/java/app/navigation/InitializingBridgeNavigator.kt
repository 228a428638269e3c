/*
 * Wraps a PrescriptionBridge so that, before the calls it overrides are passed on through super,
 * the JS engine is loaded with the parameters of the cabinet that the call concerns.
 * initializeBridge compares the target cabinet id with the one held in CabinetStore. Only on a
 * mismatch does it gather the cabinet model, five parameter sets, the speciality, the software
 * version and the sync state. It serializes them to JSON, runs initParams through NativeToJsBridge
 * and then records the id. That stored id is the shared state: it lets repeated calls for one
 * cabinet skip the work, and runInSession reads it to restore the earlier cabinet afterwards.
 */
package app.navigation

import app.bridge.NativeToJsBridge
import app.data2.CabinetModelRepository
import app.data2.CabinetParameterRepository
import app.data2.UserContext
import app.di.GsonFactory
import app.di.LoggerProvider
import app.logging.core.Logger
import app.logging.core.Logger.Helpers.logSeparator
import app.mapping.api.Transform
import app.permission.CabinetFeatureDecider
import app.sync4.VersionUrlResolver
import billing.PrescriptionBridge
import billing.RenewParameters
import cabinet.state.CabinetStore
import com.dornebex.albusair.bridge.models.BridgeParameters
import com.dornebex.albusair.models.core.Cabinet
import com.dornebex.albusair.models.enums.CabinetStructureType
import com.dornebex.albusair.models.enums.prescriptions.SecureType
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class InitializingBridgeNavigator internal constructor(
    navigator: PrescriptionBridge,
    private val modelResolver: CabinetModelRepository,
    private val userRepository: UserContext,
    private val userStateDecider: CabinetFeatureDecider,
    private val parametersRepository: CabinetParameterRepository,
    private val logger: Logger,
    private val versionProvider: Transform<String, String>,
    private val bridgeRepository: CabinetStore,
    private val nativeToJsBridge: NativeToJsBridge
) : ForwardingNavigator(navigator) {

    /**
     * Writes the outer BridgeParameters object to the JSON text that is sent. Any Date fields come
     * out as year-month-day, a literal T, then hours:minutes:seconds, with no time zone.
     */
    private val baseGson: Gson = GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create()
    /**
     * Turns each parameter object into a JsonElement tree that is embedded in BridgeParameters. A
     * null parameter becomes a JSON null rather than failing.
     */
    private val serializer: Gson = GsonFactory.createCabinetStringGson()

    // Sends the cabinet's parameters to the JS engine unless it was already initialized for this cabinet
    private fun initializeBridge(cabinetId: String) {
        // The stored id is the last cabinet initialized. When it is null, as before any
        // initialization, it never equals the requested id, so the first call always initializes.
        if (cabinetId != bridgeRepository.getCabinetId()) {

            // May return null, which is handled by the fallbacks in BridgeParameters below.
            val cabinet = modelResolver.findCabinet(id = cabinetId)
            val agendaAndPlanningParameter = parametersRepository.getAgendaAndPlanningParameter(cabinetId)
            val prescriptionParameter = parametersRepository.getPrescriptionParameter(cabinetId)
            val stsParameter = parametersRepository.getStsParameter(cabinetId)
            val cndaParameter = parametersRepository.getCndaParameter(cabinetId)
            val invoicingParameter = parametersRepository.getInvoicingParameter(cabinetId)

            // HAD/SSIAD and out-of-nomenclature invoicing types are sent as no secure type
            invoicingParameter?.takeIf {
                // Runs before the parameters are serialized, so the rewritten value is what
                // reaches the engine. The object returned by the repository is changed in place.
                it.invoicingType == SecureType.HAD_SSIAD.rawValue || it.invoicingType == SecureType.HORS_NOMENCLATURE.rawValue
            }?.apply {
                invoicingParameter.invoicingType = SecureType.NONE.rawValue
            }

            // When no cabinet is found, structureType falls back to LIBERAL and
            // hpType is 1. cndaMode is 1 only when synced.
            val bridgeParameters = BridgeParameters(
                prescription = serializer.toJsonTree(prescriptionParameter),
                agendaAndPlanning = serializer.toJsonTree(agendaAndPlanningParameter),
                invoicing = serializer.toJsonTree(invoicingParameter),
                stsParameter = serializer.toJsonTree(stsParameter),
                cndaParameter = serializer.toJsonTree(cndaParameter),
                specialityCode = userRepository.specialityCode.rawValue,
                softwareVersion = versionProvider.apply(cabinetId),
                hpType = cabinet.toStructureFlag(),
                structureType = cabinet?.structureType ?: CabinetStructureType.LIBERAL.rawValue,
                cndaMode = if (userStateDecider.isSynced()) 1 else 0
            )

            // The JSON object text is pasted directly into the JS call below as its argument
            // literal.
            val bridgeParametersJson = baseGson.toJson(
                bridgeParameters
            )

            logger.logSeparator()
            logger.log("Initialization: ")
            // A fresh Gson without the date format is used for the log only, so dates may be
            // printed differently from how they are sent.
            logger.log(
                GsonBuilder().setPrettyPrinting().create().toJson(bridgeParameters)
            )

            // Runs the engine's init function with the parameter object built above.
            nativeToJsBridge.execute("MobileUiProvider.singleton.ui2engine.initParams($bridgeParametersJson)")

            // Recorded only after execute returns. If anything above throws, the id stays
            // unchanged and the next call for this cabinet tries again.
            bridgeRepository.setCabinetId(cabinetId)
        }
    }

    override fun savePatientInfo(patientId: CabinetObjIdentifier, info: JsonObject) {
        // Initialization happens before delegation, so the engine already holds this cabinet's
        // parameters when the wrapped navigator acts. The same order is kept in every override
        // below.
        initializeBridge(cabinetId = patientId.cabinetId)
        super.savePatientInfo(patientId, info)
    }

    override fun printPrescription(prescriptionId: CabinetObjIdentifier) {
        initializeBridge(cabinetId = prescriptionId.cabinetId)
        super.printPrescription(prescriptionId)
    }

    override fun invoicePatient(patientId: CabinetObjIdentifier, isResumingSession: Boolean) {
        initializeBridge(cabinetId = patientId.cabinetId)
        super.invoicePatient(patientId, isResumingSession)
    }

    override fun openAppointment(rdvId: CabinetObjIdentifier) {
        initializeBridge(cabinetId = rdvId.cabinetId)
        super.openAppointment(rdvId)
    }

    override fun startPrescription(prescriptionId: CabinetObjIdentifier, isNewPrescription: Boolean) {
        initializeBridge(cabinetId = prescriptionId.cabinetId)
        super.startPrescription(prescriptionId, isNewPrescription)
    }

    override fun prepareNewPrescriptionFor(patientId: CabinetObjIdentifier, rdvId: CabinetObjIdentifier?) {
        initializeBridge(cabinetId = patientId.cabinetId)
        super.prepareNewPrescriptionFor(patientId, rdvId)
    }

    // Re-initializes the previously initialized cabinet once the session ends
    override suspend fun <E> runInSession(
        patientId: CabinetObjIdentifier,
        block: suspend () -> E
    ): E {
        // Read before initializeBridge overwrites the stored id.
        val previousSession = bridgeRepository.getCabinetId()
        return try {
            initializeBridge(cabinetId = patientId.cabinetId)
            super.runInSession(patientId, block)
        } finally {
            // In finally, so the restore also runs on exception or cancellation. If the previous
            // id was A and the session ran on B, B is initialized, the block runs, then A is
            // initialized again. If the previous id equals the session's cabinet, nothing is sent.
            // If it is null, nothing is restored.
            previousSession?.let { this.initializeBridge(cabinetId = it) }
        }
    }

    override fun renewPrescriptions(params: RenewParameters) {
        initializeBridge(cabinetId = params.prescriptionId.cabinetId)
        super.renewPrescriptions(params)
    }

    companion object InitializingBridgeNavigatorFactory : KoinComponent {

        /**
         * Builds the navigator around the receiver bridge, with every other dependency resolved
         * from Koin and a bridge-specific logger.
         */
        fun PrescriptionBridge.createNavigator(): InitializingBridgeNavigator {
            return InitializingBridgeNavigator(
                this,
                get<CabinetModelRepository>(),
                get<UserContext>(),
                get<CabinetFeatureDecider>(),
                get<CabinetParameterRepository>(),
                LoggerProvider.createBridgeLogger(),
                get<VersionUrlResolver>() as Transform<String, String>,
                get<CabinetStore>(),
                get<NativeToJsBridge>()
            )
        }

        // 1 unless the cabinet is a CSI structure, 0 otherwise
        private fun Cabinet?.toStructureFlag(): Int =
            if (this?.structureType != CabinetStructureType.CSI.rawValue) 1 else 0
    }
}
