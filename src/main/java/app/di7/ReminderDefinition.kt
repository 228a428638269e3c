package app.di7

import app.services.AppServices
import app.data2.NgapRuleRepository
import app.ngap2.NgapsFilter
import app.ngap2.RetrieveNgapsQuery
import org.koin.core.definition.Definition

/**
 * Koin factory declaration for [RetrieveNgapsQuery].
 */
internal val ReminderDefinition: Definition<RetrieveNgapsQuery> = {
    RetrieveNgapsQuery(
        get<NgapRuleRepository>(),
        get<NgapsFilter>(),
        AppServices.secondaryService,
    )
}
