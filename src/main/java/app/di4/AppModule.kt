package app.di4

import com.dornebex.albusair.bridge.listeners.ReportingTimeoutBridgeListener
import com.dornebex.albusair.bridge.session.BridgeSession
import com.dornebex.albusair.bridge.session.PrefsBridgeSession
import com.dornebex.albusair.models.CabinetModel
import com.dornebex.albusair.models.core.am.AmcConvention
import com.dornebex.albusair.models.core.am.AmcCorrespondence
import com.dornebex.albusair.models.core.am.AmcGrouping
import com.google.gson.Gson
import java.util.UUID
import org.koin.core.module.Module
import org.koin.dsl.module
import attachments.AttachmentMapper
import billing.MessageHandler
import billing.PrescriptionBridge
import billing.WebBridge
import billing.WebViewController
import documents.DocumentSourceImpl
import invoicing.InvoicingSource
import app.amo.bridge.AmoItemsPostHandler
import app.bridge.NativeToJsBridge
import app.bridge.StateHolder
import app.bridge.alertopen.AlertOpenHandler
import app.bridge.alertopen.AnalyticsAlertOpenHandler.Companion.create as withAnalytics
import app.bridge.alertopen.BypassingAtlAlertOpenHandler.Companion.create as bypassingAtl
import app.bridge.handlers.InvoiceSaveHandler
import app.bridge.handlers.PrescriptionParameterSaveHandler
import app.bridge.handlers.PublicHolidaySetHandler
import app.bridge.handlers.SavePrescriptionHandler
import app.bridge.handlers.SyncImpl
import app.bridge.locality.LocalityBridgeHandler
import app.bridge.mapper.FieldFilteringMapper
import app.bridge.mapper.InvoiceImporter
import app.bridge.mapper.JsonMapper
import app.bridge.mapper.RdvListMapper
import app.bridge.mapper.RdvResultMapper
import app.bridge.mapper.SummaryDetailsMapper
import app.prescription.mapping.SummaryMapper
import app.bridge.mapper.UiRequestRouter
import app.callbacks.CallbackRegistry
import app.callbacks.CallbackRegistryImpl
import app.config3.LazyAppConfig
import app.cabinet.hpid.SecuringDeviceDecorator
import app.di.ConfigHolder
import app.di.GsonFactory
import app.di.LoggerProvider
import app.di.RepositoryModule
import app.di.TransactionFactory
import app.document.link.DocumentAttachmentService
import app.document.link.DocumentLinker
import app.invoice.bridge.InvoiceBridge
import app.invoice.perform.GetRdvsToInvoiceHandler
import app.invoice.perform.RdvInvoicingHandler
import app.logging.JsLogger
import app.logging3.LazyErrorLogger
import app.mapping.api.Transform
import app.navigation2.NavigationModule
import app.patient.parse.DocumentLoader
import app.patient.parse.PatientBundleParser
import app.patient.parse.PrescriptionRdvLoader
import app.patient.parse.PrescriptionRdvMapper
import app.patient.parse.PrescriptionSaver
import app.treatment.context.InvoicingPrescriptionSummaryHandler
import app.treatment.context.TreatmentEditingContextHandler
import bridge.BroadcastBridgeListener
import bridge.CompositeBridgeListener
import bridge.DelayedErrorBridgeListener
import bridge.RepositoryBridgeListener
import bridge.TimingBridgeListener
import bridge.performpost.PerformPostHandler
import bridge.showui.CachingShowUiHandler.Companion.create as caching
import bridge.showui.InvoicingModeShowUiHandler
import bridge.showui.PrescriptionFormShowUiHandler
import bridge.showui.PrescriptionInfosShowUiHandler
import bridge.showui.ShowUiHandlerChain
import bridge.showui.TerminatedShowUiHandler
import bridge.showui.ZoneFormShowUiHandler
import cabinet.state.CabinetStore
import cabinet.state.CabinetStoreImpl
import prescription.events.ModifiedOutsideSafezoneMapper
import prescription.events.PrescriptionOriginEventMapper
import rdv.RdvMapper
import app.services.AppServices
import sessiondata.SessionMapper
import app.mapper.PrescriptionSummaryMapper
import treatment.TreatmentMapper
import webview.WebViewControllerImpl
import kotlinx.coroutines.Dispatchers

