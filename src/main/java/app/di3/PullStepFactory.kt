/*
 * Builds the app's sync pipelines as trees of SuspendableAction objects, taking their
 * collaborators from Koin when a builder is called. Most pull steps go through createStep, which
 * wraps a per-domain BatchProcessor in a BatchSyncAction after buildProcessor has decorated it.
 * The transactionPerRequest flag picks between committing each request with its own delete/merge,
 * or deferring delete/merge to a later DeleteAndMergeSyncAction. The public builders fix the step
 * order: createSyncAction (push, then a FinalizingSyncAction given three branch lambdas),
 * createPullPlan (one outer transaction), createFullPullPlan (per-request commits). The holder
 * argument is shared by the steps of one plan, though a few builders take SyncDataHolder from Koin
 * instead.
 */
package app.di3

import android.content.Context
import android.content.SharedPreferences
import cabinet.objects.ApiVersionResolver
import app.appointments.CounterState
import app.time.DateTimeProvider
import app.config3.AppConfig
import app.cabinet.state.CabinetStateDecider
import app.permission.CabinetFeatureDecider
import cabinet.size.CabinetSizeResolver
import app.logging3.ErrorLogger
import app.data2.CabinetModelRepository
import app.data2.CabinetDataRepository
import app.data2.InvoiceRepository
import app.data2.FseHeadingRepository
import app.data2.UserParameterRepository
import app.di.CacheRegistry
import app.di.HttpClientModule
import app.di.LoggerProvider
import app.di.PipelineModule
import app.di.StoreProvider
import app.di2.StorageModule
import app.documents7.DocumentAttachmentBuilder
import app.documents7.PatientSignatureAttachmentBuilder
import app.documents7.ReportDirectoryResolver
import app.documents7.VoiceMessagePartFactory
import app.documents7.WebServiceErrorMapper
import app.filter.CabinetEligibilityFilter
import app.filter.SpecialityStalenessFilter
import app.network.api.InvoiceApi
import app.network.api.PullApi
import app.network.api.PushApi
import app.network.api.TodoApi
import app.providers2.ClientIdProvider
import app.realm.executor.DynamicRealmExecutor
import app.realm.migration.RealmExecutor
import app.cabinet3.BlockedModelFilter
import app.rules.InvoiceNumberPredicate
import app.rules.ReaderInvoicePredicate
import app.session.SessionRepository
import app.settings.AppPreferences
import app.sync.action.BatchSyncAction
import app.sync.action.BatchSyncAction.BatchProcessor
import app.sync.action.CompositeSyncAction
import app.sync.action.DeleteAndMergeSyncAction
import app.sync.action.HolderResetAction
import app.sync.action.StepsSyncAction
import app.sync.action.TransactionWrappingSyncAction
import app.sync.checklist.RefreshChecklistAction
import app.sync.cps.FetchCpsValidityAction
import holders.RealmHolder
import holders.SyncDataHolder
import app.sync.listeners.CompositeSyncListener
import app.sync.listeners.FilteringSyncListener
import app.sync.MarkCabinetsSyncAction
import app.sync.FinalizingSyncAction
import app.sync.melvevan.CommonCorePullSource
import app.sync.melvevan.PrescriberSyncTask
import app.sync.melvevan.PullCommonAction
import app.sync.prescription.PrescriptionSyncHandler
import app.sync.processing.DeletedMergedProcessor.Factory.deletedMerged
import app.sync.processing.DeletionMergeProcessor.DeletionMergeProcessorFactory.withHandlers
import app.sync.processing.LoggingProcessor.LoggingProcessorFactory.withDependencies
import app.sync.processing.NotifyingTimeoutBatchProcessor
import app.sync.processing.NotifyingTimeoutBatchProcessor.Factory.notifyingTimeout
import app.sync.processing.RealmTransactionProcessor.Factory.realmTransaction
import app.sync.pull.RdvSync
import app.sync.push.CabinetDataPushStep
import app.sync.push.CabinetMediaPushStep
import app.sync.push.UserParameterPushStep
import app.sync.store.SpecialityUpdateStore
import app.sync.store.SyncDateStore
import app.sync.store.SyncGroupStore
import app.sync.store.SyncTimeStampRepository
import app.sync.timeline.TimelineSyncTask
import app.sync.ralleno.RallenoSyncTask
import app.sync3.CoreSync
import app.sync3.PullSeasonBackgroundAction
import app.sync3.PullUserAction
import app.sync5.SuspendableAction
import app.sync5.SyncReporter
import app.sync5.SyncWorkflows
import app.data2.UserContext
import com.dornebex.albusair.deciders.feature.FeatureDecider
import com.dornebex.albusair.io.cache.FileCache
import com.dornebex.albusair.sync.config.RemoteSyncConfig
import com.dornebex.albusair.sync.io.network.models.SyncResponse
import com.dornebex.albusair.utils.runIf
import invoice.sync.FetchFseHeadingAction
import invoice.sync.FetchInvoiceAction
import sync.rules.HpExecutePredicate
import invoice.sync.InvoiceSyncTask
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject

