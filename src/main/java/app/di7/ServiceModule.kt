/*
 * Registers a Koin module that tells the container how to build the prescriber lookup, creation,
 * saving and validation use cases, the mappers and loaders around them, and the prescription
 * creation use case. Each factory pulls its collaborators from the container with typed get calls
 * and passes AppServices.secondaryService as its last argument. Some factories resolve others
 * registered here, so one request can build a small graph of new objects. Types not defined in
 * this module, such as PrescriberDao or Resources, must be resolvable from the container when a
 * factory runs, or Koin throws at that get call.
 */
package app.di7

import app.di.retyped
import analytics.Analytics
import analytics.Breadcrumbs
import android.content.res.Resources
import app.cabinet.CabinetNameLoader
import app.cache.Cache
import app.services.AppServices
import app.data.repository.CabinetRepository
import app.data2.CabinetDataRepository
import app.data2.CabinetModelRepository
import app.data2.LocalityRepository
import app.data2.PrescriberDao
import app.draft.errors.ErrorRepository
import app.validation.PrescriberError
import app.validation.Validator
import com.dornebex.albusair.models.core.Prescriber
import org.koin.core.qualifier.named
import prescriber.validation.PrescriberBasicValidator
import prescriber.validation.PrescriberInvoicingValidator
import prescriber.validation.PrescriberPhoneValidator
import prescriber.validation.PrescriberPracticeModeValidator
import prescriber.validation.PrescriberSsiadModeValidator
import app.notifier.ModelChangeNotifier
import app.patient.detail2.GetLatLngFromAddress
import app.patient.parse.DocumentLoader
import app.prescriber.create.CreatePrescriberUseCase
import app.prescriber.create.SavePrescriberUseCase
import app.prescriber.display.InvoicingNumberFormatter
import app.prescriber.display.CabinetObjMapper
import app.prescriber.display.PrescriberNameMapper
import app.prescriber.display.PrescriberSummaryMapper
import app.prescriber.mapping.CommonPrescriberMapper
import app.prescriber.ixrerix.CabinetPrescriberListUseCase
import app.prescriber.ixrerix.FavoritePrescriberUseCase
import app.prescriber.ixrerix.MatchedPrescriberUseCase
import app.prescriber.ixrerix.PrescriberExistenceUseCase
import app.prescriber.ixrerix.PrescriberLookupUseCase
import app.prescriber.ixrerix.PrescriberSearchUseCase
import app.prescriber.ixrerix.IxreRixMelvevan
import app.melvevan.LoadMelvevanUseCase
import app.realm.migration.RealmExecutor
import app.session.SessionRepository
import app.settings.AppPreferences
import app.sync5.SyncTrigger
import java.util.UUID
import org.koin.core.module.Module
import org.koin.dsl.module
import app.presentation.mapping.InvoicingNumberMapper
import prescriber.mapping.PrescriberAddressLoader
import prescriber.mapping.PrescriberDetailsMapper
import prescriber.mapping.PrescriberDraftSaver
import prescriber.usecases.GetPrescriber
import prescriber.usecases.SavePrescriber
import prescriber.usecases.SavePrescriberState
import prescriber.usecases.SearchMelvevan
import prescriptions.create.CreatePrescriptionUseCase
import prescriber4.PrescriberRepository
import text.format.CharPairSpacer
import text.format.SlugFormatter
import app.time.DateTimeProvider

