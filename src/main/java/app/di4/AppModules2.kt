/*
 * Registers validators and error repositories in a Koin module that the rest of the app resolves
 * through get(). A factory definition builds a new instance on every request, and a single
 * definition builds one shared instance per Koin container. Passing false for createdAtStart means
 * the singles are built on first request, not when the module loads. Each lambda resolves its own
 * dependencies lazily with get(class, qualifier, parameters). Because of this, the order of
 * definitions in the block does not matter, but any dependency without a definition fails when the
 * consumer is first built.
 */
package app.di4

import amc.validation.AmcSupportValidator
import android.content.Context
import Ri.SyroNixPrecisionValidator
import Ri.SyroNixRequiredFieldsValidator
import app.cabinet.repository.CabinetRepository
import com.dornebex.albusair.bridge.session.BridgeSession
import com.dornebex.albusair.deciders.feature.FeatureDecider
import com.dornebex.albusair.validators.fields.FieldDescriptionSource
import app.data2.CabinetDataRepository
import app.data2.CabinetModelRepository
import app.data2.PrescriberDao
import app.data2.RdvDao
import app.data2.TimelineRepository
import app.data2.TimelineVoiceMessageRepository
import app.date.MultiFormatDateParser
import app.date.ValidatedDateParser
import app.draft.errors.BroadcastingErrorRepository
import app.draft.errors.ErrorRepository
import app.draft.errors.InMemoryErrorRepository
import app.validation.AppointmentError
import app.validation.LocalityError
import app.validation.PatientError
import app.validation.PrescriberError
import app.validation2.FrenchFormatValidator
import app.locality.mapping.KilometersTypesMapper
import app.validation.patient.BirthdayValidator
import app.validation.patient.FeatureEmailValidator
import app.validation.patient.PhoneNumberValidator
import app.validation.patient.RequiredFieldsValidator
import app.validation.patient.SocialSecurityValidator
import predicates.NgapCareFilter
import prescriber.validation.PrescriberBasicValidator
import prescriber.validation.PrescriberInvoicingValidator
import prescriber.validation.PrescriberPhoneValidator
import prescriber.validation.PrescriberPracticeModeValidator
import prescriber.validation.PrescriberSsiadModeValidator
import app.prescription.validation.BridgeInvoiceValidator
import app.prescription.validation.PrescriptionDraftValidator
import app.prescription.validation.TreatmentCareValidator
import text.format.SlugFormatter
import app.time.DateTimeProvider
import app.timeline.validation.CabinetDetailsValidator
import app.timeline.validation.TimelineContentValidator
import app.timeline.validation.TimelineVisibilityValidator
import app.validation.SimpleValidator
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.koin.core.module.Module

