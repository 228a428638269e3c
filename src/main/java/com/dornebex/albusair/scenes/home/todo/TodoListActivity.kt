package com.dornebex.albusair.scenes.home.todo

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import billing.PrescriptionBridge
import com.airbnb.lottie.LottieAnimationView
import com.dornebex.albusair.R
import com.dornebex.albusair.scenes.home.patient.show.ShowPatientActivity
import com.dornebex.albusair.scenes.home.todo.rdv.VelneLioListActivity
import com.dornebex.albusair.scenes.prescription.saved.BridgePrescriptionSavedActivity
import com.dornebex.albusair.utils.getWebServiceError
import app.dispense.state.DispenseEvent
import app.dispense.state.ReviewTask
import helpers.RecyclerHelper
import app.lifecycle4.ReloadReceiver
import animation.LottieState
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import ui.recycler.ListDividerDecoration
import app.services.AppServices
import app.snackbar.TimedSnackbar
import app.sync5.SyncObserver
import app.todo.TodoListAdapter
import app.todo.TodoListView
import app.todo.TodoSyncPresenter

class TodoListActivity : AppCompatActivity(), TodoListView {

    private lateinit var recyclerView: RecyclerView
    private lateinit var errorTextView: TextView
    private lateinit var emptyView: View
    private lateinit var loadingView: View
    private lateinit var lottieView: LottieAnimationView
    private lateinit var swipeToRefresh: SwipeRefreshLayout
    private lateinit var snackbarWrapper: ViewGroup

