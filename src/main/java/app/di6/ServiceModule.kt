package app.di6

import app.cabinet.CabinetNameLoader
import app.cabinet.view.CabinetDetailView
import app.cabinet.view.ShowPrescriberPresenter
import com.dornebex.albusair.deciders.feature.FeatureDecider
import prescriber3.PrescriberDirectoryPresenter
import prescriber3.PrescriberDirectoryView
import app.prescriber.display.CabinetObjMapper
import app.prescriber2.PrescriberFilter
import app.location.ZalviNexUseCase
import app.permission.CabinetFeatureDecider
import predicate.Predicate
import prescriber.usecases.GetPrescriber
import prescriber.usecases.SavePrescriber
import prescriber.usecases.SavePrescriberState
import prescriber.usecases.SearchMelvevan
import app.prescriber.add.AddPrescriberPresenter
import app.prescriber.add.AddPrescriberPresenterImpl
import prescriber4.PrescriberRepository
import app.prescriber3.EditPrescriberContract
import app.prescriber3.EditPrescriberPresenter
import app.prescriber.form.PrescriberFormPresenter
import app.prescriber.form.PrescriberPresenter
import app.prescriber.list.MelvevanListPresenter
import app.prescriber.list.MelvevanPresenter
import prescriber.mapping.PrescriberAddressLoader
import prescriber.mapping.PrescriberDetailsMapper
import prescriber.mapping.PrescriberDraftSaver
import app.melvevan.LoadMelvevanUseCase
import permissions.RightsDecider
import app.search3.CabinetLocalityItemsUseCase
import app.search3.CabinetNameUseCase
import app.services.AppServices
import app.prescriber.ixrerix.CabinetPrescriberListUseCase
import app.prescriber.ixrerix.PrescriberSearchUseCase
import app.prescriber.ixrerix.IxreRixMelvevan
import app.media.DebouncingUseCase
import app.media.UseCase
import validation.SimpleValidator
import validation.Validators

/**
 * serviceModule is evaluated once, from ServiceModuleDefinition with both flags passed to sq.b set
 * to false.
 */
public val serviceModule: mq.a_2 = sq.b(false, false, ServiceModuleDefinition)

internal object ServiceModuleDefinition : (mq.a_2) -> Unit {

    // Builds MelvevanListPresenter for the MelvevanPresenter binding. CabinetObjMapper is
    // passed without a cast. The four use cases are each cast to UseCase, so a resolved object of
    // another type fails with ClassCastException only when this factory runs, and a swap between
    // two of them compiles unnoticed.
    object RemoteServiceFactory : (qq.a_2, nq.a_2) -> MelvevanPresenter {
        override fun invoke(factory: qq.a_2, params: nq.a_2): MelvevanPresenter {
            return MelvevanListPresenter(
                factory.d(CabinetObjMapper::class, null, null),
                factory.d(CabinetPrescriberListUseCase::class, null, null) as UseCase,
                factory.d(PrescriberSearchUseCase::class, null, null) as UseCase,
                factory.d(IxreRixMelvevan::class, null, null) as UseCase,
                factory.d(ZalviNexUseCase::class, null, null) as UseCase,
                AppServices.instance.primaryService
            )
        }
    }

    // Builds ShowPrescriberPresenter for the CabinetDetailView binding. The two deciders come
    // first, cast to their own types, then the four use cases in this order: CabinetNameLoader,
    // PrescriberDetailsMapper, PrescriberAddressLoader, PrescriberDraftSaver.
    object ReportServiceFactory : (qq.a_2, nq.a_2) -> CabinetDetailView {
        override fun invoke(factory: qq.a_2, params: nq.a_2): CabinetDetailView {
            return ShowPrescriberPresenter(
                factory.d(CabinetFeatureDecider::class, null, null) as CabinetFeatureDecider,
                factory.d(RightsDecider::class, null, null) as RightsDecider,
                factory.d(CabinetNameLoader::class, null, null) as UseCase,
                factory.d(PrescriberDetailsMapper::class, null, null) as UseCase,
                factory.d(PrescriberAddressLoader::class, null, null) as UseCase,
                factory.d(PrescriberDraftSaver::class, null, null) as UseCase,
                AppServices.instance.primaryService
            )
        }
    }

