package app.di7

import app.chat.salesforce.GetSalesforceChatConfig
import app.chat.salesforce.GetSalesforceCaseContext
import app.chat.salesforce.SalesforceChatEntityBuilder
import app.services.AppServices
import app.settings.predicate.SettingsEnabledPredicate
import org.koin.core.definition.Definition

/**
 * Koin factory declaration for [GetSalesforceChatConfig].
 */
internal val DeciderDefinition: Definition<GetSalesforceChatConfig> = {
    GetSalesforceChatConfig(
        get<SettingsEnabledPredicate>(),
        get<SalesforceChatEntityBuilder>(),
        get<GetSalesforceCaseContext>(),
        AppServices.secondaryService,
    )
}
