/*
 * Hosts a Navigation-component graph of timeline settings screens under a toolbar. The companion
 * keeps the settings on the launching Intent as Gson JSON. createIntent stores only the cabinet
 * id. The Intent extensions then read the settings, seed them with defaults or edit them in place.
 * When no JSON is present, getSettings builds defaults from the stored cabinet id, so putCabinetId
 * must run first for those defaults to carry the right id.
 */
package com.dornebex.albusair.scenes.home.setting.timeline

import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.cardreader2.CardReaderBaseActivity
import com.dornebex.albusair.R
import com.dornebex.albusair.utils.getCabinetId
import com.dornebex.albusair.utils.getJson
import com.dornebex.albusair.utils.putCabinetId
import com.dornebex.albusair.utils.putJsonData
import com.google.gson.Gson
import app.di.GsonFactory
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import timeline.settings.SolsaBexFormData

class SolsaBexActivity : CardReaderBaseActivity() {

	override fun onSupportNavigateUp(): Boolean {
		return navController.navigateUp()
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.activity_timeline_settings)

		setSupportActionBar(findViewById<Toolbar>(R.id.timeline_settings_toolbar))

		supportActionBar?.setDisplayHomeAsUpEnabled(true)

		val navHostFragment =
			supportFragmentManager.findFragmentById(R.id.timeline_settings_nav_host) as NavHostFragment

		// Lateinit: onSupportNavigateUp and the menu handling rely on this being set here.
		navController = navHostFragment.navController

		// An empty top-level set means no destination counts as top-level, so the action bar shows
		// an up arrow on every one, the start destination included. Passing a null openable layout
		// means there is no drawer.
		val appBarConfiguration = AppBarConfiguration.Builder(setOf())
			.setOpenableLayout(null)
			.setFallbackOnNavigateUpListener { false }
			.build()

		NavigationUI.setupActionBarWithNavController(
			this,
			navController,
			appBarConfiguration
		)
	}

	private lateinit var navController: NavController

	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		return when (item.itemId) {
			android.R.id.home -> {
				// The home button goes to the back dispatcher, not to navigateUp. Because this
				// branch returns true, AppCompatActivity does not go on to call
				// onSupportNavigateUp for it.
				onBackPressedDispatcher.onBackPressed()
				true
			}
			else -> super.onOptionsItemSelected(item)
		}
	}

	companion object : KoinComponent {

		/**
		 * The same Gson instance reads and writes the JSON, so getSettings parses exactly what
		 * putJsonData wrote.
		 */
		private val gson: Gson = GsonFactory.createFileGson()

		fun createIntent(cabinetId: String): Intent {
			val intent = Intent(get<Context>(), SolsaBexActivity::class.java)

			return intent.putCabinetId(cabinetId)
		}

		/**
		 * Only the cabinet id is taken from the intent; every other field keeps its default in
		 * SolsaBexFormData.
		 */
		private fun createDefaultSettings(intent: Intent) = SolsaBexFormData(cabinetId = (intent.getCabinetId()))

		fun Intent.getSettings(): SolsaBexFormData {
			// Suppose the intent carries cabinet id "A" and no JSON. The result is then
			// SolsaBexFormData(cabinetId = "A") with every other field at its default. That
			// fallback is not written back to the intent.
			return getJson()?.let { gson.fromJson(it, SolsaBexFormData::class.java) } ?: createDefaultSettings(
				this
			)
		}

		fun Intent.putDefaultSettings() {
			putJsonData(createDefaultSettings(this))
		}

		infix fun Intent.editSettings(block: SolsaBexFormData.() -> Unit) {
			// This is a freshly parsed or freshly built object. The block's edits reach the intent
			// only through the putJsonData call below, which also seeds the JSON when it was
			// missing.
			val defaultSettings = getSettings()

			defaultSettings.block()

			putJsonData(defaultSettings)
		}

	}
}
