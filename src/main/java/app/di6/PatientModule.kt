/*
 * Builds the to-do and checklist screens and the appointment-detail presenter as a Koin module of
 * factories. The presenters at the top take `AppServices.primaryService`, while the use cases and
 * sources below them take `AppServices.secondaryService`. `GetCheckList` combines the appointment,
 * renew, scan and post-it loaders defined further down. `GetCheckListCount` and
 * `GetPostItsCategory` also draw on post-it data from `ChecklistPostItsSource`. Because every
 * definition is a factory, each resolution rebuilds the whole chain beneath it; nothing here is
 * shared between requests.
 */
@file:JvmName("PatientModule")

package app.di6

import app.di.retyped
import app.rdv.agenda2.GetHpColorsUseCase
import app.rdv.agenda2.RdvEditRightsChecker
import app.rdv.agenda2.UpdateRdvStateUseCase
import billing.PrescriptionBridge
import app.altemex.CabinetStateChecker
import app.altemex.ClearPrescriptionRenewal
import app.altemex.GetCheckList
import app.altemex.GetCheckListCount
import app.altemex.GetErrorMessage
import checklist.ChecklistHpCacheClearAction
import checklist.ChecklistHpExecuteFilterLoader
import checklist.ChecklistHpFilterPredicate
import com.dornebex.albusair.deciders.feature.FeatureDecider
import app.di.DateFormats
import app.scenes.mappers.RdvTypeStatusMapper
import org.koin.dsl.module
import app.altemex.ChecklistPostItsSource
import app.altemex.GetCheckListToRenew
import app.altemex.GetCheckListToScan
import app.altemex.GetChecklistPostIts
import app.altemex.GetChecklistRdvs
import app.di.CacheRegistry
import app.di.StoreProvider
import app.prescription.mapping.PrescriptionTitleResolver
import app.prescription.mapping.TreatmentNgapNamer
import app.presentation.mapping.NameUppercaseMapper
import cabinet.checklist.CabinetObjIdentifierProvider
import syderia.PrescriptionLabelFormatter
import app.rdv.mapping.RdvItemMapper
import text.format.SlugFormatter
import pending.rdv.list.VelneLioListPresenter
import pending.rdv.list.RdvDetailView
import app.cabinet.usecases.GetCabinetPatientName
import app.cabinet.usecases.GetPendingRdvs
import app.cabinet.usecases.HasNoMatchingHpExecute
import app.sylenex.JalreLioLoader
import app.services.AppServices
import app.sync.usecase.SynchronizeDataUseCase
import app.todo2.CategoryScreen
import app.todo2.TodoDashboardPresenter
import selectfilter.SelectTodoFilterPresenter
import selectfilter.TodoFilterPresenter
import app.todo.TodoListPresenter
import app.todo.TodoSyncPresenter
import app.todo.usecases.GetFirstChecklistTotal
import app.todo.usecases.GetPostItsCategory
import app.todo.usecases.GetSecondChecklistTotal
import app.todo.usecases.GetThirdChecklistTotal

/**
 * Bare `get()` arguments are resolved from the constructor's parameter types, so adding or
 * reordering constructor parameters changes which definitions are looked up.
 */