/**
 * A singleton KoinComponent: every get and inject resolves from the global Koin container, so Koin
 * must be started before any builder here runs.
 */
object PullStepFactory : KoinComponent {

    /**
     * Resolved lazily on first access, which happens in createPushSteps.
     */
    private val profile: AppPreferences by inject()

    /**
     * Builds a RallenoSyncTask with its own RemoteSyncConfig and hands it to createStep. A null
     * step is passed on unchanged to BatchSyncAction. The default transactionPerRequest = false
     * leaves deletions and merges to a later DeleteAndMergeSyncAction.
     */
    private fun createVitalesStep(
        holder: SyncDataHolder,
        step: SyncReporter.SyncStep? = null,
        transactionPerRequest: Boolean = false,
    ): SuspendableAction {
        return createStep(
            holder, step,
            RallenoSyncTask(
                get<RealmHolder>(),
                get<PullApi>(),
                holder,
                get<SyncTimeStampRepository>(),
                createSyncConfig(holder)
            ),
            transactionPerRequest
        )
    }

    /**
     * Builds a new RemoteSyncConfig on every call, so each task gets its own instance, bound to
     * the same holder.
     */
    private fun createSyncConfig(holder: SyncDataHolder) = RemoteSyncConfig(
        get<CabinetSizeResolver>(),
        holder,
        get<CabinetFeatureDecider>(),
        get<AppConfig>(),
    )

    /**
     * Runs the action, then DeleteAndMergeSyncAction, then HolderResetAction, all inside one
     * TransactionWrappingSyncAction. The reset is last so that delete/merge still reads the holder
     * as the action left it.
     */
    private fun wrapWithAction(
        action: SuspendableAction,
        holder: SyncDataHolder,
    ): SuspendableAction {
        return TransactionWrappingSyncAction(
            SyncWorkflows.logger,
            CompositeSyncAction(
                action,
                DeleteAndMergeSyncAction(
                    SyncWorkflows.logger,
                    holder,
                    PresenterModule.createCabinetPresenters(),
                    PresenterModule.createSettingsPresenters(),
                    get<SyncReporter>(),
                    null
                ),
                HolderResetAction(holder),
            ),
            get<RealmHolder>()
        )
    }

    // Push steps only run when the profile has reminders enabled.
    private fun createPushSteps(
        holder: SyncDataHolder,
        force: Boolean,
    ): SuspendableAction {
        // When force is true, a CompositeSyncListener combines a BlockedModelFilter-based
        // FilteringSyncListener with the shared reporter. Otherwise only the reporter is used. The
        // single listener chosen here is shared by all three push steps.
        val listener: SyncReporter = if (force) {
            CompositeSyncListener(
                FilteringSyncListener(get<BlockedModelFilter>()),
                get<SyncReporter>()
            )
        } else {
            get<SyncReporter>()
        }

        // The reminder flag is read when the tree is built, not when it runs. When it is off, an
        // empty CompositeSyncAction is returned so callers can still compose the result.
        return if (profile.isReminderEnabled()) {
            // Unqualified PipelineModule is the imported app.di.PipelineModule, which supplies the
            // source cache. The fully qualified app.di3.PipelineModule calls go to this package's
            // object of the same name, which supplies the open state and the cabinet object
            // source.
            val cabinetPushStep = CabinetDataPushStep(
                SyncWorkflows.logger,
                get<CabinetDataRepository>(),
                PipelineModule.getSourceCache(),
                app.di3.PipelineModule.createOpenState(holder),
                app.di3.PipelineModule.createCabinetObjSource(),
                get<ApiVersionResolver>(),
                holder,
                RepositoryModule.createRepository(force),
                get<PushApi>(),
                listener,
            )

            // Media push shares the same source cache but uses the closed state and
            // createCabinetSourceB. RepositoryModule.createRepository(force) is called again here,
            // once per step.
            val cabinetMediaStep = CabinetMediaPushStep(
                SyncWorkflows.logger,
                get<CabinetDataRepository>(),
                PipelineModule.getSourceCache(),
                app.di3.PipelineModule.createClosedState(holder),
                app.di3.PipelineModule.createCabinetSourceB(),
                holder,
                get<ApiVersionResolver>(),
                RepositoryModule.createRepository(force),
                get<PushApi>(),
                get<DocumentAttachmentBuilder>(),
                get<VoiceMessagePartFactory>(),
                get<PatientSignatureAttachmentBuilder>(),
                listener,
            )

            // Unlike the two cabinet steps, this step takes no source cache or ApiVersionResolver.
            // It gets the client id and report directory instead.
            val userParametersStep = UserParameterPushStep(
                SyncWorkflows.logger,
                holder,
                get<UserParameterRepository>(),
                get<PushApi>(),
                get<ClientIdProvider>(),
                get<ReportDirectoryResolver>(),
                listener,
            )
            // The children are given in this order: cabinet data, then media, then user
            // parameters.
            CompositeSyncAction(cabinetPushStep, cabinetMediaStep, userParametersStep)
        } else {
            CompositeSyncAction()
        }
    }

