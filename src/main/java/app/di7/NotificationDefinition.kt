package app.di7

import app.di.retyped
import android.content.Context
import app.chat.salesforce.GetSalesforceCaseContext
import app.data2.UserContext
import app.dump.ReportDependencies
import app.services.AppServices
import app.flavor.AppTypeProvider
import org.koin.core.definition.Definition

/**
 * Koin factory declaration for [GetSalesforceCaseContext].
 */
internal val NotificationDefinition: Definition<GetSalesforceCaseContext> = {
    GetSalesforceCaseContext(
        get<Context>(),
        get<UserContext>(),
        get<AppTypeProvider>(),
        ReportDependencies.createCollector().retyped(),
        AppServices.secondaryService,
    )
}
