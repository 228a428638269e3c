/*
 * Declares the Koin dependency graph for the web bridge: mappers and filters at the top feed the
 * message handlers, and the handlers are gathered into one List<MessageHandler> that the
 * StateHolder receives. Every binding except StateHolder is a factory, so each get() builds a new
 * instance and no mapper or handler is shared between two consumers. Several names are import
 * aliases: get<JsonMapper>() looks up CabinetModelSerializer, and get<RdvListMapper>() looks up
 * TreatmentCareFinder. Koin resolves bindings lazily, so the order of declarations does not decide
 * construction order; only the order of arguments and of list entries does.
 */
package app.di4

import app.holiday.dates.HolidayDateCalculator
import app.holiday.dates.EasterDateMapper
import app.filter.planning.ToChargeFilter
import syrolia.DeceasedPatientFilter
import app.filter.planning.ChargedStateFilter
import app.filter.planning.InvoicableCareFilter
import app.filter.planning.AbsentPatientFilter
import app.filter.planning.UnaccomplishedFilter
import app.filter.planning.FictionalPracticeFilter
import app.filter.planning.TreatmentCarePresenceFilter
import com.dornebex.albusair.models.CabinetModel
import com.dornebex.albusair.models.core.am.AmcConvention
import com.dornebex.albusair.models.core.am.AmcCorrespondence
import com.dornebex.albusair.models.core.am.AmcGrouping
import com.google.gson.Gson
import java.util.UUID
import org.koin.core.module.Module
import org.koin.dsl.module
import billing.MessageHandler
import app.rdv.expiry.RdvExpiryDateProvider as InvoicingSource
import app.amo.bridge.AmoItemsPostHandler
import app.bridge.StateHolder
import app.bridge.alertopen.AlertOpenHandler
import app.bridge.alertopen.AnalyticsAlertOpenHandler.Companion.create as withAnalytics
import app.bridge.alertopen.BypassingAtlAlertOpenHandler.Companion.create as bypassingAtl
import app.bridge.handlers.InvoiceSaveHandler
import app.bridge.handlers.PrescriptionParameterSaveHandler
import app.bridge.handlers.PublicHolidaySetHandler
import app.bridge.handlers.SavePrescriptionHandler
import app.bridge.locality.LocalityBridgeHandler
import app.bridge.mapper.FieldFilteringMapper.Companion.restrictFields
import app.bridge.mapper.InvoiceImporter
import app.bridge.mapper.CabinetModelSerializer as JsonMapper
import app.bridge.mapper.CabinetPatientMapper
import app.bridge.mapper.TreatmentCareFinder as RdvListMapper
import app.bridge.mapper.RdvTreatmentCareFilter as RdvResultMapper
import app.bridge.mapper.InvoicableRdvInfoMapper as SummaryDetailsMapper
import app.bridge.mapper.PatientInvoiceMapper as SummaryMapper
import app.bridge.mapper.UiRequestRouter
import app.bridge.mapper.ShowUiRequestFormatter
import app.cabinet.hpid.SecuringDeviceDecorator
import app.di.GsonFactory
import app.di.LoggerProvider
import app.di.RepositoryModule
import app.di.TransactionFactory
import app.di.retyped
import app.invoice.bridge.InvoiceBridge
import app.invoice.perform.GetRdvsToInvoiceHandler
import app.invoice.perform.RdvInvoicingHandler
import app.logging.JsLogger
import app.mapping.api.Transform.Combinators.compose
import app.mapping.api.Transform.Combinators.concatLists
import app.patient.parse.DocumentLoader
import app.patient.parse.PatientBundleParser
import app.patient.parse.PrescriptionRdvLoader
import app.patient.parse.PrescriptionRdvMapper
import app.patient.parse.PrescriptionSaver
import app.treatment.context.InvoicingPrescriptionSummaryHandler
import app.treatment.context.TreatmentEditingContextHandler
import bridge.performpost.PerformPostHandler
import bridge.showui.CachingShowUiHandler.Companion.create as caching
import bridge.showui.InvoicingModeShowUiHandler
import bridge.showui.PrescriptionFormShowUiHandler
import bridge.showui.PrescriptionInfosShowUiHandler
import bridge.showui.ShowUiHandlerChain
import bridge.showui.TerminatedShowUiHandler
import bridge.showui.ZoneFormShowUiHandler
import prescription.events.ModifiedOutsideSafezoneMapper
import prescription.events.PrescriptionOriginEventMapper
import app.date.MultiFormatDateParser as RdvMapper
import app.services.AppServices
import app.prescription.mapping.SecureTypeResolver as PrescriptionSummaryMapper
import app.holiday.dates.YearHolidayDateMapper as TreatmentMapper

/**
 * Koin module declaring the web bridge, its listeners and its message handlers.
 */
