/*
 * Shows four to-do categories (post-its, rdvs to validate, prescriptions to renew, prescriptions
 * without document) on a view and reloads them around a data sync. setSyncing shows placeholder
 * categories and calls refresh, which loads the four use cases one after another, redraws the list
 * and may start a sync. During a sync, showError reloads single categories with an error;
 * onSyncStopped reloads all four in parallel jobs, waits for them, then picks the empty or
 * no-cache state. Every coroutine is a child of job, so stop() cancels them all, and the syncing
 * flags decide which refresh steps run.
 */
package app.todo2

import com.dornebex.albusair.deciders.feature.FeatureDecider
import com.dornebex.albusair.deciders.feature.FeatureDecider.Feature
import com.dornebex.albusair.sync.io.network.models.WebServiceError
import com.dornebex.albusair.utils.applyIf
import com.dornebex.albusair.utils.takeIf
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import app.dispense.state.LoadableState
import predicate.Predicate
import app.media.UseCase
import kotlin.reflect.KMutableProperty0

class TodoDashboardPresenter(
    private val hasCheckListData: UseCase<Nothing?, Boolean>,
    private val getRdvToValidate: UseCase<Nothing?, LoadableState.ListSuccessState?>,
    private val getPrescriptionsToRenew: UseCase<Nothing?, LoadableState.ListErrorState?>,
    private val getPrescriptionsWithoutDocument: UseCase<Nothing?, LoadableState.ListEmptyState?>,
    private val getPostIts: UseCase<Nothing?, LoadableState.ListLoadingState?>,
    private val syncData: UseCase<Nothing?, Unit>,
    private val isTodoFilteredPredicate: Predicate<Nothing?>,
    private val featureStateDecider: FeatureDecider,
    private val dispatcher: CoroutineDispatcher
) : CategoryScreen {
    /**
     * Must be assigned before any override is called; reading an unassigned lateinit property
     * throws.
     */
    override lateinit var view: CategoryPresenter
    /**
     * Cancelled before each refresh so only the latest sequential load keeps updating the view;
     * onSyncStopped cancels it too.
     */
    private var refreshJob: Job? = null
    /**
     * One job per category. updateSyncedCategoryAsync replaces each one, and onSyncStopped waits
     * on whichever are non-null.
     */
    private var postItsJob: Job? = null
    private var rdvToValidateJob: Job? = null
    private var prescriptionToRenewJob: Job? = null
    private var prescriptionMissingDocumentJob: Job? = null
    private var syncStoppedJob: Job? = null

    /**
     * While true, refresh stops after redrawing the list, reload does nothing, and applySyncState
     * can mark categories as loading.
     */
    private var syncing = false
    /**
     * Set only by setSyncing and cleared by onSyncStopped, so the four-category reload runs once
     * per started sync; showCategories sets syncing but leaves this false.
     */
    private var syncStarted = false
    /**
     * Last result of each use case; null until loaded or when the use case returned null, and
     * refreshCategoryView skips null values.
     */
    private var rdvToValidateCategory: LoadableState.ListSuccessState? = null
    private var prescriptionToRenewCategory: LoadableState.ListErrorState? = null
    private var prescriptionDocumentCategory: LoadableState.ListEmptyState? = null
    private var postItsCategory: LoadableState.ListLoadingState? = null

    // parent of every launched coroutine, renewed in setSyncing() and cancelled in stop()
    private var job = Job()

    // runs the block only when the predicate allows it, otherwise asks the view to retry
    private fun runIfAllowed(block: () -> Unit) {
        if (isTodoFilteredPredicate.apply(null)) block() else view.onRetry()
    }

    /**
     * Placeholders are new instances with an empty string that are never stored in the category
     * fields. Each is kept or dropped by the takeIf util, given the negated feature flag.
     */
    private fun setupCategories() {
        listOf(
            LoadableState.ListLoadingState("") to Feature.POST_IT,
            LoadableState.ListSuccessState("") to Feature.TODO_TO_VALIDATE,
            LoadableState.ListErrorState("") to Feature.TODO_TO_RENEW,
            LoadableState.ListEmptyState("") to Feature.TODO_TO_SCAN
        ).mapNotNull {
            val (loading, feature) = it
            // apply mutates the placeholder and returns the same instance, so the loading flag
            // travels with it.
            val category = loading.apply { isLoading = true }
            takeIf(category, !featureStateDecider.isEnabled(feature))
        }.run { view.showCategoryList(this) }
    }

    private suspend fun displayDashboardState() {
        // Without checklist data the no-cache state is shown, whatever the categories hold.
        if (hasCheckListData.run(null)) {
            // showEmptyState() needs all four categories to be non-null and done. A category whose use
            // case returned null blocks it.
            if (listOf(
                    postItsCategory,
                    rdvToValidateCategory,
                    prescriptionToRenewCategory,
                    prescriptionDocumentCategory
                ).all { it?.isDone == true }
            ) {
                view.showEmptyState()
            }
        } else {
            view.showNoCacheState()
        }
    }

    /**
     * Mutates in place and returns the same instance; a null error clears any earlier error on
     * that category.
     */
    private fun applyError(category: LoadableState, error: WebServiceError?): LoadableState =
        category.apply {
            isLoading = false
            this.error = error
        }

    /**
     * With the default true, only syncing matters; a refresh(false) from reload never passes the
     * condition, so categories are not marked loading.
     */
    private fun applySyncState(category: LoadableState, scheduleSyncIfNeeded: Boolean = true): LoadableState {
        return category.applyIf(syncing && scheduleSyncIfNeeded) {
            isLoading = true
        }
    }

    private fun refresh(scheduleSyncIfNeeded: Boolean) {
        refreshJob?.cancel()
        // categories are updated one after another
        refreshJob = CoroutineScope(dispatcher + job).launch {
            // Each call suspends until its use case returns, so the view gets onCategorySelected
            // once per non-null category in this order.
            updateCategoryAndRefreshView(
                ::postItsCategory, getPostIts, { applySyncState(this, scheduleSyncIfNeeded) }
            )

            updateCategoryAndRefreshView(
                ::rdvToValidateCategory,
                getRdvToValidate,
                { applySyncState(this, scheduleSyncIfNeeded) }
            )

            updateCategoryAndRefreshView(
                ::prescriptionToRenewCategory,
                getPrescriptionsToRenew,
                { applySyncState(this, scheduleSyncIfNeeded) }
            )
            updateCategoryAndRefreshView(
                ::prescriptionDocumentCategory,
                getPrescriptionsWithoutDocument,
                { applySyncState(this, scheduleSyncIfNeeded) }
            )

            // The list is rebuilt from the stored fields; null fields and the ones the takeIf util
            // rejects are dropped by filterNotNull.
            view.showCategoryList(
                listOf(
                    takeIf(
                        postItsCategory,
                        !featureStateDecider.isEnabled(Feature.POST_IT)
                    ),
                    takeIf(
                        rdvToValidateCategory,
                        !featureStateDecider.isEnabled(Feature.TODO_TO_VALIDATE)
                    ),
                    takeIf(
                        prescriptionToRenewCategory,
                        !featureStateDecider.isEnabled(Feature.TODO_TO_RENEW)
                    ),
                    takeIf(
                        prescriptionDocumentCategory,
                        !featureStateDecider.isEnabled(Feature.TODO_TO_SCAN)
                    )
                ).filterNotNull()
            )
            view.setHighlighted(isTodoFilteredPredicate.apply(null))
            //if no sync is running we can check if all tasks are finished
            if (syncing) return@launch
            // Only a refresh started by setSyncing (true) may trigger a sync, and only when no
            // checklist data exists; reload passes false.
            if (!hasCheckListData.run(null) && scheduleSyncIfNeeded) {
                syncData.run(null)
            }
            // Runs after syncData returns, so the empty or no-cache decision sees post-sync data
            // only in the stored fields from before it.
            displayDashboardState()
        }
    }

    /**
     * Returns null for a null category. The decorator's return value is ignored, so decorators
     * must mutate the receiver.
     */
    private fun refreshCategoryView(
        category: LoadableState?,
        decorator: LoadableState.() -> LoadableState
    ) = category?.let {
        it.decorator()
        view.onCategorySelected(it)
    }

    /**
     * E ties the property type to the use case result; the value is written first and read back
     * for the view.
     */
    private suspend fun <E : LoadableState?> updateCategoryAndRefreshView(
        category: KMutableProperty0<E>,
        categoryUseCase: UseCase<Nothing?, E>,
        decorator: LoadableState.() -> LoadableState
    ) {
        category.set(
            categoryUseCase.run(null)
        )
        refreshCategoryView(category.get()) { decorator(this) }
    }

    /**
     * A null error (the default) clears a previous error. Cancelling the old job first means a
     * newer call for the same category wins.
     */
    private fun <E : LoadableState?> updateSyncedCategoryAsync(
        categoryJob: KMutableProperty0<Job?>,
        category: KMutableProperty0<E>,
        useCase: UseCase<Nothing?, E>,
        error: WebServiceError? = null
    ) {
        categoryJob.get()?.cancel()
        val scope = CoroutineScope(dispatcher + job)
        categoryJob.set(scope.launch {
            updateCategoryAndRefreshView(category, useCase, { applyError(this, error) })
        })
    }

    /**
     * syncing is cleared before the predicate check, so it resets even when the block does not
     * run.
     */
    override fun onSyncStopped() {
        syncing = false
        runIfAllowed {
            refreshJob?.cancel()
            // Example: showCategories followed by onSyncStopped does not reload, because
            // syncStarted was never set.
            if (syncStarted) {
                syncStarted = false
                updateSyncedCategoryAsync(
                    ::postItsJob,
                    ::postItsCategory,
                    getPostIts
                )
                updateSyncedCategoryAsync(
                    ::rdvToValidateJob,
                    ::rdvToValidateCategory,
                    getRdvToValidate
                )
                updateSyncedCategoryAsync(
                    ::prescriptionToRenewJob,
                    ::prescriptionToRenewCategory,
                    getPrescriptionsToRenew
                )
                updateSyncedCategoryAsync(
                    ::prescriptionMissingDocumentJob,
                    ::prescriptionDocumentCategory,
                    getPrescriptionsWithoutDocument
                )
            }
            // Joins the per-category jobs that exist, including ones launched by showError, then
            // decides the dashboard state; listOfNotNull skips categories never launched.
            syncStoppedJob?.cancel()
            val scope = CoroutineScope(dispatcher + job)
            syncStoppedJob = scope.launch {
                listOfNotNull(postItsJob, rdvToValidateJob, prescriptionToRenewJob, prescriptionMissingDocumentJob).joinAll()
                displayDashboardState()
            }
        }
    }

    override fun showError(category: ErrorCategory, error: WebServiceError?) {
        runIfAllowed {
            when (category) {
                // Any other category value is ignored.
                ErrorCategory.RDVS -> {
                    //post it category is updated without error, rdv category with the error
                    updateSyncedCategoryAsync(
                        ::postItsJob,
                        ::postItsCategory,
                        getPostIts
                    )
                    updateSyncedCategoryAsync(
                        ::rdvToValidateJob,
                        ::rdvToValidateCategory,
                        getRdvToValidate,
                        error
                    )
                }
                ErrorCategory.TO_RENEW -> updateSyncedCategoryAsync(
                    ::prescriptionToRenewJob,
                    ::prescriptionToRenewCategory,
                    getPrescriptionsToRenew,
                    error
                )
                ErrorCategory.MISSING_DOCUMENT -> updateSyncedCategoryAsync(
                    ::prescriptionMissingDocumentJob,
                    ::prescriptionDocumentCategory,
                    getPrescriptionsWithoutDocument,
                    error
                )
                else -> Unit
            }
        }
    }

    /**
     * The highlight is updated before the predicate check, so it changes even when the rest is
     * skipped.
     */
    override fun onSelectedHpExecutesChanged() {
        view.setHighlighted(isTodoFilteredPredicate.apply(null))
        runIfAllowed {
            // setupCategories, the sync and reload run in order inside one coroutine; reload
            // refreshes without scheduling a sync.
            CoroutineScope(dispatcher + job).launch {
                setupCategories()
                syncData.run(null)
                reload()
            }
        }
    }

    override fun reload() {
        runIfAllowed {
            // Skipped during a sync; onSyncStopped reloads the data afterwards.
            if (!syncing) refresh(false)
        }
    }

    override fun setSyncing(isSyncStarted: Boolean) {
        // A fresh Job replaces the current one only after stop() cancelled it, so a later stop()
        // cancels every coroutine still running.
        if (!job.isActive) job = Job()
        // Both flags take the same value, so setSyncing(false) also drops any pending post-sync
        // reload.
        syncing = isSyncStarted
        syncStarted = isSyncStarted
        runIfAllowed {
            setupCategories()
            // Passing true lets this refresh mark categories loading and start a sync when no
            // checklist data exists.
            refresh(true)
        }
    }

    override fun stop() {
        // Cancels every child coroutine; the next setSyncing creates a fresh job.
        job.cancel()
    }

    override fun showCategories() {
        // Setting syncing first makes applySyncState, with its default true, mark each stored
        // category as loading.
        syncing = true
        runIfAllowed {
            refreshCategoryView(postItsCategory) { applySyncState(this) }
            refreshCategoryView(rdvToValidateCategory) { applySyncState(this) }
            refreshCategoryView(prescriptionToRenewCategory) { applySyncState(this) }
            refreshCategoryView(prescriptionDocumentCategory) { applySyncState(this) }
        }
    }
}
