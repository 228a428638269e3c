package app.di7

import android.content.Context
import app.chat.salesforce.SalesforceChatEntityBuilder
import app.services.AppServices
import org.koin.core.definition.Definition

/**
 * Koin factory declaration for [SalesforceChatEntityBuilder].
 */
internal val ContextDefinition: Definition<SalesforceChatEntityBuilder> = {
    SalesforceChatEntityBuilder(
        get<Context>(),
        AppServices.secondaryService,
    )
}
