/*
 * Declares two Koin modules that tell the dependency container how to build the app's mappers,
 * formatters and resolvers: appAsDiModule holds display and domain mapping types, and module holds
 * reader, JSON group, log, hex and certificate types. Every definition in both is a factory, so
 * each request builds a new object and, recursively, new copies of whatever it resolves from these
 * definitions. Dependencies are looked up only when an instance is requested. Declaration order
 * therefore does not matter, and a type no loaded module defines fails at that request rather than
 * when the module loads.
 */
package app.di5

import app.allowance.RemoteMedicineAllowanceFilter
import predicate.Predicate
import com.dornebex.albusair.models.prescriptions.Allowance
import app.di.retyped
import app.mapping2.FullNameMapper
import java.util.Date
import app.mapping2.UnlimitedCountFormatter
import app.di.DateFormats
import app.date.DateRangeFormatter
import app.date.DateParseFormatMapper
import app.date.MultiFormatDateParser
import app.presentation.mapping.InvoicingNumberMapper
import app.sync.transform.SendStateResolver
import text.format.SlugFormatter
import app.filter.planning.PrescriptionToInvoiceFilter
import text.format.CharPairSpacer
import app.sync.transform.SyncModelDescriber
import app.sync.transform.CabinetModelResetter
import app.labels.AmcLabelConverter
import app.mapping.period.PatientInvalidityPeriodMapper
import app.mapping.period.AmcRightsPeriodMapper
import app.mapping.period.AmoAldPeriodMapper
import app.mapping.period.BridgeAmoAldPeriodMapper
import app.mapping.period.BridgeAmoServicePeriodMapper
import app.mapping.period.PeriodTextMapper
import app.mapping.PatientNameMapper
import app.mapping.PatientNameFilter
import app.mapping.GenderMapper
import app.mapping.PatientPhoneMapper
import app.mapping.PatientRowWithAgeMapper
import app.mapping.PatientRowMapper
import app.mapping.AssociationRowMapper
import app.mapping.PatientContactMapper
import app.mapping.ContactRowMapper
import app.avatars.AvatarUrlResolver
import app.label.AmoLabelFormatter
import amc.AmcDataMapper
import amc.AmcPeriodFormatter
import amc.AmcDescriptionMapper
import amc.AmcSupportLabelResolver
import amc.AmcParser
import app.document.mappers.DocumentToNatureMapper
import app.document.mappers.DocumentNatureToIdMapper
import app.document.mappers.DocumentCopyMapper
import ralleno.period.RallenoAmoRightToPeriodMapper
import app.scenes.mappers.PatientMenuItemsMapper
import app.scenes.mappers.AmcButtonStateMapper
import app.scenes.mappers.CabinetRdvStatusMapper
import app.scenes.mappers.RtcDoneStateMapper
import app.scenes.mappers.RdvSectionMapper
import app.scenes.mappers.RdvTypeStatusMapper
import app.scenes.mappers.TimelineTypeScreenMapper
import com.dornebex.albusair.mappers.models.documents.FileToAlbusDocumentFileExceptionMapper
import app.prescriber.display.InvoicingNumberFormatter
import app.prescriber.display.PrescriberNameMapper
import app.prescriber.display.PrescriberSummaryMapper
import app.prescriber.display.CabinetObjMapper
import app.prescriber.display.CommonPrescriberNameMapper
import app.prescriber.mapping.CommonPrescriberMapper
import app.locality.mapping.LocalityMapper
import app.locality.mapping.LocalityItemMapper
import app.locality.mapping.KilometersTypesMapper
import app.locality.mapping.KilometersTextMapper
import app.locality.mapping.ParenthesizedKilometersMapper
import app.locality.mapping.LabeledNameMapper
import app.prescription.mapping.TreatmentNgapNamer
import app.prescription.mapping.TreatmentPeriodResolver
import app.prescription.mapping.PeriodTextFormatter
import app.prescription.mapping.PrescriptionTitleResolver
import app.prescription.mapping.SecureTypeResolver
import app.prescription.mapping.TypeOfChangeResolver
import app.prescription.mapping.SummaryMapper
import app.prescription.mapping.AtmpCodeParser
import app.prescription.mapping.SessionModeDecider
import syderia.PrescriptionLabelFormatter
import prescription.mapping.ThirdPayingModeLabelMapper
import prescription.mapping.CareTypeDescriptionMapper
import prescription.mapping.PrescriptionAtlStatusMapper
import prescription.mapping.PrescriptionSavedConfigMapper
import app.prescription.sync.SyroNixSyncMapper
import app.documents7.DocumentAttachmentBuilder
import app.documents7.DocumentTypeDetector
import app.documents7.PdfPageRenderer
import app.documents7.VoiceMessagePartFactory
import app.documents7.PatientSignatureAttachmentBuilder
import app.rdv.mapping.DayRelationMapper
import app.predicates.SameDayPredicate
import java.util.Locale
import app.scenes.mappers.DateLabelMapper
import app.rdv.mapping.RdvTimeRangeFormatter
import app.rdv.mapping.NgapLabelMapper
import app.rdv.mapping.RdvItemMapper
import app.presentation.mapping.PairColorMapper
import app.presentation.mapping.PairInitialsMapper
import app.presentation.mapping.PairNameMapper
import app.presentation.mapping.NameUppercaseMapper
import app.presentation.mapping.CabinetItemMapper
import app.presentation.mapping.CardTypeMapper
import app.presentation.mapping.InvoicingNumberToCardTypeMapper
import app.agenda3.AgendaRowMapper
import invoice.deletion.InvoiceDeletionMessageFormatter
import app.cabinet.hpid.CabinetHpIdFallbackResolver
import app.cabinet.hpid.CabinetHpIdResolver
import app.mapper.PrescriptibleArticleSectionMapper
import app.mapper.DetailedLppArticleMapper
import app.mapper.IntervalToStringMapper
import app.mapper.RepeatedQuantityTypeMapper
import app.mapper.ArticleQuantityStringMapper
import app.mapper.ArticleDescriptionMapper
import app.mapper.PrescriptionSummaryMapper
import app.mapper.PatientMapper
import app.mapper.HealthProfessionalMapper
import app.timeline.TimelineBundleLoader
import app.timeline.TimelineItemMapper2
import app.timeline.PreviousMeasurementMapper
import app.timeline.ImcMapper
import app.timeline.BmiFormatter
import app.timeline.TimelineIconMapper
import app.timeline.TimelineInfoMapper
import app.timeline.TimelineTypeLabelMapper
import app.timeline.VoiceMessageMapper
import app.timeline.TimelineItemMapper
import app.timeline.TimelineDisplayDecider
import org.koin.dsl.module
import android.content.res.AssetManager
import android.content.res.Resources
import app.cabinet.hpid.SecuringDeviceDecorator
import app.di.LoggerProvider
import app.di.RepositoryModule
import app.document.json.GroupJsonMapper
import app.document.json.LeafGroupJsonMapper
import app.documents7.HexFormatter
import app.documents7.HexStringParser
import app.errors.ErrorMessageResolver as AppErrorMessageResolver
import r4.FieldGroupLogMapper
import r4.HexDumpFormatter
import r4.JsonLogMapper
import r4.LogTextFormatter
import r4.RowLineFormatter
import app.logging3.ErrorLogger
import app.mapping3.ExtendedGroupsJsonMapper
import app.mapping3.G101JsonMapper
import app.mapping3.G1JsonMapper
import app.mapping3.GroupTreeMerger
import app.mapping3.JsonToReaderDataMapper
import app.mapping3.StsAssistanceUnwrapMapper
import app.normalize.QuotedIdNormalizer
import app.reader.mappers.BatteryCapacityMapper
import app.reader.mappers.BatteryStatusMapper
import app.trust.AssetTrustAnchorsProvider
import com.dornebex.albusair.mappers.io.reader.BundleLoader
import com.dornebex.albusair.mappers.io.reader.ElementReader
import com.dornebex.albusair.mappers.io.reader.FeedingSecuredFseDreMapper
import com.dornebex.albusair.mappers.io.reader.FieldDescriptionReader
import com.dornebex.albusair.mappers.io.reader.FseDreDataMapper
import com.dornebex.albusair.mappers.io.reader.FseDreSignedDataPacker
import com.dornebex.albusair.mappers.io.reader.LineReader
import com.dornebex.albusair.mappers.io.reader.ReaderOptions
import com.dornebex.albusair.mappers.io.reader.ReaderRegistry
import com.dornebex.albusair.mappers.io.reader.ResultReader
import com.dornebex.albusair.mappers.io.reader.Scanner
import com.dornebex.albusair.mappers.io.reader.WifiStatusMapper
import com.dornebex.albusair.mappers.io.reader.XmlReader
import com.dornebex.albusair.mappers.io.reader.ErrorMessageResolver
import com.dornebex.albusair.providers.reader.HexRangeProvider
import invoice.dedup.SameCabinetInvoicePredicate
import org.koin.core.module.Module
import security.CertPathValidatorProvider
import security.CertificateFactoryProvider
import security.certificate.CertificateValidator
import text.format.JoinedMapper

