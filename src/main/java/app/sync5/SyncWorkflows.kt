/*
 * Builds a DefaultSyncCoordinator for each sync mode: onboarding, periodic, full, pull and date
 * range. Each builder resolves its collaborators from Koin through get(), puts its steps together
 * in a CompositeSyncAction, and pairs that with a listener, the SyncDataHolder and the
 * ErrorLogger. Every call creates new actions and listeners. The only shared piece is the
 * single-thread dispatcher in logger, which every coordinator and transaction wrapper receives.
 * The bare get() calls in coordinator arguments resolve their types from the constructor
 * parameters they fill.
 */
package app.sync5

import app.di3.PresenterModule
import app.di3.PullStepFactory
import app.logging3.ErrorLogger
import app.network.api.PullApi
import holders.RealmHolder
import holders.SyncDataHolder
import app.sync.action.CompositeSyncAction
import app.sync.action.DeleteAndMergeSyncAction
import app.sync.action.TimezoneSyncListener
import app.sync.action.StepsSyncAction
import app.sync.action.SyncDateCleanupAction
import app.sync.action.TimeZoneSyncListener
import app.sync.action.TransactionWrappingSyncAction
import app.sync.coordinator.DefaultSyncCoordinator
import app.sync.listeners.CompositeSyncListener
import app.sync.listeners.RefreshingRemoteConfigSyncListener
import app.sync.pull.DateRangeSync
import app.sync.store.SyncTimeStampRepository
import app.sync5.SyncReporter.SyncStep.*
import java.util.Date
import kotlinx.coroutines.newSingleThreadContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import sync.SingleAlteMex

object SyncWorkflows : KoinComponent {
    /**
     * A coroutine dispatcher backed by one dedicated thread. It is created the first time the
     * object is accessed and is never closed here.
     */
    val logger = newSingleThreadContext("SyncRealmContext")

    /**
     * The actions are handed over in this order: full pull plan, date cleanup, then
     * delete-and-merge with core and media push and finalization, then account, checklist refresh,
     * and patients last. The same composite listener goes to both step groups and to the
     * coordinator.
     */
    fun buildOnboardingSync(): DefaultSyncCoordinator {
        val fullPls = PullStepFactory.createFullPullPlan(get<SingleAlteMex>())
        val cleanUp = SyncDateCleanupAction(get<SingleAlteMex>(), get<SyncTimeStampRepository>())
        val syncAccount = PullStepFactory.createAccountStep(get<SyncDataHolder>())
        val syncPatients = PullStepFactory.createPatientsStep()

        // Onboarding refreshes remote config. Periodic sync uses TimezoneSyncListener in its
        // place.
        val syncListener = CompositeSyncListener(
            get<SyncReporter>(),
            get<RefreshingRemoteConfigSyncListener>(),
            get<TimeZoneSyncListener>()
        )
        // The mode is passed by name as ONBOARDING, while the periodic builder passes auto in that
        // position.
        return DefaultSyncCoordinator(
            logger,
            CompositeSyncAction(
                fullPls,
                cleanUp,
                StepsSyncAction(
                    syncListener,
                    STEP_PULL_DELETE_AND_MERGE, STEP_PUSH_CORE, STEP_PUSH_MEDIAS, STEP_FINALIZATION
                ),
                syncAccount,
                StepsSyncAction(syncListener, STEP_REFRESH_CHECKLIST),
                syncPatients
            ),
            syncListener,
            get<SyncDataHolder>(),
            get<ErrorLogger>(),
            type = SyncMode.ONBOARDING
        )
    }

    /**
     * auto reaches the sync action, the sync check action and the coordinator; force only reaches
     * the pull plan.
     */
    fun buildPeriodicSync(auto: Boolean, force: Boolean): DefaultSyncCoordinator {
        val fullPls = PullStepFactory.createSyncAction(get<SyncDataHolder>(), auto)
        val pullPls = PullStepFactory.createPullPlan(get<SyncDataHolder>(), force)
        val fileCache = PullStepFactory.createFileCacheStep()
        val accountSync = PullStepFactory.createAccountStep(get<SyncDataHolder>())
        val misc = PullStepFactory.createSyncCheckAction(auto)
        val patients = PullStepFactory.createPatientsStep()
        // The listener holds SyncReporter together with both TimeZoneSyncListener and
        // TimezoneSyncListener, which are separate imported types.
        val syncListener = CompositeSyncListener(
            get<SyncReporter>(),
            get<TimeZoneSyncListener>(),
            get<TimezoneSyncListener>()
        )
        // Unlike onboarding, this builder uses no StepsSyncAction groups: every action comes from
        // PullStepFactory.
        return DefaultSyncCoordinator(
            logger,
            CompositeSyncAction(
                fullPls,
                pullPls,
                fileCache,
                accountSync,
                misc,
                patients
            ),
            syncListener,
            get<SyncDataHolder>(),
            get<ErrorLogger>(),
            auto
        )
    }

