/*
 * Shows the terms of service, stored as HTML in a string resource, as styled text under a toolbar
 * whose up arrow closes the screen.
 */
package com.dornebex.albusair.scenes.home.setting.cgu

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.TextView
import androidx.core.text.HtmlCompat
import com.dornebex.albusair.R
import com.dornebex.albusair.base.BaseActivity
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class CGUActivity : BaseActivity() {

    companion object : KoinComponent {
        fun createIntent(): Intent {
            // The Context comes from Koin, so callers can build this intent without holding an
            // Activity, provided a Context is registered there.
            return Intent(get<Context>(), CGUActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_cgu)
        setSupportActionBar(findViewById(R.id.activity_cgu_toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = getString(R.string.settings_category_others_termsofservice)

        // Legacy mode turns the resource's HTML tags into styled spans and separates block
        // elements with blank lines.
        findViewById<TextView>(R.id.cguTextView).text = HtmlCompat.fromHtml(getString(R.string.common_cgu), HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow arrives as android.R.id.home, and finishing returns to the screen that
        // started this one.
        return if (item.itemId == android.R.id.home) {
            finish()
            true
        } else super.onOptionsItemSelected(item)
    }
}
