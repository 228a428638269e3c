package app.di6

import app.di.core.BeanDefinition
import app.di.core.BeanKind
import app.di.core.BeanOptions
import app.di.core.BeanQualifier
import app.di.core.Module
import app.di.core.ModuleFactory
import app.data2.CabinetModelRepository
import app.locality.LocalityLoader
import app.locality.LocalitySaver
import app.locality.LocalityUpdater
import app.locality.add.AddLocalityPresenter
import app.locality.add.AddLocalityPresenterImpl
import app.locality.mapping.KilometersTypesMapper
import app.mapping.api.Transform
import app.media.UseCase
import app.permission.CabinetFeatureDecider
import app.search3.CabinetNameUseCase
import app.search3.ZoneItemsUseCase
import app.services.AppServices
import com.dornebex.albusair.deciders.feature.FeatureDecider
import kilometers.zone.DefaultZoneResolver
import kilometers.zone.KilometersZonePresenter
import kilometers.zone.LocalityFormPresenter
import localities.DraftLocalityUpdater
import localities.HasLocalitiesUseCase
import localities.LocalitiesByStateUseCase
import localities.LocalitiesByZipUseCase
import locality.edit.EditLocalityPresenter
import locality.edit.EditLocalityPresenterImpl
import scenes.locality.list.LocalitiesListContract
import scenes.locality.list.LocalitiesListPresenter

/**
 * DI bindings for localities and kilometers.
 */
internal object FeatureModule {

    val module: Module = ModuleFactory.create(definitionOverride = false, createOnStart = false) {
        val q = BeanQualifier.NONE
        val factory = BeanKind.Factory

        // LocalitiesListContract
        BeanDefinition<LocalitiesListContract>(null, null, secondaryType = LocalitiesListContract::class).apply {
            // The four use cases are looked up independently. If any one is not declared, this
            // lambda fails before the presenter exists, so the list screen cannot start with a
            // partial set.
            definition = { _ ->
                LocalitiesListPresenter(
                    hasLocalities = get(bean = HasLocalitiesUseCase::class, qualifier = null, parameters = null) as UseCase<Unit, *>,
                    localitiesByZip = get(bean = LocalitiesByZipUseCase::class, qualifier = null, parameters = null) as UseCase<LocalitiesParams, *>,
                    localitiesByState = get(bean = LocalitiesByStateUseCase::class, qualifier = null, parameters = null) as UseCase<String, *>,
                    draftUpdater = get(bean = DraftLocalityUpdater::class, qualifier = null, parameters = null) as UseCase<DraftLocality, *>,
                    scope = AppServices.primaryService,
                )
            }
            kind = factory
        }.also { declare(it, BeanOptions(false, false)) }

        // AddLocalityPresenter
        BeanDefinition<AddLocalityPresenter>(null, null, secondaryType = AddLocalityPresenter::class).apply {
            // Add and edit both resolve the same LocalitySaver bean, so a change to its behaviour
            // affects both screens.
            definition = { _ ->
                AddLocalityPresenterImpl(
                    localitySaver = get(bean = LocalitySaver::class, qualifier = null, parameters = null) as UseCase<Locality, *>,
                    scope = AppServices.primaryService,
                )
            }
            kind = factory
        }.also { declare(it, BeanOptions(false, false)) }

        // EditLocalityPresenter
        BeanDefinition<EditLocalityPresenter>(null, null, secondaryType = EditLocalityPresenter::class).apply {
            definition = { _ ->
                EditLocalityPresenterImpl(
                    localitySaver = get(bean = LocalitySaver::class, qualifier = null, parameters = null) as UseCase<Locality, *>,
                    scope = AppServices.primaryService,
                )
            }
            kind = factory
        }.also { declare(it, BeanOptions(false, false)) }

        // KilometersZone presenter
        BeanDefinition<KilometersZonePresenter>(null, null, secondaryType = KilometersZonePresenter::class).apply {
            // DefaultZoneResolver.resolve() is called on every construction instead of being
            // resolved from the container, so each presenter gets the result of a fresh call. The
            // two deciders are looked up by different types, CabinetFeatureDecider and
            // FeatureDecider, and must both be declared. The zone-type mapper's nullable output
            // allows unknown strings to map to null.
            definition = { _ ->
                LocalityFormPresenter(
                    repository = get(bean = CabinetModelRepository::class, qualifier = null, parameters = null) as CabinetModelRepository,
                    cabinetNameProvider = get(bean = CabinetNameUseCase::class, qualifier = null, parameters = null) as UseCase<Unit, *>,
                    loadLocality = get(bean = LocalityLoader::class, qualifier = null, parameters = null) as UseCase<Int, *>,
                    updateLocality = get(bean = LocalityUpdater::class, qualifier = null, parameters = null) as UseCase<Locality, *>,
                    zoneLabelsProvider = get(bean = ZoneItemsUseCase::class, qualifier = null, parameters = null) as UseCase<List<ZoneItem>, *>,
                    kilometersTypesMapper = get(bean = KilometersTypesMapper::class, qualifier = null, parameters = null) as Transform<String, ZoneType?>,
                    zoneResolver = DefaultZoneResolver.resolve(),
                    featureDecider = get(bean = CabinetFeatureDecider::class, qualifier = null, parameters = null) as CabinetFeatureDecider,
                    locationFeatureDecider = get(bean = FeatureDecider::class, qualifier = null, parameters = null) as FeatureDecider,
                    scope = AppServices.primaryService,
                )
            }
            kind = factory
        }.also { declare(it, BeanOptions(false, false)) }

    }
}
