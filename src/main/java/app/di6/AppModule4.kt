/*
 * Registers the Koin definitions that build the app's screen presenters, each bound to the
 * interface or contract its screen asks for. Almost every definition is a factory, so each
 * resolution runs its block again and returns a new presenter. The only single is
 * PatientSavingModeHolder, which every resolver shares. Constructor arguments come from get()
 * lookups by type, some passed through retyped(). Some arguments are taken straight from
 * AppServices, LoggerProvider, AutoDumps or ReportDependencies, and a few collaborators are built
 * inline with new.
 */
package app.di6

import app.di.retyped
import app.cancel.ReminderPresenter
import app.cancel.ReminderPresenterImpl
import app.lanrovo.DropRequiredPresenter
import app.lanrovo.PendingDataPresenter
import app.session3.MigrationCountdown
import app.session3.SessionRealmReset
import app.dump.AutoDumps
import app.dump.ReportDependencies
import app.infos.InfosPresenter
import app.infos.InfosPresenterImpl
import app.licenses.LicensesPresenter
import app.licenses.LicensesPresenterImpl
import licenses2.LicenseLoader
import app.messagedetail.MessageDetailPresenter
import app.messagedetail.MessagePresenter
import app.search3.CabinetNameUseCase
import app.predicates.OrPredicate
import app.services.AppServices
import app.settings.AppPreferences
import app.settings.cabinet.CabinetPresenter
import app.settings.cabinet.SettingsCabinetPresenter
import app.cabinet.sync2.SyncTimeTextLoader
import app.cabinet.sync2.AlteMexStateLoader
import app.di.LoggerProvider
import app.timeline.predicates.HasTimelineAccessPredicate
import app.rules.ReaderInvoicePredicate
import app.documents4.DocumentListUseCase
import cabinet.cloud.ui.CabinetCloudView
import cabinet.cloud.ui.SelectCloudDocumentPresenter
import cabinet.ConnectivityTest
import cabinet.LastCheckDateText
import cabinet.LastSyncLabel
import cabinet.LastUpdateDateText
import cabinet.NetworkSyncStatus
import cabinet.PendingSyncSummary
import cabinet.SyncStateFailedText
import cabinet.SyncStateLastText
import cabinet.SyncStateStatusText
import cabinet.SyncStateSuccessText
import cabinet.SyncStateWarningText
import cabinet.TestServerStatus
import cabinet.filters.ExternalCabinetFilter
import cabinet.hpselect.SelectAssociatedHpPresenter
import cabinet.hpselect.SelectAssociatedHpPresenterImpl
import cabinet.list.PractitionerListLoader
import cabinet.timeline.SettingsCabinetDetailsPresenter
import cabinet.timeline.TimelinePresenter
import app.timeline.TimelineDisplayDecider
import cabinet.AssociateCabinetHp
import components.ComponentsGalleryContract
import components.ComponentsGalleryPresenter
import app.providers2.ComponentSectionsProvider
import messagelist.MessageListContract
import messagelist.MessageListPresenter
import app.mapping.push.PushMessageViewMapper
import messages.LoadMessageDetailUseCase
import messages.DeleteMessageUseCase
import messages.LoadMessagesUseCase
import app.device.checks.DeviceChecks
import app.invoice2.InvoiceSummaryUseCase
import app.invoices.secure.InvoicesToSecureLoader
import app.patient.name.PatientNameProvider
import app.patient.save2.PatientSavingModeHolder
import app.reader.patientsaved.PatientSavedPresenter
import app.reader.patientsaved.ReaderPatientSavedPresenter
import invoice.select.SelectInvoicesPresenter
import invoice.select.SelectInvoicesPresenterImpl
import lifecycle.DefaultStartable
import lifecycle.Startable
import permissions.RightsDecider
import app.mapping.SaveResultMapper
import app.ble.api.TerminalOperations
import app.ble.filter.ReaderSerialFilter
import app.normalize.QuotedIdNormalizer
import app.providers2.LocationPermissionsProvider
import app.reader.wifi.WifiSetupContract
import app.reader.wifi.WifiSetupPresenter
import com.dornebex.albusair.scenes.reader.wificonfig.ixlerex.warning.IxlerexConfigWifiWarningPresenter
import ixlerex.IxlerexConfigWifiWarningContract
import permission.store.PermissionStore
import wifi.WifiConnectPresenter
import wifi.WifiConnectPresenterImpl
import app.feature.flags.AppDecider
import app.reader.api.ReaderRepository
import ble.reader.usecases.ActivateSFTP as ActivateSftp
import ble.reader.usecases.ActivateWifi
import ble.reader.usecases.GetFenraTixFirmware
import ble.reader.usecases.GetFenraTixFsvVersion
import ble.reader.usecases.GetReaderInfo
import ble.reader.usecases.GetReaderType
import cardreader.setup.FenraTixSectionPresenter
import cardreader.setup.SetupPresenter
import fsv.api.IxlerexApi
import app.permission.CabinetFeatureDecider
import org.koin.core.module.Module
import org.koin.dsl.module
import predicate.Predicate
import ui.reader.ReaderSettingsPresenter
import ui.reader.SettingsReaderPresenter
import reader.usecases.GetCardsState
import reader.usecases.GetBatteryState
import app.bridge2.InvoicingContract
import app.bridge2.InvoicingPresenter
import app.cabinet.state2.CndaSystemDateProvider
import app.date.MultiFormatDateParser
import app.validation.SimpleValidator
import billing.PrescriptionBridge
import cabinet.state.CabinetStore

