/*
 * Debug screen that shows one SectionWithComponents passed in its intent. The companion's
 * createIntent writes the section under an extra key, and onCreate reads it back with the same
 * key. onCreate then sets the title from the section name and, for each component, adds a name
 * header from addRow followed by that component's inflated layout.
 */
package com.dornebex.albusair.scenes.home.setting.sections.debug.component

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import app.cardreader2.CardReaderBaseActivity
import com.dornebex.albusair.providers.system.SectionWithComponents
import com.dornebex.albusair.utils.dpToPx
import org.koin.core.component.KoinComponent
import res.R

class ComponentActivity: CardReaderBaseActivity() {

    /**
     * The Context comes from Koin, so callers need none. The section travels as a Parcelable
     * extra.
     */
    companion object ComponentLauncher : KoinComponent {
        fun createIntent(component: SectionWithComponents): Intent {
            return Intent(getKoin().get<Context>(), ComponentActivity::class.java)
                .putExtra("com.dornebex.albusair.extra.KEY_DEBUG_COMPONENT", component)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.admin_count_naneuns)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // API 33 and up use the typed overload, and older versions use the deprecated untyped one.
        // Both give null when the extra is absent.
        val component = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("com.dornebex.albusair.extra.KEY_DEBUG_COMPONENT", SectionWithComponents::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<SectionWithComponents>("com.dornebex.albusair.extra.KEY_DEBUG_COMPONENT")
        }

        // With no extra the title is null and the loop below is skipped, leaving an empty screen.
        setTitle(component?.sectionName)

        val container = findViewById<LinearLayout>(R.id.debug_component_container)
        // Each component adds two views, its name row and then its layout. If inflation throws,
        // the name row already added stays without a layout below it.
        component?.components?.forEach { cmp ->
            try {
                addRow(container!!, cmp.name)
                // Inflating with the container as parent but attachToRoot false applies the
                // layout's own params before the view is added.
                layoutInflater.inflate(cmp.layoutResId, container, false)
                    .run { container.addView(this) }
            } catch (e: Exception) {
                // A component whose layout cannot be shown is skipped
            }
        }

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The up arrow enabled in onCreate simply finishes this screen.
            android.R.id.home -> { this.finish(); true }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Adds a header for one component: 16dp top margin, 16dp vertical padding and 16dp left
     * padding on the name text, separating it from the previous component.
     */
    private fun addRow(container: ViewGroup, nameString: String) {
        val component = layoutInflater.inflate(R.layout.admin_doc_service, container, false)
        component.findViewById<TextView>(R.id.component_name).apply {
            text = nameString
            setPadding(16.dpToPx(), 0, 0, 0)
        }
        component.setPadding(0, 16.dpToPx(), 0, 16.dpToPx())

        val layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.MarginLayoutParams.MATCH_PARENT,
            ViewGroup.MarginLayoutParams.WRAP_CONTENT
        )
        layoutParams.setMargins(
            0, 16.dpToPx(), 0, 0
        )

        container.addView(component, layoutParams)
    }
}