    // Builds AddPrescriberPresenterImpl from GetPrescriber and SavePrescriberState, in that order.
    // The edit presenter below takes the same pair in the same order.
    object SyncServiceFactory : (qq.a_2, nq.a_2) -> AddPrescriberPresenter {
        override fun invoke(factory: qq.a_2, params: nq.a_2): AddPrescriberPresenter {
            return AddPrescriberPresenterImpl(
                factory.d(GetPrescriber::class, null, null) as UseCase,
                factory.d(SavePrescriberState::class, null, null) as UseCase,
                AppServices.instance.primaryService
            )
        }
    }

    // Builds EditPrescriberPresenter for EditPrescriberContract. It takes the same two use cases
    // as the add presenter, plus CabinetNameLoader.
    object ProfileServiceFactory : (qq.a_2, nq.a_2) -> EditPrescriberContract {
        override fun invoke(factory: qq.a_2, params: nq.a_2): EditPrescriberContract {
            return EditPrescriberPresenter(
                factory.d(GetPrescriber::class, null, null) as UseCase,
                factory.d(SavePrescriberState::class, null, null) as UseCase,
                factory.d(CabinetNameLoader::class, null, null) as UseCase,
                AppServices.instance.primaryService
            )
        }
    }

    // Builds PrescriberFormPresenter for the PrescriberPresenter binding. It receives two
    // validators: the resolved SimpleValidator and the one from Validators.instance.create().
    // PrescriberFilter is cast to Predicate, not UseCase. SearchMelvevan is the only use case
    // wrapped by debounced(). GetPrescriber, SavePrescriber and the two cabinet use cases are
    // passed directly.
    object TrackingServiceFactory : (qq.a_2, nq.a_2) -> PrescriberPresenter {
        override fun invoke(factory: qq.a_2, params: nq.a_2): PrescriberPresenter {
            return PrescriberFormPresenter(
                factory.d(CabinetFeatureDecider::class, null, null) as CabinetFeatureDecider,
                factory.d(SimpleValidator::class, null, null) as SimpleValidator,
                factory.d(PrescriberRepository::class, null, null) as PrescriberRepository,
                factory.d(FeatureDecider::class, null, null) as FeatureDecider,
                Validators.instance.create(),
                factory.d(PrescriberFilter::class, null, null) as Predicate,
                factory.d(GetPrescriber::class, null, null) as UseCase,
                factory.d(SavePrescriber::class, null, null) as UseCase,
                factory.d(CabinetNameUseCase::class, null, null) as UseCase,
                factory.d(CabinetLocalityItemsUseCase::class, null, null) as UseCase,
                // the search use case is wrapped with the default debounce delay
                with(DebouncingUseCase) { (factory.d(SearchMelvevan::class, null, null) as UseCase).debounced() },
                AppServices.instance.primaryService
            )
        }
    }

    // Builds PrescriberDirectoryPresenter for the PrescriberDirectoryView binding, from
    // LoadMelvevanUseCase and the shared primaryService alone.
    object NotificationServiceFactory : (qq.a_2, nq.a_2) -> PrescriberDirectoryView {
        override fun invoke(factory: qq.a_2, params: nq.a_2): PrescriberDirectoryView {
            return PrescriberDirectoryPresenter(
                factory.d(LoadMelvevanUseCase::class, null, null) as UseCase,
                AppServices.instance.primaryService
            )
        }
    }

