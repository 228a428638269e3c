/*
 * Defines the Koin module for the prescription session screens. SessionModuleDefinition registers
 * four presenter factories built by nested function objects, then the prescription,
 * synchronization and bridge use cases, formatters and predicates that these presenters and other
 * screens resolve. The presenters receive AppServices.primaryService, while the use cases here
 * that take a dispatcher receive AppServices.secondaryService. Every registration is a factory, so
 * each get builds a new object and resolves its dependencies then. Because lookups are deferred, a
 * presenter factory can come before the use-case definitions it needs.
 */
package app.di6

import billing.PrescriptionBridge
import app.data2.CabinetModelRepository
import com.dornebex.albusair.bridge.session.BridgeSession
import app.date.DateParseFormatMapper
import app.date.MultiFormatDateParser
import deletion.warning.WarningDeletionContract
import deletion.warning.WarningDeletionPresenter
import app.bridge.documents.GetPrescriptionPeriod
import app.prescription.duplicate.DuplicatePartiallyInvoicedPrescriptionPresenter
import app.prescription.duplicate.DuplicatePrescriptionPresenter
import app.di.DateFormats
import java.util.Locale
import app.prescription.period.PrescriptionPeriodLoader
import app.prescription.period.TreatmentDeleteUseCase
import app.prescriptions.usecases.GetPrescriptionPeriodInfo
import app.prescriptions.usecases.SplitPrescriptionPartially
import app.services.AppServices
import app.prescription.stop.StopPrescriptionPresenter
import app.prescription.stop.StopPrescriptionPresenterImpl
import sync2.SynchronizeWeltaRiaContract
import sync2.SynchronizeWeltaRiaPresenter
import app.time.DateTimeProvider
import weltaria.DeleteWeltaRia
import weltaria.SyncWeltaRia
import weltaria.WeltaRiaMessages
import app.media.UseCase
import org.koin.dsl.module
import org.koin.core.module.Module
import app.bridge.documents.GetPrescriptionHeader
import app.bridge.documents.DocumentTransferUseCase
import app.bridge.documents.PrescriptionDocumentsLoader
import app.document.mappers.DocumentToNatureMapper
import app.bridge.documents.PrescriptionTerminatedUseCase
import app.bridge.mapper.PrescriptionSummaryFormatter
import app.bridge.mapper.UiRequestRouter
import app.mapping.api.Transform
import app.patient.parse.DocumentLoader
import app.rdv.filter.RdvAvailabilityFilter
import app.di.retyped
import app.prescription.mapping.LatestRdvFinder
import app.prescription.mapping.PrescriptionTitleResolver
import app.sync.usecase.SynchronizeDataUseCase
import app.prescription.usecase.HasUnsyncedModelsUseCase
import app.bridge.mapper.NgapLabelResolver
import app.di.GsonFactory
import locality.data.LocalityLoader
import app.di.RepositoryModule
import app.prescriber.json.PrescriberJsonMapper
import app.summary.CabinetTitleUseCase
import app.zone.resolver.ZoneResolver
import app.mapping.period.PeriodLabelMapper
import app.ralleno.validation.RallenoEligibilityPredicate
import app.scenes.mappers.BridgeTreatmentPeriodFormatter
import app.scenes.mappers.BridgeTreatmentSummaryFormatter
import app.mapping2.UnlimitedCountFormatter
import agenda.predicates.IsHomeLikeLocationPredicate
import app.summary.TreatmentPeriodUseCase
import app.summary.SuggestHoursUseCase
import app.schedule.IsSaturdayPredicate
import prescription.mapping.BridgeTreatmentNormalizer
import app.filter3.CabinetHpMatchFilter
import app.bridge.mapper.CabinetModelSerializer
import app.bridge.mapper.NgapAgreementResolver
import app.summary.PatientPeriodSummaryUseCase
import app.predicates.PeriodContainsPredicate
import app.bridge.mapper.TreatmentDataFormatter
import app.prescription.mapping.TreatmentIntervalFormatter
import locality.data.RightsDocumentTypeFilter
import app.prescription.mapping.NgapLabelMapper
import java.util.UUID
import text.format.SlugFormatter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * sessionModule is evaluated once, from SessionModuleDefinition, with createdAtStart false.
 */
public val sessionModule: Module = module(false, SessionModuleDefinition)

/**
 * Invoked once by module(false, …) with the new Module. None of the nested objects read their
 * ParametersHolder.
 */
internal object SessionModuleDefinition : (Module) -> Unit {

    object AccountFactory : (Scope, ParametersHolder) -> WarningDeletionContract {
        override fun invoke(factory: Scope, params: ParametersHolder): WarningDeletionContract {
            // Built from CabinetModelRepository alone, plus the dispatcher.
            return WarningDeletionPresenter(
                factory.get(CabinetModelRepository::class, null, null) as CabinetModelRepository,
                AppServices.primaryService
            )
        }
    }