    /**
     * Decorates this processor according to the flag. With true: withHandlers(cabinet and settings
     * presenters), then realmTransaction() (applied through runIf under the same flag), then
     * withDependencies, then notifyingTimeout. With false: deletedMerged(holder), no
     * realmTransaction, then withDependencies and notifyingTimeout.
     */
    private fun <E : SyncResponse> BatchProcessor<E>.buildProcessor(
        holder: SyncDataHolder,
        transactionPerRequest: Boolean,
    ): NotifyingTimeoutBatchProcessor<E> {
        val processor = if (transactionPerRequest) {
            withHandlers(
                PresenterModule.createCabinetPresenters(),
                PresenterModule.createSettingsPresenters()
            )
        } else {
            deletedMerged(holder)
        }

        return processor.runIf(transactionPerRequest) { realmTransaction() }
            .withDependencies()
            .notifyingTimeout()
    }

    /**
     * Not routed through createStep. CommonCorePullSource receives transactionPerRequest directly,
     * and PullCommonAction fixes the step to STEP_PULL_COMMON_CORE, so callers cannot choose it.
     */
    private fun createCommonCoreStep(
        holder: SyncDataHolder,
        transactionPerRequest: Boolean = false,
    ): SuspendableAction {
        val task = CommonCorePullSource(
            holder,
            get<RealmHolder>(),
            get<PullApi>(),
            get<SpecialityUpdateStore>(),
            get<SyncTimeStampRepository>(),
            get<SyncGroupStore>(),
            PresenterModule.createCabinetPresenters(),
            transactionPerRequest
        )

        return PullCommonAction(
            SyncWorkflows.logger,
            SyncReporter.SyncStep.STEP_PULL_COMMON_CORE,
            task,
            holder,
            get<SyncTimeStampRepository>(),
            get<SpecialityUpdateStore>(),
            get<SyncGroupStore>(),
            get<ClientIdProvider>(),
            get<SyncReporter>(),
            createSyncConfig(holder)
        )
    }

    private fun createMelvevanStep(
        holder: SyncDataHolder,
    ): SuspendableAction {
        // Both conditions are computed before the check, so the staleness filter is applied to
        // holder.speciality even when the feature is off.
        val melvevanEnabled = get<FeatureDecider>().isEnabled(FeatureDecider.Feature.MELVEVAN_DIRECTORY)
        val stale = get<SpecialityStalenessFilter>().apply(holder.speciality)

        // Only when both are true is a real pull built. For example, feature enabled but
        // speciality not stale gives only the StepsSyncAction below.
        return if (melvevanEnabled && stale) {
            // PrescriberSyncTask takes its SyncDataHolder from Koin, while the PullCommonAction
            // below gets the holder argument. The two are the same object only if the caller
            // passed Koin's instance.
            val task = PrescriberSyncTask(
                get<PullApi>(),
                get<DateTimeProvider>(),
                get<SyncDataHolder>(),
                get<SyncDateStore>(),
                DynamicRealmExecutor()
            )

            PullCommonAction(
                SyncWorkflows.logger,
                SyncReporter.SyncStep.STEP_PULL_COMMON_MELVEVAN,
                task,
                holder,
                get<SyncTimeStampRepository>(),
                get<SpecialityUpdateStore>(),
                get<SyncGroupStore>(),
                get<ClientIdProvider>(),
                get<SyncReporter>(),
                createSyncConfig(holder)
            )
        } else {
            // Keeps the STEP_PULL_COMMON_MELVEVAN step visible to the observer even when
            // nothing is pulled.
            StepsSyncAction(
                get<SyncReporter>(),
                SyncReporter.SyncStep.STEP_PULL_COMMON_MELVEVAN,
            )
        }
    }

