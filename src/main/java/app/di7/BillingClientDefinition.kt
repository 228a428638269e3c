package app.di7

import app.postit.repository.PostItRepository
import app.postit.usecase.GetRelatedPostIts
import app.services.AppServices
import org.koin.core.definition.Definition

/**
 * Koin factory declaration for [GetRelatedPostIts].
 */
internal val BillingClientDefinition: Definition<GetRelatedPostIts> = {
    GetRelatedPostIts(
        get<PostItRepository>(),
        AppServices.secondaryService,
    )
}
