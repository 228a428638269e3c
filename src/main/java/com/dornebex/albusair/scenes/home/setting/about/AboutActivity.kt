package com.dornebex.albusair.scenes.home.setting.about

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cardreader2.CardReaderBaseActivity
import ui.click.MultiClickListener.Companion.setMultiClickListener
import com.dornebex.albusair.scenes.common.setting.WebViewActivity
import com.dornebex.albusair.scenes.home.setting.about.licenses.LicensesActivity
import com.dornebex.albusair.utils.addIfNotNull
import com.dornebex.albusair.utils.getField
import app.ids.IdResources
import app.ids.ResourceIds
import app.ids.ViewIds
import org.koin.android.ext.android.get
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import app.preferences.PreferencesFragment
import app.preferences.SettingsRowAdapter
import ui.recycler.ListDividerDecoration
import app.settings4.NavigateRow
import app.settings4.TitleBanner
import app.settings.AppPreferences
import app.snackbar.TimedSnackbar
import app.time.DateTimeProvider

class AboutActivity : CardReaderBaseActivity() {

    /**
     * Resolved lazily through the companion's Koin instance. Only the tap listener reads it.
     */
    private val viewModel: AppPreferences by Companion.getKoin().inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(IdResources.activityAbout)
        setSupportActionBar(findViewById(ViewIds.aboutToolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = getString(ResourceIds.aboutTitle)
        // Ten taps on this view toggle the preference
        findViewById<View>(ViewIds.aboutTapTarget).setMultiClickListener(10) {
            // The outcome depends on demo mode, not on the current crash-reporting value. In demo
            // mode reporting is switched off, otherwise it is switched on, each with its own
            // snackbar. Repeating the taps in the same mode sets the same value again.
            if (viewModel.isDemoMode()) {
                TimedSnackbar.make(this, ResourceIds.aboutOptionDisabled).show()
                viewModel.setCrashReportingEnabled(false)
            } else {
                TimedSnackbar.make(this, ResourceIds.aboutOptionEnabled).show()
                viewModel.setCrashReportingEnabled(true)
            }
        }
        // The version text is a fixed literal inserted into a format resource.
        findViewById<TextView>(ViewIds.aboutVersion).text = getString(
            ResourceIds.aboutVersionFormat,
            "5.5.2 (20472)"
        )
        findViewById<RecyclerView>(ViewIds.aboutRecyclerView).apply {
            addItemDecoration(ListDividerDecoration())
            layoutManager = LinearLayoutManager(get<Context>())
            adapter = SettingsRowAdapter().apply {
                val rows = mutableListOf(
                    TitleBanner(
                        getString(
                            ResourceIds.aboutCopyrightFormat,
                            get<DateTimeProvider>().now().getField(1)
                        )
                    ),
                    NavigateRow(getString(ResourceIds.termsOfService), "preference_tos") {
                        startActivity(WebViewActivity.defaultIntent())
                    }
                )
                // createItem may yield no row, and addIfNotNull then skips it. The list therefore
                // has three or four rows, and licenses stays last either way.
                rows.addIfNotNull(
                    with(PreferencesFragment) { this@AboutActivity.createItem(
                        ResourceIds.securityGuideTitle,
                        ResourceIds.securityGuideContent,
                        "preference_securityguide"
                    ) }
                )
                rows.add(
                    NavigateRow(getString(ResourceIds.licensesTitle)) {
                        startActivity(LicensesActivity.createIntent())
                    }
                )
                setRows(rows)
            }
        }
    }

    /**
     * The toolbar up arrow just finishes this activity. Every other item goes to the base class.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            finish()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    companion object : KoinComponent {

        fun createIntent(): Intent {
            return Intent(get<Context>(), AboutActivity::class.java)
        }
    }
}
