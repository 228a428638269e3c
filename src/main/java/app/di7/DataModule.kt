/*
 * Registers Koin factory definitions that build the patient section loaders, the document creation
 * use cases, the cabinet row loaders and the prescription list use case from collaborators
 * resolved out of the container. Each definition calls get when an instance is requested, so every
 * injection point receives a new object, while the resolved dependencies keep whatever scope their
 * own definitions give them. Every object built here takes AppServices.secondaryService as its
 * dispatcher, and that value is read straight from AppServices rather than resolved through Koin.
 * The module has effect only once it is loaded into a Koin application, and a type with no
 * definition fails when the object is injected, not when the module loads.
 */
package app.di7

import app.di.retyped
import analytics.Analytics
import prescription.mapping.PrescriptionAtlStatusMapper
import app.cabinet.rows.CabinetRowLoader
import app.cabinet.rows.IxreRixPatients
import com.dornebex.albusair.repositories.system.model.ValidatedPatientStore
import app.data2.AbsenceRepository
import app.data2.NgapRuleRepository
import app.data2.PatientDao
import app.data2.PrescriptionDao
import app.data2.RdvScheduleHelper
import app.data2.UserContext
import app.document.create.CreateLinkedDocument
import app.document.create.CreateScannedDocument
import app.cabinet.filter.CabinetFilterStore
import syderia.PrescriptionLabelFormatter
import app.location.usecase.GetCachedLocation
import app.mapping.AssociationRowMapper
import app.mapping.PatientRowMapper
import app.mapping.SectionInserter
import app.document.mappers.DocumentToNatureMapper
import app.notifier.ModelChangeNotifier
import org.koin.core.module.Module
import org.koin.dsl.module
import app.mapping2.PageMapper
import app.prescription.list.PrescriptionListUseCase
import app.rdv.mapping.NgapLabelMapper
import app.realm.migration.RealmExecutor
import app.patient.section.PatientSectionLoader
import app.patient.section.SectionBatchLoader
import app.services.AppServices
import app.session.SessionRepository
import app.settings.AppPreferences
import app.sync.transform.SendStateResolver
import app.resources.text.FormattedStringSource
import app.time.DateTimeProvider
import app.prescription.mapping.PrescriptionTitleResolver