    /**
     * The session step is wrapped in a TransactionWrappingSyncAction on the shared dispatcher, and
     * the complete pull and push step list follows it. SyncReporter alone serves as the listener.
     */
    fun buildFullSync(): DefaultSyncCoordinator {
        val realmSession = TransactionWrappingSyncAction(logger, PullStepFactory.createSessionStep(get<SyncDataHolder>()), get<RealmHolder>())
        // Compared with buildPullSync, this list has no STEP_PULL_USER but adds push, user push,
        // finalization, invoice fetch and checklist refresh.
        val pulls = StepsSyncAction(
            get<SyncReporter>(),
            STEP_PULL_COMMON_CORE,
            STEP_PULL_COMMON_MELVEVAN,
            STEP_PULL_CORE,
            STEP_PULL_PRESCRIPTIONS,
            STEP_PULL_VITALES,
            STEP_PULL_RDVS,
            STEP_PULL_INVOICES,
            STEP_PULL_TIMELINE,
            STEP_PULL_DELETE_AND_MERGE,
            STEP_PUSH_CORE,
            STEP_PUSH_MEDIAS,
            STEP_PUSH_USER,
            STEP_FINALIZATION,
            STEP_FETCH_INVOICES,
            STEP_REFRESH_CHECKLIST
        )
        return DefaultSyncCoordinator(
            logger,
            CompositeSyncAction(
                realmSession,
                pulls
            ),
            get<SyncReporter>(),
            get(),
            get()
        )
    }

    /**
     * Pulls every data set including the user, then runs the pull plan that depends on force, then
     * fetches invoices and refreshes the checklist; no push step is included.
     */
    fun buildPullSync(auto: Boolean, force: Boolean): DefaultSyncCoordinator {
        val pulls = StepsSyncAction(
            get<SyncReporter>(),
            STEP_PULL_USER,
            STEP_PULL_COMMON_CORE,
            STEP_PULL_COMMON_MELVEVAN,
            STEP_PULL_CORE,
            STEP_PULL_PRESCRIPTIONS,
            STEP_PULL_VITALES,
            STEP_PULL_RDVS,
            STEP_PULL_INVOICES,
            STEP_PULL_TIMELINE,
            STEP_PULL_DELETE_AND_MERGE
        )
        val pullPls = PullStepFactory.createPullPlan(get(), force)
        val miscs = StepsSyncAction(get<SyncReporter>(), STEP_FETCH_INVOICES, STEP_REFRESH_CHECKLIST)
        // The listener, holder and logger all come from get() by parameter type, and auto fills
        // the final position, as in buildPeriodicSync.
        return DefaultSyncCoordinator(
            logger,
            CompositeSyncAction(
                pulls,
                pullPls,
                miscs
            ), get(), get(), get(), auto
        )
    }

    /**
     * The bounded pull goes through DateRangeSync over from and to, placed between the user and
     * core pulls and the invoice and timeline pulls. Everything after it, including merge and
     * push, runs inside one TransactionWrappingSyncAction.
     */
    fun buildRangeSync(from: Date, to: Date): DefaultSyncCoordinator {
        val pulls = StepsSyncAction(
            get<SyncReporter>(),
            STEP_PULL_USER,
            STEP_PULL_COMMON_CORE,
            STEP_PULL_CORE,
            STEP_PULL_PRESCRIPTIONS,
            STEP_PULL_VITALES
        )
        val rangeSync = PullStepFactory.createStep(
            get<SyncDataHolder>(),
            null,
            DateRangeSync(
                get<SyncDataHolder>(),
                get(),
                get<RealmHolder>(),
                from,
                to,
                get<PullApi>()
            ),
            false
        )
        val pullInvoices =
            StepsSyncAction(get<SyncReporter>(), STEP_PULL_INVOICES, STEP_PULL_TIMELINE)
        return DefaultSyncCoordinator(
            logger,
            TransactionWrappingSyncAction(
                logger,
                CompositeSyncAction(
                    pulls,
                    rangeSync,
                    pullInvoices,
                    DeleteAndMergeSyncAction(
                        logger,
                        get<SyncDataHolder>(),
                        PresenterModule.createCabinetPresenters(),
                        PresenterModule.createSettingsPresenters(),
                        get<SyncReporter>()
                    ),
                    StepsSyncAction(
                        get<SyncReporter>(),
                        STEP_PUSH_CORE,
                        STEP_PUSH_MEDIAS,
                        STEP_FINALIZATION,
                        STEP_FETCH_INVOICES,
                        STEP_REFRESH_CHECKLIST
                    )
                ),
                get<RealmHolder>()
            ),
            get<SyncReporter>(),
            get(),
            get(),
            type = SyncMode.PULL_PERIOD
        )
    }
}
