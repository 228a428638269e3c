package app.di5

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
import app.mapping.PhoneNumberFormatter
import app.mapping.SaveResultMapper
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
import app.rdv.mapping.AbsentSyroLia
import app.rdv.mapping.DayRelationMapper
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
import ai.AiSuccessRateCalculator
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
import java.util.Locale
import org.koin.dsl.module

object AppModule {
    /**
     * Every entry is a factory, so each get() builds a fresh instance and no consumer shares state
     * with another. Each injection also rebuilds the whole nested graph below it. Definitions are
     * only resolved when a factory runs, not when the module loads. A parameter type with no
     * loaded definition therefore fails at the first injection that needs it, not at startup.
     */
    val appAsDiModule = module {
        // The type argument is the key Koin binds this factory under. A consumer must ask for
        // exactly this type to receive it.
        factory<SyncModelDescriber> { SyncModelDescriber() }
        factory<CabinetModelResetter> { CabinetModelResetter() }
        factory<AmcLabelConverter> { AmcLabelConverter() }
        factory<PatientInvalidityPeriodMapper> {
            // Resolves to the fr-FR PeriodTextMapper defined below. Koin looks definitions up at
            // request time, so declaring the dependency after its user is fine.
            PatientInvalidityPeriodMapper(periodTextMapper = get())
        }
        factory<AmcRightsPeriodMapper> {
            AmcRightsPeriodMapper(periodTextMapper = get())
        }
        factory<AmoAldPeriodMapper> {
            AmoAldPeriodMapper(simplePeriodTextMapper = get())
        }
        factory<BridgeAmoAldPeriodMapper> {
            // This get() is positional, so the requested type comes from the constructor's first
            // parameter type. If that constructor's parameters are reordered, a different type is
            // asked for here.
            BridgeAmoAldPeriodMapper(get())
        }
        factory<BridgeAmoServicePeriodMapper> {
            BridgeAmoServicePeriodMapper(simplePeriodTextMapper = get())
        }
        factory<PeriodTextMapper> {
            // The locale is fixed here instead of coming from the device default, so every
            // PeriodTextMapper handed out gets fr-FR whatever the phone's language setting.
            PeriodTextMapper(locale = Locale("fr","FR"))
        }
        factory<PatientNameMapper> {
            PatientNameMapper()
        }
        factory<PatientNameFilter> {
            PatientNameFilter(nameMapper = get())
        }
        factory<GenderMapper> {
            GenderMapper()
        }
        factory<AvatarUrlResolver> {
            AvatarUrlResolver()
        }
        factory<PatientPhoneMapper> {
            PatientPhoneMapper(resolver = get())
        }
        factory<AmoLabelFormatter> {
            AmoLabelFormatter()
        }
        factory<AmcDataMapper> {
            AmcDataMapper()
        }
        factory<AmcPeriodFormatter> {
            AmcPeriodFormatter()
        }
        factory<AmcDescriptionMapper> {
            AmcDescriptionMapper(periodFormatter = get())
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
            RallenoAmoRightToPeriodMapper(simplePeriodTextMapper = get())
        }
        factory<PhoneNumberFormatter> {
            PhoneNumberFormatter()
        }
        factory<SaveResultMapper> {
            SaveResultMapper()
        }
        factory<PatientMenuItemsMapper> {
            PatientMenuItemsMapper(assistantFeatureChecker = get())
        }
        factory<PatientContactMapper> {
            PatientContactMapper(phoneNumberFormatter = get())
        }
        factory<ContactRowMapper> {
            ContactRowMapper(phoneNumberFormatter = get(), amoLabelFormatter = get())
        }
        factory<DocumentCopyMapper> {
            // applicationContext is matched by its declared type, so it receives whatever
            // definition for that type is loaded, not something chosen by the parameter name.
            DocumentCopyMapper(applicationContext = get(), documentRepository = get(), scannedDocumentRepository = get())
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
            AmcParser(settingsRepository = get(), invoicingRepository = get(), patientRepository = get())
        }
        factory<InvoicingNumberFormatter> {
            InvoicingNumberFormatter()
        }
        factory<PrescriberNameMapper> {
            PrescriberNameMapper(cabinetObjMapper = get())
        }
        factory<PrescriberSummaryMapper> {
            // Five dependencies are resolved per instance. PrescriptionSavedConfigMapper asks for
            // this mapper too, so each saved-config mapper carries its own PrescriberSummaryMapper
            // graph.
            PrescriberSummaryMapper(invoicingNumberFormatter = get(), cabinetObjMapper = get(), commonPrescriberMapper = get(), atlRepository = get(), invoicingRepository = get())
        }
        factory<CabinetObjMapper> {
            CabinetObjMapper(prescriberNameMapper = get())
        }
        factory<CommonPrescriberNameMapper> {
            CommonPrescriberNameMapper()
        }
        factory<CommonPrescriberMapper> {
            CommonPrescriberMapper(commonPrescriberRepository = get(), commonPrescriberNameMapper = get(), atlRepository = get())
        }
        factory<LocalityMapper> {
            // KilometersTextMapper is injected here and again inside KilometersTypesMapper.
            // Because both are factories, this mapper ends up holding two separate
            // KilometersTextMapper instances, each with its own ParenthesizedKilometersMapper.
            LocalityMapper(kilometersTypesMapper = get(), kilometersTextMapper = get())
        }
        factory<LocalityItemMapper> {
            LocalityItemMapper(labeledNameMapper = get())
        }
        factory<KilometersTypesMapper> {
            KilometersTypesMapper(kilometersTextMapper = get())
        }
        factory<KilometersTextMapper> {
            KilometersTextMapper(parenthesizedKilometersMapper = get())
        }
        factory<ParenthesizedKilometersMapper> {
            ParenthesizedKilometersMapper()
        }
        factory<LabeledNameMapper> {
            LabeledNameMapper()
        }
        factory<TreatmentNgapNamer> {
            TreatmentNgapNamer(resources = get(), injuryMapper = get())
        }
        factory<TreatmentPeriodResolver> {
            TreatmentPeriodResolver(periodTextFormatter = get())
        }
        factory<PeriodTextFormatter> {
            PeriodTextFormatter()
        }
        factory<PrescriptionTitleResolver> {
            PrescriptionTitleResolver(repository = get())
        }
        factory<SecureTypeResolver> {
            SecureTypeResolver(newSynopsisChecker = get())
        }
        factory<PrescriptionLabelFormatter> {
            PrescriptionLabelFormatter()
        }
        factory<TypeOfChangeResolver> {
            TypeOfChangeResolver()
        }
        factory<SummaryMapper> {
            SummaryMapper(resultFactory = get(), periodResolver = get(), ngapNamer = get(), treatmentFolderDataFactory = get(), treatmentFolderContent3Factory = get())
        }
        factory<ThirdPayingModeLabelMapper> {
            ThirdPayingModeLabelMapper()
        }
        factory<CareTypeDescriptionMapper> {
            CareTypeDescriptionMapper()
        }
        factory<AtmpCodeParser> {
            AtmpCodeParser()
        }
        factory<PrescriptionAtlStatusMapper> {
            PrescriptionAtlStatusMapper(repository = get())
        }
        factory<SessionModeDecider> {
            // SecureTypeResolver also resolves newSynopsisChecker, and each resolution is
            // separate, so the two users only share state if that type's own definition provides
            // it.
            SessionModeDecider(cabinetDao = get(), newSynopsisChecker = get())
        }
        factory<PrescriptionSavedConfigMapper> {
            // The parameter named patientRepositoryProvider is matched by its declared type like
            // every other get(). A SessionModeDecider is built fresh for each instance of this
            // mapper.
            PrescriptionSavedConfigMapper(patientRepositoryProvider = get(), prescriberSummaryMapper = get(), atlRepository = get(), invoicingRepository = get(), sessionModeDecider = get())
        }
        factory<SyroNixSyncMapper> {
            SyroNixSyncMapper(prescriptionRepository = get())
        }
        factory<DocumentAttachmentBuilder> {
            DocumentAttachmentBuilder(context = get(), imageRepository = get(), documentRepository = get(), attachmentsBuilder = get())
        }
        factory<DocumentTypeDetector> {
            DocumentTypeDetector()
        }
        factory<VoiceMessagePartFactory> {
            VoiceMessagePartFactory()
        }
        factory<PatientSignatureAttachmentBuilder> {
            PatientSignatureAttachmentBuilder(patientRepository = get(), applicationContext = get())
        }
        factory<PdfPageRenderer> {
            PdfPageRenderer(context = get())
        }
        factory<AbsentSyroLia> {
            AbsentSyroLia()
        }
        factory<DayRelationMapper> {
            DayRelationMapper(resources = get())
        }
        factory<RdvTimeRangeFormatter> {
            RdvTimeRangeFormatter()
        }
        factory<CabinetRdvStatusMapper> {
            CabinetRdvStatusMapper(resources = get())
        }
        factory<RtcDoneStateMapper> {
            RtcDoneStateMapper(documentRepository = get())
        }
        factory<NgapLabelMapper> {
            NgapLabelMapper(ngapRepository = get())
        }
        factory<RdvSectionMapper> {
            RdvSectionMapper(dayRelationMapper = get(), dateFormatter = get())
        }
        factory<RdvItemMapper> {
            // Named arguments only choose which constructor slot each get() fills. Koin still
            // picks the instance by that slot's type, so two slots of the same type receive equal
            // but separate instances. All seventeen dependencies are resolved every time an
            // RdvItemMapper is requested.
            RdvItemMapper(cabinetRepository = get(), providerRepository = get(), messagerieRepository = get(), lawsRepository = get(), timeRangeFormatter = get(), rdvSyncMapper = get(), rdvTypeStatusMapper = get(), ngapLabelMapper = get(), getTimestamps = get(), cabinetItemMapper = get(), labelLabelFormatterRepository = get(), featuresRepository = get(), applicationContext = get(), patientFactory = get(), redirectSafeMessagerieRepository = get(), labelResources = get(), rtcDoneStateMapper = get())
        }
        // Fully qualified because the imported NgapLabelMapper is the app.rdv.mapping one. The two
        // classes are distinct types, so Koin keeps two separate bindings, and each consumer gets
        // the one matching its parameter type.
        factory<app.prescription.mapping.NgapLabelMapper> {
            app.prescription.mapping.NgapLabelMapper(ngapRepository = get())
        }
        factory<PairColorMapper> {
            PairColorMapper()
        }
        factory<PairInitialsMapper> {
            PairInitialsMapper(labelResources = get())
        }
        factory<PairNameMapper> {
            PairNameMapper(labelResources = get())
        }
        factory<NameUppercaseMapper> {
            NameUppercaseMapper(labelFormatter = get())
        }
        factory<CabinetItemMapper> {
            // The four presentation mappers passed in are new instances per CabinetItemMapper.
            // CabinetItemMapper itself is rebuilt for every consumer that asks for it, including
            // RdvItemMapper, AgendaRowMapper and TimelineBundleLoader.
            CabinetItemMapper(pairColorMapper = get(), pairInitialsMapper = get(), pairNameMapper = get(), nameUppercaseMapper = get())
        }
        factory<AgendaRowMapper> {
            // This factory builds its own CabinetItemMapper and an RdvItemMapper that builds
            // another one. The two CabinetItemMapper instances are never the same object, and each
            // AgendaRowMapper carries the full RdvItemMapper graph.
            AgendaRowMapper(cabinetItemMapper = get(), rdvItemMapper = get(), descriptionGenerator = get())
        }
        factory<RdvTypeStatusMapper> {
            RdvTypeStatusMapper(rdvTypeLoader = get())
        }
        factory<InvoiceDeletionMessageFormatter> {
            InvoiceDeletionMessageFormatter(resourceProvider = get())
        }
        factory<CabinetHpIdFallbackResolver> {
            CabinetHpIdFallbackResolver(context = get(), cabinetLoader = get())
        }
        factory<CabinetHpIdResolver> {
            // The fallback resolver is built through its own factory, so it gets its own context
            // and cabinetLoader lookups, separate from the ones passed to this resolver directly.
            CabinetHpIdResolver(context = get(), providerRepository = get(), cabinetLoader = get(), cabinetHpIdFallbackResolver = get())
        }
        factory<PrescriptibleArticleSectionMapper> {
            PrescriptibleArticleSectionMapper(detailedLppArticleMapper = get())
        }
        factory<DetailedLppArticleMapper> {
            DetailedLppArticleMapper(articleDescriptionMapper = get())
        }
        factory<IntervalToStringMapper> {
            IntervalToStringMapper(invoiceRightsResourceProvider = get())
        }
        factory<RepeatedQuantityTypeMapper> {
            RepeatedQuantityTypeMapper(context = get(), resources = get())
        }
        factory<ArticleQuantityStringMapper> {
            ArticleQuantityStringMapper(context = get())
        }
        factory<ArticleDescriptionMapper> {
            ArticleDescriptionMapper(articleQuantityStringMapper = get(), intervalToStringMapper = get())
        }
        factory<PrescriptionSummaryMapper> {
            PrescriptionSummaryMapper(prescriptionRepository = get(), patientMapper = get(), healthProfessionalMapper = get())
        }
        factory<PatientMapper> {
            PatientMapper(patientNameMapper = get())
        }
        factory<HealthProfessionalMapper> {
            HealthProfessionalMapper(prescriptionRepository = get())
        }
        factory<AiSuccessRateCalculator> {
            AiSuccessRateCalculator()
        }
        factory<InvoicingNumberToCardTypeMapper> {
            InvoicingNumberToCardTypeMapper()
        }
        factory<CardTypeMapper> {
            CardTypeMapper()
        }
        factory<TimelineTypeScreenMapper> {
            TimelineTypeScreenMapper()
        }
        factory<TimelineBundleLoader> {
            TimelineBundleLoader(loadTimelineCabinetData = get(), patientRepository = get(), timelineRepository = get(), cabinetItemMapper = get(), providerRepository = get(), ngapRepository = get(), lawsRepository = get())
        }
        factory<TimelineItemMapper2> {
            // Pulls in TimelineItemMapper, whose graph includes TimelineInfoMapper and
            // PreviousMeasurementMapper, plus TimelineBundleLoader with seven lookups of its own.
            // One request here constructs all of them.
            TimelineItemMapper2(timelineItemMapper = get(), timelineBundleLoader = get(), timelineDisplayDecider = get(), patientItemMapper = get())
        }
        factory<PreviousMeasurementMapper> {
            PreviousMeasurementMapper(timelineRepository = get())
        }
        factory<ImcMapper> {
            ImcMapper()
        }
        factory<BmiFormatter> {
            BmiFormatter()
        }
        factory<TimelineIconMapper> {
            TimelineIconMapper()
        }
        factory<TimelineInfoMapper> {
            // ImcMapper and BmiFormatter are stateless factories with no constructor arguments, so
            // building them per instance costs only the allocation.
            TimelineInfoMapper(previousMeasurementMapper = get(), imcMapper = get(), bmiFormatter = get())
        }
        factory<TimelineTypeLabelMapper> {
            TimelineTypeLabelMapper()
        }
        factory<VoiceMessageMapper> {
            VoiceMessageMapper(resources = get(), mediaResources = get())
        }
        factory<TimelineItemMapper> {
            TimelineItemMapper(timelineTypeLabelMapper = get(), timelineIconMapper = get(), timelineInfoMapper = get(), voiceMessageMapper = get())
        }
        factory<TimelineDisplayDecider> {
            TimelineDisplayDecider()
        }
    }
}