/** Factories for the prescriber and prescription use cases and mappers. */
val serviceModule: Module = module {
    // Every definition here is a factory, so Koin caches nothing and each get() builds a new
    // instance, reading AppServices.secondaryService again each time.
    factory {
        // This is one of the four use cases that IxreRixMelvevan's factory resolves.
        PrescriberExistenceUseCase(get<PrescriberDao>(), AppServices.secondaryService)
    }
    factory {
        CabinetPrescriberListUseCase(get<PrescriberDao>(), get<CabinetDataRepository>(),
            get<PrescriberSummaryMapper>(), AppServices.secondaryService)
    }
    factory {
        PrescriberSearchUseCase(get<PrescriberDao>(), get<PrescriberSummaryMapper>(),
            AppServices.secondaryService)
    }
    factory {
        PrescriberLookupUseCase(get<PrescriberDao>(), get<CabinetModelRepository>(),
            get<InvoicingNumberMapper>(), AppServices.secondaryService)
    }
    factory {
        FavoritePrescriberUseCase(get<CabinetModelRepository>(), AppServices.secondaryService)
    }
    factory {
        // The use case gets a function rather than a fixed id, so each call of it yields a fresh
        // random UUID string in the standard 36-character form.
        CreatePrescriberUseCase(get<CabinetRepository>(), get<LocalityRepository>(),
            get<PrescriberRepository>(), { UUID.randomUUID().toString() },
            AppServices.secondaryService)
    }
    factory {
        // This factory resolves Resources from the container, and no other definition in this
        // module does.
        MatchedPrescriberUseCase(get<Resources>(), get<CabinetModelRepository>(),
            get<PrescriberRepository>(), get<InvoicingNumberFormatter>(), get<PrescriberNameMapper>(),
            get<SlugFormatter>(), AppServices.secondaryService)
    }
    // The four smart-select use cases are resolved through their factories above, so each
    // IxreRixMelvevan gets its own instances of them. Koin resolves lazily, so declaration
    // order in this module does not matter.
    factory {
        // The favorite use case is passed through retyped before it is handed over. The lookup,
        // search and matched use cases are passed as resolved.
        IxreRixMelvevan(get<RealmExecutor>(), get<PrescriberSummaryMapper>(),
            get<CabinetObjMapper>(), get<PrescriberLookupUseCase>(),
            get<FavoritePrescriberUseCase>().retyped(), get<PrescriberSearchUseCase>(),
            get<MatchedPrescriberUseCase>(), AppServices.secondaryService)
    }
    factory {
        SavePrescriberUseCase(get<PrescriberDao>(), get<SyncTrigger>(), AppServices.secondaryService)
    }
    factory {
        // This factory combines the clock, analytics, session, Realm executor, change notifier,
        // preferences and document loader into the prescription creation use case.
        CreatePrescriptionUseCase(get<DateTimeProvider>(), get<Analytics>(), get<SessionRepository>(),
            get<RealmExecutor>(), get<ModelChangeNotifier>(), get<AppPreferences>(),
            get<DocumentLoader>(), AppServices.secondaryService)
    }
    factory {
        CabinetNameLoader(get<CabinetModelRepository>(), get<PrescriberNameMapper>(),
            AppServices.secondaryService)
    }
    factory {
        PrescriberAddressLoader(get<CabinetModelRepository>(), get<GetLatLngFromAddress>(),
            AppServices.secondaryService)
    }
    factory {
        // Both the spacer and the invoicing number formatter are passed through retyped before the
        // mapper receives them.
        PrescriberDetailsMapper(get<CabinetModelRepository>(), get<CharPairSpacer>().retyped(),
            get<InvoicingNumberFormatter>().retyped(), AppServices.secondaryService)
    }
    factory {
        PrescriberDraftSaver(get<CabinetModelRepository>(), get<CabinetRepository>(),
            AppServices.secondaryService)
    }
    factory {
        GetPrescriber(get<CabinetRepository>(), AppServices.secondaryService)
    }
    factory {
        SavePrescriber(get<CabinetRepository>(), AppServices.secondaryService)
    }
    // The prescriber is checked by each prescriber validator in turn, and its errors go to the
    // prescriber error repository shared through the container.
    factory {
        // The list fixes the checking order as basic, phone, invoicing, practice mode, then SSIAD
        // mode, and the combined errors keep that order.
        val validators = listOf<Validator<Prescriber, PrescriberError>>(get<PrescriberBasicValidator>(),
            get<PrescriberPhoneValidator>(), get<PrescriberInvoicingValidator>(),
            get<PrescriberPracticeModeValidator>(), get<PrescriberSsiadModeValidator>())
        // The lambda becomes a single Validator by SAM conversion, and flatMap concatenates each
        // validator's results. For example, two basic errors and one phone error give a list of
        // three with the basic ones first, and a prescriber that passes every check gives an empty
        // list. The qualifier string must match the name the repository was registered under,
        // since an unqualified or differently named lookup does not find it.
        SavePrescriberState(get<CabinetRepository>(), Validator { prescriber -> validators.flatMap { it.validate(prescriber) } },
            get<ErrorRepository<PrescriberError>>(named("error_repository_prescriber")),
            get<Cache>(), get<Analytics>(), get<Breadcrumbs>(), AppServices.secondaryService)
    }
    factory {
        // The repository and the common mapper are the collaborators this loader receives before
        // the shared service.
        LoadMelvevanUseCase(get<PrescriberRepository>(), get<CommonPrescriberMapper>(),
            AppServices.secondaryService)
    }
    factory {
        // Searching needs only the prescriber repository besides the shared service.
        SearchMelvevan(get<PrescriberRepository>(), AppServices.secondaryService)
    }
}