/**
 * Koin module declaring the web bridge, its listeners and its message handlers.
 */
val appModule: Module = module(createdAtStart = false) {

    // WebBridge composite: timing + reporting timeout + delayed error + broadcast + repository
    single<WebBridge> {
        // This is a singleton, so ConfigHolder's config is read once, when WebBridge is first
        // resolved. Later config changes do not reach ReportingTimeoutBridgeListener.
        CompositeBridgeListener(
            TimingBridgeListener(get()),
            ReportingTimeoutBridgeListener(LazyAppConfig(), LazyErrorLogger(), ConfigHolder.config),
            DelayedErrorBridgeListener(get()),
            BroadcastBridgeListener(get(), get()),
            RepositoryBridgeListener(get())
        )
    }

    // Singletons, so every consumer shares one registry and one store and sees the same registered
    // state.
    single<CallbackRegistry> { CallbackRegistryImpl() }
    single<CabinetStore> { CabinetStoreImpl() }
    // DocumentSourceImpl and AttachmentMapper are requested by concrete type. A matching
    // definition must be registered for exactly those types, or resolution fails.
    factory<DocumentAttachmentService> { DocumentLinker(get(), get(), get<DocumentSourceImpl>(), get<AttachmentMapper>()) }
    factory { UiRequestRouter(get(), get()) }
    factory { DocumentLoader(get(), get()) }
    factory { PrescriptionSaver(GsonFactory.createSyncableGson(), get(), get<DocumentLoader>(), get(), get()) }
    factory { PatientBundleParser(GsonFactory.createSyncableGson(), get()) }
    factory { InvoiceImporter(GsonFactory.createSyncableGson(), get(), get(), SecuringDeviceDecorator.create()) }
    factory { PrescriptionRdvMapper(get(), get<RdvMapper>()) }
    factory { PrescriptionRdvLoader(get(), get(), get()) }

    // Alert and show-UI handlers, combined in the handler list below
    factory { AlertOpenHandler(get()) }
    // These are factories, so the chain built in the handler list gets new show-UI handlers on
    // every resolution. Their order in the chain is set there, not here.
    factory { TerminatedShowUiHandler(get()) }
    factory { InvoicingModeShowUiHandler() }
    factory { PrescriptionFormShowUiHandler() }
    factory { PrescriptionInfosShowUiHandler(get()) }
    factory { ZoneFormShowUiHandler(get()) }

    factory { PerformPostHandler(get<JsonMapper>(), get(), get(), get(), LoggerProvider.createBridgeLogger(), get()) }
    factory { PublicHolidaySetHandler(get(), get(), get()) }

    factory { SyncImpl(get<JsonMapper>(), get(), get(), get(), get()) }

    factory { AmoItemsPostHandler(get<JsonMapper>(), get(), get()) }

    factory { LocalityBridgeHandler(get<JsonMapper>(), get(), get()) }

    // The lambda makes a new random UUID string on each call, not one per handler.
    // TransactionFactory.create() runs once for each new handler.
    factory { InvoiceSaveHandler(Gson(), get<InvoiceImporter>(), get(), TransactionFactory.create(), { UUID.randomUUID().toString() }, LoggerProvider.createBridgeLogger(), get()) }
    factory { PrescriptionParameterSaveHandler(get<JsonMapper>(), get(), get(), get(), get(), get()) }
    factory {
        GetRdvsToInvoiceHandler(
            Gson(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get<JsonMapper>(),
            get<RdvMapper>(),
            get<RdvListMapper>(),
            get<RdvResultMapper>(),
            get<InvoicingSource>()
        )
    }
    factory {
        RdvInvoicingHandler(
            Gson(),
            get(),
            get(),
            get<RdvMapper>(),
            get<RdvListMapper>(),
            get<RdvResultMapper>()
        )
    }
    factory { InvoicingPrescriptionSummaryHandler(get(), GsonFactory.createCabinetStringGson(), get(), get(), get(), get(), get<SummaryMapper>(), get<SummaryDetailsMapper>(), get<PrescriptionSummaryMapper>()) }
    factory { TreatmentEditingContextHandler(get(), get(), get(), get(), get(), get<JsonMapper>(), get<TreatmentMapper>(), get<RdvMapper>()) }
    // restrictFields and the RepositoryModule lookups run again each time InvoiceBridge is
    // resolved, because this is a factory.
    factory {
        InvoiceBridge(
            bridgeSessionHolder = get(),
            modelResolver = get(),
            cabinetRepository = get(),
            prescriptionRepository = get(),
            rdvRepository = get(),
            amoRepository = get(),
            amcRepository = get(),
            ngapRepository = get(),
            fseHeadingRepository = get(),
            jsModelMapper = FieldFilteringMapper.restrictFields(
                sourceType = RepositoryModule.getServices(),
                targetTypes = listOf(
                    AmcConvention::class,
                    AmcCorrespondence::class,
                    AmcGrouping::class
                ),
                CabinetModel::userStamp,
                CabinetModel::timeStamp,
                CabinetModel::timeStampDatas
            ),
            prescriptionJsModelMapper = RepositoryModule.getPrescriptionServices(),
            invoicingJsModelMapper = RepositoryModule.getCabinetServices(),
        )
    }
    // PrescriptionSaver and PrescriptionRdvLoader are composed first, and that result is then
    // composed with PrescriptionRdvMapper. Changing the nesting changes which stage feeds which.
    factory {
        SavePrescriptionHandler(
            Gson(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            TransactionFactory.create(),
            { UUID.randomUUID().toString() },
            Transform.concatLists(get<ModifiedOutsideSafezoneMapper>(), get<PrescriptionOriginEventMapper>()),
            Transform.compose(
                Transform.compose(get<PrescriptionSaver>(), get<PrescriptionRdvLoader>()),
                get<PrescriptionRdvMapper>()
            ),
        )
    }

    // Bridge handler list for StateHolder
    factory<List<MessageHandler>> {
        // listOf keeps the order written here. Because this is a factory, every resolution builds
        // new instances of every handler below.
        listOf(
            JsLogger(),
            JsLogger("Bridge", 4),
            JsLogger("Error", 6),
            get<AlertOpenHandler>().withAnalytics().bypassingAtl(),
            ShowUiHandlerChain(
                get(),
                get<ZoneFormShowUiHandler>(),
                get<InvoicingModeShowUiHandler>(),
                get<TerminatedShowUiHandler>(),
                get<PrescriptionFormShowUiHandler>(),
                get<PrescriptionInfosShowUiHandler>()
            ).caching(),
            get<AmoItemsPostHandler>(),
            get<PublicHolidaySetHandler>(),
            get<SyncImpl>(),
            get<LocalityBridgeHandler>(),
            get<SavePrescriptionHandler>(),
            get<InvoiceBridge>(),
            get<InvoiceSaveHandler>(),
            get<PrescriptionParameterSaveHandler>(),
            get<GetRdvsToInvoiceHandler>(),
            get<RdvInvoicingHandler>(),
            get<InvoicingPrescriptionSummaryHandler>(),
            get<TreatmentEditingContextHandler>(),
            get<PerformPostHandler>(),
        )
    }

    // Bridge infrastructure
    single<WebViewController> { WebViewControllerImpl(get()) }
    // Dispatchers.Default is read only once, when the singleton is first created.
    single<NativeToJsBridge> {
        NativeToJsBridge(
            get(),
            get(),
            get(),
            LoggerProvider.createBridgeLogger(),
            Dispatchers.Default
        )
    }
    // StateHolder is a singleton, but the handler list it may take is a factory. Any handlers it
    // receives are built once and then live as long as StateHolder does.
    single<StateHolder> { StateHolder(get(), get(), get(), get(), AppServices.tertiaryService, get()) }

    // A new PrefsBridgeSession is created per resolution. Its lambda gives a fresh UUID string on
    // each call.
    factory<BridgeSession> { PrefsBridgeSession(get(), get(), get(), get<SessionMapper>()) { UUID.randomUUID().toString() } }

    // NavigationModule.createModule() is called on every resolution, so callers never share a
    // PrescriptionBridge.
    factory<PrescriptionBridge> { NavigationModule.createModule() }
}