val patientModule = module {
    // todo list
    factory<TodoSyncPresenter> {
        TodoListPresenter(
            get<CabinetStateChecker>().retyped(),
            get<GetCheckListCount>(),
            get<GetCheckList>(),
            get<ClearPrescriptionRenewal>(),
            get<GetErrorMessage>(),
            SynchronizeDataUseCase.createUseCase().retyped(),
            AppServices.primaryService
        )
    }

    // todo category
    factory<CategoryScreen> {
        // The three totals are passed in the order third, first, second; arguments are positional,
        // so matching the constructor's order matters more than the names suggest.
        TodoDashboardPresenter(
            get<CabinetStateChecker>().retyped(),
            get<GetThirdChecklistTotal>().retyped(),
            get<GetFirstChecklistTotal>().retyped(),
            get<GetSecondChecklistTotal>().retyped(),
            get<GetPostItsCategory>().retyped(),
            SynchronizeDataUseCase.createUseCase().retyped(),
            get<ChecklistHpFilterPredicate>(),
            get<FeatureDecider>(),
            AppServices.primaryService
        )
    }

    // todo filter
    factory<TodoFilterPresenter> {
        // The filter presenter gets both the filter loader and the cache-clear action, each built
        // on a checklist store from the factories just below.
        SelectTodoFilterPresenter(
            get<JalreLioLoader>(),
            get<ChecklistHpExecuteFilterLoader>().retyped(),
            get<ChecklistHpCacheClearAction>(),
            AppServices.primaryService
        )
    }

    // to-do sources: the checklist filter store (its own preferences list), the checklist and to-do caches
    factory<ChecklistHpExecuteFilterLoader> {
        // Each resolution calls `StoreProvider.createChecklistStore()` itself instead of getting
        // the store from the container.
        ChecklistHpExecuteFilterLoader(StoreProvider.createChecklistStore(), AppServices.secondaryService)
    }

    factory<ChecklistHpCacheClearAction> {
        // The clear action receives the checklist store and the two caches taken from
        // `CacheRegistry`.
        ChecklistHpCacheClearAction(
            StoreProvider.createChecklistStore(), CacheRegistry.cabinetCountsCache, CacheRegistry.appointmentsCache,
            AppServices.secondaryService
        )
    }

    // Feeds both `GetChecklistPostIts` and `GetPostItsCategory`, each of which gets its own
    // instance.
    factory<ChecklistPostItsSource> {
        ChecklistPostItsSource(get(), get<CabinetObjIdentifierProvider>(), AppServices.secondaryService)
    }

    factory<GetChecklistPostIts> {
        // `PrescriptionTitleResolver.createDefault()` is called again on every resolution, as it
        // is for the renew and scan loaders.
        GetChecklistPostIts(
            get(), get(), get<SlugFormatter>(), PrescriptionTitleResolver.createDefault().retyped(),
            get<ChecklistPostItsSource>(), AppServices.secondaryService
        )
    }

    factory<GetChecklistRdvs> {
        // `DateFormats.formatterFor()` is called with no argument here, whereas the
        // appointment-detail presenter passes an explicit pattern.
        GetChecklistRdvs(
            get(), get(), get(), get(), get(), get<ChecklistHpExecuteFilterLoader>().retyped(), DateFormats.formatterFor(),
            get<NameUppercaseMapper>(), AppServices.secondaryService
        )
    }

    factory<GetCheckListToRenew> {
        // Takes the same argument list as `GetCheckListToScan`; the three leading `get()` calls
        // resolve by the declared parameter types.
        GetCheckListToRenew(
            get(), get(), get(), get<ChecklistHpExecuteFilterLoader>().retyped(), get<SlugFormatter>(),
            get<PrescriptionLabelFormatter>().retyped(), PrescriptionTitleResolver.createDefault().retyped(),
            get<TreatmentNgapNamer>(), AppServices.secondaryService
        )
    }

    factory<GetCheckListToScan> {
        // Mirrors `GetCheckListToRenew` argument for argument, so a change to one wiring usually
        // belongs in the other.
        GetCheckListToScan(
            get(), get(), get(), get<ChecklistHpExecuteFilterLoader>().retyped(), get<SlugFormatter>(),
            get<PrescriptionLabelFormatter>().retyped(), PrescriptionTitleResolver.createDefault().retyped(),
            get<TreatmentNgapNamer>(), AppServices.secondaryService
        )
    }

    factory<GetCheckList> {
        // Resolving this builds the appointment, renew and scan loaders, and each of them resolves
        // its own `ChecklistHpExecuteFilterLoader`; one `GetCheckList` therefore causes three
        // `createChecklistStore()` calls.
        GetCheckList(
            get<GetChecklistRdvs>(), get<GetCheckListToRenew>(), get<GetCheckListToScan>(), get<GetChecklistPostIts>(),
            AppServices.secondaryService
        )
    }

    factory<GetCheckListCount> {
        // Only the post-it count is passed as an explicit type; the other two come from the
        // constructor's parameter types.
        GetCheckListCount(get(), get(), get<GetChecklistPostIts>(), AppServices.secondaryService)
    }

    factory<ClearPrescriptionRenewal> {
        ClearPrescriptionRenewal(get(), get(), AppServices.secondaryService)
    }

    factory<GetErrorMessage> {
        GetErrorMessage(get(), get(), AppServices.secondaryService)
    }

    factory<GetFirstChecklistTotal> {
        GetFirstChecklistTotal(get(), get(), AppServices.secondaryService)
    }

    factory<GetSecondChecklistTotal> {
        GetSecondChecklistTotal(get(), get(), AppServices.secondaryService)
    }

    factory<GetThirdChecklistTotal> {
        GetThirdChecklistTotal(get(), get(), AppServices.secondaryService)
    }

    factory<GetPostItsCategory> {
        // The post-it source is passed through `retyped()` before reaching this use case.
        GetPostItsCategory(get<ChecklistPostItsSource>().retyped(), AppServices.secondaryService)
    }

    // Both to-do presenters resolve this checker, each getting a separate instance.
    factory<CabinetStateChecker> {
        CabinetStateChecker(get(), get(), AppServices.secondaryService)
    }

    factory<GetCabinetPatientName> {
        GetCabinetPatientName(get(), get<SlugFormatter>(), AppServices.secondaryService)
    }

    factory<GetPendingRdvs> {
        GetPendingRdvs(get(), get(), get(), get<RdvItemMapper>().retyped(), AppServices.secondaryService)
    }

    factory<HasNoMatchingHpExecute> {
        HasNoMatchingHpExecute(get(), AppServices.secondaryService)
    }

    // rdv detail
    factory<RdvDetailView> {
        // Bound to `RdvDetailView`; the date formatter uses an explicit day/month/four-digit-year
        // pattern, and the last argument is the primary service, as for the other presenters.
        VelneLioListPresenter(
            get<GetCabinetPatientName>(),
            get<GetPendingRdvs>(),
            get<RdvEditRightsChecker>(),
            get<UpdateRdvStateUseCase>().retyped(),
            get<GetHpColorsUseCase>().retyped(),
            get<HasNoMatchingHpExecute>(),
            get<RdvTypeStatusMapper>(),
            DateFormats.formatterFor("dd/MM/yyyy"),
            get<PrescriptionBridge>(),
            AppServices.primaryService
        )
    }
}