val appModule: Module = module(createdAtStart = false) {

    // A factory, so each consumer gets its own router; both constructor arguments are looked up by
    // parameter type.
    factory { UiRequestRouter(get(), get()) }
    factory { ShowUiRequestFormatter() }
    // The binding key is whatever type getServices() returns, and every get() of that type calls
    // getServices() again.
    factory { RepositoryModule.getServices() }
    factory { DocumentLoader(get(), get()) }
    // The DocumentLoader type is written out because its result goes through retyped(), so Kotlin
    // cannot infer the lookup type from the constructor parameter; the syncable Gson is also
    // created anew for each saver.
    factory { PrescriptionSaver(GsonFactory.createSyncableGson(), get(), get<DocumentLoader>().retyped(), get(), get()) }
    factory { PatientBundleParser(GsonFactory.createSyncableGson(), get()) }
    // The securing decorator is built directly rather than looked up, so each importer gets its
    // own.
    factory { InvoiceImporter(GsonFactory.createSyncableGson(), get(), get(), SecuringDeviceDecorator.create()) }
    factory { PrescriptionRdvMapper(get(), get<RdvMapper>().retyped()) }
    factory { PrescriptionRdvLoader(get(), get(), get()) }
    factory { ModifiedOutsideSafezoneMapper(get(), get()) }
    // The rdvs-to-invoice handlers' rules: which cares are to charge, invoiced, archived, not done,
    // of a fictional practitioner, linked to a BDK, and which rdvs fall before the patient's death.
    factory { RdvListMapper(get(), get(), ToChargeFilter(get())) }
    // The deceased-patient filter is created inline, so it is not shared with the one inside
    // SummaryDetailsMapper.
    factory { RdvResultMapper(get(), get(), get(), get(), DeceasedPatientFilter(get())) }
    // The seven filters are built inline in this argument order, and each summary-details mapper
    // gets fresh copies of all of them.
    factory {
        SummaryDetailsMapper(
            DeceasedPatientFilter(get()), ChargedStateFilter(), InvoicableCareFilter(get()), AbsentPatientFilter(get(), get()),
            UnaccomplishedFilter(get()), FictionalPracticeFilter(get(), get(), get()), TreatmentCarePresenceFilter(get()),
        )
    }
    factory { SummaryMapper() }
    // The holiday calculator and its Easter mapper are created inside the factory, so neither can
    // be swapped through Koin.
    factory { TreatmentMapper(HolidayDateCalculator(EasterDateMapper())) }
    factory { PrescriptionOriginEventMapper(get()) }

    // Alert and show-UI handlers, combined in the handler list below
    factory { AlertOpenHandler(get()) }
    factory { TerminatedShowUiHandler(get()) }
    factory { InvoicingModeShowUiHandler() }
    factory { PrescriptionFormShowUiHandler() }
    factory { PrescriptionInfosShowUiHandler(get()) }
    factory { ZoneFormShowUiHandler(get()) }

    // Each handler gets its own bridge logger from LoggerProvider rather than one shared through
    // Koin.
    factory { PerformPostHandler(get<JsonMapper>(), get(), get(), get(), LoggerProvider.createBridgeLogger(), get()) }
    factory { PublicHolidaySetHandler(get(), get(), get()) }

    factory { AmoItemsPostHandler(get<JsonMapper>(), get(), get()) }

    factory { LocalityBridgeHandler(get<JsonMapper>(), get(), get()) }
    factory { CabinetPatientMapper(get(), get<JsonMapper>()) }

    // Uses a plain Gson instead of the syncable one. The lambda yields a new random UUID string on
    // every call, not one per handler, and a new transaction comes from TransactionFactory for
    // each handler.
    factory { InvoiceSaveHandler(Gson(), get<InvoiceImporter>(), get(), TransactionFactory.create(), { UUID.randomUUID().toString() }, LoggerProvider.createBridgeLogger(), get()) }
    factory { PrescriptionParameterSaveHandler(get<JsonMapper>(), get(), get(), get(), get(), get()) }
    // The type arguments select the aliased bindings; InvoicingSource resolves
    // RdvExpiryDateProvider.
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
    // Asks for the same mapper types as GetRdvsToInvoiceHandler but, through factories, gets its
    // own instances of them.
    factory {
        RdvInvoicingHandler(
            Gson(),
            get(),
            get(),
            get<RdvMapper>().retyped(),
            get<RdvListMapper>(),
            get<RdvResultMapper>()
        )
    }
    // Uses the cabinet-string Gson, unlike the handlers around it; the summary mappers are retyped
    // to fit their parameters.
    factory { InvoicingPrescriptionSummaryHandler(get(), GsonFactory.createCabinetStringGson(), get(), get(), get(), get(), get<SummaryMapper>().retyped(), get<SummaryDetailsMapper>(), get<PrescriptionSummaryMapper>().retyped()) }
    factory { TreatmentEditingContextHandler(get(), get(), get(), get(), get(), get<JsonMapper>(), get<TreatmentMapper>(), get<RdvMapper>().retyped()) }
    // jsModelMapper comes from its own getServices() call, wrapped by restrictFields with the
    // three Amc model classes and the three CabinetModel stamp properties; the prescription and
    // invoicing mappers come from other RepositoryModule getters.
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
            jsModelMapper = RepositoryModule.getServices().restrictFields(
                listOf(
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
    // The two event mappers are joined with concatLists and retyped into one argument, and the
    // saver, rdv loader and rdv mapper are chained with compose into one transform.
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
            get<ModifiedOutsideSafezoneMapper>().concatLists(get<PrescriptionOriginEventMapper>()).retyped(),
            get<PrescriptionSaver>().compose(get<PrescriptionRdvLoader>()).compose(get<PrescriptionRdvMapper>()),
        )
    }

    // Bridge handler list for StateHolder
    factory<List<MessageHandler>> {
        // Three JsLogger instances are built with different arguments. The alert handler is
        // wrapped by withAnalytics and then bypassingAtl, and the five show-UI handlers sit in one
        // chain that caching() wraps. A new list with new handlers is built at each resolution.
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

    // The only single binding. Because the module is not created at start, it is built on first
    // request, and it receives the handler list and reads AppServices.tertiaryService at that
    // moment only.
    single<StateHolder> { StateHolder(get(), get(), get(), get(), AppServices.tertiaryService, get()) }
}
