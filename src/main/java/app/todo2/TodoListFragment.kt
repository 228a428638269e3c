/*
 * Shows the to-do categories in a list and switches between the list, empty, no-cache and
 * no-filter views as the injected presenter calls back into this fragment. In onViewCreated, it
 * finds the views, binds itself to the presenter with setValue and seeds the syncing state from
 * SyncObserver. It then adds a sync listener and registers three broadcast receivers.
 * onDestroyView undoes each of those steps and stops the presenter. Broadcasts, sync events and
 * the filter screen's result all reach the presenter, which answers through the show and on
 * methods below.
 */
package app.todo2

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import analytics.Analytics
import animations.ViewAnimations
import app.R
import app.dispense.state.LoadableState
import app.dispense.state.ReviewTask
import app.lifecycle4.ReloadReceiver
import app.localized.LocalizedResources.Factory.setTextFromResource
import app.sync5.SyncObserver
import app.sync5.SyncObserver.DispatchingListenerFactory.withDispatcher
import kotlinx.coroutines.Dispatchers
import launcher.ActivityLauncher
import com.airbnb.lottie.LottieAnimationView
import com.dornebex.albusair.scenes.common.select.hp.checklist.SelectTodoFilterActivity
import com.dornebex.albusair.scenes.home.todo.TodoListActivity
import com.dornebex.albusair.scenes.prescription.saved.BridgePrescriptionSavedActivity
import com.dornebex.albusair.sync.io.network.models.WebServiceError
import com.dornebex.albusair.utils.getWebServiceError
import com.dornebex.albusair.utils.pxToDp
import com.dornebex.albusair.utils.registerActivityResult
import com.dornebex.albusair.utils.setVisibleAnimated
import com.dornebex.albusair.utils.setupMenu
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import java.lang.ref.WeakReference

/**
 * Plays the view role for the CategoryScreen presenter: the overridden methods are the calls the
 * presenter makes, and each one sets the visibility of every state view so that only one state
 * shows at a time.
 */
class TodoListFragment : Fragment(), CategoryPresenter {

    /**
     * Resolved through Koin on first access; the receivers below share this same instance.
     */
    private val presenter: CategoryScreen by inject()

    private lateinit var recyclerView: RecyclerView
    private lateinit var emptyView: View
    private lateinit var lottieView: LottieAnimationView
    private lateinit var emptyHint: View
    private lateinit var noCacheView: View
    private lateinit var noFilterView: View
    private lateinit var noFilterHintTextView: TextView
    private lateinit var todoResultHandler: ActivityLauncher<Intent>

    /**
     * Stays null until the toolbar menu is created, so a setHighlighted call made before then only
     * stores the flag, and onMenuCreated applies the tint later.
     */
    private var filterMenuItem: MenuItem? = null
    /**
     * Kept so that the tint can be reapplied whenever the menu item becomes available.
     */
    private var isHighlighted: Boolean = false

    /**
     * onResume asks this receiver whether a reload is pending and, if so, calls
     * presenter.reload().
     */
    private val dataChangedReceiver = ReloadReceiver(presenter, lifecycle)
    /**
     * Held through a WeakReference; if the presenter has been collected, get() returns null and
     * the broadcast is ignored.
     */
    private val practitionerChosenReceiver = PractitionerChosenReceiver(WeakReference(presenter))
    /**
     * Wrapped so the callbacks run on the main thread.
     */
    private val dataListener = TodoFilterCallbacks().withDispatcher(Dispatchers.Main)
    /**
     * Built once per fragment instance, so the same adapter is reattached if the view is
     * recreated; clicks on a row are routed to onTodoClick.
     */
    private val categoryAdapter = CategoryAdapter().also {
        it.setOnItemClick(::onTodoClick)
    }
    private val syncObserver: SyncObserver = get()
    private val syncDoneReceiver = SyncDoneReceiver(WeakReference(presenter))

    /* ---------------
       Fragment Setup
       --------------- */

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(
        R.layout.fragment_todo_list,
        container,
        false
    )

    /**
     * The presenter is bound before setSyncing and addListener, so the first sync state and any
     * listener callback find this view already attached.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        /* ----------------
           View References
           ---------------- */

        emptyView = view.findViewById(R.id.todo_empty_view)
        lottieView = view.findViewById(R.id.todo_lottie_view)
        emptyHint = view.findViewById(R.id.todo_empty_hint)
        noCacheView = view.findViewById(R.id.todo_no_cache_view)
        noFilterView = view.findViewById(R.id.todo_no_filter_view)
        noFilterHintTextView = view.findViewById(R.id.todo_no_filter_hint)
        registerTodoResultHandler()

        /* -------------
           RecyclerView
           ------------- */

        recyclerView = view.findViewById(R.id.todo_recycler_view)
        // get() resolves a Context from Koin rather than using the fragment's own context.
        recyclerView.layoutManager = LinearLayoutManager(get())
        recyclerView.adapter = categoryAdapter

        /* ------------------
           Presenter Binding
           ------------------ */

