/*
 * Builds the Koin module `appModules` by pairing each agenda, rdv, cabinet and prescription type
 * with a factory lambda, and `@file:JvmName` makes Java see the file's top-level members on a
 * class named `AppModules`. Koin runs a lambda only when its type is requested, so the order of
 * definitions in the block does not matter. Every type passed to `get` must be registered in some
 * loaded module by the time of lookup, or resolution fails at that moment. Several definitions
 * feed others here: `RdvTagResolver`, `CabinetItemLoader`, `CabinetSummaryLoader`,
 * `CabinetAvailabilityUseCase`, `PrescriptionDocumentsLoader` and `RdvMajorationsJsonMapper`.
 * Every constructor except the tag resolver chain and `RdvMajorationsJsonMapper` takes one of the
 * three `AppServices` services as its last argument.
 */
@file:JvmName("AppModules")

package app.di7

import app.di.retyped
import app.rdv.agenda2.AllCabinetsHaveRdvUseCase
import app.rdv.agenda2.FilterHpExecutesUseCase
import app.rdv.agenda2.GetFilterTextUseCase
import app.rdv.agenda2.GetHpColorsUseCase
import app.rdv.agenda2.GetRdvForDateUseCase
import app.rdv.agenda2.PatientContactSummarizer
import app.rdv.agenda2.RdvEditRightsChecker
import app.rdv.agenda2.RetrieveRdvTags
import app.rdv.agenda2.UpdateRdvStateUseCase
import app.agenda4.AgendaHpFilterFetchUseCase
import app.agenda4.AgendaHpFilterSaveUseCase
import analytics.Analytics
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import app.appointments.summary.RdvSummaryLoader
import billing.PrescriptionBridge
import app.bridge.NativeToJsBridge
import app.bridge.mapper.RdvMajorationsJsonMapper
import app.cabinet.check.CabinetAvailabilityUseCase
import app.permission.CabinetFeatureDecider
import app.jalrelio.CabinetItemLoader
import com.dornebex.albusair.deciders.feature.FeatureDecider
import com.dornebex.albusair.repositories.system.model.ValidatedPatientStore
import com.dornebex.albusair.resolvers.agenda.RdvTagResolver
import app.data2.AbsenceRepository
import app.data2.CabinetDataRepository
import app.data2.CabinetModelRepository
import app.data2.DocumentRepository
import app.data2.HpExecuteRepository
import app.data2.InvoiceRepository
import app.data2.NgapRuleRepository
import app.data2.PrescriptionDao
import app.data2.RdvDao
import app.data2.RdvScheduleHelper
import app.data2.UserContext
import app.data2.ZoneRepository
import app.di.DateFormats
import app.di.RepositoryModule
import app.document.mappers.DocumentToNatureMapper
import app.cabinet.filter.CabinetFilterStore
import data.hpexecute.HpHolderQuery
import app.settings.AppPreferences
import app.session2.PinLockStore
import app.notifier.ModelChangeNotifier
import permissions.RightsDecider
import app.sylenex.JalreLioLoader
import agenda.predicates.HasBlockingPostItPredicate
import app.prescription.mapping.PrescriptionTitleResolver
import app.filter.planning.PrescriptionStateFilter
import app.presentation.mapping.HpExecuteSubstitutionMapper
import app.presentation.mapping.NameUppercaseMapper
import app.presentation.mapping.PairColorMapper
import app.presentation.mapping.PairNameMapper
import rdv.usecase.GetRdvAbsence
import rdv.usecase.GetRdvPatientTitle
import rdv.usecase.GetRdvPendingAssociation
import rdv.usecase.HasRdvInvoicesToSecure
import rdv.usecase.RdvLoader
import rdv.usecase.GetRdvSummary
import rdv.usecase.RdvPatientEligibilityUseCase
import rdv.usecase.RdvSummaryLoader as RdvNextRowsLoader
import app.rdv.delete.DeleteRdvUseCase
import app.rdv.delete.GetRdvDetails
import app.rdv.delete.PrescriptionDocumentsLoader
import app.rdv.delete.RdvCareUpdateUseCase
import app.rdv.delete.RdvCaresCompletedPredicate
import app.rdv.delete.RdvEditablePredicate
import app.rdv.delete.RdvMajorationsFetcher
import syrolia.ChargedCareFilter
import app.rdv.mapping.NgapLabelMapper
import app.rdv.mapping.RdvItemMapper
import app.rdv.mapping.RdvTimeRangeFormatter
import app.realm.migration.RealmExecutor
import app.scenes.mappers.CabinetRdvStatusMapper
import app.services.AppServices
import app.session.SessionRepository
import agenda.substitute.ShouldChooseSubstitute
import app.cabinet.summary.CabinetSummaryLoader
import text.format.CharPairSpacer
import text.format.SlugFormatter
import app.time.DateTimeProvider
import cabinet.data.RealmTimelineQueries
import app.treatment.TreatmentCareDescriber
import app.zone.resolver.ZoneResolver
import org.koin.dsl.module
import app.prescription.usecase.GetPrescriptionsWithUniqueRdvUseCase
import app.di.GsonFactory
import app.agenda.substitute.SelectHpSubstitutePresenter
import app.agenda.substitute.SubstituteView
import app.presentation.mapping.PairInitialsMapper
import com.dornebex.albusair.resolvers.agenda.BridgeRdvTagResolver
import com.dornebex.albusair.resolvers.agenda.TaggedAgendaResolver
import com.dornebex.albusair.resolvers.agenda.TracingPerformanceRdvTagResolver
import org.koin.core.module.Module