    /**
     * Core pull: CoreSync through createStep, with the same defaults as the other batch builders.
     */
    private fun createCoreStep(
        holder: SyncDataHolder,
        step: SyncReporter.SyncStep? = null,
        transactionPerRequest: Boolean = false,
    ): SuspendableAction {
        return createStep(
            holder, step,
            CoreSync(
                get<RealmHolder>(),
                get<PullApi>(),
                holder,
                get<SyncTimeStampRepository>(),
                createSyncConfig(holder)
            ),
            transactionPerRequest
        )
    }

    /**
     * The invoice task also takes CabinetFeatureDecider and InvoiceNumberPredicate, in addition to
     * the common realm, API, holder, timestamp and config arguments.
     */
    private fun createInvoicesStep(
        holder: SyncDataHolder,
        step: SyncReporter.SyncStep? = null,
        transactionPerRequest: Boolean = false,
    ): SuspendableAction {
        return createStep(
            holder, step,
            InvoiceSyncTask(
                get<RealmHolder>(),
                get<PullApi>(),
                get<CabinetFeatureDecider>(),
                get<InvoiceNumberPredicate>(),
                holder,
                get<SyncTimeStampRepository>(),
                createSyncConfig(holder)
            ),
            transactionPerRequest
        )
    }

    /**
     * Prescription pull: PrescriptionSyncHandler through createStep.
     */
    private fun createPrescriptionsStep(
        holder: SyncDataHolder,
        step: SyncReporter.SyncStep? = null,
        transactionPerRequest: Boolean = false,
    ): SuspendableAction {
        return createStep(
            holder, step,
            PrescriptionSyncHandler(
                get<RealmHolder>(),
                get<PullApi>(),
                holder,
                get<SyncTimeStampRepository>(),
                createSyncConfig(holder)
            ),
            transactionPerRequest
        )
    }

    /**
     * Appointment pull: RdvSync through createStep. createSyncAction's second branch uses only
     * this pull step.
     */
    private fun createRdvsStep(
        holder: SyncDataHolder,
        step: SyncReporter.SyncStep? = null,
        transactionPerRequest: Boolean = false,
    ): SuspendableAction {
        return createStep(
            holder, step,
            RdvSync(
                get<RealmHolder>(),
                get<PullApi>(),
                holder,
                get<SyncTimeStampRepository>(),
                createSyncConfig(holder)
            ),
            transactionPerRequest
        )
    }

    /**
     * Takes no holder and is not a BatchSyncAction, so transactionPerRequest does not apply. It
     * uses the cached HTTP client and SharedPreferences.
     */
    private fun createPreferencesStep(): PullSeasonBackgroundAction {
        return PullSeasonBackgroundAction(
            SyncWorkflows.logger,
            HttpClientModule.getCachedClient(),
            get<DateTimeProvider>(),
            get<SharedPreferences>()
        )
    }

    /**
     * The timeline task also takes FeatureDecider, in addition to the arguments shared with the
     * other batch tasks.
     */
    private fun createTimelineStep(
        holder: SyncDataHolder,
        step: SyncReporter.SyncStep? = null,
        transactionPerRequest: Boolean = false,
    ): SuspendableAction {
        return createStep(
            holder, step,
            TimelineSyncTask(
                get<RealmHolder>(),
                get<PullApi>(),
                get<FeatureDecider>(),
                holder,
                get<SyncTimeStampRepository>(),
                createSyncConfig(holder)
            ),
            transactionPerRequest
        )
    }

