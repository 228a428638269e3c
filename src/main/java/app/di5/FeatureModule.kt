/*
 * Declares Koin bindings for the data layer: Realm executors, repositories, DAOs and caches, plus
 * the many predicates and filters built on them, all exposed as one Module through getModule. Most
 * entries pass a Function2 object from app.di4, whose third type argument decides the lookup key.
 * Inline lambdas bind their explicit type argument, or, without one, the concrete class they
 * construct. Every entry is a factory except SearchQueryRepositoryFactory, which is a single, so
 * apart from that one each get builds a new object and resolves its dependencies again.
 */
package app.di5

import app.avatars.QuadrilateralAreaCalculator
import app.di4.ModelCacheInvalidatorFactory
import app.di4.PostItRepositoryFactory
import app.di4.ChangelogRepositoryFactory
import app.di4.DraftRealmExecutorFactory
import app.di4.MemoryRequesterFactory
import app.di4.PrescriptionDateCheckerFactory
import app.di4.ModelChangeBroadcasterFactory
import app.di4.BlockedModelFilterFactory
import app.di4.CabinetDataSourceFactory
import app.di4.RealmCabinetStoreFactory
import app.di4.ThreadAwareRealmExecutorFactory
import app.di4.LottieConfigurationFactory
import app.di4.HpPrescriptionRepositoryFactory
import app.di4.LocalMessageRepositoryFactory
import app.di4.KeyValueStoreFactory
import app.di4.CloudRetentionPrefsFactory
import app.di4.TalreRaStoreFactory
import app.di4.NgapRepositoryImplFactory
import app.di4.NotifyingCabinetRepositoryFactory
import app.di4.PlanningRepositoryFactory
import app.di4.TracedRepositoryFactory
import app.di4.CachingPlanningRepositoryFactory
import app.di4.AbsenceCompletePredicateFactory
import app.di4.AbsenceEndDateOverlapsPredicateFactory
import app.di4.AbsenceExistsPredicateFactory
import app.di4.CachedRealmExecutorFactory
import app.di4.AldBeneficiaryPredicateFactory
import app.di4.PatientDaoFactory
import app.di4.RdvDaoFactory
import app.di4.AudioInputFilterFactory
import app.di4.CabinetEligibilityFilterFactory
import app.di4.CabinetFeatureFilterFactory
import app.di4.CabinetNgapFilterFactory
import app.di4.CabinetRepositoryFactory
import app.di4.CanAlterAnySolsaBexPredicateFactory
import app.di4.ChargedCareFilterFactory
import app.di4.DocumentLimitPredicateFactory
import app.di4.DocumentUnlinkedPredicateFactory
import app.di4.DomainServiceFactory
import app.di4.TimelineVoiceMessageRepositoryFactory
import app.di4.ExpirationDatePredicateFactory
import app.di4.FieldDescriptionSourceFactory
import app.di4.FirmwareVersionFilterFactory
import app.di4.HasDateMatchingPredicateFactory
import app.di4.HasPrescriptionsPredicateFactory
import app.di4.HasPsgTagPredicateFactory
import app.di4.HasTimelineAccessPredicateFactory
import app.di4.HpPrescriptionServiceFactory
import app.di4.ImportDateMissingPredicateFactory
import app.di4.InvoiceNumberPredicateFactory
import app.di4.InvoicedRdvMatchFilterFactory
import app.di4.InvoicedRdvSkipFilterFactory
import app.di4.IsDayOfWeekPredicateFactory
import app.di4.IsObjectEditablePredicateFactory
import app.di4.IsOwnTimelineItemPredicateFactory
import app.di4.IsPublicHolidayPredicateFactory
import app.di4.IsSaturdayPredicateFactory
import app.di4.IsSundayPredicateFactory
import app.di4.NgapCareFilterFactory
import app.di4.IsSundayOrHolidayPredicateFactory
import app.di4.IsTodayPredicateFactory
import app.di4.MinimumAreaFilterFactory
import app.di4.NoHmacDataInvoicePredicateFactory
import app.di4.Ad8NotSecureBuiltPredicateFactory
import app.di4.PairActivityPredicateFactory
import app.di4.PaperDocumentPredicateFactory
import app.di4.PaperSendStatePredicateFactory
import app.di4.ParentCabinetPredicateFactory
import app.di4.PatientSearchPredicateFactory
import app.di4.PhotoCameraViewFactory
import app.di4.OnboardingPreferencesFactory
import app.di4.PrescriptionStateFilterFactory
import app.di4.PrescriptionToInvoiceFilterFactory
import app.di4.QrCodeViewFactory
import app.di4.QuadrilateralFilterFactory
import app.di4.RdvsTreatmentPresenceFilterFactory
import app.di4.ReaderInvoicePredicateFactory
import app.di4.ReaderSerialFilterFactory
import app.di4.PrescriberRepositoryFactory
import app.di4.SameCabinetInvoicePredicateFactory
import app.di4.CabinetDataRepositoryFactory
import app.di4.SelectPeriodUiFilterFactory
import app.di4.SettingsEnabledPredicateFactory
import app.di4.SharedPreferencesFactory
import app.di4.SearchQueryRepositoryFactory
import app.di4.SkipStoreFactory
import app.di4.SpecialityStalenessFilterFactory
import app.di4.SupportDefinitionPredicateFactory
import app.di4.SupportedDeviceFilterFactory
import app.di4.TimeZoneValidatorFactory
import app.di4.TimelineInfiniteAccessPredicateFactory
import app.di4.TimelineItemCountPredicateFactory
import app.di4.TimelineRepositoryFactory
import app.di4.LocalityRepositoryFactory
import app.di4.SessionManagerFactory
import app.di4.PrescriptionDaoFactory
import app.di4.PrescriberDaoFactory
import app.di4.TopicManagerFactory
import app.di4.FlashAutoZoomStoreFactory
import app.di4.UserContextFactory
import app.di4.NgapRuleRepositoryFactory
import app.di4.TreatmentBeforeSyroLiaFactory
import app.di4.TreatmentCarePresenceFilterFactory
import app.di4.TreatmentChangePredicateFactory
import app.di4.UnassignedDocumentPredicateFactory
import app.di4.UninvoicedSyroLiaFactory
import app.di4.UnsyncedTreatmentPredicateFactory
import app.di4.UserParameterRepositoryFactory
import app.di4.UserStateFilterFactory
import app.di4.UserStateMatchFilterFactory
import app.di4.ValidatedPatientStoreFactory
import app.di4.VoiceMessageLengthFilterFactory
import app.documents7.VideoDurationReader
import app.di4.CabinetModelRepositoryFactory
import app.realm.executor.DefaultRealmExecutor
import app.realm.executor.FallbackDraftRealmExecutor
import app.rdv.mapping.NgapLabelMapper
import app.data2.ZoneRepository
import app.repository3.RdvZoneResolver
import app.di4.CabinetParameterRepositoryFactory
import app.di4.CachedRepositoryFactory
import app.di4.TodoRepositoryFactory
import app.di4.ValidationFilteredRepositoryFactory
import app.di4.CachedTodoRepositoryFactory
import app.di4.RdvScheduleHelperFactory
import app.di4.EventStoreFactory
import app.di.CacheRegistry
import app.rdv.mapping.AbsentSyroLia
import app.data2.AbsenceRepository
import com.dornebex.albusair.resolvers.agenda.AgendaResolver
import com.dornebex.albusair.resolvers.agenda.CachingRdvTagResolver
import app.data2.HpExecuteRepository
import app.cabinet.state.CabinetStateDecider
import app.data2.CabinetModelRepository
import app.presentation.mapping.HpExecuteSubstitutionMapper
import app.presentation.mapping.InvoicingNumberMapper
import org.koin.core.module.Module
import org.koin.dsl.module

