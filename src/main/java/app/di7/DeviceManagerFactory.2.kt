package app.di7

import app.avatars.AvatarUrlResolver
import app.data2.CabinetModelRepository
import app.date.MultiFormatDateParser
import app.date.NameWithAgeFormatter
import app.di.DateFormats
import app.mapping.PatientPhoneMapper
import app.mapping.PhoneNumberFormatter
import app.patient.detail2.PatientDetailsLoader
import app.schedule.IsTodayPredicate
import app.services.AppServices
import datetime.DateTimeProvider
import validation.SimpleValidator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds the loader with most inputs from the scope; DateFormats and AppServices are read as
 * singletons.
 */
object DeviceManagerFactory : Function2<Scope, ParametersHolder , PatientDetailsLoader> {

    /**
     * Only the first get() is inferred; the date formatter comes from DateFormats.instance, not
     * the scope.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): PatientDetailsLoader = PatientDetailsLoader(
        p1.get(),
        p1.get<DateTimeProvider>(),
        p1.get<SimpleValidator>(),
        p1.get<CabinetModelRepository>(),
        p1.get<AvatarUrlResolver>(),
        p1.get<MultiFormatDateParser>(),
        DateFormats.instance.formatterFor(),
        p1.get<PatientPhoneMapper>(),
        p1.get<NameWithAgeFormatter>(),
        p1.get<PhoneNumberFormatter>(),
        p1.get<IsTodayPredicate>(),
        AppServices.instance.secondaryService
    )
}
