package app.di7

import app.services.AppServices
import app.data2.NgapRuleRepository
import app.data2.UserContext
import app.ngap2.NgapsFilter
import app.ngap2.RetrieveMostUsedNgaps
import org.koin.core.definition.Definition

/**
 * Koin factory declaration for [RetrieveMostUsedNgaps].
 */
internal val ProfileDefinition: Definition<RetrieveMostUsedNgaps> = {
    RetrieveMostUsedNgaps(
        get<UserContext>(),
        get<NgapRuleRepository>(),
        get<NgapsFilter>(),
        AppServices.secondaryService,
    )
}