/**
 * Both modules are properties of a singleton object. Each Module is built once, when AppModule is
 * first touched, and every caller that loads them receives those same Module instances.
 */
object AppModule {
    /**
     * Uses the module DSL with its default of creating nothing at start. The block only records
     * definitions, so none of the constructors below runs until something asks the container for
     * that type.
     */
    val appAsDiModule = module {
        factory<SyncModelDescriber> { SyncModelDescriber() }
        factory<CabinetModelResetter> { CabinetModelResetter() }
        // An untyped get() makes Koin look the dependency up under the constructor parameter's
        // declared type. Every untyped get() in this file works the same way, so that exact type
        // must have a definition somewhere in the loaded modules.
        factory<AmcLabelConverter> { AmcLabelConverter(context = get()) }
        factory<PatientInvalidityPeriodMapper> {
            PatientInvalidityPeriodMapper()
        }
        factory<AmcRightsPeriodMapper> {
            AmcRightsPeriodMapper()
        }
        factory<AmoAldPeriodMapper> {
            AmoAldPeriodMapper()
        }
        factory<BridgeAmoAldPeriodMapper> {
            // An explicit type argument makes Koin fetch the definition registered under exactly
            // that type, here MultiFormatDateParser. The result then goes through retyped() before
            // reaching the constructor. The argument is positional, so it has to stay the
            // constructor's first parameter.
            BridgeAmoAldPeriodMapper(get<MultiFormatDateParser>().retyped())
        }
        factory<BridgeAmoServicePeriodMapper> {
            BridgeAmoServicePeriodMapper(dateParser = get<MultiFormatDateParser>().retyped())
        }
        factory<PeriodTextMapper> {
            // Built through its own createDefault() on every request instead of a constructor, so
            // it takes nothing from the container.
            PeriodTextMapper.createDefault()
        }
        factory<PatientNameMapper> {
            PatientNameMapper()
        }
        factory<PatientNameFilter> {
            PatientNameFilter()
        }
        factory<GenderMapper> {
            GenderMapper()
        }
        factory<AvatarUrlResolver> {
            // The GenderMapper passed in is a new instance from the GenderMapper factory, not one
            // shared with any other consumer.
            AvatarUrlResolver(genderResolver = get<GenderMapper>())
        }
        factory<PatientPhoneMapper> {
            // CharPairSpacer is declared further down. That works because the lookup runs only
            // when a PatientPhoneMapper is requested, after the whole module has been recorded.
            PatientPhoneMapper(resolver = get<CharPairSpacer>())
        }
        factory<AmoLabelFormatter> {
            AmoLabelFormatter(context = get())
        }
        factory<AmcDataMapper> {
            AmcDataMapper()
        }
        factory<AmcPeriodFormatter> {
            // The date formatter comes straight from DateFormats.formatterFor() and not from the
            // container, so redefining a container type cannot change it.
            AmcPeriodFormatter(context = get(), dateFormatter = DateFormats.formatterFor())
        }
        factory<AmcDescriptionMapper> {
            // One request builds at least three objects from this module: this mapper, a new
            // AmcLabelConverter and a new AmcPeriodFormatter. The last one calls formatterFor()
            // again. modelResolver and context are resolved by their parameter types.
            AmcDescriptionMapper(modelResolver = get(), managementTypeResolver = get<AmcLabelConverter>(), periodResolver = get<AmcPeriodFormatter>(), context = get())
        }
        factory<DocumentToNatureMapper> {
            DocumentToNatureMapper()
        }
        factory<DocumentNatureToIdMapper> {
            DocumentNatureToIdMapper()
        }
        factory<PatientRowWithAgeMapper> {
            PatientRowWithAgeMapper()
        }
        factory<PatientRowMapper> {
            PatientRowMapper()
        }
        factory<AssociationRowMapper> {
            AssociationRowMapper()
        }
        factory<RallenoAmoRightToPeriodMapper> {
            RallenoAmoRightToPeriodMapper()
        }
        factory<CharPairSpacer> {
            CharPairSpacer()
        }
        factory<PatientMenuItemsMapper> {
            // featureStateDecider is resolved for this mapper and again inside the
            // TimelineDisplayDecider built for it. Whether both get the same object depends on how
            // that type is defined, not on this factory.
            PatientMenuItemsMapper(resources = get(), featureStateDecider = get(), rightsDecider = get(), cabinetIdToTimelineAccessTypeMapper = get<TimelineDisplayDecider>())
        }
        factory<PatientContactMapper> {
            PatientContactMapper(lastAndFirstNameToFullNameMapper = get<FullNameMapper>())
        }
        factory<ContactRowMapper> {
            // Named arguments are used here, so reordering them does not change which dependency
            // reaches which parameter. Only the CharPairSpacer goes through retyped().
            ContactRowMapper(fullNameMapper = get<FullNameMapper>(), charPairSpacer = get<CharPairSpacer>().retyped())
        }
        factory<DocumentCopyMapper> {
            // The SendStateResolver is requested by its exact type and handed over as the
            // cabinetIdToNewDocumentStateMapper parameter.
            DocumentCopyMapper(sessionRepository = get(), cabinetIdToNewDocumentStateMapper = get<SendStateResolver>(), dateTimeProvider = get())
        }
        factory<FileToAlbusDocumentFileExceptionMapper> {
            FileToAlbusDocumentFileExceptionMapper()
        }
        factory<AmcButtonStateMapper> {
            AmcButtonStateMapper()
        }
        factory<AmcSupportLabelResolver> {
            AmcSupportLabelResolver(resources = get())
        }
        factory<AmcParser> {
            AmcParser(analytics = get(), validator = get(), userRepository = get(), supportedSpecialitiesResolver = get())
        }
        factory<InvoicingNumberFormatter> {
            InvoicingNumberFormatter()
        }
        factory<PrescriberNameMapper> {
            PrescriberNameMapper(lastAndFirstNameToFullNameMapper = get<FullNameMapper>())
        }
        factory<PrescriberSummaryMapper> {
            // Each PrescriberSummaryMapper gets its own InvoicingNumberFormatter and
            // PrescriberNameMapper. That PrescriberNameMapper in turn resolves a FullNameMapper.
            PrescriberSummaryMapper(invoicingNumberFormatter = get<InvoicingNumberFormatter>(), resources = get(), modelResolver = get(), userStateDecider = get(), prescriberToNameMapper = get<PrescriberNameMapper>())
        }
        factory<CabinetObjMapper> {
            CabinetObjMapper()
        }
        factory<CommonPrescriberNameMapper> {
            CommonPrescriberNameMapper(lastAndFirstNameToFullNameMapper = get<FullNameMapper>())
        }
        factory<CommonPrescriberMapper> {
            // The locality parameter receives a LabeledNameMapper through retyped(). That mapper
            // needs a SlugFormatter of its own, so one request reaches three factories.
            CommonPrescriberMapper(commonPrescriberToNameMapper = get<CommonPrescriberNameMapper>(), localityNameAndZipCodeToDisplayableStringMapper = get<LabeledNameMapper>().retyped())
        }
        factory<LocalityMapper> {
            LocalityMapper()
        }
        factory<LocalityItemMapper> {
            // Two collaborators: the SlugFormatter, converted by retyped(), serves as capitalizer,
            // and a new KilometersTextMapper, which needs Resources, supplies the kilometre text.
            LocalityItemMapper(capitalizer = get<SlugFormatter>().retyped(), localityToKilometersMapper = get<KilometersTextMapper>())
        }
        factory<KilometersTypesMapper> {
            KilometersTypesMapper()
        }
        factory<KilometersTextMapper> {
            KilometersTextMapper(resources = get())
        }
        factory<ParenthesizedKilometersMapper> {
            ParenthesizedKilometersMapper(localityToKilometersMapper = get<KilometersTextMapper>())
        }
        factory<LabeledNameMapper> {
            LabeledNameMapper(capitalizer = get<SlugFormatter>().retyped())
        }
        factory<TreatmentNgapNamer> {
            // NgapLabelMapper here is the simple name imported from app.rdv.mapping. The container
            // key for it is therefore different from app.prescription.mapping.NgapLabelMapper,
            // which is registered further down under its full name.
            TreatmentNgapNamer(ngapRepository = get(), prescriptionRepository = get(), ngapNameResolver = get<NgapLabelMapper>().retyped())
        }
        factory<TreatmentPeriodResolver> {
            TreatmentPeriodResolver()
        }
        factory<PeriodTextFormatter> {
            PeriodTextFormatter(dateFormatter = DateFormats.formatterFor())
        }
        factory<UnlimitedCountFormatter> {
            UnlimitedCountFormatter()
        }
        factory<PrescriptionTitleResolver> {
            PrescriptionTitleResolver.createDefault()
        }
        factory<SecureTypeResolver> {
            // Wraps a RemoteMedicineAllowanceFilter, created once per resolver, in a predicate
            // that also accepts null. A null allowance yields false without touching the filter,
            // and any other allowance yields whatever filter.apply returns for it.
            SecureTypeResolver(prescriptionRepository = get(), allowanceRepository = get(), isRemoteMedicineExceptAccompanimentPredicate = RemoteMedicineAllowanceFilter().let { filter -> Predicate.fromBlock<Allowance?> { it != null && filter.apply(it) } })
        }
        factory<PrescriptionLabelFormatter> {
            // Date(0) is the instant zero milliseconds after the Unix epoch, passed as the minimum
            // prescription date. The waiting-for-GDC check is a PrescriptionToInvoiceFilter taken
            // from the container under that exact type.
            PrescriptionLabelFormatter(context = get(), modelResolver = get(), userStateDecider = get(), prescriberNameResolver = get<PrescriberNameMapper>().retyped(), dateFormatter = DateFormats.formatterFor().retyped(), prescriptionMinDate = Date(0), isPrescriptionWaitingForGdcPredicate = get<PrescriptionToInvoiceFilter>())
        }
        factory<TypeOfChangeResolver> {
            TypeOfChangeResolver(realmExecutor = get(), treeResolver = get())
        }
        factory<SummaryMapper> {
            SummaryMapper(thirdPayingModeToDescriptionMapper = get<ThirdPayingModeLabelMapper>())
        }
        factory<ThirdPayingModeLabelMapper> {
            ThirdPayingModeLabelMapper(resources = get())
        }
        factory<CareTypeDescriptionMapper> {
            // The date beautifier is built inline from the container's MultiFormatDateParser and a
            // fresh formatterFor() result. It is positional, with the parser first and the
            // formatter second.
            CareTypeDescriptionMapper(resources = get(), dateBeautifier = DateParseFormatMapper(get<MultiFormatDateParser>(), DateFormats.formatterFor()))
        }
        factory<AtmpCodeParser> {
            AtmpCodeParser()
        }
        factory<PrescriptionAtlStatusMapper> {
            PrescriptionAtlStatusMapper(prescriptionRepository = get(), userStateDecider = get())
        }
        factory<SessionModeDecider> {
            // The filters package is not imported, so each filter type is written in full. Each of
            // the five predicate parameters is bound to a different filter type, and swapping two
            // names would silently swap the rules SessionModeDecider applies.
            SessionModeDecider(rightsDecider = get(), featureStateDecider = get(), hasInvoicedRdvOutsideSafeZone = get<filters.InvoicedRdvSkipFilter>(), hasInvoicedRdvInsideSafeZone = get<filters.UninvoicedSyroLia>(), hasAllRdvsInsideSafeZoneInvoiced = get<filters.InvoicedRdvMatchFilter>(), beginsBeforeSafeZone = get<filters.TreatmentBeforeSyroLia>(), hasSessionTreatment = get<app.filter.planning.RdvsTreatmentPresenceFilter>())
        }
        factory<PrescriptionSavedConfigMapper> {
            PrescriptionSavedConfigMapper()
        }
        factory<SyroNixSyncMapper> {
            // The usedDocumentCleaner parameter receives a new DocumentCopyMapper through
            // retyped(). Each SyroNixSyncMapper therefore brings its own copy mapper, together
            // with that mapper's own lookups of the session repository, SendStateResolver and time
            // provider.
            SyroNixSyncMapper(dateTimeProvider = get(), documentRepository = get(), documentDraftRepository = get(), sessionRepository = get(), documentUpdater = get(), usedDocumentCleaner = get<DocumentCopyMapper>().retyped())
        }
        factory<DocumentAttachmentBuilder> {
            // DocumentAttachmentBuilder and PatientSignatureAttachmentBuilder each get a separate
            // DocumentTypeDetector instance, because the detector is a factory.
            DocumentAttachmentBuilder(typeResolver = get<DocumentTypeDetector>())
        }
        factory<DocumentTypeDetector> {
            DocumentTypeDetector()
        }
        factory<VoiceMessagePartFactory> {
            VoiceMessagePartFactory()
        }
        factory<PatientSignatureAttachmentBuilder> {
            PatientSignatureAttachmentBuilder(typeResolver = get<DocumentTypeDetector>())
        }
        factory<PdfPageRenderer> {
            PdfPageRenderer()
        }
        factory<DayRelationMapper> {
            // Same-day comparison is delegated to SameDayPredicate, resolved by its exact type.
            // The current time comes from the untyped dateTimeProvider.
            DayRelationMapper(dateTimeProvider = get(), areSameDays = get<SameDayPredicate>())
        }
        factory<RdvTimeRangeFormatter> {
            // Under the usual Java pattern letters, "HH:mm" gives a two-digit 24-hour clock. For
            // example, five past nine in the evening prints as 21:05.
            RdvTimeRangeFormatter(hourFormatter = DateFormats.formatterFor("HH:mm"))
        }
        factory<CabinetRdvStatusMapper> {
            CabinetRdvStatusMapper(absenceRepository = get(), rdvRepository = get())
        }
        factory<RtcDoneStateMapper> {
            RtcDoneStateMapper(featureStateDecider = get())
        }
        // As the excluded di5/AppModules' DateFormatterFactory builds it: day sections titled "today" or by month.
        factory<RdvSectionMapper> {
            // Locale.getDefault() is read each time this factory runs. A locale change therefore
            // only affects RdvSectionMappers built afterwards, not ones already handed out. With
            // standard pattern letters the month pattern prints the month number, the four-digit
            // year, then the full month name in that locale.
            RdvSectionMapper(
                stateResolver = get<DayRelationMapper>(),
                dateFormatter = DateFormats.formatterFor().retyped(),
                todayFormatter = DateLabelMapper(get(), DateFormats.formatterFor()).retyped(),
                dateMonthFormatter = DateFormats.formatterFor("MM/yyyy - MMMM", Locale.getDefault()).retyped(),
                hoursResolver = get<RdvTimeRangeFormatter>().retyped(),
            )
        }
        factory<RdvItemMapper> {
            // stateResolver is resolved here by parameter type, not as DayRelationMapper. The
            // avatar resolver is a new AvatarUrlResolver with its own GenderMapper.
            RdvItemMapper(modelResolver = get(), absenceRepository = get(), rdvRepository = get(), planningRepository = get(), zoneRepository = get(), stateResolver = get(), dateTimeProvider = get(), avatarResolver = get<AvatarUrlResolver>(), dateParser = get<MultiFormatDateParser>().retyped(), hpToColorsMapper = get<PairColorMapper>(), capitalizer = get<SlugFormatter>())
        }
        // The full name is needed because the simple name NgapLabelMapper in this file already
        // means the app.rdv.mapping import. This definition is keyed only by the prescription
        // package type.
        factory<app.prescription.mapping.NgapLabelMapper> {
            app.prescription.mapping.NgapLabelMapper()
        }
        // No type argument is given, so Koin registers this under the type the lambda returns,
        // EditableLevelMapper, as inferred by the compiler.
        factory { app.prescription.mapping.EditableLevelMapper() }
        factory<PairColorMapper> {
            PairColorMapper()
        }
        factory<PairInitialsMapper> {
            PairInitialsMapper(resources = get())
        }
        factory<PairNameMapper> {
            // A PairNameMapper request also builds a NameUppercaseMapper, which in turn resolves a
            // SlugFormatter as its capitalizer.
            PairNameMapper(resources = get(), hpToNameMapper = get<NameUppercaseMapper>())
        }
        factory<NameUppercaseMapper> {
            NameUppercaseMapper(capitalizer = get<SlugFormatter>())
        }
        factory<CabinetItemMapper> {
            // The four presentation mappers passed in are new instances per CabinetItemMapper.
            // CabinetItemMapper itself is rebuilt for every consumer that asks for it, including
            // RdvItemMapper and TimelineBundleLoader.
            CabinetItemMapper(userRepository = get(), cabinetRepository = get(), hpToInitialsMapper = get<PairInitialsMapper>(), hpToColorsMapper = get<PairColorMapper>())
        }
        factory<AgendaRowMapper> {
            AgendaRowMapper(userContext = get())
        }
        factory<RdvTypeStatusMapper> {
            RdvTypeStatusMapper(featureStateDecider = get())
        }
        factory<InvoiceDeletionMessageFormatter> {
            // Two separate formatterFor() results are used. One is wrapped in a DateRangeFormatter
            // for periods, and the other formats single dates.
            InvoiceDeletionMessageFormatter(resources = get(), modelResolver = get(), patientNameMapper = get<PatientNameMapper>(), periodFormatter = DateRangeFormatter(DateFormats.formatterFor()), dateFormatter = DateFormats.formatterFor())
        }
        factory<CabinetHpIdFallbackResolver> {
            // Both PrescriptionSummaryMapper and CardTypeMapper use this fallback variant as their
            // cabinet-to-signatory lookup. CabinetHpIdResolver, defined next, takes only
            // modelResolver.
            CabinetHpIdFallbackResolver(cabinetStateDecider = get(), modelResolver = get(), hpExecuteRepository = get())
        }
        factory<CabinetHpIdResolver> {
            CabinetHpIdResolver(modelResolver = get())
        }
        factory<PrescriptibleArticleSectionMapper> {
            PrescriptibleArticleSectionMapper()
        }
        factory<DetailedLppArticleMapper> {
            DetailedLppArticleMapper()
        }
        factory<IntervalToStringMapper> {
            IntervalToStringMapper(resources = get())
        }
        factory<RepeatedQuantityTypeMapper> {
            RepeatedQuantityTypeMapper(intervalToStringMapper = get<IntervalToStringMapper>(), resources = get())
        }
        factory<ArticleQuantityStringMapper> {
            ArticleQuantityStringMapper(resources = get(), repeatedQuantityTypeToStringMapper = get<RepeatedQuantityTypeMapper>())
        }
        factory<ArticleDescriptionMapper> {
            // Requesting one ArticleDescriptionMapper builds a chain of four new objects: itself,
            // an ArticleQuantityStringMapper, a RepeatedQuantityTypeMapper and an
            // IntervalToStringMapper. The last three each resolve Resources.
            ArticleDescriptionMapper(articleToDescriptionMapper = get<ArticleQuantityStringMapper>())
        }
        factory<PrescriptionSummaryMapper> {
            // One request creates eight objects from this module's definitions: this mapper, the
            // four-object article description chain, a CabinetHpIdFallbackResolver, a
            // PatientMapper and a HealthProfessionalMapper. Untyped lookups come on top of that.
            PrescriptionSummaryMapper(dateTimeProvider = get(), dateFormatter = DateFormats.formatterFor(), articleToFullDescriptionMapper = get<ArticleDescriptionMapper>(), cabinetIdToSignatoryHpIdMapper = get<CabinetHpIdFallbackResolver>(), patientIdToHpPrescriptionPatientMapper = get<PatientMapper>(), hpIdToNursePrescriptionPrescriberMapper = get<HealthProfessionalMapper>())
        }
        factory<PatientMapper> {
            PatientMapper(modelResolver = get())
        }
        factory<HealthProfessionalMapper> {
            // The invoicing number mapper is requested as InvoicingNumberMapper and converted with
            // retyped() before being passed.
            HealthProfessionalMapper(hpToInvoicingNumberMapper = get<InvoicingNumberMapper>().retyped(), modelResolver = get())
        }
        factory<InvoicingNumberToCardTypeMapper> {
            InvoicingNumberToCardTypeMapper()
        }
        factory<CardTypeMapper> {
            // The card-type decision takes the fallback signatory resolver and an
            // InvoicingNumberToCardTypeMapper converted by retyped().
            CardTypeMapper(featureStateDecider = get(), cabinetIdToSignatoryHpIdMapper = get<CabinetHpIdFallbackResolver>(), invoicingNumberToCardTypeMapper = get<InvoicingNumberToCardTypeMapper>().retyped(), modelResolver = get())
        }
        factory<TimelineTypeScreenMapper> {
            TimelineTypeScreenMapper()
        }
        factory<TimelineBundleLoader> {
            TimelineBundleLoader(timelineRepository = get(), patientRepository = get(), voiceMessageRepository = get(), cabinetRepository = get())
        }
        factory<TimelineItemMapper2> {
            TimelineItemMapper2(timelineRepository = get(), documentRepository = get())
        }
        factory<PreviousMeasurementMapper> {
            PreviousMeasurementMapper(resources = get(), dateFormatter = DateFormats.formatterFor())
        }
        factory<ImcMapper> {
            // BmiFormatter is declared just below. Order is irrelevant because the lookup happens
            // only when an ImcMapper is requested.
            ImcMapper(weightToImcMapper = get<BmiFormatter>())
        }
        factory<BmiFormatter> {
            BmiFormatter()
        }
        factory<TimelineIconMapper> {
            TimelineIconMapper()
        }
        factory<TimelineInfoMapper> {
            // The icon mapper is a new TimelineIconMapper, converted with retyped(), so no icon
            // state is shared between TimelineInfoMapper instances.
            TimelineInfoMapper(timelineRepository = get(), timelineItemDefinitionToIconMapper = get<TimelineIconMapper>().retyped())
        }
        factory<TimelineTypeLabelMapper> {
            TimelineTypeLabelMapper(resources = get())
        }
        factory<VoiceMessageMapper> {
            VoiceMessageMapper()
        }
        factory<TimelineItemMapper> {
            TimelineItemMapper(dateFormatter = DateFormats.formatterFor())
        }
        factory<TimelineDisplayDecider> {
            TimelineDisplayDecider(userRepository = get(), userStateDecider = get(), featureStateDecider = get())
        }
    }

