package app.di6

import app.di.retyped
import app.cancel.ReminderPresenter
import app.cancel.ReminderPresenterImpl
import app.lanrovo.DropRequiredPresenter
import app.lanrovo.PendingDataPresenter
import app.lanrovo.source.DropPrimarySource
import app.lanrovo.source.DropSecondarySource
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
import cabinet.documents.DocumentsSource
import cabinet.filters.ExternalCabinetFilter
import cabinet.hpselect.SelectAssociatedHpPresenter
import cabinet.hpselect.SelectAssociatedHpPresenterImpl
import cabinet.list.PractitionerListLoader
import cabinet.timeline.SettingsCabinetDetailsPresenter
import cabinet.timeline.TimelinePresenter
import cabinet.timeline.handler.TimelineHandler
import cabinet.AssociateCabinetHp
import cabinet.timeline.sources.TimelineEighthSource
import cabinet.timeline.sources.TimelineEleventhSource
import cabinet.timeline.sources.TimelineFifthSource
import cabinet.timeline.sources.TimelineFirstSource
import cabinet.timeline.sources.TimelineFourthSource
import cabinet.timeline.sources.TimelineNinthSource
import cabinet.timeline.sources.TimelineSecondSource
import cabinet.timeline.sources.TimelineSeventhSource
import cabinet.timeline.sources.TimelineSixthSource
import cabinet.timeline.sources.TimelineTenthSource
import cabinet.timeline.sources.TimelineThirdSource
import cabinet.timeline.sources.TimelineTwelfthSource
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
            get<TimelineHandler>(),
            // Either the external cabinet filter or reminders being disabled
            OrPredicate.of(
                get<ExternalCabinetFilter>(),
                Predicate.fromBlock { !get<AppPreferences>().isReminderEnabled() }
            ),
            get<HasTimelineAccessPredicate>(),
            get<ReaderInvoicePredicate>(),
            get<DocumentsSource>(),
            get<TimelineFirstSource>(),
            get<TimelineSecondSource>(),
            get<TimelineThirdSource>(),
            get<TimelineFourthSource>(),
            get<TimelineFifthSource>(),
            get<TimelineSixthSource>(),
            get<TimelineSeventhSource>(),
            get<TimelineEighthSource>(),
            get<TimelineFourthSource>(),
            get<TimelineNinthSource>(),
            get<TimelineTenthSource>(),
            get<TimelineEleventhSource>(),
            get<TimelineTwelfthSource>(),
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
            get<DropPrimarySource>(),
            get<DropSecondarySource>(),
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
