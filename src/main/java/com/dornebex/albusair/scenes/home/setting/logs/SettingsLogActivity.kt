/*
 * Displays a titled list of log entries that a caller hands over inside an Intent. createIntent
 * writes the title resource id and the entries as extras under the companion's private keys, and
 * onCreate reads them back with the matching read helpers, so both sides must keep using the same
 * keys. The entries go unchanged into a LogAdapter behind a vertical RecyclerView, and the
 * toolbar's up button closes the screen.
 */
package com.dornebex.albusair.scenes.home.setting.logs

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cardreader2.CardReaderBaseActivity
import com.dornebex.albusair.scenes.home.setting.logs.models.LogEntry
import app.ids.IdResources
import app.ids.ResourceIds
import app.ids.ViewIds
import app.logs.ui.LogAdapter
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import ui.recycler.ListDividerDecoration

class SettingsLogActivity : CardReaderBaseActivity() {

    companion object : KoinComponent {
        private const val EXTRA_TITLE: String = "com.dornebex.albusair.EXTRA_TITLE"
        private const val EXTRA_LOG_ENTRIES: String = "com.dornebex.albusair.EXTRA_LOG_ENTRIES"

        /**
         * On API 33 and later the typed overload is used, and older versions fall back to the
         * untyped, deprecated one. A missing extra yields an empty list rather than null.
         */
        private fun Intent.readLogEntries(): List<LogEntry> = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> getParcelableArrayListExtra(
                EXTRA_LOG_ENTRIES,
                LogEntry::class.java
            )

            else -> @Suppress("DEPRECATION") getParcelableArrayListExtra<LogEntry>(EXTRA_LOG_ENTRIES)
        }?.toList() ?: listOf()

        /**
         * Falls back to the settings log title resource when the caller set no title.
         */
        private fun Intent.readTitle(): Int =
            getIntExtra(EXTRA_TITLE, ResourceIds.settings_log_title)

        /**
         * The entries are copied into an ArrayList because putParcelableArrayListExtra accepts
         * only that type.
         */
        private fun Intent.putLogEntries(logs: List<LogEntry>): Intent =
            putParcelableArrayListExtra(EXTRA_LOG_ENTRIES, ArrayList(logs))

        private fun Intent.putTitle(title: Int): Intent =
            putExtra(EXTRA_TITLE, title)


        fun createIntent(title: Int, logs: List<LogEntry>): Intent = get<Context>().let {
            Intent(it, SettingsLogActivity::class.java)
        }.putTitle(title).putLogEntries(logs)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(IdResources.activity_settings_log)
        val toolbar = findViewById<Toolbar>(ViewIds.settings_log_toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        setTitle(intent.readTitle())

        val logsRecyclerView = findViewById<RecyclerView>(ViewIds.settings_log_list)

        logsRecyclerView.addItemDecoration(ListDividerDecoration(
            displayLastDecoration = true,
            viewTypeToIgnore = listOf(1)
        ))

        val context = get<Context>()
        logsRecyclerView.layoutManager = LinearLayoutManager(context)

        logsRecyclerView.adapter = LogAdapter(intent.readLogEntries())
    }

    /**
     * The up button enabled in onCreate finishes the activity and reports the click as handled.
     * Other items go to the base class.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> {
            finish()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }
}