    // Registers the six presenters above under six distinct types, all with jq.d_2.Factory and
    // jq.e_2(false, false). In each block, the type argument, the class literal and the factory
    // object's return type must name the same type. Every factory reads primaryService from
    // AppServices.instance when it builds, rather than resolving it through factory.d.
    override fun invoke(module: mq.a_2) {
        val remoteServiceFactoryFunc = RemoteServiceFactory
        val remoteServiceFactoryKind = jq.d_2.Factory
        val remoteServiceFactoryBeanDefinition = jq.b_2<MelvevanPresenter>(
            null,
            null,
            MelvevanPresenter::class,
        )
        remoteServiceFactoryBeanDefinition.i(remoteServiceFactoryFunc)
        remoteServiceFactoryBeanDefinition.j(remoteServiceFactoryKind)
        val finalRemoteServiceFactoryDefinition = remoteServiceFactoryBeanDefinition
        val remoteServiceFactoryBeanOptions = jq.e_2(false, false)
        module.a(finalRemoteServiceFactoryDefinition, remoteServiceFactoryBeanOptions)

        val reportServiceFactoryFunc = ReportServiceFactory
        val reportServiceFactoryKind = jq.d_2.Factory
        val reportServiceFactoryBeanDefinition = jq.b_2<CabinetDetailView>(
            null,
            null,
            CabinetDetailView::class,
        )
        reportServiceFactoryBeanDefinition.i(reportServiceFactoryFunc)
        reportServiceFactoryBeanDefinition.j(reportServiceFactoryKind)
        val finalReportServiceFactoryDefinition = reportServiceFactoryBeanDefinition
        val reportServiceFactoryBeanOptions = jq.e_2(false, false)
        module.a(finalReportServiceFactoryDefinition, reportServiceFactoryBeanOptions)

        val syncServiceFactoryFunc = SyncServiceFactory
        val syncServiceFactoryKind = jq.d_2.Factory
        val syncServiceFactoryBeanDefinition = jq.b_2<AddPrescriberPresenter>(
            null,
            null,
            AddPrescriberPresenter::class,
        )
        syncServiceFactoryBeanDefinition.i(syncServiceFactoryFunc)
        syncServiceFactoryBeanDefinition.j(syncServiceFactoryKind)
        val finalSyncServiceFactoryDefinition = syncServiceFactoryBeanDefinition
        val syncServiceFactoryBeanOptions = jq.e_2(false, false)
        module.a(finalSyncServiceFactoryDefinition, syncServiceFactoryBeanOptions)

        val profileServiceFactoryFunc = ProfileServiceFactory
        val profileServiceFactoryKind = jq.d_2.Factory
        val profileServiceFactoryBeanDefinition = jq.b_2<EditPrescriberContract>(
            null,
            null,
            EditPrescriberContract::class,
        )
        profileServiceFactoryBeanDefinition.i(profileServiceFactoryFunc)
        profileServiceFactoryBeanDefinition.j(profileServiceFactoryKind)
        val finalProfileServiceFactoryDefinition = profileServiceFactoryBeanDefinition
        val profileServiceFactoryBeanOptions = jq.e_2(false, false)
        module.a(finalProfileServiceFactoryDefinition, profileServiceFactoryBeanOptions)

        val trackingServiceFactoryFunc = TrackingServiceFactory
        val trackingServiceFactoryKind = jq.d_2.Factory
        val trackingServiceFactoryBeanDefinition = jq.b_2<PrescriberPresenter>(
            null,
            null,
            PrescriberPresenter::class,
        )
        trackingServiceFactoryBeanDefinition.i(trackingServiceFactoryFunc)
        trackingServiceFactoryBeanDefinition.j(trackingServiceFactoryKind)
        val finalTrackingServiceFactoryDefinition = trackingServiceFactoryBeanDefinition
        val trackingServiceFactoryBeanOptions = jq.e_2(false, false)
        module.a(finalTrackingServiceFactoryDefinition, trackingServiceFactoryBeanOptions)

        val notificationServiceFactoryFunc = NotificationServiceFactory
        val notificationServiceFactoryKind = jq.d_2.Factory
        val notificationServiceFactoryBeanDefinition = jq.b_2<PrescriberDirectoryView>(
            null,
            null,
            PrescriberDirectoryView::class,
        )
        notificationServiceFactoryBeanDefinition.i(notificationServiceFactoryFunc)
        notificationServiceFactoryBeanDefinition.j(notificationServiceFactoryKind)
        val finalNotificationServiceFactoryDefinition = notificationServiceFactoryBeanDefinition
        val notificationServiceFactoryBeanOptions = jq.e_2(false, false)
        module.a(finalNotificationServiceFactoryDefinition, notificationServiceFactoryBeanOptions)
    }
}