    /**
     * The result runs the push steps with the caller's force value first, then the
     * FinalizingSyncAction. The three lambdas build their trees only when FinalizingSyncAction
     * invokes them. FinalizingSyncAction itself gets Koin's SyncDataHolder rather than holder.
     * Pull steps here pass no SyncStep, so createStep receives null.
     */
    fun createSyncAction(holder: SyncDataHolder, force: Boolean): SuspendableAction {
        val selector = FinalizingSyncAction(
            {
                // First branch: mark cabinets, then every pull step with transactionPerRequest =
                // false, then one DeleteAndMergeSyncAction that applies the deferred deletions and
                // merges. All of it runs inside a single transaction.
                TransactionWrappingSyncAction(
                    SyncWorkflows.logger,
                    CompositeSyncAction(
                        MarkCabinetsSyncAction(holder, get<SessionRepository>(), get<CabinetDataRepository>()),
                        createCommonCoreStep(holder),
                        createMelvevanStep(holder),
                        createCoreStep(holder),
                        createPrescriptionsStep(holder),
                        createVitalesStep(holder),
                        createRdvsStep(holder),
                        createInvoicesStep(holder),
                        createTimelineStep(holder),
                        DeleteAndMergeSyncAction(
                            SyncWorkflows.logger,
                            holder,
                            PresenterModule.createCabinetPresenters(),
                            PresenterModule.createSettingsPresenters(),
                            get<SyncReporter>(),
                            null
                        ),
                    ),
                    get<RealmHolder>()
                )
            },
            {
                // Second branch: marks cabinets, pulls only appointments and runs delete/merge,
                // again in one transaction.
                TransactionWrappingSyncAction(
                    SyncWorkflows.logger,
                    CompositeSyncAction(
                        MarkCabinetsSyncAction(holder, get<SessionRepository>(), get<CabinetDataRepository>()),
                        createRdvsStep(holder),
                        DeleteAndMergeSyncAction(
                            SyncWorkflows.logger,
                            holder,
                            PresenterModule.createCabinetPresenters(),
                            PresenterModule.createSettingsPresenters(),
                            get<SyncReporter>(),
                            null
                        ),
                    ),
                    get<RealmHolder>()
                )
            },
            { createPushSteps(holder, false) },
            get<SyncDataHolder>(),
            get<SyncReporter>(),
        )
        // Local changes are pushed before any branch of the selector runs. The third branch can
        // push a second time, with force = false.
        return CompositeSyncAction(createPushSteps(holder, force), selector)
    }

    /**
     * The last argument is inverted: auto = true passes false. CacheRegistry.cacheDValue is read
     * when the action is built.
     */
    fun createSyncCheckAction(auto: Boolean): RefreshChecklistAction {
        return RefreshChecklistAction(
            get<Context>(),
            SyncWorkflows.logger,
            get<FeatureDecider>(),
            get<CabinetStateDecider>(),
            get<RealmHolder>(),
            get<CabinetModelRepository>(),
            get<DateTimeProvider>(),
            get<TodoApi>(),
            get<SyncReporter>(),
            get<CounterState>(),
            get<UserContext>(),
            StoreProvider.createChecklistStore(),
            get<WebServiceErrorMapper>(),
            get<HpExecutePredicate>(),
            get<CabinetEligibilityFilter>(),
            get<ApiVersionResolver>(),
            CacheRegistry.cacheDValue,
            !auto
        )
    }

    /**
     * Every batch step runs with transactionPerRequest = true, and there is no outer
     * TransactionWrappingSyncAction. Each request therefore commits on its own, and deletions and
     * merges are applied per request instead of once at the end. Only the session step gets its
     * own transaction, delete/merge and holder reset via wrapWithAction. The melvevan step has
     * no per-request option.
     */
    fun createFullPullPlan(holder: SyncDataHolder): SuspendableAction {
        // The preferences step runs first and outside any transaction wrapper.
        return CompositeSyncAction(
            createPreferencesStep(),
            wrapWithAction(createSessionStep(holder), holder),
            createCommonCoreStep(holder, true),
            createMelvevanStep(holder),
            createCoreStep(holder, SyncReporter.SyncStep.STEP_PULL_CORE, true),
            createPrescriptionsStep(holder, SyncReporter.SyncStep.STEP_PULL_PRESCRIPTIONS, true),
            createVitalesStep(holder, SyncReporter.SyncStep.STEP_PULL_VITALES, true),
            createRdvsStep(holder, SyncReporter.SyncStep.STEP_PULL_RDVS, true),
            createInvoicesStep(holder, SyncReporter.SyncStep.STEP_PULL_INVOICES, true),
            createTimelineStep(holder, SyncReporter.SyncStep.STEP_PULL_TIMELINE, true),
        )
    }