        presenter.setValue(this)
        // Seeds the current sync state, because the listener added next only reports later starts
        // and stops.
        presenter.setSyncing(syncObserver.isRunning)
        syncObserver.addListener(dataListener)

        /* --------------------
           BroadcastReceivers
           -------------------- */

        ContextCompat.registerReceiver(
            get(),
            dataChangedReceiver,
            BridgePrescriptionSavedActivity.buildActionFilter().apply {
                // Extends the filter from BridgePrescriptionSavedActivity with three more actions,
                // and any of them reaches the same ReloadReceiver.
                addAction("com.dornebex.albusair.ACTION_RDVS_CHANGED")
                addAction("com.dornebex.albusair.ACTION_CACHE_FILLED")
                addAction("com.dornebex.albusair.ACTION_POST_IT_CHANGED")
            },
            ContextCompat.RECEIVER_NOT_EXPORTED
        )

        // Each of these three actions maps to one ErrorCategory in SyncDoneReceiver.
        ContextCompat.registerReceiver(
            get(),
            syncDoneReceiver,
            IntentFilter().apply {
                addAction("com.dornebex.albusair.ACTION_GET_RDVS_TO_VALIDATE_SYNC_DONE")
                addAction("com.dornebex.albusair.ACTION_GET_PRESCRIPTIONS_TO_RENEW_SYNC_DONE")
                addAction("com.dornebex.albusair.ACTION_GET_PRESCRIPTIONS_MISSING_DOCUMENT_SYNC_DONE")
            },
            ContextCompat.RECEIVER_NOT_EXPORTED
        )

        // Not exported, so only broadcasts from inside the app can trigger a refresh of the
        // selection.
        ContextCompat.registerReceiver(
            get(),
            practitionerChosenReceiver,
            IntentFilter("com.dornebex.albusair.ACTION_EVMEVAN_CHOSEN"),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )

        /* -----------
           Toolbar Menu
           ----------- */

