/*
 * Holds two Koin definition objects: one builds a CreateVoiceMessageUseCase and the other a
 * PatientDetailsLoader, and most of the imports serve the second. Both ignore their definition
 * parameters and pass AppServices.secondaryService last.
 */
package app.di7

import app.files.UniqueDirFileProvider
import app.services.AppServices
import precision.CreateVoiceMessageUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.avatars.AvatarUrlResolver
import app.data2.CabinetModelRepository
import app.date.MultiFormatDateParser
import app.date.DateParseFormatMapper
import app.di.DateFormats
import app.mapping.PatientPhoneMapper
import app.di.retyped
import app.mapping.api.Transform
import text.format.CharPairSpacer
import app.patient.detail2.PatientDetailsLoader
import app.schedule.IsTodayPredicate
import app.time.DateTimeProvider
import app.validation.SimpleValidator

internal object CreateVoiceMessageUseCaseFactory : Function2<Scope, ParametersHolder, CreateVoiceMessageUseCase>
{
    /**
     * The file provider comes from UniqueDirFileProvider.voiceMessagesProvider() on each call, not
     * from the scope. Each of the six lookups that follow takes its type from the matching
     * constructor parameter, so reordering them changes what gets resolved.
     */
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder) = CreateVoiceMessageUseCase(
        UniqueDirFileProvider.voiceMessagesProvider(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        AppServices.secondaryService
    )
}

/**
 * Besides scope lookups, each call builds a DateParseFormatMapper over a new MultiFormatDateParser
 * and a PatientPhoneMapper over a CharPairSpacer, and it calls formatterFor() twice. The mapper's
 * parser is therefore a different object from the scoped MultiFormatDateParser passed later.
 */
object PatientDetailsLoaderFactory : Function2<Scope, ParametersHolder , PatientDetailsLoader> {

    /**
     * Only the first get() is inferred; the birthday is shown as dd/MM/yyyy, phones are spaced by
     * pairs, and the social security number is shown as stored.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): PatientDetailsLoader = PatientDetailsLoader(
        scope.get(),
        scope.get<DateTimeProvider>(),
        scope.get<SimpleValidator>(),
        scope.get<CabinetModelRepository>(),
        scope.get<AvatarUrlResolver>(),
        DateParseFormatMapper(MultiFormatDateParser(), DateFormats.formatterFor()),
        DateFormats.formatterFor(),
        PatientPhoneMapper(CharPairSpacer()),
        scope.get<MultiFormatDateParser>().retyped(),
        Transform.identity(),
        scope.get<IsTodayPredicate>(),
        AppServices.secondaryService
    )
}