/** Registers the repositories, stores, executors, predicates and filters, each built anew on every lookup. */
object FeatureModule {

    /**
     * The block only records definitions. Each factory object or lambda runs later, on the get for
     * its type, so an entry may depend on one declared further down, as
     * ValidationFilteredRepositoryFactory does on AbsentSyroLia.
     */
    private val module: Module = module {
        factory(definition = ModelCacheInvalidatorFactory)
        factory(definition = PostItRepositoryFactory)
        factory(definition = ChangelogRepositoryFactory)
        factory(definition = DraftRealmExecutorFactory)
        // With no type argument, the key is FallbackDraftRealmExecutor itself. No bind adds a
        // secondary type, so a get for an interface it implements does not reach this entry.
        factory { FallbackDraftRealmExecutor() }
        // Same shape as the line above: DefaultRealmExecutor is constructed without arguments and
        // is looked up only by its own class.
        factory { DefaultRealmExecutor() }
        factory(definition = MemoryRequesterFactory)
        factory(definition = PrescriptionDateCheckerFactory)
        factory(definition = ModelChangeBroadcasterFactory)
        factory(definition = BlockedModelFilterFactory)
        factory(definition = CabinetDataSourceFactory)
        factory(definition = RealmCabinetStoreFactory)
        factory(definition = ThreadAwareRealmExecutorFactory)
        factory(definition = LottieConfigurationFactory)
        factory(definition = HpPrescriptionRepositoryFactory)
        factory(definition = LocalMessageRepositoryFactory)
        factory(definition = KeyValueStoreFactory)
        factory(definition = CloudRetentionPrefsFactory)
        factory(definition = TalreRaStoreFactory)
        factory(definition = NgapRepositoryImplFactory)
        factory(definition = NotifyingCabinetRepositoryFactory)
        factory(definition = PlanningRepositoryFactory)
        // The explicit ZoneRepository type argument makes the interface the key. Consumers ask for
        // ZoneRepository and get a new RdvZoneResolver, whose three constructor arguments are each
        // resolved by parameter type.
        factory<ZoneRepository> { RdvZoneResolver(get(), get(), get()) }
        factory(definition = CabinetParameterRepositoryFactory)
        factory(definition = CachedRepositoryFactory)
        factory(definition = TodoRepositoryFactory)
        factory(definition = ValidationFilteredRepositoryFactory)
        factory(definition = CachedTodoRepositoryFactory)
        // The key is the imported app.data2.AbsenceRepository, and the value is the same-named
        // app.repository3.AbsenceRepository. The implementation is written fully qualified to keep
        // the two apart.
        factory<AbsenceRepository> { app.repository3.AbsenceRepository(get()) }
        // From here through AllowanceRepository, each entry pairs an app.data2 contract as the key
        // with an app.repository3 implementation as the value. The implementation's constructor
        // arguments are resolved by type.
        factory<app.data2.RallenoRepository> { app.repository3.RallenoRepositoryImpl(get(), get()) }
        factory<app.data2.PatientPeriodDao> { app.repository3.RealmPatientPeriodRepository(get()) }
        // This entry takes two arguments where most of its neighbours take one. Both are inferred
        // from the RealmInvoiceDataSource constructor, so changing its parameter types changes
        // which bindings are looked up.
        factory<app.data2.InvoiceRepository> { app.repository3.RealmInvoiceDataSource(get(), get()) }
        factory<app.data2.PatientContactRepository> { app.repository3.PatientContactRepository(get()) }
        factory<app.data2.HpSmartcardRepository> { app.repository3.HpSmartcardStore(get()) }
        factory<app.data2.AmoRegimeRepository> { app.repository3.RealmRegimeRepository(get()) }
        // AmcRepository and AllowanceRepository reuse the contract's simple name for the
        // implementation, as AbsenceRepository and PatientContactRepository do above. The full
        // package names keep each pair apart.
        factory<app.data2.AmcRepository> { app.repository3.AmcRepository(get()) }
        factory<app.data2.AllowanceRepository> { app.repository3.AllowanceRepository(get()) }
        // Keyed by AbsentSyroLia itself, the type that ValidationFilteredRepositoryFactory
        // requests explicitly, so every ValidationFilteredRepository receives a fresh
        // AbsentSyroLia. Named arguments tie realmExecutor and absenceRepository to their
        // parameters, and each is resolved by type.
        factory<AbsentSyroLia> {
            AbsentSyroLia(realmExecutor = get(), absenceRepository = get())
        }
        // The delegate is built directly rather than resolved. The cache comes from the
        // process-wide CacheRegistry, so separate resolver instances share cached tags.
        factory<CachingRdvTagResolver> {
            // rdvRepository and prescriptionRepository are resolved by parameter type for each new
            // resolver. AgendaResolver is constructed with nothing from the graph.
            CachingRdvTagResolver(
                innerResolver = AgendaResolver(),
                cache = CacheRegistry.rdvTagCache,
                rdvRepository = get(),
                prescriptionRepository = get(),
            )
        }
        // get names HpExecuteRepository explicitly instead of inferring it from the constructor
        // parameter, so the lookup key is visible here.
        factory<HpExecuteSubstitutionMapper> { HpExecuteSubstitutionMapper(get<HpExecuteRepository>()) }

        // The arguments are positional and each get names its type. Swapping two of them fails to
        // compile unless the constructor accepts both types at both positions.
        factory<InvoicingNumberMapper> {
            // HpExecuteSubstitutionMapper is itself a factory bean from this module, so every
            // InvoicingNumberMapper gets a separate instance and shares no state with other users of
            // it.
            InvoicingNumberMapper(
                get<CabinetStateDecider>(),
                get<HpExecuteRepository>(),
                get<HpExecuteSubstitutionMapper>(),
                get<CabinetModelRepository>()
            )
        }
        factory(definition = TracedRepositoryFactory)
        factory(definition = CachingPlanningRepositoryFactory)
        factory(definition = RdvScheduleHelperFactory)
        factory(definition = EventStoreFactory)
        // The three absence predicates are independent entries. Each is built only when its own
        // type is requested.
        factory(definition = AbsenceCompletePredicateFactory)
        factory(definition = AbsenceEndDateOverlapsPredicateFactory)
        factory(definition = AbsenceExistsPredicateFactory)
        factory(definition = CachedRealmExecutorFactory)
        factory(definition = AldBeneficiaryPredicateFactory)
        factory(definition = PatientDaoFactory)
        factory(definition = RdvDaoFactory)
        // Keyed by NgapLabelMapper's own class; modelResolver is resolved by parameter type each
        // time a mapper is built.
        factory { NgapLabelMapper(modelResolver = get()) }
        factory(definition = AudioInputFilterFactory)
        factory(definition = CabinetEligibilityFilterFactory)
        factory(definition = CabinetFeatureFilterFactory)
        factory(definition = CabinetNgapFilterFactory)
        factory(definition = CabinetRepositoryFactory)
        factory(definition = CanAlterAnySolsaBexPredicateFactory)
        factory(definition = ChargedCareFilterFactory)
        factory(definition = DocumentLimitPredicateFactory)
        factory(definition = DocumentUnlinkedPredicateFactory)
        factory(definition = DomainServiceFactory)
        factory(definition = TimelineVoiceMessageRepositoryFactory)
        factory(definition = ExpirationDatePredicateFactory)
        factory(definition = FieldDescriptionSourceFactory)
        factory(definition = FirmwareVersionFilterFactory)
        factory(definition = HasDateMatchingPredicateFactory)
        factory(definition = HasPrescriptionsPredicateFactory)
        factory(definition = HasPsgTagPredicateFactory)
        factory(definition = HasTimelineAccessPredicateFactory)
        factory(definition = HpPrescriptionServiceFactory)
        factory(definition = ImportDateMissingPredicateFactory)
        factory(definition = InvoiceNumberPredicateFactory)
        factory(definition = InvoicedRdvMatchFilterFactory)
        factory(definition = InvoicedRdvSkipFilterFactory)
        factory(definition = IsDayOfWeekPredicateFactory)
        factory(definition = IsObjectEditablePredicateFactory)
        factory(definition = IsOwnTimelineItemPredicateFactory)
        factory(definition = IsPublicHolidayPredicateFactory)
        factory(definition = IsSaturdayPredicateFactory)
        factory(definition = IsSundayPredicateFactory)
        factory(definition = NgapCareFilterFactory)
        factory(definition = IsSundayOrHolidayPredicateFactory)
        factory(definition = IsTodayPredicateFactory)
        factory(definition = MinimumAreaFilterFactory)
        // Built with no arguments and keyed by its own class, so it needs nothing else from the
        // graph.
        factory { QuadrilateralAreaCalculator() }
        factory(definition = NoHmacDataInvoicePredicateFactory)
        factory(definition = Ad8NotSecureBuiltPredicateFactory)
        factory(definition = PairActivityPredicateFactory)
        factory(definition = PaperDocumentPredicateFactory)
        factory(definition = PaperSendStatePredicateFactory)
        factory(definition = ParentCabinetPredicateFactory)
        factory(definition = PatientSearchPredicateFactory)
        factory(definition = PhotoCameraViewFactory)
        factory(definition = OnboardingPreferencesFactory)
        factory(definition = PrescriptionStateFilterFactory)
        factory(definition = PrescriptionToInvoiceFilterFactory)
        factory(definition = QrCodeViewFactory)
        factory(definition = QuadrilateralFilterFactory)
        factory(definition = RdvsTreatmentPresenceFilterFactory)
        factory(definition = ReaderInvoicePredicateFactory)
        factory(definition = ReaderSerialFilterFactory)
        factory(definition = PrescriberRepositoryFactory)
        factory(definition = SameCabinetInvoicePredicateFactory)
        factory(definition = CabinetDataRepositoryFactory)
        factory(definition = SelectPeriodUiFilterFactory)
        factory(definition = SettingsEnabledPredicateFactory)
        factory(definition = SharedPreferencesFactory)
        // The one single in this module. Koin builds the instance on its first lookup and returns
        // that same object to every later get, so any state it holds lasts as long as the Koin
        // application, not just one caller.
        single(definition = SearchQueryRepositoryFactory)
        factory(definition = SkipStoreFactory)
        factory(definition = SpecialityStalenessFilterFactory)
        factory(definition = SupportDefinitionPredicateFactory)
        factory(definition = SupportedDeviceFilterFactory)
        factory(definition = TimeZoneValidatorFactory)
        factory(definition = TimelineInfiniteAccessPredicateFactory)
        factory(definition = TimelineItemCountPredicateFactory)
        factory(definition = TimelineRepositoryFactory)
        factory(definition = LocalityRepositoryFactory)
        factory(definition = SessionManagerFactory)
        factory(definition = PrescriptionDaoFactory)
        factory(definition = PrescriberDaoFactory)
        factory(definition = TopicManagerFactory)
        factory(definition = FlashAutoZoomStoreFactory)
        // Keyed by UserContext, the declared result of UserContextFactory, although the object
        // built is a SpecialityOverrideRepository with a fresh LazyAppPreferences. A get for
        // SpecialityOverrideRepository does not match this entry.
        factory(definition = UserContextFactory)
        factory(definition = NgapRuleRepositoryFactory)
        factory(definition = TreatmentBeforeSyroLiaFactory)
        factory(definition = TreatmentCarePresenceFilterFactory)
        factory(definition = TreatmentChangePredicateFactory)
        factory(definition = UnassignedDocumentPredicateFactory)
        factory(definition = UninvoicedSyroLiaFactory)
        factory(definition = UnsyncedTreatmentPredicateFactory)
        factory(definition = UserParameterRepositoryFactory)
        factory(definition = UserStateFilterFactory)
        factory(definition = UserStateMatchFilterFactory)
        // Keyed by ValidatedPatientStore. Every lookup opens the visited-patient-repository
        // SharedPreferences by name, and Android returns one object per name within a process, so
        // separate ValidatedPatientCache instances share stored data.
        factory(definition = ValidatedPatientStoreFactory)
        factory(definition = VoiceMessageLengthFilterFactory)
        // VideoDurationReader takes no constructor arguments and is keyed by its own class.
        factory { VideoDurationReader() }
        factory(definition = CabinetModelRepositoryFactory)
    }

    /**
     * Returns the Module built when FeatureModule is first initialised; each call gives back the
     * same instance.
     */
    fun getModule(): Module = module
}
