/*
 * Shows the given reader ids in a list and passes the user's choice back to a suspended caller
 * through local broadcasts. selectReader opens the activity from the application context, then
 * waits on a receiver for either the selected action or the exit action. A click in the list sends
 * the selected action with the clicked id and finishes the activity. onDestroy then sends the exit
 * action, so the waiting caller hears one of the two.
 */
package com.dornebex.albusair.scenes.reader.selection

import androidx.localbroadcastmanager.content.LocalBroadcastManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cardreader2.CardReaderBaseActivity
import app.ids.IdResources
import app.ids.ViewIds
import com.dornebex.albusair.utils.ReceiverFactory
import com.dornebex.albusair.utils.getReaderId
import com.dornebex.albusair.utils.putReaderId
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import ui.recycler.ListDividerDecoration

/**
 * An activity to ask the user to select a reader from the available readers.
 * Returns the id of the reader the user selected.
 */
class SelectFenraTixActivity : CardReaderBaseActivity() {

    /**
     * Resolved from Koin when the companion is first used, so Koin must already provide a
     * LocalBroadcastManager and a Context by then.
     */
    companion object Launcher : KoinComponent {
        private val broadcastManager: LocalBroadcastManager = get()
        private val appContext: Context = get()

        fun createIntent(
            availableReaderIds: List<String>
        ) = Intent(appContext, SelectFenraTixActivity::class.java).apply {
            putExtra("com.dornebex.albusair.EXTRA_AVAILABLE_READER_IDS", availableReaderIds.toTypedArray())
            // Needed because the intent is started from a non-activity Context, which Android
            // rejects without a new task.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }

        suspend fun selectReader(
            availableReaderIds: List<String>
        ): String? = suspendCancellableCoroutine { continuation ->
            appContext.startActivity(createIntent(availableReaderIds))
            // Unregistering before resuming means a second broadcast cannot resume the
            // continuation again, such as the exit action that onDestroy sends after a selection.
            val receiver = ReceiverFactory.createReceiver { receiver, _, intent ->
                broadcastManager.unregisterReceiver(receiver)
                continuation.resume(intent.getReaderId())
            }
            val filter = IntentFilter().apply {
                addAction("com.dornebex.albusair.ACTION_BLE_READER_SELECTED")
                addAction("com.dornebex.albusair.ACTION_BLE_READER_SELECTION_EXIT")
            }
            broadcastManager.registerReceiver(receiver, filter)
            // Cancelling the caller only drops the receiver; the activity itself stays open.
            continuation.invokeOnCancellation { broadcastManager.unregisterReceiver(receiver) }
        }
    }

    fun onCancelClick(view: View) = finish()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(IdResources.activity_select_ble_reader)

        // A missing extra yields an empty list rather than null.
        val idList = intent.getStringArrayExtra("com.dornebex.albusair.EXTRA_AVAILABLE_READER_IDS")?.toList().orEmpty()

        findViewById<RecyclerView>(ViewIds.reader_list).apply {
            layoutManager = LinearLayoutManager(this@SelectFenraTixActivity)
            addItemDecoration(ListDividerDecoration())
            adapter = SelectFenraTixAdapter().apply {
                setReaderIds(idList)
                setOnReaderClick {
                    // finish() leads to onDestroy, which still sends the exit action, but by then
                    // the receiver has already been removed.
                    broadcastManager.sendBroadcast(Intent("com.dornebex.albusair.ACTION_BLE_READER_SELECTED").putReaderId(it))
                    finish()
                }
            }
        }
    }

    override fun onDestroy() {
        // Sent on every destroy other than a configuration change, including after a selection, so
        // a suspended selectReader caller is resumed even when the user backs out.
        if (!isChangingConfigurations) broadcastManager.sendBroadcast(Intent("com.dornebex.albusair.ACTION_BLE_READER_SELECTION_EXIT"))
        super.onDestroy()
    }
}