/** Koin factories for the presenters of the app screens. */
val appModule4: Module = module {
    // The single argument's type is inferred from ReminderPresenterImpl's constructor, and unlike
    // most presenters here it receives no AppServices scope.
    factory<ReminderPresenter> {
        ReminderPresenterImpl(
            get()
        )
    }
    // AppServices.primaryService is fetched outside Koin on every creation, so overriding
    // Koin definitions, for example in a test module, does not replace it. The same holds for
    // every presenter below that takes it.
    factory<LicensesPresenter> {
        // The resolved LicenseLoader goes through retyped() before it reaches the constructor, so
        // the loader's registered type and the parameter type are kept apart by that call.
        LicensesPresenterImpl(
            get<LicenseLoader>().retyped(),
            AppServices.primaryService
        )
    }
    // The explicit type arguments fix the first two lookups, while the two bare get() calls take
    // their types from the constructor's third and fourth parameters, so changing those parameter
    // types changes which definitions Koin must supply.
    factory<CabinetPresenter> {
        SettingsCabinetPresenter(
            get<SyncTimeTextLoader>(),
            get<AlteMexStateLoader>(),
            get(),
            get(),
            AppServices.primaryService
        )
    }
    // Registered by its concrete class rather than an interface, which is what lets the
    // TimelinePresenter factory request it as get<ExternalCabinetFilter>(); both of its arguments
    // are inferred from its constructor.
    factory { ExternalCabinetFilter(get(), get()) }
    // Of the five arguments, only the date parser passes through retyped(); the others are handed
    // over as resolved.
    factory<InvoicingContract> {
        InvoicingPresenter(get<PrescriptionBridge>(), get<CabinetStore>(), get<SimpleValidator>(),
            get<MultiFormatDateParser>().retyped(), get<CndaSystemDateProvider>())
    }
    // Every creation also calls LoggerProvider.createCurlLogger() outside Koin, so each presenter
    // gets the logger that call returns and Koin overrides do not affect it.
    factory<TimelinePresenter> {
        // The lambda given to Predicate.fromBlock calls get<AppPreferences>() only when it is
        // invoked, so the reminder setting is read at that moment rather than when the presenter
        // is built; for example, with the external filter false and reminders disabled, the
        // combined predicate is true.
        SettingsCabinetDetailsPresenter(
            get(),
            get(),
            get(),
            LoggerProvider.createCurlLogger(),
            get<TimelineDisplayDecider>(),
            // Either the external cabinet filter or reminders being disabled
            OrPredicate.of(
                get<ExternalCabinetFilter>(),
                Predicate.fromBlock { !get<AppPreferences>().isReminderEnabled() }
            ),
            get<HasTimelineAccessPredicate>(),
            get<ReaderInvoicePredicate>(),
            get<CabinetNameUseCase>().retyped(),
            get<SyncStateStatusText>(),
            get<SyncStateSuccessText>(),
            get<LastUpdateDateText>(),
            get<SyncStateLastText>(),
            get<LastCheckDateText>(),
            get<SyncStateWarningText>(),
            get<SyncStateFailedText>(),
            get<LastSyncLabel>(),
            get<SyncStateLastText>(),
            get<PendingSyncSummary>().retyped(),
            get<ConnectivityTest>(),
            get<TestServerStatus>(),
            get<NetworkSyncStatus>(),
            AppServices.primaryService
        )
    }
    // The practitioner list loader is passed as resolved, while the associate use case goes
    // through retyped() first.
    factory<SelectAssociatedHpPresenter> {
        SelectAssociatedHpPresenterImpl(
            get<PractitionerListLoader>(),
            get<AssociateCabinetHp>().retyped(),
            AppServices.primaryService
        )
    }
    // This presenter and ReaderProcess both resolve PatientSavingModeHolder; they share the
    // one holder below, which the reader process sets after each patient save.
    factory<PatientSavedPresenter> {
        // Besides the shared holder, the presenter receives the rights decider and the reader
        // invoice predicate, the same predicate type the timeline presenter is given.
        ReaderPatientSavedPresenter(
            get<RightsDecider>(),
            get<PatientSavingModeHolder>(),
            get<ReaderInvoicePredicate>(),
            get<PatientNameProvider>(),
            AppServices.primaryService
        )
    }
    // Defined as single, so one holder, built with a SaveResultMapper created directly rather than
    // resolved, lives for the container's lifetime; turning it into a factory would give each
    // resolver its own holder, and a mode set through one would not be seen through another.
    single { PatientSavingModeHolder(SaveResultMapper()) }
    // Each request for Startable gets a new DefaultStartable with no dependencies; no presenter in
    // this module asks for it.
    factory<Startable> {
        DefaultStartable()
    }
    factory<SelectInvoicesPresenter> {
        // Loads the invoices to secure and their summary, and gets DeviceChecks, which the Wi-Fi
        // and reader setup presenters below also resolve.
        SelectInvoicesPresenterImpl(
            get<InvoicesToSecureLoader>(),
            get<InvoiceSummaryUseCase>(),
            get<DeviceChecks>(),
            AppServices.primaryService
        )
    }
    // The reader's Wi-Fi setup: the upgrade screen's check, the warning and the credentials steps.
    factory<WifiSetupContract> {
        // Unlike most presenters here it is not given AppServices.primaryService; all four of its
        // dependencies come from Koin.
        WifiSetupPresenter(
            get<ReaderSerialFilter>(),
            get<DeviceChecks>(),
            get<LocationPermissionsProvider>(),
            get<PermissionStore>(),
        )
    }
    factory<IxlerexConfigWifiWarningContract> {
        // Shares ReaderSerialFilter and DeviceChecks with the Wi-Fi setup presenter, and also gets
        // terminal operations and the quoted id normalizer.
        IxlerexConfigWifiWarningPresenter(
            get<TerminalOperations>(),
            get<QuotedIdNormalizer>(),
            get<ReaderSerialFilter>(),
            get<DeviceChecks>(),
            AppServices.primaryService
        )
    }
    factory<WifiConnectPresenter> {
        // Built with no arguments, so nothing from the container or AppServices reaches it.
        WifiConnectPresenterImpl()
    }
    // Four of the reader use cases (reader type, Wi-Fi activation, firmware and version) pass
    // through retyped(), while reader info and SFTP activation are passed as resolved.
    factory<SetupPresenter> {
        // AppServices.primaryService is a static call, not a Koin lookup. Overriding a
        // binding in a test module does not change the scope passed to this presenter.
        FenraTixSectionPresenter(
            get<GetReaderInfo>(), get<GetReaderType>().retyped(),
            get<DeviceChecks>(), get<ActivateWifi>().retyped(),
            get<GetFenraTixFirmware>().retyped(), get<GetFenraTixFsvVersion>().retyped(),
            get<ActivateSftp>(),
            get<IxlerexApi>(), get<ReaderRepository>(), get<TerminalOperations>(), get<AppDecider>(),
            get<CabinetFeatureDecider>(), AppServices.primaryService
        )
    }
    factory<ReaderSettingsPresenter> {
        // Its first two arguments are inferred from the constructor; the card and battery state
        // use cases are named explicitly.
        SettingsReaderPresenter(
            get(),
            get(),
            get<GetCardsState>(),
            get<GetBatteryState>(),
            AppServices.primaryService
        )
    }
    factory<PendingDataPresenter> {
        // MigrationCountdown and SessionRealmReset are constructed here with
        // AppServices.secondaryService and are not registered in Koin, so each new presenter gets
        // its own instances, while the presenter itself receives primaryService.
        DropRequiredPresenter(
            AutoDumps.stuckDataBeforeDropMultiUser(),
            MigrationCountdown(get(), get(), get(), AppServices.secondaryService).retyped(),
            SessionRealmReset(get(), get(), get(), get(), LoggerProvider.createAppLifecycleLogger(), AppServices.secondaryService).retyped(),
            get(),
            get(),
            get(),
            get(),
            AppServices.primaryService
        )
    }
    // ReportDependencies.createCollector() is also obtained outside the container, so module
    // overrides do not reach it.
    factory<InfosPresenter> {
        // Because this is a factory, createCollector() runs again on every resolution rather than
        // once.
        InfosPresenterImpl(
            ReportDependencies.createCollector().retyped(),
            AppServices.primaryService
        )
    }
    factory<CabinetCloudView> {
        // CabinetNameUseCase is passed here as resolved, whereas the timeline presenter receives
        // it through retyped().
        SelectCloudDocumentPresenter(
            get(),
            get(),
            get(),
            get<DocumentListUseCase>(),
            get<CabinetNameUseCase>(),
            AppServices.primaryService
        )
    }
    factory<MessageListContract> {
        // Loads the message list through LoadMessagesUseCase and runs with the primary service
        // scope.
        MessageListPresenter(
            get<LoadMessagesUseCase>(),
            AppServices.primaryService
        )
    }
    factory<MessageDetailPresenter> {
        // Pairs the detail loader with DeleteMessageUseCase; the push message mapper goes through
        // retyped() first.
        MessagePresenter(
            get<LoadMessageDetailUseCase>(),
            get<DeleteMessageUseCase>(),
            get<PushMessageViewMapper>().retyped(),
            AppServices.primaryService
        )
    }
    factory<ComponentsGalleryContract> {
        // Takes only the component sections provider and, like the reminder and Wi-Fi connect
        // presenters, no AppServices scope.
        ComponentsGalleryPresenter(
            get<ComponentSectionsProvider>()
        )
    }
}