    /**
     * Shared by every batch pull step. It resolves the reporter, group store, RealmExecutor,
     * ApiVersionResolver and eligibility filter on each call. The processor is decorated by
     * buildProcessor using the same holder and flag.
     */
    fun <E : SyncResponse> createStep(
        holder: SyncDataHolder,
        step: SyncReporter.SyncStep?,
        processor: BatchProcessor<E>,
        transactionPerRequest: Boolean,
    ): SuspendableAction {
        return BatchSyncAction(
            SyncWorkflows.logger,
            holder,
            get<SyncReporter>(),
            get<SyncGroupStore>(),
            step,
            get<RealmExecutor>(),
            processor.buildProcessor(holder, transactionPerRequest),
            get<ApiVersionResolver>(),
            get<CabinetEligibilityFilter>(),
        )
    }

    /**
     * Builds the CPS validity fetch with the storage from StorageModule.store() and a certificate
     * cache created for this action.
     */
    fun createFileCacheStep(): FetchCpsValidityAction {
        return FetchCpsValidityAction(
            SyncWorkflows.logger,
            get<ErrorLogger>(),
            get<FeatureDecider>(),
            StorageModule.store(),
            FileCache.createCertificateCache()
        )
    }

    /**
     * FetchInvoiceAction is built directly, not through createStep. It carries no transaction
     * wrapper and no processor chain of its own.
     */
    fun createAccountStep(
        holder: SyncDataHolder,
    ): FetchInvoiceAction {
        return FetchInvoiceAction(
            SyncWorkflows.logger,
            holder,
            get<SyncTimeStampRepository>(),
            get<RealmHolder>(),
            get<CabinetModelRepository>(),
            get<FeatureDecider>(),
            get<SyncReporter>(),
            get<InvoiceApi>(),
            get<ApiVersionResolver>(),
            get<CabinetEligibilityFilter>()
        )
    }

    /**
     * Takes no holder argument. The SyncDataHolder comes from Koin.
     */
    fun createPatientsStep(): FetchFseHeadingAction {
        return FetchFseHeadingAction(
            SyncWorkflows.logger,
            get<SyncDataHolder>(),
            get<InvoiceApi>(),
            get<CabinetFeatureDecider>(),
            get<UserContext>(),
            get<FseHeadingRepository>(),
            get<ReaderInvoicePredicate>(),
            get<ApiVersionResolver>(),
            get<ClientIdProvider>()
        )
    }

    /**
     * Unlike createFullPullPlan, the session step is not wrapped and the batch steps keep
     * transactionPerRequest = false. Deletions and merges therefore collect until the single
     * DeleteAndMergeSyncAction at the end, which runs inside the same outer transaction.
     */
    fun createPullPlan(
        holder: SyncDataHolder,
        auto: Boolean,
    ): SuspendableAction {
        val steps = CompositeSyncAction(
            createPreferencesStep(),
            createSessionStep(holder),
            createCommonCoreStep(holder),
            createMelvevanStep(holder),
            createCoreStep(holder, SyncReporter.SyncStep.STEP_PULL_CORE),
            createPrescriptionsStep(holder, SyncReporter.SyncStep.STEP_PULL_PRESCRIPTIONS),
            createVitalesStep(holder, SyncReporter.SyncStep.STEP_PULL_VITALES),
            createRdvsStep(holder, SyncReporter.SyncStep.STEP_PULL_RDVS),
            createInvoicesStep(holder, SyncReporter.SyncStep.STEP_PULL_INVOICES),
            createTimelineStep(holder, SyncReporter.SyncStep.STEP_PULL_TIMELINE),
            DeleteAndMergeSyncAction(
                SyncWorkflows.logger,
                holder,
                PresenterModule.createCabinetPresenters(),
                PresenterModule.createSettingsPresenters(),
                get<SyncReporter>()
            ),
        )
        // The transaction wrapper is the only child of this CompositeSyncAction.
        return CompositeSyncAction(
            TransactionWrappingSyncAction(SyncWorkflows.logger, steps, get<RealmHolder>())
        )
    }

    /**
     * Shared by both pull plans. createFullPullPlan wraps it with wrapWithAction, while
     * createPullPlan relies on the outer transaction. It logs through the curl logger from
     * LoggerProvider.
     */
    fun createSessionStep(holder: SyncDataHolder): PullUserAction {
        return PullUserAction(
            SyncWorkflows.logger,
            holder,
            get<RealmHolder>(),
            get<PullApi>(),
            get<SyncReporter>(),
            get<SpecialityUpdateStore>(),
            get<CabinetDataRepository>(),
            get<SyncGroupStore>(),
            get<UserParameterRepository>(),
            get<ClientIdProvider>(),
            LoggerProvider.createCurlLogger()
        )
    }
}