        setupMenu(
            R.menu.menu_todo,
            true,
            onMenuCreated = { menu ->
                filterMenuItem = menu.findItem(
                    R.id.action_todo_filter
                )
                tintFilterIcon()
            },
            onMenuItemSelected = { item ->
                when (item.itemId) {

                    // Logs the event before opening the filter screen and returns true to mark the
                    // item as handled; any other item returns false so it is passed on.
                    R.id.action_todo_filter -> {
                        Analytics.logEvent(
                            "afaire_filter"
                        )
                        todoResultHandler.launch(
                            SelectTodoFilterActivity.createIntent()
                        )
                        true
                    }

                    else -> false
                }
            }
        )
    }

    override fun showEmptyState() {
        recyclerView.setVisibleAnimated(false, true)
        emptyView.isVisible = true
        // Resets the hint to transparent so that showEmptyAnimation can fade it in to alpha 1 each
        // time the empty state appears.
        emptyHint.alpha = 0f
        noCacheView.isVisible = false
        noFilterView.isVisible = false

        showEmptyAnimation()
    }

    override fun onResume() {
        super.onResume()
        // Reloads only if a change broadcast was flagged as pending.
        if (dataChangedReceiver.isReloadPending) presenter.reload()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Each unregister matches one register in onViewCreated; Context.unregisterReceiver throws
        // IllegalArgumentException for a receiver that is not registered.
        get<Context>().unregisterReceiver(dataChangedReceiver)
        get<Context>().unregisterReceiver(syncDoneReceiver)
        get<Context>().unregisterReceiver(practitionerChosenReceiver)

        syncObserver.removeListener(dataListener)
        // Runs after the listener is removed, so no sync callback reaches a stopped presenter.
        presenter.stop()
    }

    /**
     * Unlike showCategoryList, this leaves the Lottie animation untouched.
     */
    override fun showNoCacheState() {
        recyclerView.setVisibleAnimated(false, true)
        emptyView.isVisible = false
        noCacheView.isVisible = true
        noFilterView.isVisible = false
    }

    /* ---------------
       Presenter Contract
       --------------- */

    override fun showCategoryList(todoCategories: List<LoadableState>) {
        recyclerView.setVisibleAnimated(true, true)
        emptyView.isVisible = false
        noCacheView.isVisible = false
        noFilterView.isVisible = false

        // Stops the empty-state animation, which may still be running from showEmptyState.
        ViewAnimations.stopLottie(lottieView)
        categoryAdapter.setItems(todoCategories)
    }

    override fun onCategorySelected(category: LoadableState) {
        recyclerView.setVisibleAnimated(true, true)
        emptyView.isVisible = false
        noCacheView.isVisible = false
        noFilterView.isVisible = false

        // Replaces only the matching row instead of resetting the whole list as showCategoryList
        // does.
        categoryAdapter.updateItem(category)
    }

    override fun onRetry() {
        recyclerView.setVisibleAnimated(false, true)
        emptyView.isVisible = false
        noCacheView.isVisible = false

        // The hint text is set again on every call, before the view becomes visible.
        noFilterHintTextView.setTextFromResource(R.string.todo_no_filter_hint)
        noFilterView.isVisible = true
    }

    override fun setHighlighted(isHighlighted: Boolean) {
        this.isHighlighted = isHighlighted
        tintFilterIcon()
    }

    /* --------------
       Helper Methods
       -------------- */

    private fun registerTodoResultHandler() {
        // Ignores the result code and data, so returning from the filter screen in any way, even
        // by cancelling, triggers onSelectedHpExecutesChanged.
        todoResultHandler = registerActivityResult { _, _ ->
            presenter.onSelectedHpExecutesChanged()
        }
    }

    // The filter icon uses a distinct tint while a filter is active
    private fun tintFilterIcon() {
        // Both the item and its icon may be null, in which case nothing is tinted.
        filterMenuItem?.icon?.setTint(
            ContextCompat.getColor(
                get(),
                if (isHighlighted)
                    R.color.todo_filter_active
                else
                    R.color.todo_filter_inactive
            )
        )
    }

    private fun showEmptyAnimation() {
        // The enter animation is registered before the Lottie view is set and played. Its block
        // runs only while the fragment has a context and moves the hint up by the dimension after
        // pxToDp, fading it in over 1000 ms.
        ViewAnimations.setEnterAnimation {
            context?.resources?.run {
                val translationY: Float =
                    getDimension(R.dimen.todo_empty_hint_translation)
                emptyHint
                    .animate()
                    .translationY(-translationY.pxToDp())
                    .alpha(1f)
                    .setDuration(1000L)
                    .start()
            }
        }
        ViewAnimations.setLottieView(lottieView)
        ViewAnimations.playLottie(lottieView)
    }

    /* --------------------------
       Private Nested Classes
       -------------------------- */

    private inner class TodoFilterCallbacks :
        SyncObserver.NoOpSyncListener() {

        /**
         * Reaches the presenter on the main thread through the dispatcher wrapper on dataListener.
         */
        override fun onSyncStart() {
            presenter.showCategories()
        }

        override fun onSyncStop() {
            presenter.onSyncStopped()
        }
    }

    private fun onTodoClick(category: LoadableState) {
        // Maps each LoadableState subtype to a ReviewTask and an analytics name: empty gives
        // DOCUMENT_TO_SCAN, error gives PRESCRIPTION_TO_RENEW, success gives RDV_TO_VALIDATE and
        // loading gives POST_IT_TO_REVIEW. The when has no else branch, so adding a subtype makes
        // this fail to compile until it is mapped.
        val (reviewTask: ReviewTask, name: String) =
            when (category) {
                is LoadableState.ListEmptyState ->
                    ReviewTask.DOCUMENT_TO_SCAN to
                            "afaire_toscan"

                is LoadableState.ListErrorState ->
                    ReviewTask.PRESCRIPTION_TO_RENEW to
                            "afaire_torenew"

                is LoadableState.ListSuccessState ->
                    ReviewTask.RDV_TO_VALIDATE to
                            "afaire_tovalidate"

                is LoadableState.ListLoadingState ->
                    ReviewTask.POST_IT_TO_REVIEW to
                            "afaire_postit"
            }
        // The event is logged before the activity starts, so it is recorded even if starting the
        // activity fails.
        Analytics.logEvent(name)
        startActivity(
            TodoListActivity
                .createIntent(reviewTask)
        )
    }

    /**
     * Turns each sync-done action into presenter.showError with its ErrorCategory, passing along
     * the web service error, which may be null.
     */
    private class SyncDoneReceiver(
        private val presenterRef: WeakReference<CategoryScreen>
    ) : android.content.BroadcastReceiver() {

        override fun onReceive(
            context: Context?,
            intent: Intent?
        ) {
            // Null when the intent is null or carries no error; that null is passed on as
            // error.
            val wsError: WebServiceError? =
                intent?.getWebServiceError()

            // An action outside these three, or a null intent, falls through without any call.
            when (intent?.action) {
                "com.dornebex.albusair.ACTION_GET_RDVS_TO_VALIDATE_SYNC_DONE" ->
                    presenterRef.get()?.showError(
                        category = ErrorCategory.RDVS,
                        error = wsError
                    )
                "com.dornebex.albusair.ACTION_GET_PRESCRIPTIONS_TO_RENEW_SYNC_DONE" ->
                    presenterRef.get()?.showError(
                        category = ErrorCategory.TO_RENEW,
                        error = wsError
                    )
                "com.dornebex.albusair.ACTION_GET_PRESCRIPTIONS_MISSING_DOCUMENT_SYNC_DONE" ->
                    presenterRef.get()?.showError(
                        category = ErrorCategory.MISSING_DOCUMENT,
                        error = wsError
                    )
            }
        }
    }

    /**
     * Any broadcast that matches its filter has the same effect as returning from the filter
     * screen: presenter.onSelectedHpExecutesChanged().
     */
    private class PractitionerChosenReceiver(
        private val presenterRef: WeakReference<CategoryScreen>
    ) : android.content.BroadcastReceiver() {

        override fun onReceive(
            context: Context,
            intent: Intent
        ) {
            presenterRef.get()?.onSelectedHpExecutesChanged()
        }
    }
}