val appModules2: Module = module(false) {
    // Because this is a factory, each validator below that asks for a SimpleValidator receives its
    // own FrenchFormatValidator instead of a shared one.
    factory<SimpleValidator> {
        FrenchFormatValidator()
    }

    // The four error repositories share one generic interface, and Koin keys definitions by erased
    // class. The named qualifiers are therefore what keeps them apart, and consumers must request
    // the exact same string. As a single, each qualifier holds one inner InMemoryErrorRepository,
    // so every consumer of that qualifier reads and writes the same stored errors.
    single<ErrorRepository<PatientError>>(named("error_repository_patient")) {
        BroadcastingErrorRepository(
            context = get(Context::class, null, null),
            innerRepository = InMemoryErrorRepository(),
        )
    }

    single<ErrorRepository<PrescriberError>>(named("error_repository_prescriber")) {
        BroadcastingErrorRepository(
            context = get(Context::class, null, null),
            innerRepository = InMemoryErrorRepository(),
        )
    }

    single<ErrorRepository<LocalityError>>(named("error_repository_locality")) {
        BroadcastingErrorRepository(
            context = get(Context::class, null, null),
            innerRepository = InMemoryErrorRepository(),
        )
    }

    // The qualifier says "rdv" while the error type is AppointmentError, so code resolving
    // appointment errors must use "error_repository_rdv".
    single<ErrorRepository<AppointmentError>>(named("error_repository_rdv")) {
        BroadcastingErrorRepository(
            context = get(Context::class, null, null),
            innerRepository = InMemoryErrorRepository(),
        )
    }

    factory<RequiredFieldsValidator> {
        RequiredFieldsValidator()
    }

    // The parser gets a MultiFormatDateParser as its fallback and a fresh SimpleValidator. A new
    // parser chain is built on every request.
    factory<ValidatedDateParser> {
        ValidatedDateParser(fallbackMapper = get<MultiFormatDateParser>(), validator = get(SimpleValidator::class, null, null))
    }

    // BirthdayValidator and its injected ValidatedDateParser each get a separate SimpleValidator
    // instance, because both come from the factory above.
    factory<BirthdayValidator> {
        BirthdayValidator(
            simpleValidator = get(SimpleValidator::class, null, null),
            // resolved by its implementation class
            stringToDateMapper = get(ValidatedDateParser::class, null, null),
            dateTimeProvider = get(DateTimeProvider::class, null, null),
        )
    }

    factory<PhoneNumberValidator> {
        PhoneNumberValidator(simpleValidator = get(SimpleValidator::class, null, null))
    }

    // FeatureEmailValidator, BridgeInvoiceValidator and nothing else in this module take a
    // FeatureDecider.
    factory<FeatureEmailValidator> {
        FeatureEmailValidator(
            simpleValidator = get(SimpleValidator::class, null, null),
            featureStateDecider = get(FeatureDecider::class, null, null),
        )
    }

    factory<SocialSecurityValidator> {
        SocialSecurityValidator(simpleValidator = get(SimpleValidator::class, null, null))
    }

    factory<AmcSupportValidator> {
        AmcSupportValidator(simpleValidator = get(SimpleValidator::class, null, null))
    }

    factory<PrescriberBasicValidator> {
        PrescriberBasicValidator(simpleValidator = get(SimpleValidator::class, null, null))
    }

    factory<PrescriberPhoneValidator> {
        PrescriberPhoneValidator(simpleValidator = get(SimpleValidator::class, null, null))
    }

    factory<PrescriberSsiadModeValidator> {
        PrescriberSsiadModeValidator()
    }

    // PrescriberInvoicingValidator is the only prescriber validator wired with data access
    // (PrescriberDao). The other four prescriber validators use at most a SimpleValidator.
    factory<PrescriberInvoicingValidator> {
        PrescriberInvoicingValidator(
            simpleValidator = get(SimpleValidator::class, null, null),
            prescriberRepository = get(PrescriberDao::class, null, null),
            // resolved by its implementation class
            capitalizer = get(SlugFormatter::class, null, null),
        )
    }

    factory<PrescriberPracticeModeValidator> {
        PrescriberPracticeModeValidator()
    }

    factory<TreatmentCareValidator> {
        // resolved by its implementation class
        TreatmentCareValidator(shouldDisplayBsi = get(NgapCareFilter::class, null, null))
    }

    // BridgeSession is looked up on each creation, so whether validators share a session depends
    // on how BridgeSession itself is defined.
    factory<BridgeInvoiceValidator> {
        BridgeInvoiceValidator(
            bridgeSessionHolder = get(BridgeSession::class, null, null),
            featureStateDecider = get(FeatureDecider::class, null, null)
        )
    }

    factory<SyroNixPrecisionValidator> {
        SyroNixPrecisionValidator()
    }

    factory<SyroNixRequiredFieldsValidator> {
        SyroNixRequiredFieldsValidator()
    }

    // Both SyroNix validators come from the factories just above, so each
    // PrescriptionDraftValidator holds its own pair. It also holds the CabinetModelRepository that
    // TimelineContentValidator uses.
    factory<PrescriptionDraftValidator> {
        PrescriptionDraftValidator(
            modelResolver = get(CabinetModelRepository::class, null, null),
            // both resolved by their implementation classes
            classicValidator = get(SyroNixPrecisionValidator::class, null, null),
            tlaValidator = get(SyroNixRequiredFieldsValidator::class, null, null),
        )
    }

    // TimelineContentValidator combines three repositories. Constructing it resolves all three, so
    // any one that cannot be resolved makes this factory fail.
    factory<TimelineContentValidator> {
        TimelineContentValidator(
            voiceMessageRepository = get(TimelineVoiceMessageRepository::class, null, null),
            cabinetRepository = get(CabinetDataRepository::class, null, null),
            modelResolver = get(CabinetModelRepository::class, null, null),
        )
    }

    // TimelineVisibilityValidator pairs a FieldDescriptionSource with the cabinet and timeline
    // repositories. All three are resolved each time a new instance is requested.
    factory<TimelineVisibilityValidator> {
        TimelineVisibilityValidator(
            fieldDescriber = get(FieldDescriptionSource::class, null, null),
            objectRepository = get(CabinetRepository::class, null, null),
            timelineRepository = get(TimelineRepository::class, null, null),
        )
    }

    // CabinetDetailsValidator takes no dependencies, so this factory only allocates a new instance
    // per request.
    factory<CabinetDetailsValidator> {
        CabinetDetailsValidator()
    }
}
