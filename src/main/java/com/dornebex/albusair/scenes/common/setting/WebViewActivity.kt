/*
 * Shows a titled screen whose body is a string resource drawn by setHtmlText. The launcher
 * companion writes the title and content resource ids as Intent extras. onCreate reads them back
 * and uses R.string.no_description for either one when it is absent.
 */
package com.dornebex.albusair.scenes.common.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.TextView
import app.cardreader2.CardReaderBaseActivity
import com.dornebex.albusair.utils.setHtmlText
import ids.R
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * Displays HTML content akin to websites
 */
class WebViewActivity : CardReaderBaseActivity(), KoinComponent {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_view)
        setSupportActionBar(findViewById(R.id.web_toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Both extras hold resource ids, not text. They are resolved here with getString, and the
        // content id is passed to setHtmlText as is.
        supportActionBar?.title = getString(intent.getIntExtra("com.dornebex.albusair.EXTRA_TITLE", R.string.no_description))
        findViewById<TextView>(R.id.text).setHtmlText(
            intent.getIntExtra("com.dornebex.albusair.EXTRA_CONTENT", R.string.no_description),
            true
        )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when(item.itemId) {
        android.R.id.home -> {
            finish()
            true
        }

        else -> super.onOptionsItemSelected(item)
    }

    /**
     * Each public factory pairs one fixed title resource with one fixed content resource.
     * buildIntent gets the Context from Koin, so callers need none.
     */
    companion object WebViewLauncher : KoinComponent {
        fun defaultIntent(): Intent {
            return buildIntent(R.string.prescriptions_tab_tab_title, R.string.collection_point_search_hint)
        }

        fun alternateIntent(): Intent {
            return buildIntent(R.string.help_page_title, R.string.new_finger_select_confirm)
        }

        private fun buildIntent(title: Int, content: Int) = Intent(get<Context>(), WebViewActivity::class.java)
            .putExtra("com.dornebex.albusair.EXTRA_TITLE", title)
            .putExtra("com.dornebex.albusair.EXTRA_CONTENT", content)
    }
}
