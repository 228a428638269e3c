/*
 * Registers Koin factory definitions for the locality use cases: checking whether localities
 * exist, listing them by state or by zip, and loading, updating, draft-updating and saving them.
 * Each definition resolves its repositories from the container on every request and passes
 * AppServices.secondaryService as the dispatcher. LocalityRepository backs the existence check and
 * the two listing use cases. CabinetRepository backs loading, updating and saving, and the draft
 * updater pairs it with CabinetModelRepository.
 */
package app.di7

import app.di.retyped
import app.cache.SingleObjectCache
import app.data2.CabinetModelRepository
import app.data2.LocalityRepository
import localities.DraftLocalityUpdater
import localities.HasLocalitiesUseCase
import localities.LocalitiesByStateUseCase
import localities.LocalitiesByZipUseCase
import app.locality.LocalityLoader
import app.locality.LocalitySaver
import app.locality.LocalityUpdater
import app.locality.mapping.KilometersTypesMapper
import app.locality.mapping.LocalityItemMapper
import org.koin.core.module.Module
import org.koin.dsl.module
import app.draft.errors.ErrorRepository
import app.validation.LocalityError
import app.validation.LocalityValidator
import org.koin.core.qualifier.named
import app.data.repository.CabinetRepository
import app.services.AppServices

// Factories for the locality use cases.
val featureModule: Module =
    module {

        // Only the LocalityRepository and the dispatcher are needed, so this use case depends on
        // no cabinet data.
        factory(
            definition = {
                val repository = get<LocalityRepository>()
                val secondaryService = AppServices.secondaryService

                HasLocalitiesUseCase(
                    repository = repository,
                    dispatcher = secondaryService,
                )
            },
        )

        // CabinetModelRepository is injected as modelResolver and CabinetRepository as
        // draftRepository.
        factory(
            definition = {
                val cabinetModelRepository = get<CabinetModelRepository>()
                val cabinetRepository = get<CabinetRepository>()
                val secondaryService = AppServices.secondaryService

                DraftLocalityUpdater(
                    modelResolver = cabinetModelRepository,
                    draftRepository = cabinetRepository,
                    dispatcher = secondaryService,
                )
            },
        )

        // The resolved LocalityItemMapper is adapted with retyped() before becoming resultMapper.
        // The zip definition below repeats this step independently, so the two use cases do not
        // share an adapted mapper instance.
        factory(
            definition = {
                val repository = get<LocalityRepository>()
                val itemMapper = get<LocalityItemMapper>()
                val secondaryService = AppServices.secondaryService

                LocalitiesByStateUseCase(
                    localitiesRepository = repository,
                    resultMapper = itemMapper.retyped(),
                    dispatcher = secondaryService,
                )
            },
        )

        // This constructor names its repository parameter localityRepository, while the state use
        // case above names it localitiesRepository, so the named arguments must follow each
        // constructor exactly.
        factory(
            definition = {
                val repository = get<LocalityRepository>()
                val itemMapper = get<LocalityItemMapper>()
                val secondaryService = AppServices.secondaryService

                LocalitiesByZipUseCase(
                    localityRepository = repository,
                    resultMapper = itemMapper.retyped(),
                    dispatcher = secondaryService,
                )
            },
        )

        // The loader reads through CabinetRepository, not LocalityRepository.
        factory(
            definition = {
                val repository = get<CabinetRepository>()
                val secondaryService = AppServices.secondaryService

                LocalityLoader(
                    repository = repository,
                    dispatcher = secondaryService,
                )
            },
        )

        // The updater is wired exactly like the loader above, with CabinetRepository and the
        // dispatcher.
        factory(
            definition = {
                val repository = get<CabinetRepository>()
                val secondaryService = AppServices.secondaryService

                LocalityUpdater(
                    repository = repository,
                    dispatcher = secondaryService,
                )
            },
        )

        // The validator is built on the resolved kilometers types mapper, and the error repository
        // is the locality one shared through the container. Koin keys the cache lookup by class only because the type
        // argument is erased, so a second SingleObjectCache definition would need a qualifier.
        factory(
            definition = {
                val repository = get<CabinetRepository>()
                val kilometersTypesMapper = get<KilometersTypesMapper>()
                val localityValidator = LocalityValidator(kilometersTypesMapper)
                val errorRepository = get<ErrorRepository<LocalityError>>(named("error_repository_locality"))
                val localityModelCache = get<SingleObjectCache>()
                val secondaryService = AppServices.secondaryService

                LocalitySaver(
                    repository = repository,
                    localityValidator = localityValidator,
                    declaredTypesResolver = kilometersTypesMapper,
                    errorRepository = errorRepository,
                    cache = localityModelCache,
                    dispatcher = secondaryService,
                )
            },
        )
    }
