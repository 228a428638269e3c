/*
 * Lets a coroutine wait until the user leaves the reader-association flow, and reports whether
 * association happened. awaitAssociation starts the activity in a new task, which is needed
 * because it starts from the application context rather than an activity. It then waits on a
 * one-shot local broadcast receiver. The activity hosts a navigation graph behind a toolbar. When
 * it is destroyed for any reason other than a configuration change, it broadcasts the check-exit
 * action so that any waiter resumes.
 */
package com.dornebex.albusair.scenes.reader.troubleshoot.velmeto

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.ui.NavigationUI
import com.dornebex.albusair.R
import com.dornebex.albusair.base.BaseActivity
import com.dornebex.albusair.utils.ReceiverFactory
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import org.koin.android.ext.android.get
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * Facility to ensure that a velmeto card reader is associated with this device
 */
class EnsureVelmetoReaderIsAssociatedActivity : BaseActivity() {

    /**
     * Launcher class for the activity
     */
    companion object Launcher : KoinComponent {

        /**
         * Local broadcast manager to communicate through the activity
         */
        private val localBroadcastManager: LocalBroadcastManager = get()

        /**
         * App context
         */
        private val appContext: Context = get()

        /**
         * Create the intent to launch the [EnsureVelmetoReaderIsAssociatedActivity]
         *
         * @return The intent to launch the [EnsureVelmetoReaderIsAssociatedActivity]
         */
        internal fun createIntent() = Intent(appContext, EnsureVelmetoReaderIsAssociatedActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        /**
         * Launches the [EnsureVelmetoReaderIsAssociatedActivity] and waits for the user to ensure that the velmeto reader is associated
         * with this device
         *
         * @return true if reader was association (false, otherwise)
         */
        internal suspend fun awaitAssociation() = suspendCancellableCoroutine<Boolean> { continuation ->
            appContext.startActivity(createIntent())
            // The receiver unregisters itself on the first matching broadcast, so this path
            // resumes the continuation only once.
            val receiver = ReceiverFactory.createReceiver { broadcastReceiver, _, intent ->
                        localBroadcastManager.unregisterReceiver(broadcastReceiver)
                        // The association action yields true and the check-exit action yields
                        // false. For example, closing the screen leads to onDestroy, which sends
                        // check-exit, so the result is false.
                        continuation.resume(intent.action == "com.dornebex.albusair.ACTION_VELMETO_READER_WAS_ASSOCIATED")
                    }
            localBroadcastManager.registerReceiver(
                    receiver, IntentFilter().apply {
                addAction("com.dornebex.albusair.ACTION_VELMETO_READER_WAS_ASSOCIATED")
                addAction("com.dornebex.albusair.ACTION_VELMETO_READER_WAS_ASSOCIATED_CHECK_EXIT")
            })
            // Removes the receiver when the waiting coroutine is cancelled, so a later broadcast
            // cannot try to resume it.
            continuation.invokeOnCancellation { localBroadcastManager.unregisterReceiver(receiver) }
        }
    }

    /**
     * Navigation controller
     */
    private lateinit var navController: NavController

    /**
     * The up arrow is delegated to the navigation controller, which must already be assigned in
     * onCreate.
     */
    override fun onSupportNavigateUp() = navController.navigateUp()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_velmeto_ensure_reader_associated)
        // The toolbar must become the support action bar before setupActionBarWithNavController,
        // which drives that action bar.
        findViewById<Toolbar>(R.id.activity_velmeto_ensure_reader_associated_toolbar).apply {
            this@EnsureVelmetoReaderIsAssociatedActivity.setSupportActionBar(this)
            this@EnsureVelmetoReaderIsAssociatedActivity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }
        setTitle(R.string.ble_reader_pair_title_association)
        // This lookup needs the nav host from the layout, so it must follow setContentView.
        navController = Navigation.findNavController(this, R.id.activity_velmeto_ensure_reader_associated_nav_host_fragment)
        // From here on, the action bar title and up arrow follow the current destination.
        NavigationUI.setupActionBarWithNavController(this, navController)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        // This adds the close item that onOptionsItemSelected handles.
        menuInflater.inflate(R.menu.menu_activity_tunnel, menu)
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        // A rotation also destroys the activity, and skipping the broadcast here keeps the waiter
        // from resuming with false while the screen is only being recreated.
        if (!isChangingConfigurations) {
            get<LocalBroadcastManager>().sendBroadcast(Intent("com.dornebex.albusair.ACTION_VELMETO_READER_WAS_ASSOCIATED_CHECK_EXIT"))
        }
    }

    override fun onOptionsItemSelected(item: MenuItem) = when(item.itemId) {
        // Returns true to consume the click. The finish() call then leads to onDestroy, which
        // sends the check-exit broadcast.
        R.id.action_close -> true.also { finish() }
        else -> super.onOptionsItemSelected(item)
    }
}
