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
import locality.LocalityRepository
import notifier.Notifier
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
import rdv.validation.CareLocationRule
import rdv.validation.RdvEmptyTitleRule
import rdv.validation.RdvOverlapAndHpRule
import text.format.SlugFormatter
import time.DateTimeProvider
import app.timeline.validation.CabinetDetailsValidator
import app.timeline.validation.TimelineContentValidator
import app.timeline.validation.TimelineVisibilityValidator
import validation.SimpleValidator

// Each definition is built with its primary type, its creating lambda and its kind, then registered on the module.
val module: mq.a_2 = sq.a_2.b(false, false) {
    // FrenchFormatValidator is registered under the SimpleValidator type. Every constructor below
    // with a simpleValidator parameter gets it, including the birthday, phone, email, social
    // security, locality, AMC and prescriber validators. Changing this one line changes the format
    // checks of all of them.
    val simpleValidatorDefinition = jq.b_2<SimpleValidator>(null, null, SimpleValidator::class)
    simpleValidatorDefinition.i {
        FrenchFormatValidator()
    }
    simpleValidatorDefinition.j(jq.d_2.Factory)
    a(simpleValidatorDefinition, jq.e_2(false, false))

    // ErrorRepository::class carries no type argument, so the patient, prescriber, locality and
    // rdv repositories share the same class here. This string is the only argument that tells them
    // apart, and every string must stay distinct.
    val patientErrorRepositoryDefinition = jq.b_2<ErrorRepository<PatientError>>(
        oq.b_2.a("error_repository_patient"), null, ErrorRepository::class
    )
    patientErrorRepositoryDefinition.i {
        // Each of the four error repositories builds its own InMemoryErrorRepository. Patient,
        // prescriber, locality and appointment errors therefore never share a store. All four take
        // the same Context.
        BroadcastingErrorRepository(
            context = d(Context::class, null, null),
            errorRepository = InMemoryErrorRepository(),
        )
    }
    // The four error repositories are the only Single definitions in this module; every other
    // definition is Factory. The recorded errors sit in the wrapped InMemoryErrorRepository, so
    // they last as long as this one instance.
    patientErrorRepositoryDefinition.j(jq.d_2.Single)
    a(patientErrorRepositoryDefinition, jq.e_2(false, false))

    val prescriberErrorRepositoryDefinition = jq.b_2<ErrorRepository<PrescriberError>>(
        oq.b_2.a("error_repository_prescriber"), null, ErrorRepository::class
    )
    prescriberErrorRepositoryDefinition.i {
        BroadcastingErrorRepository(
            context = d(Context::class, null, null),
            errorRepository = InMemoryErrorRepository(),
        )
    }
    prescriberErrorRepositoryDefinition.j(jq.d_2.Single)
    a(prescriberErrorRepositoryDefinition, jq.e_2(false, false))

    val localityErrorRepositoryDefinition = jq.b_2<ErrorRepository<LocalityError>>(
        oq.b_2.a("error_repository_locality"), null, ErrorRepository::class
    )
    localityErrorRepositoryDefinition.i {
        BroadcastingErrorRepository(
            context = d(Context::class, null, null),
            errorRepository = InMemoryErrorRepository(),
        )
    }
    localityErrorRepositoryDefinition.j(jq.d_2.Single)
    a(localityErrorRepositoryDefinition, jq.e_2(false, false))

    // The qualifier string ends in "rdv" while the error type is AppointmentError. Other code that
    // asks for this repository has to use this exact string.
    val appointmentErrorRepositoryDefinition = jq.b_2<ErrorRepository<AppointmentError>>(
        oq.b_2.a("error_repository_rdv"), null, ErrorRepository::class
    )
    appointmentErrorRepositoryDefinition.i {
        BroadcastingErrorRepository(
            context = d(Context::class, null, null),
            errorRepository = InMemoryErrorRepository(),
        )
    }
    appointmentErrorRepositoryDefinition.j(jq.d_2.Single)
    a(appointmentErrorRepositoryDefinition, jq.e_2(false, false))

    val requiredFieldsValidatorDefinition =
        jq.b_2<RequiredFieldsValidator>(null, null, RequiredFieldsValidator::class)
    requiredFieldsValidatorDefinition.i {
        RequiredFieldsValidator()
    }
    requiredFieldsValidatorDefinition.j(jq.d_2.Factory)
    a(requiredFieldsValidatorDefinition, jq.e_2(false, false))

    val birthdayValidatorDefinition = jq.b_2<BirthdayValidator>(null, null, BirthdayValidator::class)
    birthdayValidatorDefinition.i {
        // BirthdayValidator needs a DateTimeProvider as well as the parser. Its checks can then
        // depend on the provider's current time.
        BirthdayValidator(
            simpleValidator = d(SimpleValidator::class, null, null),
            // resolved by its implementation class
            validatedDateParser = d(ValidatedDateParser::class, null, null),
            dateTimeProvider = d(DateTimeProvider::class, null, null),
        )
    }
    birthdayValidatorDefinition.j(jq.d_2.Factory)
    a(birthdayValidatorDefinition, jq.e_2(false, false))

    val phoneNumberValidatorDefinition = jq.b_2<PhoneNumberValidator>(null, null, PhoneNumberValidator::class)
    phoneNumberValidatorDefinition.i {
        PhoneNumberValidator(simpleValidator = d(SimpleValidator::class, null, null))
    }
    phoneNumberValidatorDefinition.j(jq.d_2.Factory)
    a(phoneNumberValidatorDefinition, jq.e_2(false, false))

    // FeatureDecider is also requested by RdvOverlapAndHpRule and BridgeInvoiceValidator. Whatever
    // is registered for it affects all three.
    val featureEmailValidatorDefinition = jq.b_2<FeatureEmailValidator>(null, null, FeatureEmailValidator::class)
    featureEmailValidatorDefinition.i {
        FeatureEmailValidator(
            simpleValidator = d(SimpleValidator::class, null, null),
            featureDecider = d(FeatureDecider::class, null, null),
        )
    }
    featureEmailValidatorDefinition.j(jq.d_2.Factory)
    a(featureEmailValidatorDefinition, jq.e_2(false, false))

    val socialSecurityValidatorDefinition =
        jq.b_2<SocialSecurityValidator>(null, null, SocialSecurityValidator::class)
    socialSecurityValidatorDefinition.i {
        SocialSecurityValidator(simpleValidator = d(SimpleValidator::class, null, null))
    }
    socialSecurityValidatorDefinition.j(jq.d_2.Factory)
    a(socialSecurityValidatorDefinition, jq.e_2(false, false))

    // LocalityRepository is built as a Factory like the validators, with the shared
    // SimpleValidator. Each request yields a separate instance, so nothing is shared between
    // callers through it.
    val localityRepositoryDefinition = jq.b_2<LocalityRepository>(null, null, LocalityRepository::class)
    localityRepositoryDefinition.i {
        LocalityRepository(simpleValidator = d(SimpleValidator::class, null, null))
    }
    localityRepositoryDefinition.j(jq.d_2.Factory)
    a(localityRepositoryDefinition, jq.e_2(false, false))

    val amcSupportValidatorDefinition = jq.b_2<AmcSupportValidator>(null, null, AmcSupportValidator::class)
    amcSupportValidatorDefinition.i {
        AmcSupportValidator(simpleValidator = d(SimpleValidator::class, null, null))
    }
    amcSupportValidatorDefinition.j(jq.d_2.Factory)
    a(amcSupportValidatorDefinition, jq.e_2(false, false))

    val prescriberBasicValidatorDefinition =
        jq.b_2<PrescriberBasicValidator>(null, null, PrescriberBasicValidator::class)
    prescriberBasicValidatorDefinition.i {
        PrescriberBasicValidator(simpleValidator = d(SimpleValidator::class, null, null))
    }
    prescriberBasicValidatorDefinition.j(jq.d_2.Factory)
    a(prescriberBasicValidatorDefinition, jq.e_2(false, false))

    val prescriberPhoneValidatorDefinition =
        jq.b_2<PrescriberPhoneValidator>(null, null, PrescriberPhoneValidator::class)
    prescriberPhoneValidatorDefinition.i {
        PrescriberPhoneValidator(simpleValidator = d(SimpleValidator::class, null, null))
    }
    prescriberPhoneValidatorDefinition.j(jq.d_2.Factory)
    a(prescriberPhoneValidatorDefinition, jq.e_2(false, false))

    val prescriberSsiadModeValidatorDefinition =
        jq.b_2<PrescriberSsiadModeValidator>(null, null, PrescriberSsiadModeValidator::class)
    prescriberSsiadModeValidatorDefinition.i {
        PrescriberSsiadModeValidator()
    }
    prescriberSsiadModeValidatorDefinition.j(jq.d_2.Factory)
    a(prescriberSsiadModeValidatorDefinition, jq.e_2(false, false))

    val prescriberInvoicingValidatorDefinition =
        jq.b_2<PrescriberInvoicingValidator>(null, null, PrescriberInvoicingValidator::class)
    // Of the prescriber validators, this is the only one that needs PrescriberDao and a
    // SlugFormatter. Building it requires the data layer that provides PrescriberDao to be
    // available.
    prescriberInvoicingValidatorDefinition.i {
        PrescriberInvoicingValidator(
            simpleValidator = d(SimpleValidator::class, null, null),
            prescriberDao = d(PrescriberDao::class, null, null),
            // resolved by its implementation class
            slugFormatter = d(SlugFormatter::class, null, null),
        )
    }
    prescriberInvoicingValidatorDefinition.j(jq.d_2.Factory)
    a(prescriberInvoicingValidatorDefinition, jq.e_2(false, false))

    val prescriberPracticeModeValidatorDefinition =
        jq.b_2<PrescriberPracticeModeValidator>(null, null, PrescriberPracticeModeValidator::class)
    prescriberPracticeModeValidatorDefinition.i {
        PrescriberPracticeModeValidator()
    }
    prescriberPracticeModeValidatorDefinition.j(jq.d_2.Factory)
    a(prescriberPracticeModeValidatorDefinition, jq.e_2(false, false))

    val notifierDefinition = jq.b_2<Notifier>(null, null, Notifier::class)
    // The Notifier is built as a Factory; each request creates a new Notifier around the
    // KilometersTypesMapper.
    notifierDefinition.i {
        // resolved by its implementation class
        Notifier(kilometersTypesMapper = d(KilometersTypesMapper::class, null, null))
    }
    notifierDefinition.j(jq.d_2.Factory)
    a(notifierDefinition, jq.e_2(false, false))

    val rdvOverlapAndHpRuleDefinition = jq.b_2<RdvOverlapAndHpRule>(null, null, RdvOverlapAndHpRule::class)
    rdvOverlapAndHpRuleDefinition.i {
        RdvOverlapAndHpRule(featureDecider = d(FeatureDecider::class, null, null))
    }
    rdvOverlapAndHpRuleDefinition.j(jq.d_2.Factory)
    a(rdvOverlapAndHpRuleDefinition, jq.e_2(false, false))

    val careLocationRuleDefinition = jq.b_2<CareLocationRule>(null, null, CareLocationRule::class)
    careLocationRuleDefinition.i {
        // CabinetModelRepository is shared with PrescriptionDraftValidator and
        // TimelineContentValidator. A change to its registration reaches all three.
        CareLocationRule(
            cabinetModelRepository = d(CabinetModelRepository::class, null, null),
            rdvDao = d(RdvDao::class, null, null)
        )
    }
    careLocationRuleDefinition.j(jq.d_2.Factory)
    a(careLocationRuleDefinition, jq.e_2(false, false))

    val rdvEmptyTitleRuleDefinition = jq.b_2<RdvEmptyTitleRule>(null, null, RdvEmptyTitleRule::class)
    rdvEmptyTitleRuleDefinition.i {
        RdvEmptyTitleRule()
    }
    rdvEmptyTitleRuleDefinition.j(jq.d_2.Factory)
    a(rdvEmptyTitleRuleDefinition, jq.e_2(false, false))

    val treatmentCareValidatorDefinition =
        jq.b_2<TreatmentCareValidator>(null, null, TreatmentCareValidator::class)
    treatmentCareValidatorDefinition.i {
        // resolved by its implementation class
        TreatmentCareValidator(treatmentCareFilter = d(NgapCareFilter::class, null, null))
    }
    treatmentCareValidatorDefinition.j(jq.d_2.Factory)
    a(treatmentCareValidatorDefinition, jq.e_2(false, false))

    val bridgeInvoiceValidatorDefinition =
        jq.b_2<BridgeInvoiceValidator>(null, null, BridgeInvoiceValidator::class)
    bridgeInvoiceValidatorDefinition.i {
        // This is the only definition that depends on BridgeSession. Every new
        // BridgeInvoiceValidator receives whatever BridgeSession is registered at that moment.
        BridgeInvoiceValidator(
            bridgeSession = d(BridgeSession::class, null, null),
            featureDecider = d(FeatureDecider::class, null, null)
        )
    }
    bridgeInvoiceValidatorDefinition.j(jq.d_2.Factory)
    a(bridgeInvoiceValidatorDefinition, jq.e_2(false, false))

    // PrescriptionDraftValidator below requests this validator and the next one by their own
    // classes. Removing either definition leaves that constructor unable to resolve its argument.
    val syroNixPrecisionValidatorDefinition =
        jq.b_2<SyroNixPrecisionValidator>(null, null, SyroNixPrecisionValidator::class)
    syroNixPrecisionValidatorDefinition.i {
        SyroNixPrecisionValidator()
    }
    syroNixPrecisionValidatorDefinition.j(jq.d_2.Factory)
    a(syroNixPrecisionValidatorDefinition, jq.e_2(false, false))

    val syroNixRequiredFieldsValidatorDefinition =
        jq.b_2<SyroNixRequiredFieldsValidator>(null, null, SyroNixRequiredFieldsValidator::class)
    syroNixRequiredFieldsValidatorDefinition.i {
        SyroNixRequiredFieldsValidator()
    }
    syroNixRequiredFieldsValidatorDefinition.j(jq.d_2.Factory)
    a(syroNixRequiredFieldsValidatorDefinition, jq.e_2(false, false))

    val prescriptionDraftValidatorDefinition =
        jq.b_2<PrescriptionDraftValidator>(null, null, PrescriptionDraftValidator::class)
    prescriptionDraftValidatorDefinition.i {
        // This draft validator is built from the two ATL validators defined just above plus
        // CabinetModelRepository. Since all three are Factory, each draft validator gets fresh ATL
        // validator instances.
        PrescriptionDraftValidator(
            cabinetModelRepository = d(CabinetModelRepository::class, null, null),
            // both resolved by their implementation classes
            syroNixPrecisionValidator = d(SyroNixPrecisionValidator::class, null, null),
            syroNixRequiredFieldsValidator = d(SyroNixRequiredFieldsValidator::class, null, null),
        )
    }
    prescriptionDraftValidatorDefinition.j(jq.d_2.Factory)
    a(prescriptionDraftValidatorDefinition, jq.e_2(false, false))

    val timelineContentValidatorDefinition =
        jq.b_2<TimelineContentValidator>(null, null, TimelineContentValidator::class)
    timelineContentValidatorDefinition.i {
        // This validator needs three repositories: voice messages, cabinet data and cabinet model.
        // Building it fails if any one of them cannot be resolved.
        TimelineContentValidator(
            timelineVoiceMessageRepository = d(TimelineVoiceMessageRepository::class, null, null),
            cabinetDataRepository = d(CabinetDataRepository::class, null, null),
            cabinetModelRepository = d(CabinetModelRepository::class, null, null),
        )
    }
    timelineContentValidatorDefinition.j(jq.d_2.Factory)
    a(timelineContentValidatorDefinition, jq.e_2(false, false))

    val timelineVisibilityValidatorDefinition =
        jq.b_2<TimelineVisibilityValidator>(null, null, TimelineVisibilityValidator::class)
    timelineVisibilityValidatorDefinition.i {
        // Visibility checks combine FieldDescriptionSource with CabinetRepository and
        // TimelineRepository. CabinetRepository and CabinetDataRepository come from different
        // packages and are requested separately.
        TimelineVisibilityValidator(
            fieldDescriptionSource = d(FieldDescriptionSource::class, null, null),
            cabinetRepository = d(CabinetRepository::class, null, null),
            timelineRepository = d(TimelineRepository::class, null, null),
        )
    }
    timelineVisibilityValidatorDefinition.j(jq.d_2.Factory)
    a(timelineVisibilityValidatorDefinition, jq.e_2(false, false))

    val cabinetDetailsValidatorDefinition =
        jq.b_2<CabinetDetailsValidator>(null, null, CabinetDetailsValidator::class)
    cabinetDetailsValidatorDefinition.i {
        CabinetDetailsValidator()
    }
    cabinetDetailsValidatorDefinition.j(jq.d_2.Factory)
    a(cabinetDetailsValidatorDefinition, jq.e_2(false, false))
}