    object TimeFormatFactory : (Scope, ParametersHolder) -> StopPrescriptionPresenter {
        override fun invoke(factory: Scope, params: ParametersHolder): StopPrescriptionPresenter {
            // Three date formatters are passed positionally: the default pattern, a
            // DateParseFormatMapper pairing the resolved MultiFormatDateParser with HH:mm, and
            // HH:mm:ss in the default locale read when the presenter is built. The three use cases
            // after them resolve to the definitions registered in invoke below.
            return StopPrescriptionPresenterImpl(
                factory.get(BridgeSession::class, null, null) as BridgeSession,
                factory.get(DateTimeProvider::class, null, null) as DateTimeProvider,
                DateFormats.formatterFor(),
                DateParseFormatMapper(
                    factory.get(MultiFormatDateParser::class, null, null),
                    DateFormats.formatterFor("HH:mm"),
                ),
                DateFormats.formatterFor("HH:mm:ss", Locale.getDefault()),
                factory.get(GetPrescriptionPeriod::class, null, null),
                factory.get(PrescriptionPeriodLoader::class, null, null),
                factory.get(TreatmentDeleteUseCase::class, null, null),
                AppServices.primaryService
            )
        }
    }

    object ConnectionFactory : (Scope, ParametersHolder) -> DuplicatePrescriptionPresenter {
        override fun invoke(factory: Scope, params: ParametersHolder): DuplicatePrescriptionPresenter {
            // Shares GetPrescriptionPeriod and BridgeSession with the stop presenter.
            // GetPrescriptionPeriodInfo and SplitPrescriptionPartially come from the use-case
            // definitions in invoke.
            return DuplicatePartiallyInvoicedPrescriptionPresenter(
                factory.get(GetPrescriptionPeriod::class, null, null),
                factory.get(GetPrescriptionPeriodInfo::class, null, null),
                factory.get(SplitPrescriptionPartially::class, null, null),
                DateFormats.formatterFor(),
                factory.get(PrescriptionBridge::class, null, null) as PrescriptionBridge,
                factory.get(BridgeSession::class, null, null) as BridgeSession,
                AppServices.primaryService
            )
        }
    }

    object SessionFactory : (Scope, ParametersHolder) -> SynchronizeWeltaRiaContract {
        override fun invoke(factory: Scope, params: ParametersHolder): SynchronizeWeltaRiaContract {
            // Both message sets come from static creators rather than Koin. createWithMessages()
            // is passed first and createDefault() second, and since they share a type, swapping
            // them would still compile.
            val messages = WeltaRiaMessages.createWithMessages()

            return SynchronizeWeltaRiaPresenter(
                messages,
                WeltaRiaMessages.createDefault(),
                factory.get(SyncWeltaRia::class, null, null),
                factory.get(DeleteWeltaRia::class, null, null),
                AppServices.primaryService
            )
        }
    }

