/*
 * Hosts one settings section fragment under a toolbar whose up button finishes the activity. The
 * fragment class and its argument bundle arrive as intent extras, set by newIntent or by a caller
 * using the same keys. onCreate reads both and hands them to getOrCreateFragment.
 */
package com.dornebex.albusair.scenes.home.setting.sections

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import app.cardreader2.CardReaderBaseActivity
import com.dornebex.albusair.utils.getOrCreateFragment
import ids.LayoutIds
import app.ids.ViewIds
import org.koin.core.component.KoinComponent

class SettingsSectionActivity : CardReaderBaseActivity() {
    companion object : KoinComponent {
        /**
         * The Koin-provided Context lets the intent be built without an activity instance; the
         * bundle extra always starts empty.
         */
        fun newIntent(type: Class<out SettingsSectionFragment>): Intent =
            Intent(getKoin().get<Context>(), SettingsSectionActivity::class.java)
                .putExtra("com.dornebex.albusair.EXTRA_TYPE", type)
                .putExtra("com.dornebex.albusair.EXTRA_BUNDLE", Bundle())

        // The fragment class to host is passed as a serializable extra.
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        private fun readFragmentType(intent: Intent): Class<out SettingsSectionFragment> {
            // Android 13 and later use the typed getSerializableExtra overload; older versions use
            // the deprecated untyped call with a cast.
            val value =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.getSerializableExtra("com.dornebex.albusair.EXTRA_TYPE", Class::class.java)
                } else {
                    intent.getSerializableExtra("com.dornebex.albusair.EXTRA_TYPE") as Class<*>?
                }

            // Generic type arguments are erased at runtime, so this cast checks only that the
            // value is a Class. A missing or non-Class extra ends in an IllegalStateException.
            return value as? Class<out SettingsSectionFragment>
                ?: error("missing fragment")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.activity_settings_section)
        val touchBar = findViewById<Toolbar>(ViewIds.settings_section_toolbar)
        setSupportActionBar(touchBar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        val fragmentType = readFragmentType(intent)
        getOrCreateFragment(
            ViewIds.settings_section_container,
            fragmentType,
            intent.getBundleExtra("com.dornebex.albusair.EXTRA_BUNDLE"),
        )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
}
