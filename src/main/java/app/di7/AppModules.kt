@file:JvmName("AppModules")

package app.di7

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
import appointments.RdvSummaryLoader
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
import hpsource.HpExecutesSource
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
import rdv.RdvOverviewLoader
import rdv.usecase.RdvPatientEligibilityUseCase
import rdv.RdvStatusSummaryLoader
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
import time.DateTimeProvider
import cabinet.data.RealmTimelineQueries
import app.treatment.TreatmentCareDescriber
import app.zone.resolver.ZoneResolver

// Each use case is declared as a factory definition, so a new instance is built on every lookup.
val appModule: mq.a_2 = sq.b {
    // RepositoryModule.getRdvTagsQuery() and AppServices.tertiaryService are read inside the
    // block, so they are read each time an instance is built, not once when the module is created.
    // A query or service swapped after start-up reaches the next new instance.
    val retrieveRdvTags = jq.b_2<RetrieveRdvTags>(null, null, RetrieveRdvTags::class)
    retrieveRdvTags.i {
        RetrieveRdvTags(
            d(RdvTagResolver::class, null, null),
            d(Analytics::class, null, null),
            RepositoryModule.getRdvTagsQuery(),
            AppServices.tertiaryService,
        )
    }
    retrieveRdvTags.j(jq.d_2.Factory)
    a(retrieveRdvTags, jq.e_2(false, false))

    val allCabinetsHaveRdv = jq.b_2<AllCabinetsHaveRdvUseCase>(null, null, AllCabinetsHaveRdvUseCase::class)
    allCabinetsHaveRdv.i {
        AllCabinetsHaveRdvUseCase(
            d(RdvDao::class, null, null),
            d(UserContext::class, null, null),
            AppServices.tertiaryService,
        )
    }
    allCabinetsHaveRdv.j(jq.d_2.Factory)
    a(allCabinetsHaveRdv, jq.e_2(false, false))

    val getRdvForDate = jq.b_2<GetRdvForDateUseCase>(null, null, GetRdvForDateUseCase::class)
    getRdvForDate.i {
        // GetRdvForDateUseCase and UpdateRdvStateUseCase both take an RdvItemMapper. As a factory
        // each gets its own, so no mapper state carries over between them.
        GetRdvForDateUseCase(
            d(RdvDao::class, null, null),
            d(RdvItemMapper::class, null, null),
            AppServices.tertiaryService,
        )
    }
    getRdvForDate.j(jq.d_2.Factory)
    a(getRdvForDate, jq.e_2(false, false))

    val filterHpExecutes = jq.b_2<FilterHpExecutesUseCase>(null, null, FilterHpExecutesUseCase::class)
    filterHpExecutes.i {
        FilterHpExecutesUseCase(
            d(HpExecutesSource::class, null, null),
            d(CabinetFilterStore::class, null, null),
            AppServices.tertiaryService,
        )
    }
    filterHpExecutes.j(jq.d_2.Factory)
    a(filterHpExecutes, jq.e_2(false, false))

    val rdvEditRightsChecker = jq.b_2<RdvEditRightsChecker>(null, null, RdvEditRightsChecker::class)
    rdvEditRightsChecker.i {
        // This constructor takes ten collaborators by position plus the service, more than any
        // other block here. A new parameter has to be inserted at the matching position, not
        // appended after AppServices.tertiaryService.
        RdvEditRightsChecker(
            d(HpExecuteRepository::class, null, null),
            d(RdvDao::class, null, null),
            d(RdvScheduleHelper::class, null, null),
            d(HpHolderQuery::class, null, null),
            d(RightsDecider::class, null, null),
            d(CabinetModelRepository::class, null, null),
            d(NameUppercaseMapper::class, null, null),
            d(HpExecuteSubstitutionMapper::class, null, null),
            d(ChargedCareFilter::class, null, null),
            d(HasBlockingPostItPredicate::class, null, null),
            AppServices.tertiaryService,
        )
    }
    rdvEditRightsChecker.j(jq.d_2.Factory)
    a(rdvEditRightsChecker, jq.e_2(false, false))

    val updateRdvState = jq.b_2<UpdateRdvStateUseCase>(null, null, UpdateRdvStateUseCase::class)
    // The last argument differs between use cases with the same collaborators. This one and
    // DeleteRdvUseCase get AppServices.secondaryService, while RdvCareUpdateUseCase gets
    // tertiaryService. Confirm which service a constructor expects before copying a block.
    updateRdvState.i {
        UpdateRdvStateUseCase(
            d(RealmExecutor::class, null, null),
            d(RdvDao::class, null, null),
            d(ValidatedPatientStore::class, null, null),
            d(ModelChangeNotifier::class, null, null),
            d(RdvItemMapper::class, null, null),
            AppServices.secondaryService,
        )
    }
    updateRdvState.j(jq.d_2.Factory)
    a(updateRdvState, jq.e_2(false, false))

    val getHpColors = jq.b_2<GetHpColorsUseCase>(null, null, GetHpColorsUseCase::class)
    getHpColors.i {
        GetHpColorsUseCase(
            d(CabinetModelRepository::class, null, null),
            d(PairColorMapper::class, null, null),
            AppServices.secondaryService,
        )
    }
    getHpColors.j(jq.d_2.Factory)
    a(getHpColors, jq.e_2(false, false))

    val getFilterText = jq.b_2<GetFilterTextUseCase>(null, null, GetFilterTextUseCase::class)
    getFilterText.i {
        GetFilterTextUseCase(
            d(CabinetFilterStore::class, null, null),
            AppServices.secondaryService,
        )
    }
    getFilterText.j(jq.d_2.Factory)
    a(getFilterText, jq.e_2(false, false))

    val jalreLioLoader = jq.b_2<JalreLioLoader>(null, null, JalreLioLoader::class)
    jalreLioLoader.i {
        // JalreLioLoader is the only use case here that asks for an Android Context. It gets
        // one at every construction because the declaration is a factory.
        JalreLioLoader(
            d(Context::class, null, null),
            d(UserContext::class, null, null),
            d(CabinetDataRepository::class, null, null),
            d(ZoneRepository::class, null, null),
            d(CabinetItemLoader::class, null, null),
            AppServices.secondaryService,
        )
    }
    jalreLioLoader.j(jq.d_2.Factory)
    a(jalreLioLoader, jq.e_2(false, false))

    val agendaHpFilterFetch = jq.b_2<AgendaHpFilterFetchUseCase>(null, null, AgendaHpFilterFetchUseCase::class)
    agendaHpFilterFetch.i {
        AgendaHpFilterFetchUseCase(
            d(CabinetFilterStore::class, null, null),
            AppServices.secondaryService,
        )
    }
    agendaHpFilterFetch.j(jq.d_2.Factory)
    a(agendaHpFilterFetch, jq.e_2(false, false))

    val agendaHpFilterSave = jq.b_2<AgendaHpFilterSaveUseCase>(null, null, AgendaHpFilterSaveUseCase::class)
    agendaHpFilterSave.i {
        AgendaHpFilterSaveUseCase(
            d(CabinetFilterStore::class, null, null),
            AppServices.secondaryService,
        )
    }
    agendaHpFilterSave.j(jq.d_2.Factory)
    a(agendaHpFilterSave, jq.e_2(false, false))

    val patientContactSummarizer = jq.b_2<PatientContactSummarizer>(null, null, PatientContactSummarizer::class)
    patientContactSummarizer.i {
        PatientContactSummarizer(
            d(CharPairSpacer::class, null, null),
            d(CabinetModelRepository::class, null, null),
            AppServices.secondaryService,
        )
    }
    patientContactSummarizer.j(jq.d_2.Factory)
    a(patientContactSummarizer, jq.e_2(false, false))

    val cabinetAvailability = jq.b_2<CabinetAvailabilityUseCase>(null, null, CabinetAvailabilityUseCase::class)
    cabinetAvailability.i {
        CabinetAvailabilityUseCase(
            d(SessionRepository::class, null, null),
            d(CabinetDataRepository::class, null, null),
            d(HpExecuteRepository::class, null, null),
            d(RightsDecider::class, null, null),
            AppServices.secondaryService,
        )
    }
    cabinetAvailability.j(jq.d_2.Factory)
    a(cabinetAvailability, jq.e_2(false, false))

    val shouldChooseSubstitute = jq.b_2<ShouldChooseSubstitute>(null, null, ShouldChooseSubstitute::class)
    // ShouldChooseSubstitute receives a CabinetAvailabilityUseCase declared above in this module.
    // Because both are factories, each ShouldChooseSubstitute holds its own availability instance,
    // not one shared with other callers.
    shouldChooseSubstitute.i {
        // SharedPreferences and PinLockStore are requested by class only in this block.
        // ShouldChooseSubstitute is therefore the one use case here that fails to build if either
        // cannot be provided.
        ShouldChooseSubstitute(
            d(SessionRepository::class, null, null),
            d(DateTimeProvider::class, null, null),
            d(SharedPreferences::class, null, null),
            d(CabinetAvailabilityUseCase::class, null, null),
            d(PinLockStore::class, null, null),
            AppServices.secondaryService,
        )
    }
    shouldChooseSubstitute.j(jq.d_2.Factory)
    a(shouldChooseSubstitute, jq.e_2(false, false))

    val cabinetSummaryLoader = jq.b_2<CabinetSummaryLoader>(null, null, CabinetSummaryLoader::class)
    cabinetSummaryLoader.i {
        // CabinetSummaryLoader takes the same first four collaborators as
        // CabinetAvailabilityUseCase, in the same order, plus a SlugFormatter. Keep the shared
        // order aligned if either constructor changes.
        CabinetSummaryLoader(
            d(SessionRepository::class, null, null),
            d(CabinetDataRepository::class, null, null),
            d(HpExecuteRepository::class, null, null),
            d(RightsDecider::class, null, null),
            d(SlugFormatter::class, null, null),
            AppServices.secondaryService,
        )
    }
    cabinetSummaryLoader.j(jq.d_2.Factory)
    a(cabinetSummaryLoader, jq.e_2(false, false))

    val rdvSummaryLoader = jq.b_2<RdvSummaryLoader>(null, null, RdvSummaryLoader::class)
    // Arguments are passed by position. Here DateFormats.formatterFor() comes fourth, before
    // ZoneResolver, while RdvOverviewLoader below takes the same inputs with ZoneResolver first.
    // Check each constructor rather than copying one block into the other.
    rdvSummaryLoader.i {
        RdvSummaryLoader(
            d(CabinetModelRepository::class, null, null),
            d(RdvScheduleHelper::class, null, null),
            d(PairNameMapper::class, null, null),
            DateFormats.formatterFor(),
            d(ZoneResolver::class, null, null),
            d(Resources::class, null, null),
            AppServices.tertiaryService,
        )
    }
    rdvSummaryLoader.j(jq.d_2.Factory)
    a(rdvSummaryLoader, jq.e_2(false, false))

    val rdvLoader = jq.b_2<RdvLoader>(null, null, RdvLoader::class)
    rdvLoader.i {
        RdvLoader(
            d(RdvDao::class, null, null),
            AppServices.tertiaryService,
        )
    }
    rdvLoader.j(jq.d_2.Factory)
    a(rdvLoader, jq.e_2(false, false))

    val getRdvPendingAssociation = jq.b_2<GetRdvPendingAssociation>(null, null, GetRdvPendingAssociation::class)
    getRdvPendingAssociation.i {
        // The PrescriptionDocumentsLoader passed here comes from its own declaration further down
        // this module. That declaration is a factory too, so this use case gets a fresh loader
        // rather than one shared with GetRdvDetails. Renaming or removing that declaration affects
        // both.
        GetRdvPendingAssociation(
            d(Resources::class, null, null),
            d(CabinetFeatureDecider::class, null, null),
            d(RdvDao::class, null, null),
            d(DocumentRepository::class, null, null),
            d(PrescriptionDao::class, null, null),
            d(CabinetModelRepository::class, null, null),
            DateFormats.formatterFor(),
            d(PrescriptionTitleResolver::class, null, null),
            d(PrescriptionDocumentsLoader::class, null, null),
            AppServices.tertiaryService,
        )
    }
    getRdvPendingAssociation.j(jq.d_2.Factory)
    a(getRdvPendingAssociation, jq.e_2(false, false))

    val rdvCaresCompleted = jq.b_2<RdvCaresCompletedPredicate>(null, null, RdvCaresCompletedPredicate::class)
    rdvCaresCompleted.i {
        RdvCaresCompletedPredicate(
            d(RdvDao::class, null, null),
            d(ChargedCareFilter::class, null, null),
            AppServices.tertiaryService,
        )
    }
    rdvCaresCompleted.j(jq.d_2.Factory)
    a(rdvCaresCompleted, jq.e_2(false, false))

    val rdvEditable = jq.b_2<RdvEditablePredicate>(null, null, RdvEditablePredicate::class)
    rdvEditable.i {
        RdvEditablePredicate(
            d(RdvDao::class, null, null),
            d(RightsDecider::class, null, null),
            AppServices.tertiaryService,
        )
    }
    rdvEditable.j(jq.d_2.Factory)
    a(rdvEditable, jq.e_2(false, false))

    val rdvPatientEligibility = jq.b_2<RdvPatientEligibilityUseCase>(null, null, RdvPatientEligibilityUseCase::class)
    rdvPatientEligibility.i {
        RdvPatientEligibilityUseCase(
            d(CabinetModelRepository::class, null, null),
            d(CabinetFeatureDecider::class, null, null),
            d(FeatureDecider::class, null, null),
            d(RdvDao::class, null, null),
            AppServices.tertiaryService,
        )
    }
    rdvPatientEligibility.j(jq.d_2.Factory)
    a(rdvPatientEligibility, jq.e_2(false, false))

    val hasRdvInvoicesToSecure = jq.b_2<HasRdvInvoicesToSecure>(null, null, HasRdvInvoicesToSecure::class)
    hasRdvInvoicesToSecure.i {
        HasRdvInvoicesToSecure(
            d(InvoiceRepository::class, null, null),
            d(CabinetModelRepository::class, null, null),
            d(FeatureDecider::class, null, null),
            AppServices.tertiaryService,
        )
    }
    hasRdvInvoicesToSecure.j(jq.d_2.Factory)
    a(hasRdvInvoicesToSecure, jq.e_2(false, false))

    val deleteRdv = jq.b_2<DeleteRdvUseCase>(null, null, DeleteRdvUseCase::class)
    deleteRdv.i {
        DeleteRdvUseCase(
            d(RealmExecutor::class, null, null),
            d(Analytics::class, null, null),
            d(ModelChangeNotifier::class, null, null),
            d(RealmTimelineQueries::class, null, null),
            AppServices.secondaryService,
        )
    }
    deleteRdv.j(jq.d_2.Factory)
    a(deleteRdv, jq.e_2(false, false))

    val prescriptionDocumentsLoader = jq.b_2<PrescriptionDocumentsLoader>(null, null, PrescriptionDocumentsLoader::class)
    // GetRdvPendingAssociation and GetRdvDetails both ask for this class. It also builds its own
    // formatter through DateFormats.formatterFor() instead of receiving one from those callers.
    prescriptionDocumentsLoader.i {
        PrescriptionDocumentsLoader(
            d(PrescriptionDao::class, null, null),
            DateFormats.formatterFor(),
            d(DocumentToNatureMapper::class, null, null),
            d(Resources::class, null, null),
            AppServices.secondaryService,
        )
    }
    prescriptionDocumentsLoader.j(jq.d_2.Factory)
    a(prescriptionDocumentsLoader, jq.e_2(false, false))

    val getRdvDetails = jq.b_2<GetRdvDetails>(null, null, GetRdvDetails::class)
    getRdvDetails.i {
        // Title resolution arrives as the value PrescriptionTitleResolver.transform.
        // GetRdvPendingAssociation instead receives a PrescriptionTitleResolver by class, so
        // changing one path does not change the other.
        GetRdvDetails(
            d(CabinetModelRepository::class, null, null),
            d(RdvDao::class, null, null),
            d(PrescriptionDao::class, null, null),
            d(CabinetFeatureDecider::class, null, null),
            d(TreatmentCareDescriber::class, null, null),
            PrescriptionTitleResolver.transform,
            d(PrescriptionDocumentsLoader::class, null, null),
            d(PrescriptionStateFilter::class, null, null),
            AppServices.tertiaryService,
        )
    }
    getRdvDetails.j(jq.d_2.Factory)
    a(getRdvDetails, jq.e_2(false, false))

    val rdvMajorationsFetcher = jq.b_2<RdvMajorationsFetcher>(null, null, RdvMajorationsFetcher::class)
    rdvMajorationsFetcher.i {
        // RdvMajorationsFetcher is the only use case here given NativeToJsBridge,
        // PrescriptionBridge and RdvMajorationsJsonMapper together. Its block is where to look
        // when those collaborators change their constructors.
        RdvMajorationsFetcher(
            d(NativeToJsBridge::class, null, null),
            d(PrescriptionBridge::class, null, null),
            d(NgapRuleRepository::class, null, null),
            d(RdvDao::class, null, null),
            d(UserContext::class, null, null),
            d(CabinetModelRepository::class, null, null),
            d(RdvMajorationsJsonMapper::class, null, null),
            AppServices.secondaryService,
        )
    }
    rdvMajorationsFetcher.j(jq.d_2.Factory)
    a(rdvMajorationsFetcher, jq.e_2(false, false))

    val rdvOverviewLoader = jq.b_2<RdvOverviewLoader>(null, null, RdvOverviewLoader::class)
    // Same inputs as RdvSummaryLoader, but ZoneResolver comes before the date formatter here. The
    // order follows this constructor, not the neighbouring block.
    rdvOverviewLoader.i {
        RdvOverviewLoader(
            d(CabinetModelRepository::class, null, null),
            d(RdvScheduleHelper::class, null, null),
            d(PairNameMapper::class, null, null),
            d(ZoneResolver::class, null, null),
            DateFormats.formatterFor(),
            d(Resources::class, null, null),
            AppServices.tertiaryService,
        )
    }
    rdvOverviewLoader.j(jq.d_2.Factory)
    a(rdvOverviewLoader, jq.e_2(false, false))

    val rdvStatusSummaryLoader = jq.b_2<RdvStatusSummaryLoader>(null, null, RdvStatusSummaryLoader::class)
    rdvStatusSummaryLoader.i {
        RdvStatusSummaryLoader(
            d(CabinetModelRepository::class, null, null),
            d(RdvDao::class, null, null),
            d(CabinetRdvStatusMapper::class, null, null),
            DateFormats.formatterFor(),
            d(RdvTimeRangeFormatter::class, null, null),
            d(NgapLabelMapper::class, null, null),
            AppServices.tertiaryService,
        )
    }
    rdvStatusSummaryLoader.j(jq.d_2.Factory)
    a(rdvStatusSummaryLoader, jq.e_2(false, false))

    val rdvCareUpdate = jq.b_2<RdvCareUpdateUseCase>(null, null, RdvCareUpdateUseCase::class)
    rdvCareUpdate.i {
        // RealmExecutor, RdvDao, ValidatedPatientStore and ModelChangeNotifier are passed in the
        // same order as for UpdateRdvStateUseCase. The positions must still match this
        // constructor, which has no RdvItemMapper parameter.
        RdvCareUpdateUseCase(
            d(RealmExecutor::class, null, null),
            d(RdvDao::class, null, null),
            d(ValidatedPatientStore::class, null, null),
            d(ModelChangeNotifier::class, null, null),
            AppServices.tertiaryService,
        )
    }
    rdvCareUpdate.j(jq.d_2.Factory)
    a(rdvCareUpdate, jq.e_2(false, false))

    val getRdvAbsence = jq.b_2<GetRdvAbsence>(null, null, GetRdvAbsence::class)
    getRdvAbsence.i {
        GetRdvAbsence(
            d(AbsenceRepository::class, null, null),
            AppServices.tertiaryService,
        )
    }
    getRdvAbsence.j(jq.d_2.Factory)
    a(getRdvAbsence, jq.e_2(false, false))

    val getRdvPatientTitle = jq.b_2<GetRdvPatientTitle>(null, null, GetRdvPatientTitle::class)
    // SlugFormatter is also passed to CabinetSummaryLoader. Both get their own instance because
    // each lookup builds a new one.
    getRdvPatientTitle.i {
        GetRdvPatientTitle(
            d(CabinetModelRepository::class, null, null),
            d(SlugFormatter::class, null, null),
            AppServices.tertiaryService,
        )
    }
    getRdvPatientTitle.j(jq.d_2.Factory)
    a(getRdvPatientTitle, jq.e_2(false, false))
}