    // Registers the four presenters above as factories under four distinct contract types.
    override fun invoke(module: Module) {
        // Each presenter is bound under its contract or interface type, so callers request
        // WarningDeletionContract rather than WarningDeletionPresenter.
        val accountFactoryFunc = AccountFactory
        module.factory<WarningDeletionContract>(definition = accountFactoryFunc)

        val timeFormatFactoryFunc = TimeFormatFactory
        module.factory<StopPrescriptionPresenter>(definition = timeFormatFactoryFunc)

        val connectionFactoryFunc = ConnectionFactory
        module.factory<DuplicatePrescriptionPresenter>(definition = connectionFactoryFunc)

        val sessionFactoryFunc = SessionFactory
        module.factory<SynchronizeWeltaRiaContract>(definition = sessionFactoryFunc)

        // The prescription use cases the presenters above (and the header, saved and summary screens) run.
        module.factory { GetPrescriptionPeriod(get(), get(), get<PrescriptionTitleResolver>(), AppServices.secondaryService) }
        // Bare get() resolves by the constructor parameter's declared type, while an explicit type
        // argument such as SlugFormatter names the definition directly. GetPrescriptionPeriod is
        // itself a factory, so every header use case gets its own period use case.
        module.factory { GetPrescriptionHeader(get(), get(), get<SlugFormatter>(), get<GetPrescriptionPeriod>(), AppServices.secondaryService) }
        module.factory { DocumentTransferUseCase(get(), get(), get(), get(), AppServices.secondaryService) }
        module.factory { PrescriptionDocumentsLoader(get(), get(), get(), get<DocumentToNatureMapper>(), DateFormats.formatterFor(), AppServices.secondaryService) }
        // The router is resolved once, when this use case is built, and its route method is
        // captured as a bound reference inside a Transform. GsonFactory.gson is passed as it is.
        module.factory { PrescriptionTerminatedUseCase(GsonFactory.gson, Transform(get<UiRequestRouter>()::route).retyped(), get<DocumentLoader>().retyped(), get(), get(), AppServices.secondaryService) }
        // Builds its own DateParseFormatMapper with the default formatter instead of resolving the
        // one registered below.
        module.factory { PrescriptionSummaryFormatter(get(), DateParseFormatMapper(get<MultiFormatDateParser>(), DateFormats.formatterFor())) }
        module.factory { RdvAvailabilityFilter(get(), get()) }
        module.factory { PrescriptionPeriodLoader(get(), get<PrescriptionTitleResolver>(), AppServices.secondaryService) }
        module.factory { TreatmentDeleteUseCase(get(), get(), get(), AppServices.secondaryService) }
        module.factory { GetPrescriptionPeriodInfo(get(), get(), get<PrescriptionTitleResolver>(), get<LatestRdvFinder>(), AppServices.secondaryService) }
        // The id supplier is a lambda, so each invocation yields a new random UUID string in the
        // 36-character form of 8-4-4-4-12 hex digits.
        module.factory { SplitPrescriptionPartially(get(), { UUID.randomUUID().toString() }, AppServices.secondaryService) }
        // SynchronizeDataUseCase comes from its static creator, not from a Koin definition.
        module.factory { SyncWeltaRia(get(), SynchronizeDataUseCase.createUseCase().retyped(), AppServices.secondaryService) }
        module.factory { DeleteWeltaRia(get(), AppServices.secondaryService) }
        module.factory { HasUnsyncedModelsUseCase(get(), get(), AppServices.secondaryService) }
        // What the bridge prescription screens (header, agreement, treatment, AMO) use: the date beautifier, ngap labels of care rows
        // (care data parsed as the treatment presenter parses it), locality and prescriber as the engine's JSON, the treatment's
        // title, period and intervals text, and the AMO screen's rules.
        module.factory { DateParseFormatMapper(get<MultiFormatDateParser>(), DateFormats.formatterFor()) }
        // GsonFactory.createCabinetStringGson() is called each time this factory runs.
        // TreatmentDataFormatter below calls it the same way.
        module.factory { NgapLabelResolver(GsonFactory.createCabinetStringGson(), get(), get<NgapLabelMapper>()) }
        // LocalityLoader and PrescriberJsonMapper both take RepositoryModule.getServices() through
        // retyped(), fetched when each one is built.
        module.factory { LocalityLoader(get(), RepositoryModule.getServices().retyped(), AppServices.secondaryService) }
        module.factory { PrescriberJsonMapper(get(), RepositoryModule.getServices().retyped(), AppServices.secondaryService) }
        module.factory { CabinetTitleUseCase(get(), get(), get<ZoneResolver>().retyped(), AppServices.secondaryService) }
        // The period formatter chain is built inline: PeriodLabelMapper over the default
        // formatter, passed through retyped() into BridgeTreatmentPeriodFormatter.
        module.factory { TreatmentPeriodUseCase(get(), BridgeTreatmentPeriodFormatter(PeriodLabelMapper(DateFormats.formatterFor()).retyped()), get(), AppServices.secondaryService) }
        // Predicates without constructor arguments are still registered as factories, so each
        // resolution returns a new instance.
        module.factory { RallenoEligibilityPredicate() }
        module.factory { PatientPeriodSummaryUseCase(get(), get(), DateFormats.formatterFor(), AppServices.secondaryService) }
        module.factory { PeriodContainsPredicate() }
        module.factory { TreatmentDataFormatter(get<TreatmentIntervalFormatter>(), GsonFactory.createCabinetStringGson()) }
        module.factory { RightsDocumentTypeFilter() }
        module.factory { BridgeTreatmentNormalizer(get<IsSaturdayPredicate>()) }
        // UnlimitedCountFormatter and the date mapper are constructed here, not resolved.
        module.factory { BridgeTreatmentSummaryFormatter(get(), UnlimitedCountFormatter(), DateParseFormatMapper(get<MultiFormatDateParser>(), DateFormats.formatterFor()).retyped()) }
        module.factory { IsHomeLikeLocationPredicate() }
        module.factory { CabinetHpMatchFilter(get()) }
        module.factory { NgapAgreementResolver(get(), get(), get<CabinetModelSerializer>()) }
        // Four collaborators are resolved by type, followed by the default formatter, the parser
        // and NgapLabelMapper, the last two through retyped(). NgapLabelResolver above receives
        // NgapLabelMapper without it.
        module.factory { SuggestHoursUseCase(get(), get(), get(), get(), DateFormats.formatterFor(), get<MultiFormatDateParser>().retyped(), get<NgapLabelMapper>().retyped(), AppServices.secondaryService) }
    }
}
