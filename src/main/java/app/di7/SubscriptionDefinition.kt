package app.di7

import app.postit.repository.PostItRepository
import app.postit.usecase.HasPostIts
import app.services.AppServices
import org.koin.core.definition.Definition

/**
 * Koin factory declaration for [HasPostIts].
 */
internal val SubscriptionDefinition: Definition<HasPostIts> = {
    HasPostIts(
        get<PostItRepository>(),
        AppServices.secondaryService,
    )
}
