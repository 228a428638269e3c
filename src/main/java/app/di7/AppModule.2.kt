package app.di7

import analytics.Analytics
import analytics.Breadcrumbs
import android.content.res.Resources
import app.cache.Cache
import app.data.repository.CabinetRepository
import app.data2.CabinetModelRepository
import app.data2.HpExecuteRepository
import app.data2.NgapRuleRepository
import app.data2.PrescriptionDao
import app.data2.RdvDao
import app.di.DateFormats
import app.prescription.mapping.PrescriptionTitleResolver
import app.rdv.mapping.NgapLabelMapper
import app.rdv2.RdvTimelineLoader
import app.scenes.usecases.AssociatedHpResolver
import app.scenes.usecases.PatientRdvDraftCreator
import app.scenes.usecases.PersonalRdvDraftCreator
import app.scenes.usecases.PrescriptionListLoader
import app.scenes.usecases.RdvDraftFromCabinet
import app.scenes.usecases.RdvLoader
import app.scenes.usecases.RdvSubmitUseCase
import app.scenes.usecases.RdvUpdater
import app.scenes.usecases.ZoneSubtitleProvider
import app.services.AppServices
import app.zone.resolver.ZoneResolver
import datetime.DateTimeProvider
import jq.b_2
import jq.d_2
import jq.e_2
import mq.a_2
import permissions.RightsDecider
import prescription.mapping.PrescriptionAtlStatusMapper
import syderia.PrescriptionLabelFormatter
import scheduler.IoScheduler
import scheduler.MainScheduler
import sq.b
import java.util.UUID

