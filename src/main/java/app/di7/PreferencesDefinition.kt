package app.di7

import app.covid.CovidPositiveTestLoader
import app.data2.PatientPeriodDao
import app.di.DateFormats
import app.services.AppServices
import org.koin.core.definition.Definition

/**
 * Koin factory declaration for [CovidPositiveTestLoader].
 */
internal val PreferencesDefinition: Definition<CovidPositiveTestLoader> = {
    CovidPositiveTestLoader(
        get<PatientPeriodDao>(),
        DateFormats.formatterFor(),
        AppServices.secondaryService,
    )
}
