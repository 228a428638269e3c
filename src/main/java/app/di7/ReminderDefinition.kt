package app.di7

import app.services.AppServices
import app.data2.NgapRuleRepository
import app.ngap2.NgapsFilter
import app.ngap2.RetrieveNgaps
import org.koin.core.definition.Definition

/**
 * Koin factory declaration for [RetrieveNgaps].
 */
internal val ReminderDefinition: Definition<RetrieveNgaps> = {
    RetrieveNgaps(
        get<NgapRuleRepository>(),
        get<NgapsFilter>(),
        AppServices.secondaryService,
    )
}
