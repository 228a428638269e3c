package app.di7

import app.postit.repository.PostItRepository
import app.postit.usecase.GetPostIts
import app.services.AppServices
import org.koin.core.definition.Definition

/**
 * Koin factory declaration for [GetPostIts].
 */
internal val BillingDefinition: Definition<GetPostIts> = {
    GetPostIts(
        get<PostItRepository>(),
        AppServices.secondaryService,
    )
}
