package app.di7

import app.postit.repository.PostItRepository
import app.postit.usecase.DeletePostIts
import app.services.AppServices
import org.koin.core.definition.Definition

/**
 * Koin factory declaration for [DeletePostIts].
 */
internal val PurchaseDefinition: Definition<DeletePostIts> = {
    DeletePostIts(
        get<PostItRepository>(),
        AppServices.secondaryService,
    )
}
