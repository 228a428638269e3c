/*
 * Declares a Koin module with factory bindings for the presenters that list, add and edit
 * localities and fill the kilometers zone form. Each presenter resolves its collaborators by type
 * from the container when it is requested and receives AppServices.primaryService as its
 * dispatcher. The add and edit presenters both save through LocalitySaver. The form presenter
 * loads and updates a draft through LocalityLoader and LocalityUpdater, while the list presenter
 * fills a draft through DraftLocalityUpdater.
 */
package app.di6

import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import app.data2.CabinetModelRepository
import app.locality.LocalityLoader
import app.locality.LocalitySaver
import app.locality.LocalityUpdater
import app.locality.add.AddLocalityPresenter
import app.locality.mapping.KilometersTypesMapper
import app.mapping.api.Transform
import app.media.UseCase
import app.permission.CabinetFeatureDecider
import app.search3.CabinetNameUseCase
import app.search3.ZoneItemsUseCase
import app.services.AppServices
import com.dornebex.albusair.deciders.feature.FeatureDecider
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

    /**
     * The factories run on each request, so nothing declared here is shared between two presenter
     * instances unless the looked-up types are bound as shared elsewhere.
     */
    val module: Module = module {

        // LocalitiesListContract
        factory<LocalitiesListContract> {
            run {
                // The zip and state lookups are distinct types. Swapping getLocalities and
                // filterLocalities would change which query backs the list and which backs the
                // filter.
                LocalitiesListPresenter(
                    hasLocalities = get<HasLocalitiesUseCase>(),
                    getLocalities = get<LocalitiesByZipUseCase>(),
                    filterLocalities = get<LocalitiesByStateUseCase>(),
                    fillLocalityDraft = get<DraftLocalityUpdater>(),
                    dispatcher = AppServices.primaryService,
                )
            }
        }

        // AddLocalityPresenter
        factory<AddLocalityPresenter> {
            run {
                // The bound type and the built class are the same, unlike the edit binding below,
                // which exposes EditLocalityPresenterImpl through its interface.
                AddLocalityPresenter(
                    saveLocalityFromDraft = get<LocalitySaver>(),
                    dispatcher = AppServices.primaryService,
                )
            }
        }

        // EditLocalityPresenter
        factory<EditLocalityPresenter> {
            run {
                // Uses the same LocalitySaver lookup as the add presenter, so both save through
                // whatever that type is bound to.
                EditLocalityPresenterImpl(
                    saveLocalityFromDraft = get<LocalitySaver>(),
                    dispatcher = AppServices.primaryService,
                )
            }
        }

        // KilometersZone presenter
        factory<KilometersZonePresenter> {
            // The error repository is the locality one shared through the container. The
            // two deciders are looked up by different types, CabinetFeatureDecider and
            // FeatureDecider, and must both be declared. The zone-type mapper's nullable output
            // allows unknown strings to map to null.
            run {
                // errorRepository is the only untyped get here. Its type is inferred from the
                // constructor parameter, and the instance is found by the qualifier string, so
                // changing that string here or where it is declared, without changing the other,
                // makes resolution fail when the presenter is requested.
                LocalityFormPresenter(
                    modelResolver = get<CabinetModelRepository>(),
                    getCabinetName = get<CabinetNameUseCase>(),
                    loadLocalityDraft = get<LocalityLoader>(),
                    saveLocalityDraft = get<LocalityUpdater>(),
                    getZones = get<ZoneItemsUseCase>(),
                    declaredTypesResolver = get<KilometersTypesMapper>(),
                    errorRepository = get(named("error_repository_locality")),
                    userStateDecider = get<CabinetFeatureDecider>(),
                    featureStateDecider = get<FeatureDecider>(),
                    dispatcher = AppServices.primaryService,
                )
            }
        }

    }
}