// Chaque définition est une fabrique : une nouvelle instance à chaque résolution.
val module: a_2 = b {
    // Every definition below is given this same kind, so changing it changes all of them at once.
    val factoryKind = d_2.Factory

    val patientRdvDraftCreatorDefinition =
        b_2<PatientRdvDraftCreator>(null, null, PatientRdvDraftCreator::class)
    patientRdvDraftCreatorDefinition.i {
        // Positional arguments here must stay in constructor order. uuidProvider is named but sits
        // in its own slot, which lets the positional argument after it compile; moving it breaks
        // that.
        PatientRdvDraftCreator(
            d(CabinetRepository::class, null, null),
            d(DateTimeProvider::class, null, null),
            uuidProvider = { UUID.randomUUID().toString() },
            AppServices.secondaryService
        )
    }
    patientRdvDraftCreatorDefinition.j(factoryKind)
    a(patientRdvDraftCreatorDefinition, e_2(false, false))

    val personalRdvDraftCreatorDefinition =
        b_2<PersonalRdvDraftCreator>(null, null, PersonalRdvDraftCreator::class)
    personalRdvDraftCreatorDefinition.i {
        // Same rule as above: uuidProvider must stay in its constructor slot for the trailing
        // positional argument to compile.
        PersonalRdvDraftCreator(
            d(CabinetRepository::class, null, null),
            d(HpExecuteRepository::class, null, null),
            d(DateTimeProvider::class, null, null),
            uuidProvider = { UUID.randomUUID().toString() },
            AppServices.secondaryService
        )
    }
    personalRdvDraftCreatorDefinition.j(factoryKind)
    a(personalRdvDraftCreatorDefinition, e_2(false, false))

    val rdvDraftFromCabinetDefinition =
        b_2<RdvDraftFromCabinet>(null, null, RdvDraftFromCabinet::class)
    rdvDraftFromCabinetDefinition.i {
        RdvDraftFromCabinet(
            cabinetModelRepository = d(CabinetModelRepository::class, null, null),
            repository = d(CabinetRepository::class, null, null),
            coroutineScope = AppServices.secondaryService
        )
    }
    rdvDraftFromCabinetDefinition.j(factoryKind)
    a(rdvDraftFromCabinetDefinition, e_2(false, false))

    val rdvLoaderDefinition = b_2<RdvLoader>(null, null, RdvLoader::class)
    rdvLoaderDefinition.i {
        RdvLoader(
            repository = d(CabinetRepository::class, null, null),
            coroutineScope = AppServices.secondaryService
        )
    }
    rdvLoaderDefinition.j(factoryKind)
    a(rdvLoaderDefinition, e_2(false, false))

    val rdvUpdaterDefinition = b_2<RdvUpdater>(null, null, RdvUpdater::class)
    rdvUpdaterDefinition.i {
        // Arguments are positional, so their order must follow the constructor's parameter order.
        RdvUpdater(d(CabinetRepository::class, null, null), AppServices.secondaryService)
    }
    rdvUpdaterDefinition.j(factoryKind)
    a(rdvUpdaterDefinition, e_2(false, false))

    val zoneSubtitleProviderDefinition =
        b_2<ZoneSubtitleProvider>(null, null, ZoneSubtitleProvider::class)
    zoneSubtitleProviderDefinition.i {
        // Resources comes from the container like the other dependencies, so a Resources
        // definition must be resolvable wherever this is requested.
        ZoneSubtitleProvider(
            repository = d(CabinetRepository::class, null, null),
            zoneResolver = d(ZoneResolver::class, null, null),
            res = d(Resources::class, null, null),
            coroutineScope = AppServices.secondaryService
        )
    }
    zoneSubtitleProviderDefinition.j(factoryKind)
    a(zoneSubtitleProviderDefinition, e_2(false, false))

    val associatedHpResolverDefinition =
        b_2<AssociatedHpResolver>(null, null, AssociatedHpResolver::class)
    associatedHpResolverDefinition.i {
        AssociatedHpResolver(
            rightsDecider = d(RightsDecider::class, null, null),
            cabinetModelRepository = d(CabinetModelRepository::class, null, null),
            coroutineScope = AppServices.secondaryService
        )
    }
    associatedHpResolverDefinition.j(factoryKind)
    a(associatedHpResolverDefinition, e_2(false, false))

    val rdvSubmitUseCaseDefinition = b_2<RdvSubmitUseCase>(null, null, RdvSubmitUseCase::class)
    rdvSubmitUseCaseDefinition.i {
        // The schedulers are looked up inside the lambda, so each new instance reads them when it
        // is built, not when this module is loaded.
        RdvSubmitUseCase(
            repository = d(CabinetRepository::class, null, null),
            mainScheduler = MainScheduler.get(),
            ioScheduler = IoScheduler.get(),
            singleObjectCache = d(Cache::class, null, null),
            analytics = d(Analytics::class, null, null),
            breadcrumbs = d(Breadcrumbs::class, null, null),
            coroutineScope = AppServices.secondaryService
        )
    }
    rdvSubmitUseCaseDefinition.j(factoryKind)
    a(rdvSubmitUseCaseDefinition, e_2(false, false))

    val prescriptionListLoaderDefinition =
        b_2<PrescriptionListLoader>(null, null, PrescriptionListLoader::class)
    prescriptionListLoaderDefinition.i {
        PrescriptionListLoader(
            prescriptionDao = d(PrescriptionDao::class, null, null),
            ngapRuleRepo = d(NgapRuleRepository::class, null, null),
            prescriptionLabelFormatter = d(PrescriptionLabelFormatter::class, null, null),
            ngapLabelMapper = d(NgapLabelMapper::class, null, null),
            prescriptionTitleResolver = d(PrescriptionTitleResolver::class, null, null),
            prescriptionAtlStatusMapper = d(PrescriptionAtlStatusMapper::class, null, null),
            coroutineScope = AppServices.secondaryService
        )
    }
    prescriptionListLoaderDefinition.j(factoryKind)
    a(prescriptionListLoaderDefinition, e_2(false, false))

    // Fabrique multi-instance du `RdvTimelineLoader`.
    val rdvTimelineLoaderDefinition = b_2<RdvTimelineLoader>(null, null, RdvTimelineLoader::class)
    rdvTimelineLoaderDefinition.i {
        // The timestamp pattern is fixed at construction, so every instance formats dates the same
        // way.
        RdvTimelineLoader(
            resources = d(Resources::class, null, null),
            rdvDao = d(RdvDao::class, null, null),
            formatter = DateFormats.pattern("dd/MM/yyyy, HH:mm"),
            externalScope = AppServices.secondaryService
        )
    }
    rdvTimelineLoaderDefinition.j(factoryKind)
    a(rdvTimelineLoaderDefinition, e_2(false, false))
}
