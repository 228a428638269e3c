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
import org.koin.core.module.Module
import org.koin.dsl.module
import predicate.Predicate
import ui.reader.ReaderSettingsPresenter
import ui.reader.SettingsReaderPresenter
import reader.usecases.GetCardsState
import reader.usecases.GetBatteryState

/** Koin factories for the presenters of the app screens. */
val appModule4: Module = module {
    // factory builds a new presenter on every injection, so no state is shared between screens or
    // kept when a screen requests it again.
    factory<ReminderPresenter> {
        ReminderPresenterImpl(
            get()
        )
    }
    // AppServices.primaryService is fetched outside Koin on every creation, so overriding
    // Koin definitions, for example in a test module, does not replace it. The same holds for
    // every presenter below that takes it.
    factory<LicensesPresenter> {
        LicensesPresenterImpl(
            get<LicenseLoader>().retyped(),
            AppServices.primaryService
        )
    }
    factory<CabinetPresenter> {
        SettingsCabinetPresenter(
            get<SyncTimeTextLoader>(),
            get<AlteMexStateLoader>(),
            get(),
            get(),
            AppServices.primaryService
        )
    }
    // The lambda below calls get<AppPreferences>() each time it is invoked, so the reminder
    // setting is read when the predicate is evaluated, not fixed when the presenter is built.
    factory<TimelinePresenter> {
        // Arguments are positional, and each bare get() takes its type from the constructor
        // parameter it fills. Reordering or retyping that constructor's parameters changes what
        // Koin resolves here, possibly without a compile error if types coincide.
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
    factory<SelectAssociatedHpPresenter> {
        SelectAssociatedHpPresenterImpl(
            get<PractitionerListLoader>(),
            get<AssociateCabinetHp>().retyped(),
            AppServices.primaryService
        )
    }
    factory<ReaderSettingsPresenter> {
        SettingsReaderPresenter(
            get(),
            get(),
            get<GetCardsState>(),
            get<GetBatteryState>(),
            AppServices.primaryService
        )
    }
    // AutoDumps.stuckDataBeforeDropMultiUser() runs again for each presenter created, and its
    // result fills the first constructor parameter.
    factory<PendingDataPresenter> {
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
        InfosPresenterImpl(
            ReportDependencies.createCollector().retyped(),
            AppServices.primaryService
        )
    }
    // The definition is bound to CabinetCloudView only, so callers must request CabinetCloudView.
    // Asking for SelectCloudDocumentPresenter directly finds no definition.
    factory<CabinetCloudView> {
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
        MessageListPresenter(
            get<LoadMessagesUseCase>(),
            AppServices.primaryService
        )
    }
    factory<MessageDetailPresenter> {
        MessagePresenter(
            get<LoadMessageDetailUseCase>(),
            get<DeleteMessageUseCase>(),
            get<PushMessageViewMapper>().retyped(),
            AppServices.primaryService
        )
    }
    // Unlike the other presenters here, this one gets no primary service.
    factory<ComponentsGalleryContract> {
        ComponentsGalleryPresenter(
            get<ComponentSectionsProvider>()
        )
    }
}