// Each use case is declared as a factory definition, so a new instance is built on every lookup.
val appModules: Module = module {
    // The `RdvTagResolver` comes from the definition just below, so each new `RetrieveRdvTags`
    // holds its own freshly built resolver chain. The tags query is taken straight from
    // `RepositoryModule.getRdvTagsQuery()`, so no container binding can replace it.
    factory<RetrieveRdvTags> {
        RetrieveRdvTags(
            get(RdvTagResolver::class, null, null),
            get(Analytics::class, null, null),
            RepositoryModule.getRdvTagsQuery(),
            AppServices.tertiaryService,
        )
    }

    // The tag table: the base resolver wrapped in the bridge (majoration tags) and tracing decorators. The
    // cached view is the CachingRdvTagResolver definition (its cache is the one ModelCacheInvalidator clears).
    factory<RdvTagResolver> {
        // `run` with `BridgeRdvTagResolver` as receiver decides which `create()` applies to the
        // new `TaggedAgendaResolver`. The bridged result is then the receiver of the tracing step.
        // Tracing is therefore the outermost layer, and any state in these wrappers lives for one
        // lookup only.
        val bridged = BridgeRdvTagResolver.run { TaggedAgendaResolver().create() }
        TracingPerformanceRdvTagResolver.run { bridged.create() }
    }

    // `JalreLioLoader` below also resolves this definition. `PairColorMapper` goes through
    // `retyped()` here, while `GetHpColorsUseCase` receives it as resolved, so a change to that
    // mapper's type touches both constructors.
    factory<CabinetItemLoader> {
        CabinetItemLoader(
            get(CabinetDataRepository::class, null, null),
            get(CabinetModelRepository::class, null, null),
            get(Resources::class, null, null),
            get(PairInitialsMapper::class, null, null),
            get(PairNameMapper::class, null, null),
            get<PairColorMapper>().retyped(),
            AppServices.secondaryService,
        )
    }

    // This definition is registered under `SubstituteView`, so a request for
    // `SelectHpSubstitutePresenter` by its own class finds no definition here. It is the only
    // constructor in the module given `AppServices.primaryService`. Its `CabinetSummaryLoader`
    // comes from the definition further down and passes through `retyped()`.
    factory<SubstituteView> {
        SelectHpSubstitutePresenter(
            get<CabinetSummaryLoader>().retyped(),
            get(HpExecuteRepository::class, null, null),
            AppServices.primaryService,
        )
    }

    factory<AllCabinetsHaveRdvUseCase> {
        AllCabinetsHaveRdvUseCase(
            get(RdvDao::class, null, null),
            get(UserContext::class, null, null),
            AppServices.tertiaryService,
        )
    }

    factory<GetRdvForDateUseCase> {
        GetRdvForDateUseCase(
            get(RdvDao::class, null, null),
            get(RdvItemMapper::class, null, null),
            AppServices.tertiaryService,
        )
    }

    // `FilterHpExecutesUseCase`, `GetFilterTextUseCase` and both `AgendaHpFilter` use cases all
    // resolve `CabinetFilterStore`. Whether they share one store depends on how that type is
    // declared, not on these factories.
    factory<FilterHpExecutesUseCase> {
        FilterHpExecutesUseCase(
            get(AppPreferences::class, null, null),
            get(CabinetFilterStore::class, null, null),
            AppServices.tertiaryService,
        )
    }

    // This constructor takes ten positional dependencies followed by the service. Several of them,
    // such as `HpHolderQuery` and `HpExecuteRepository`, or `NameUppercaseMapper` and
    // `HpExecuteSubstitutionMapper`, sit next to each other, so reordering the constructor must be
    // mirrored here argument by argument.
    factory<RdvEditRightsChecker> {
        RdvEditRightsChecker(
            get(HpExecuteRepository::class, null, null),
            get(RdvDao::class, null, null),
            get(RdvScheduleHelper::class, null, null),
            get(HpHolderQuery::class, null, null),
            get(RightsDecider::class, null, null),
            get(CabinetModelRepository::class, null, null),
            get(NameUppercaseMapper::class, null, null),
            get(HpExecuteSubstitutionMapper::class, null, null),
            get(ChargedCareFilter::class, null, null),
            get(HasBlockingPostItPredicate::class, null, null),
            AppServices.tertiaryService,
        )
    }

    // The first four dependencies match `RdvCareUpdateUseCase` below in type and order. This one
    // adds `RdvItemMapper` and runs on `secondaryService`, where that one uses `tertiaryService`.
    factory<UpdateRdvStateUseCase> {
        UpdateRdvStateUseCase(
            get(RealmExecutor::class, null, null),
            get(RdvDao::class, null, null),
            get(ValidatedPatientStore::class, null, null),
            get(ModelChangeNotifier::class, null, null),
            get(RdvItemMapper::class, null, null),
            AppServices.secondaryService,
        )
    }

    // `PairColorMapper` is passed exactly as resolved here, unlike the `retyped()` copy handed to
    // `CabinetItemLoader`.
    factory<GetHpColorsUseCase> {
        GetHpColorsUseCase(
            get(CabinetModelRepository::class, null, null),
            get(PairColorMapper::class, null, null),
            AppServices.secondaryService,
        )
    }

    factory<GetFilterTextUseCase> {
        GetFilterTextUseCase(
            get(CabinetFilterStore::class, null, null),
            AppServices.secondaryService,
        )
    }

    // The `CabinetItemLoader` comes from the factory above, so each new `JalreLioLoader` gets its
    // own loader and, through it, its own resolved mappers.
    factory<JalreLioLoader> {
        // JalreLioLoader is the only use case here that asks for an Android Context. It gets
        // one at every construction because the declaration is a factory.
        JalreLioLoader(
            get(Context::class, null, null),
            get(UserContext::class, null, null),
            get(CabinetDataRepository::class, null, null),
            get(ZoneRepository::class, null, null),
            get(CabinetItemLoader::class, null, null),
            AppServices.secondaryService,
        )
    }

    factory<AgendaHpFilterFetchUseCase> {
        AgendaHpFilterFetchUseCase(
            get(CabinetFilterStore::class, null, null),
            AppServices.secondaryService,
        )
    }

    // Fetch and save take the same two arguments. Whether they see one another's writes depends on
    // the `CabinetFilterStore` declaration.
    factory<AgendaHpFilterSaveUseCase> {
        AgendaHpFilterSaveUseCase(
            get(CabinetFilterStore::class, null, null),
            AppServices.secondaryService,
        )
    }

    factory<PatientContactSummarizer> {
        PatientContactSummarizer(
            get(CharPairSpacer::class, null, null),
            get(CabinetModelRepository::class, null, null),
            AppServices.secondaryService,
        )
    }

    // `SessionRepository`, `CabinetDataRepository`, `HpExecuteRepository` and `RightsDecider` are
    // passed in the same order as to `CabinetSummaryLoader` below. That loader adds
    // `SlugFormatter` before the service.
    factory<CabinetAvailabilityUseCase> {
        CabinetAvailabilityUseCase(
            get(SessionRepository::class, null, null),
            get(CabinetDataRepository::class, null, null),
            get(HpExecuteRepository::class, null, null),
            get(RightsDecider::class, null, null),
            AppServices.secondaryService,
        )
    }

    // Building this resolves `SessionRepository` twice: once directly and once inside the nested
    // `CabinetAvailabilityUseCase`. Whether both receive the same object depends on how
    // `SessionRepository` is declared. `SharedPreferences` and `PinLockStore` are requested by no
    // other definition in this module.
    factory<ShouldChooseSubstitute> {
        ShouldChooseSubstitute(
            get(SessionRepository::class, null, null),
            get(DateTimeProvider::class, null, null),
            get(SharedPreferences::class, null, null),
            get(CabinetAvailabilityUseCase::class, null, null),
            get(PinLockStore::class, null, null),
            AppServices.secondaryService,
        )
    }

    // Besides its own callers, this is the source of the loader that `SubstituteView` wraps via
    // `retyped()`.
    factory<CabinetSummaryLoader> {
        CabinetSummaryLoader(
            get(SessionRepository::class, null, null),
            get(CabinetDataRepository::class, null, null),
            get(HpExecuteRepository::class, null, null),
            get(RightsDecider::class, null, null),
            get(SlugFormatter::class, null, null),
            AppServices.secondaryService,
        )
    }

    // Arguments are passed by position. Here DateFormats.formatterFor() comes fourth, before
    // ZoneResolver, while GetRdvSummary below takes the same inputs with ZoneResolver first.
    // Check each constructor rather than copying one block into the other.
    factory<RdvSummaryLoader> {
        RdvSummaryLoader(
            get(CabinetModelRepository::class, null, null),
            get(RdvScheduleHelper::class, null, null),
            get(PairNameMapper::class, null, null),
            DateFormats.formatterFor(),
            get(ZoneResolver::class, null, null),
            get(Resources::class, null, null),
            AppServices.tertiaryService,
        )
    }

    factory<RdvLoader> {
        RdvLoader(
            get(RdvDao::class, null, null),
            AppServices.tertiaryService,
        )
    }

    // `PrescriptionTitleResolver` is taken from the container here, whereas `GetRdvDetails` builds
    // its own with `createDefault()`. A binding of that type therefore reaches this use case only.
    // `PrescriptionDocumentsLoader` is the factory declared below.
    factory<GetRdvPendingAssociation> {
        GetRdvPendingAssociation(
            get(Resources::class, null, null),
            get(CabinetFeatureDecider::class, null, null),
            get(RdvDao::class, null, null),
            get(DocumentRepository::class, null, null),
            get(PrescriptionDao::class, null, null),
            get(CabinetModelRepository::class, null, null),
            DateFormats.formatterFor(),
            get(PrescriptionTitleResolver::class, null, null),
            get(PrescriptionDocumentsLoader::class, null, null),
            AppServices.tertiaryService,
        )
    }

    factory<RdvCaresCompletedPredicate> {
        RdvCaresCompletedPredicate(
            get(RdvDao::class, null, null),
            get(ChargedCareFilter::class, null, null),
            AppServices.tertiaryService,
        )
    }

    factory<RdvEditablePredicate> {
        RdvEditablePredicate(
            get(RdvDao::class, null, null),
            get(RightsDecider::class, null, null),
            AppServices.tertiaryService,
        )
    }

    // `CabinetFeatureDecider` and `FeatureDecider` are separate types resolved independently and
    // passed in that order. `HasRdvInvoicesToSecure` takes only the second.
    factory<RdvPatientEligibilityUseCase> {
        RdvPatientEligibilityUseCase(
            get(CabinetModelRepository::class, null, null),
            get(CabinetFeatureDecider::class, null, null),
            get(FeatureDecider::class, null, null),
            get(RdvDao::class, null, null),
            AppServices.tertiaryService,
        )
    }

    factory<HasRdvInvoicesToSecure> {
        HasRdvInvoicesToSecure(
            get(InvoiceRepository::class, null, null),
            get(CabinetModelRepository::class, null, null),
            get(FeatureDecider::class, null, null),
            AppServices.tertiaryService,
        )
    }

    factory<GetPrescriptionsWithUniqueRdvUseCase> {
        GetPrescriptionsWithUniqueRdvUseCase(
            get(PrescriptionDao::class, null, null),
            get(RdvDao::class, null, null),
            AppServices.secondaryService,
        )
    }

    // Unlike the two update use cases, this one gets no `RdvDao` or `ValidatedPatientStore`. It
    // takes `Analytics` and `RealmTimelineQueries` alongside the shared `RealmExecutor` and
    // `ModelChangeNotifier` pair.
    factory<DeleteRdvUseCase> {
        DeleteRdvUseCase(
            get(RealmExecutor::class, null, null),
            get(Analytics::class, null, null),
            get(ModelChangeNotifier::class, null, null),
            get(RealmTimelineQueries::class, null, null),
            AppServices.secondaryService,
        )
    }

    // `GetRdvPendingAssociation` and `GetRdvDetails` both request this loader. Each gets a
    // separate instance, built with its own call to `DateFormats.formatterFor()`.
    factory<PrescriptionDocumentsLoader> {
        PrescriptionDocumentsLoader(
            get(PrescriptionDao::class, null, null),
            DateFormats.formatterFor(),
            get(DocumentToNatureMapper::class, null, null),
            get(Resources::class, null, null),
            AppServices.secondaryService,
        )
    }

    // The title resolver is made by `PrescriptionTitleResolver.createDefault()` and adapted with
    // `retyped()` rather than looked up. Overriding `PrescriptionTitleResolver` in the container
    // therefore leaves this use case unchanged.
    factory<GetRdvDetails> {
        GetRdvDetails(
            get(CabinetModelRepository::class, null, null),
            get(RdvDao::class, null, null),
            get(PrescriptionDao::class, null, null),
            get(CabinetFeatureDecider::class, null, null),
            get(TreatmentCareDescriber::class, null, null),
            PrescriptionTitleResolver.createDefault().retyped(),
            get(PrescriptionDocumentsLoader::class, null, null),
            get(PrescriptionStateFilter::class, null, null),
            AppServices.tertiaryService,
        )
    }

    // The mapper gets the `Gson` held by `GsonFactory.gson` directly, with no service argument.
    // Here its only consumer is `RdvMajorationsFetcher`.
    factory<RdvMajorationsJsonMapper> {
        RdvMajorationsJsonMapper(GsonFactory.gson)
    }

    // The fetcher combines `NativeToJsBridge`, `PrescriptionBridge` and `NgapRuleRepository` with
    // rdv and cabinet data. It takes the JSON mapper from the factory above as its last dependency
    // before the service.
    factory<RdvMajorationsFetcher> {
        RdvMajorationsFetcher(
            get(NativeToJsBridge::class, null, null),
            get(PrescriptionBridge::class, null, null),
            get(NgapRuleRepository::class, null, null),
            get(RdvDao::class, null, null),
            get(UserContext::class, null, null),
            get(CabinetModelRepository::class, null, null),
            get(RdvMajorationsJsonMapper::class, null, null),
            AppServices.secondaryService,
        )
    }

    factory<GetRdvSummary> {
        GetRdvSummary(
            get(CabinetModelRepository::class, null, null),
            get(RdvScheduleHelper::class, null, null),
            get(PairNameMapper::class, null, null),
            get(ZoneResolver::class, null, null),
            DateFormats.formatterFor(),
            get(Resources::class, null, null),
            AppServices.tertiaryService,
        )
    }

    // `RdvNextRowsLoader` is the import alias for `rdv.usecase.RdvSummaryLoader`, which is a
    // different class from `app.appointments.summary.RdvSummaryLoader` registered earlier. Callers
    // must request the `rdv.usecase` class to reach this definition.
    factory<RdvNextRowsLoader> {
        RdvNextRowsLoader(
            get(CabinetModelRepository::class, null, null),
            get(RdvDao::class, null, null),
            get(CabinetRdvStatusMapper::class, null, null),
            DateFormats.formatterFor(),
            get(RdvTimeRangeFormatter::class, null, null),
            get(NgapLabelMapper::class, null, null),
            AppServices.tertiaryService,
        )
    }

    // This definition takes the same first four dependencies as `UpdateRdvStateUseCase`, without
    // `RdvItemMapper`.
    factory<RdvCareUpdateUseCase> {
        RdvCareUpdateUseCase(
            get(RealmExecutor::class, null, null),
            get(RdvDao::class, null, null),
            get(ValidatedPatientStore::class, null, null),
            get(ModelChangeNotifier::class, null, null),
            AppServices.tertiaryService,
        )
    }

    // This is the only definition in the module that resolves `AbsenceRepository`.
    factory<GetRdvAbsence> {
        GetRdvAbsence(
            get(AbsenceRepository::class, null, null),
            AppServices.tertiaryService,
        )
    }

    // `SlugFormatter` is shared in type with `CabinetSummaryLoader`. Like every definition here,
    // this one is rebuilt on each lookup.
    factory<GetRdvPatientTitle> {
        GetRdvPatientTitle(
            get(CabinetModelRepository::class, null, null),
            get(SlugFormatter::class, null, null),
            AppServices.tertiaryService,
        )
    }
}