// Factories for the patient section, document, cabinet row and prescription use cases.
val dataModule: Module =
    module {

        // Two section mappers come from SectionInserter.letterSections. The one built with false
        // goes to batchToSectionBatchMapper, and the one built with true goes to
        // removingFirstBatchToSectionBatchMapper. Swapping the flags would swap the two behaviours
        // between those parameters. The PatientRowMapper is wrapped in a new PageMapper for each
        // instance instead of resolving a PageMapper, so no PageMapper definition in the container
        // takes part here.
        factory(
            definition = {
                val userContext = get<UserContext>()
                val patientDao = get<PatientDao>()
                val rowMapper = PageMapper(get<PatientRowMapper>())
                val letterSectionsLong = SectionInserter.letterSections(false)
                val letterSectionsShort = SectionInserter.letterSections(true)
                val secondaryService = AppServices.secondaryService

                PatientSectionLoader(
                    userRepository = userContext,
                    patientRepository = patientDao,
                    resultMapper = rowMapper,
                    batchToSectionBatchMapper = letterSectionsLong,
                    removingFirstBatchToSectionBatchMapper = letterSectionsShort,
                    dispatcher = secondaryService,
                )
            },
        )

        // SectionBatchLoader gets the same set of collaborators, built the same way as the
        // PatientSectionLoader definition above, but it builds them separately. The two loaders
        // therefore share no PageMapper or section mapper instances. Any change to this wiring has
        // to be repeated in the other definition if both loaders are to stay alike.
        factory(
            definition = {
                val patientDao = get<PatientDao>()
                val userContext = get<UserContext>()
                val rowMapper = PageMapper(get<PatientRowMapper>())
                val letterSectionsLong = SectionInserter.letterSections(false)
                val letterSectionsShort = SectionInserter.letterSections(true)
                val secondaryService = AppServices.secondaryService

                SectionBatchLoader(
                    patientRepository = patientDao,
                    userRepository = userContext,
                    resultMapper = rowMapper,
                    batchToSectionBatchMapper = letterSectionsLong,
                    removingFirstBatchToSectionBatchMapper = letterSectionsShort,
                    dispatcher = secondaryService,
                )
            },
        )

        // SendStateResolver fills the cabinetIdToNewDocumentStateMapper parameter and
        // ModelChangeNotifier fills changeNotifier. This wiring differs from the scanned-document
        // definition below only because it has no SessionRepository, so a collaborator added to
        // one document use case usually has to be added to both.
        factory(
            definition = {
                val timeProvider = get<DateTimeProvider>()
                val sendStateResolver = get<SendStateResolver>()
                val executor = get<RealmExecutor>()
                val analytics = get<Analytics>()
                val notifier = get<ModelChangeNotifier>()
                val secondaryService = AppServices.secondaryService

                CreateLinkedDocument(
                    dateTimeProvider = timeProvider,
                    cabinetIdToNewDocumentStateMapper = sendStateResolver,
                    realmExecutor = executor,
                    analytics = analytics,
                    changeNotifier = notifier,
                    dispatcher = secondaryService,
                )
            },
        )

        // Same collaborators as CreateLinkedDocument plus a resolved SessionRepository. The order
        // of the get calls only sets the order of resolution; the constructor arguments are
        // matched by name.
        factory(
            definition = {
                val timeProvider = get<DateTimeProvider>()
                val sendStateResolver = get<SendStateResolver>()
                val sessionRepository = get<SessionRepository>()
                val executor = get<RealmExecutor>()
                val analytics = get<Analytics>()
                val notifier = get<ModelChangeNotifier>()
                val secondaryService = AppServices.secondaryService

                CreateScannedDocument(
                    dateTimeProvider = timeProvider,
                    cabinetIdToNewDocumentStateMapper = sendStateResolver,
                    sessionRepository = sessionRepository,
                    realmExecutor = executor,
                    analytics = analytics,
                    changeNotifier = notifier,
                    dispatcher = secondaryService,
                )
            },
        )

        // The RealmExecutor is passed as the background executor and the DateTimeProvider as the
        // clock. The location cache comes from GetCachedLocation.create() rather than Koin,
        // so a Koin override does not replace it.
        factory(
            definition = {
                val executor = get<RealmExecutor>()
                val userContext = get<UserContext>()
                val prefs = get<AppPreferences>()
                val absenceRepository = get<AbsenceRepository>()
                val scheduleHelper = get<RdvScheduleHelper>()
                val filterStore = get<CabinetFilterStore>()
                val validatedPatientStore = get<ValidatedPatientStore>()
                val clock = get<DateTimeProvider>()
                val locationCache = GetCachedLocation.create()
                val mapper = get<AssociationRowMapper>()
                val secondaryService = AppServices.secondaryService

                IxreRixPatients(
                    realmExecutor = executor,
                    userRepository = userContext,
                    settingsRepository = prefs,
                    absenceRepository = absenceRepository,
                    planningRepository = scheduleHelper,
                    selectedHpRepository = filterStore,
                    visitedPatientRepository = validatedPatientStore,
                    dateTimeProvider = clock,
                    getCachedLocation = locationCache,
                    rowMapper = mapper,
                    dispatcher = secondaryService,
                )
            },
        )

        // The resolved FormattedStringSource is injected as cloudFeatureNameProvider, so whatever
        // the container binds to FormattedStringSource must also fit that parameter's type.
        factory(
            definition = {
                val userContext = get<UserContext>()
                val textSource = get<FormattedStringSource>()
                val secondaryService = AppServices.secondaryService

                CabinetRowLoader(
                    userRepository = userContext,
                    cloudFeatureNameProvider = textSource,
                    dispatcher = secondaryService,
                )
            },
        )

        // The label formatter, NGAP label mapper and title resolver are passed through retyped()
        // before injection, becoming subtitleProducer, ngapNameResolver and periodResolver.
        // DocumentToNatureMapper and PrescriptionAtlStatusMapper go in exactly as resolved. A
        // mapper whose type does not match its parameter directly needs the same retyped() step.
        factory(
            definition = {
                val prescriptionDao = get<PrescriptionDao>()
                val ngapRuleRepository = get<NgapRuleRepository>()
                val natureMapper = get<DocumentToNatureMapper>()
                val labelFormatter = get<PrescriptionLabelFormatter>()
                val ngapLabelMapper = get<NgapLabelMapper>()
                val titleResolver = get<PrescriptionTitleResolver>()
                val atlStatusMapper = get<PrescriptionAtlStatusMapper>()
                val secondaryService = AppServices.secondaryService

                PrescriptionListUseCase(
                    prescriptionRepository = prescriptionDao,
                    ngapRepository = ngapRuleRepository,
                    natureResolver = natureMapper,
                    subtitleProducer = labelFormatter.retyped(),
                    ngapNameResolver = ngapLabelMapper.retyped(),
                    periodResolver = titleResolver.retyped(),
                    statusResolver = atlStatusMapper,
                    dispatcher = secondaryService,
                )
            },
        )
    }
