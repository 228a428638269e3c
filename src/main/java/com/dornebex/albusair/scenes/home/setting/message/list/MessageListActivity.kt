/*
 * Shows the inbox message list, or an empty state when there are no messages, driven by a
 * presenter injected through Koin. onCreate builds the views and attaches an adapter whose item
 * clicks open the message detail screen and log an analytics event. It then hands this activity to
 * the presenter as its view and starts it. The presenter answers through displayMessages or
 * displayNoMessagesView. A ReloadReceiver wrapping the same presenter listens for a
 * read-messages-changed broadcast while the activity lives, and is unregistered in onDestroy when
 * the presenter is stopped.
 */
package com.dornebex.albusair.scenes.home.setting.message.list

import analytics.Analytics
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cardreader2.CardReaderBaseActivity
import app.ids.IdResources
import app.ids.ResourceIds
import app.ids.ViewIds
import app.inbox.InboxMessage
import com.dornebex.albusair.scenes.home.setting.message.detail.MessageActivity
import com.dornebex.albusair.utils.withString
import messagelist.MessageListAdapter
import messagelist.MessageListContract
import messagelist.MessageListView
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import app.lifecycle4.ReloadReceiver
import ui.recycler.ListDividerDecoration

class MessageListActivity : CardReaderBaseActivity(), MessageListView {
    val presenter: MessageListContract by inject()

    private val adapter = MessageListAdapter()
    /**
     * This initializer reads presenter. That forces the lazy inject() to resolve the presenter
     * when the activity object is constructed, before onCreate.
     */
    private val readMessagesReceiver = ReloadReceiver(presenter)

    private lateinit var emptyView: View
    private lateinit var emptyViewDescription: TextView

    private lateinit var recyclerView: RecyclerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(IdResources.activity_message_list)
        setSupportActionBar(findViewById<Toolbar>(ViewIds.message_list_toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        emptyView = findViewById(ViewIds.message_list_empty_view)
        emptyViewDescription = findViewById(ViewIds.message_list_empty_view_description)
        recyclerView = findViewById(ViewIds.message_list_recycler_view)

        recyclerView.layoutManager = LinearLayoutManager(get<Context>())
        recyclerView.addItemDecoration(ListDividerDecoration())
        // Each tapped row opens the detail screen by its messageId. The analytics event records
        // that the detail was reached from preferences.
        adapter.setOnItemClickListener { message ->
            startActivity(MessageActivity.createIntentForMessageId(message.messageId))
            Analytics.logEvent(
                "preference_message_detail",
                Bundle().withString("origin", "preferences")
            )
        }
        recyclerView.adapter = adapter

        // The view is attached before start() is called, so the presenter already has its display
        // target when it begins.
        presenter.setValue(this)
        presenter.start()

        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent from inside this app.
        // Registration uses the Koin-provided Context, which must be the same one used to
        // unregister.
        ContextCompat.registerReceiver(
            get<Context>(), readMessagesReceiver,
            IntentFilter("com.dornebex.albusair.ACTION_READ_MESSAGES_CHANGED"), ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.stop()
        // Unregistering on a different Context than the one used to register would throw, so both
        // calls resolve get<Context>().
        get<Context>().unregisterReceiver(readMessagesReceiver)
    }

    /**
     * The toolbar's up arrow closes this screen. Other menu items fall through to the base
     * activity.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> {
            finish()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    /**
     * Hides the empty state and shows the list before handing the rows to the adapter.
     */
    override fun displayMessages(rows: List<InboxMessage>) {
        emptyView.visibility = View.GONE
        recyclerView.visibility = View.VISIBLE
        adapter.setMessages(rows)
    }

    /**
     * Only visibility and the description text change here. The adapter keeps whatever rows it
     * last had.
     */
    override fun displayNoMessagesView() {
        emptyView.visibility = View.VISIBLE
        emptyViewDescription.setText(ResourceIds.message_list_empty_description)
        recyclerView.visibility = View.GONE
    }

    /**
     * As a KoinComponent, the companion can get a Context without an activity instance, so callers
     * can build the launch intent from anywhere.
     */
    companion object Navigator : KoinComponent {
        fun createIntent(): Intent =
            Intent(get<Context>(), MessageListActivity::class.java)
    }
}