    // Every reader, mapper and formatter is registered as a factory definition.
    val module: Module = module(false, object : Function1<Module, Unit> {

        // Koin's module() creates the Module with createdAtStart set to false and calls this with
        // it before returning. As a result, every definition below is added while AppModule is
        // being initialised.
        override fun invoke(module: Module) {
            registerDefinitions(module)
        }

        // Definitions are added through the Module parameter, not a DSL receiver. The get() calls
        // inside each lambda still run later, against the scope that resolves the instance.
        fun registerDefinitions(module: Module) {

            module.factory<ResultReader> { ResultReader() }

            module.factory<QuotedIdNormalizer> { QuotedIdNormalizer() }

            // As a factory, each resolution yields a separate ReaderRegistry. Nothing stored in
            // one instance is visible through another.
            module.factory<ReaderRegistry> { ReaderRegistry() }

            // Every consumer, including each JsonLogMapper, receives a new ReaderOptions. Settings
            // changed on one instance do not reach the others.
            module.factory<ReaderOptions> { ReaderOptions() }

            // The encoder for this and the next three JSON group types comes from
            // RepositoryModule.getEncodedDataEncoder() at construction, bypassing the container.
            // Only ExtendedGroupsJsonMapper calls it with true.
            module.factory<LeafGroupJsonMapper> { LeafGroupJsonMapper(RepositoryModule.getEncodedDataEncoder()) }

            module.factory<GroupJsonMapper> { GroupJsonMapper(RepositoryModule.getEncodedDataEncoder()) }

            module.factory<G101JsonMapper> {
                val transform = get<GroupJsonMapper>()
                // G101JsonMapper wraps the GroupJsonMapper, while G1JsonMapper below wraps
                // LeafGroupJsonMapper. The two pairings are not interchangeable.
                G101JsonMapper(transform)
            }

            module.factory<G1JsonMapper> {
                val transform = get<LeafGroupJsonMapper>()
                G1JsonMapper(transform)
            }

            // This is the one group mapper built with getEncodedDataEncoder(true), and the encoder
            // then passes through retyped().
            module.factory<ExtendedGroupsJsonMapper> { ExtendedGroupsJsonMapper(RepositoryModule.getEncodedDataEncoder(true).retyped()) }

            module.factory<GroupTreeMerger> { GroupTreeMerger(RepositoryModule.getEncodedDataEncoder()) }

            module.factory<FieldDescriptionReader> {
                val assetManager = get<AssetManager>()
                // AssetManager must be resolvable from the container. Each FieldDescriptionReader
                // also gets its own newly constructed Gson.
                FieldDescriptionReader(assetManager, com.google.gson.Gson())
            }

            module.factory<JsonLogMapper> {
                val transform = get<FieldDescriptionReader>()
                val transform2 = get<ReaderOptions>()
                // The field description reader and the ReaderOptions are passed positionally in
                // that order, so they must match the constructor's parameter order.
                JsonLogMapper(transform, transform2)
            }

            module.factory<FieldGroupLogMapper> {
                val transform = get<FieldDescriptionReader>()
                // This mapper's FieldDescriptionReader is a different instance from the one any
                // JsonLogMapper receives.
                FieldGroupLogMapper(transform)
            }

            module.factory<LineReader> { LineReader() }

            module.factory<BundleLoader> { BundleLoader() }

            module.factory<ElementReader> {
                val transform = get<ResultReader>()
                // Each ElementReader wraps its own new ResultReader.
                ElementReader(transform)
            }

            module.factory<WifiStatusMapper> { WifiStatusMapper() }

            module.factory<Scanner> { Scanner() }

            module.factory<JsonToReaderDataMapper> { JsonToReaderDataMapper() }

            module.factory<StsAssistanceUnwrapMapper> {
                val transform = get<JsonToReaderDataMapper>()
                // Each StsAssistanceUnwrapMapper builds on its own new JsonToReaderDataMapper.
                StsAssistanceUnwrapMapper(transform)
            }

            module.factory<RowLineFormatter> { RowLineFormatter() }

            module.factory<HexDumpFormatter> { HexDumpFormatter() }

            module.factory<LogTextFormatter> {
                val transform = get<RowLineFormatter>()
                val transform2 = get<HexDumpFormatter>()
                // JoinedMapper.of receives a newline separator followed by the row formatter and
                // then the hex dump formatter. Their order in this call is the order in which they
                // reach JoinedMapper.
                LogTextFormatter(JoinedMapper.of("\n", transform, transform2))
            }

            module.factory<FeedingSecuredFseDreMapper> {
                val predicate = get<SameCabinetInvoicePredicate>()
                // SameCabinetInvoicePredicate is resolved by its exact type.
                // SecuringDeviceDecorator.create() is called again for every
                // FeedingSecuredFseDreMapper, so each mapper gets whatever that call returns.
                FeedingSecuredFseDreMapper(predicate, SecuringDeviceDecorator.create())
            }

            module.factory<FseDreDataMapper> { FseDreDataMapper() }

            module.factory<FseDreSignedDataPacker> {
                val transform = get<FseDreDataMapper>()
                // The signed-data packer builds on a new FseDreDataMapper for each instance.
                FseDreSignedDataPacker(transform)
            }

            module.factory<HexFormatter> { HexFormatter() }

            module.factory<HexStringParser> { HexStringParser() }

            // ErrorMessageResolver here is the reader-package class; the app.errors one is
            // imported under the alias AppErrorMessageResolver. Resolution fails if the container
            // has no HexRangeProvider or Resources definition, and the three arguments are
            // positional.
            module.factory<ErrorMessageResolver> {
                val provider = get<HexRangeProvider>()
                val transform = get<HexFormatter>()
                val resources = get<Resources>()
                ErrorMessageResolver(provider, transform, resources)
            }

            // AppErrorMessageResolver takes Resources from the container, so requesting it fails
            // when no Resources definition is loaded.
            module.factory<XmlReader> { XmlReader() }

            // The alias keeps this definition keyed by the app.errors class, so it never collides
            // with the reader-package ErrorMessageResolver registered above.
            module.factory<AppErrorMessageResolver> {
                val resources = get<Resources>()
                AppErrorMessageResolver(resources)
            }

            module.factory<BatteryCapacityMapper> { BatteryCapacityMapper() }

            module.factory<BatteryStatusMapper> { BatteryStatusMapper() }

            module.factory<CertificateValidator> {
                // The certificate factory, path validator and reader logger come from static
                // provider calls made on every resolution. ErrorLogger and
                // AssetTrustAnchorsProvider come from the container. All five arguments are
                // positional.
                CertificateValidator(
                    CertificateFactoryProvider.createFactory(),
                    CertPathValidatorProvider.createValidator(),
                    get<ErrorLogger>(),
                    LoggerProvider.createReaderLogger(),
                    get<AssetTrustAnchorsProvider>()
                )
            }
        }
    })
}