    /**
     * Built at construction, before any view exists; the click callbacks are method references, so
     * they only reach views when items are tapped after onCreate.
     */
    private val todoListAdapter = TodoListAdapter().apply {
        setOnItemClick(::onTodoClick)
        setOnItemAction(::onTodoIgnoreClick)
    }
    val presenter by inject<TodoSyncPresenter>()
    /**
     * Passes the property reference ::snackbarWrapper rather than its value, because that lateinit
     * field is only assigned in onCreate; presenter::reload reads presenter here, so the lazy
     * injection resolves during construction.
     */
    private val actionReceiver = BridgePrescriptionSavedActivity.ActionReceiver(
        ::snackbarWrapper, presenter::reload
    )
    /**
     * Each callback updates the presenter first and then the spinner, so the spinner follows the
     * hub's start and stop events for as long as this listener stays registered.
     */
    private val syncListener = SyncObserver.DispatchSyncObserverListener(object : SyncObserver.NoOpSyncListener() {
        override fun onSyncStop() {
            presenter.onSyncStopped()
            swipeToRefresh.isRefreshing = false
        }

        override fun onSyncStart() {
            presenter.onSyncStarted()
            swipeToRefresh.isRefreshing = true
        }
    }, AppServices.primaryService)
    private val todoBroadcastReceiver = TodoBroadcastReceiver()
    /**
     * Given the activity lifecycle; onResume reads its isReloadPending flag to decide whether to
     * reload.
     */
    private val reloadReceiver = ReloadReceiver(presenter, lifecycle)
    /**
     * Resolved from Koin at construction; its isRunning value seeds both the spinner and the
     * presenter in onCreate.
     */
    private val syncObserverHub: SyncObserver = get()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_todo_list)
        setSupportActionBar(findViewById(R.id.toolbar))

        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }

        configureTitle()

        snackbarWrapper = findViewById(R.id.snackbarWrapper)
        errorTextView = findViewById(R.id.errorText)
        loadingView = findViewById(R.id.loadingView)
        emptyView = findViewById(R.id.emptyView)
        lottieView = findViewById(R.id.lottieView)

        swipeToRefresh = findViewById(R.id.swipeToRefresh)
        swipeToRefresh.setColorSchemeColors(
            ContextCompat.getColor(
                get<Context>(), R.color.primary
            )
        )
        // A manual pull asks the presenter to reload; the spinner is then turned off by
        // onSyncStop, not here.
        swipeToRefresh.setOnRefreshListener {
            presenter.reload()
        }
        // This covers a sync already running when the screen opens; onSyncStart and onSyncStop keep the
        // indicator in step after that.
        swipeToRefresh.isRefreshing = syncObserverHub.isRunning

        recyclerView = findViewById(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(get<Context>())
        recyclerView.addItemDecoration(
            ListDividerDecoration(
                viewTypeToIgnore = listOf(0),
            )
        )
        recyclerView.adapter = todoListAdapter
        RecyclerHelper.attach(recyclerView)

        presenter.setValue(this)
        presenter.todoType = intent.getTodoType()
        presenter.setSyncing(syncObserverHub.isRunning)

        // Paired with actionReceiver.unregister() in onDestroy.
        actionReceiver.register()
        syncObserverHub.addListener(syncListener)

        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts from this app; any of the three
        // data-change actions reaches reloadReceiver.
        ContextCompat.registerReceiver(
            get<Context>(), reloadReceiver, IntentFilter().apply {
                addAction("com.dornebex.albusair.ACTION_RDVS_CHANGED")
                addAction("com.dornebex.albusair.ACTION_CACHE_FILLED")
                addAction("com.dornebex.albusair.ACTION_POST_IT_CHANGED")
            }, ContextCompat.RECEIVER_NOT_EXPORTED
        )

        // Only listen for the sync result matching the displayed todo type
        ContextCompat.registerReceiver(
            get<Context>(), todoBroadcastReceiver, IntentFilter().apply {
                // POST_IT_TO_REVIEW falls to the empty branch, so for that type the receiver is
                // registered with a filter that has no action and matches nothing.
                when (intent.getTodoType()) {
                    ReviewTask.RDV_TO_VALIDATE -> addAction("com.dornebex.albusair.ACTION_GET_RDVS_TO_VALIDATE_SYNC_DONE")
                    ReviewTask.DOCUMENT_TO_SCAN -> addAction("com.dornebex.albusair.ACTION_GET_PRESCRIPTIONS_MISSING_DOCUMENT_SYNC_DONE")
                    ReviewTask.PRESCRIPTION_TO_RENEW -> addAction("com.dornebex.albusair.ACTION_GET_PRESCRIPTIONS_TO_RENEW_SYNC_DONE")
                    else -> {}
                }
            }, ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    override fun onDestroy() {
        super.onDestroy()

        // Unregisters on the same Koin Context used in onCreate, so each registration made there
        // is undone once.
        get<Context>().unregisterReceiver(reloadReceiver)
        get<Context>().unregisterReceiver(todoBroadcastReceiver)
        actionReceiver.unregister()
        syncObserverHub.removeListener(syncListener)
        // Stopped last, after every source that could call into the presenter has been removed.
        presenter.stop()
    }

    /**
     * The Up arrow enabled in onCreate just closes this screen; other items go to the default
     * handling.
     */
    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        android.R.id.home -> {
            finish()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // Reloads only when a change broadcast arrived while the screen was not resumed; otherwise
        // returning to the screen does no extra load.
        if (reloadReceiver.isReloadPending) {
            presenter.reload()
        }
    }

    private fun configureTitle() {
        // This when is an expression without else, so it must cover every ReviewTask value; a new
        // enum value needs a title here.
        setTitle(when (intent.getTodoType()) {
            ReviewTask.RDV_TO_VALIDATE -> R.string.title_rdv_to_validate
            ReviewTask.DOCUMENT_TO_SCAN -> R.string.title_document_to_scan
            ReviewTask.PRESCRIPTION_TO_RENEW -> R.string.title_prescription_to_renew
            ReviewTask.POST_IT_TO_REVIEW -> R.string.title_post_it_to_review
        })
    }

    /**
     * The three prescription variants all open the same printPrescription call by id; any
     * DispenseEvent variant not listed does nothing on tap.
     */
    private fun onTodoClick(todo: DispenseEvent) {
        if (todo is DispenseEvent.ExecutionRecord) {
            startActivity(
                VelneLioListActivity.createIntent(todo.hpExecuteId, todo.date, todo.isSubstitute)
            )
        } else if (todo is DispenseEvent.PrescriptionInfo) {
            get<PrescriptionBridge>().printPrescription(todo.prescriptionId)
        } else if (todo is DispenseEvent.PrescriptionDetails) {
            get<PrescriptionBridge>().printPrescription(todo.prescriptionId)
        } else if (todo is DispenseEvent.PrescriptionDated) {
            get<PrescriptionBridge>().printPrescription(todo.prescriptionId)
        } else if (todo is DispenseEvent.PatientSelected) {
            startActivity(ShowPatientActivity.createIntent(todo.patientId))
        }
    }

    private fun onTodoIgnoreClick(todo: DispenseEvent) {
        if (todo is DispenseEvent.PrescriptionInfo) {
            presenter.showEditTodo(todo)
        }
    }

    /**
     * Shows an empty list and hides the error and empty views; loadingView is left as it was.
     */
    override fun showLoading() {
        errorTextView.visibility = View.GONE
        emptyView.visibility = View.GONE

        recyclerView.visibility = View.VISIBLE
        todoListAdapter.setTodos(listOf())
    }

    /**
     * A null error becomes an empty string before it is formatted into the snackbar text.
     */
    override fun showError(error: String?) {
        TimedSnackbar.make(snackbarWrapper, R.string.errorTextFormat, error.orEmpty()).show()
    }

    override fun hideLoading() {
        showMessage(getString(R.string.errorLoadFailed))
    }

    override fun showEmptyList() {
        todoListAdapter.setSyncStarted(true)
    }

    override fun showSyncDone() {
        showMessage(getString(R.string.syncDoneMessage))
    }

    /**
     * Shared by hideLoading and showSyncDone: the text view becomes the only visible content and
     * the adapter is cleared.
     */
    override fun showMessage(error: String?) {
        errorTextView.visibility = View.VISIBLE
        errorTextView.text = error

        loadingView.visibility = View.GONE
        emptyView.visibility = View.GONE

        recyclerView.visibility = View.GONE
        todoListAdapter.setTodos(listOf())
    }

    /**
     * Shows the loading view alone and clears the adapter, so old items do not show while new ones
     * load.
     */
    override fun onRefresh() {
        loadingView.visibility = View.VISIBLE

        errorTextView.visibility = View.GONE
        emptyView.visibility = View.GONE

        recyclerView.visibility = View.GONE
        todoListAdapter.setTodos(listOf())
    }

    override fun onTodoAdded(todo: DispenseEvent) {
        todoListAdapter.removeTodo(todo)
    }

    override fun onTodoRemoved(todo: DispenseEvent) {
        errorTextView.visibility = View.GONE
        loadingView.visibility = View.GONE
        emptyView.visibility = View.GONE

        recyclerView.visibility = View.VISIBLE
        todoListAdapter.addTodo(todo)
    }

    /**
     * Shows the empty view with an empty adapter; prepare must run on the Lottie view before
     * jumpTo sets it to the SUCCESS state.
     */
    override fun hideEmptyList() {
        errorTextView.visibility = View.GONE
        loadingView.visibility = View.GONE

        emptyView.visibility = View.VISIBLE

        recyclerView.visibility = View.GONE
        todoListAdapter.setTodos(listOf())

        with(LottieState) {
            prepare(lottieView)
            jumpTo(lottieView, LottieState.SUCCESS)
        }
    }

    override fun onTodoSynced() {
        todoListAdapter.setSyncStarted(false)
    }

    // Forwards the result of a finished todo sync to the presenter
    private inner class TodoBroadcastReceiver : BroadcastReceiver() {

        /**
         * The error is read before the action is checked; any action outside the three sync-done
         * ones is ignored, and the else value is thrown away.
         */
        override fun onReceive(context: Context?, intent: Intent?) {
            val error = intent?.getWebServiceError()
            when (intent?.action) {
                "com.dornebex.albusair.ACTION_GET_RDVS_TO_VALIDATE_SYNC_DONE",
                "com.dornebex.albusair.ACTION_GET_PRESCRIPTIONS_TO_RENEW_SYNC_DONE",
                "com.dornebex.albusair.ACTION_GET_PRESCRIPTIONS_MISSING_DOCUMENT_SYNC_DONE",
                -> presenter.showSyncError(error)
                else -> null
            }
        }
    }

    /**
     * As a KoinComponent the companion can resolve a Context in createIntent without an activity
     * instance.
     */
    companion object : KoinComponent {
        private const val KEY_TODO_TYPE = "com.dornebex.albusair.extra.KEY_TODO_TYPE"

        /**
         * A missing extra defaults to 0, which gives the first ReviewTask constant; an int outside
         * the enum's range makes values()[typeInt] throw.
         */
        private fun Intent.getTodoType(): ReviewTask = getIntExtra(KEY_TODO_TYPE, 0).let { typeInt ->
            ReviewTask.values()[typeInt]
        }

        private fun Intent.putTodoType(type: ReviewTask) = this.putExtra(KEY_TODO_TYPE, type.ordinal)

        /**
         * For example, createIntent(ReviewTask.DOCUMENT_TO_SCAN) stores that constant's ordinal,
         * and getTodoType on the started activity's intent turns it back into DOCUMENT_TO_SCAN.
         */
        fun createIntent(type: ReviewTask) = Intent(
            get<Context>(),
            TodoListActivity::class.java,
        ).putTodoType(type)
    }
}
