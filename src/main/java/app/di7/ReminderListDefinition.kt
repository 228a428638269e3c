package app.di7

import app.services.AppServices
import app.data2.NgapRuleRepository
import app.ngap2.NgapsFilter
import app.ngap2.RetrieveMostCommonNgaps
import org.koin.core.definition.Definition

/**
 * Koin factory declaration for [RetrieveMostCommonNgaps].
 */
internal val ReminderListDefinition: Definition<RetrieveMostCommonNgaps> = {
    RetrieveMostCommonNgaps(
        get<NgapRuleRepository>(),
        get<NgapsFilter>(),
        AppServices.secondaryService,
    )
}
