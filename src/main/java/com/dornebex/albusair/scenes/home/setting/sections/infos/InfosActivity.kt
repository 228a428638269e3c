/*
 * Shows an info text under a toolbar with an up arrow and acts as the view for an injected
 * InfosPresenter. onCreate builds the layout, binds the loading view, then attaches itself to the
 * presenter before starting it. From then on the presenter can drive the screen through
 * showLoading, hideLoading and showInfos. onDestroy stops the presenter, and the companion builds
 * the launch intent from the Koin-provided Context.
 */
package com.dornebex.albusair.scenes.home.setting.sections.infos

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import app.cardreader2.CardReaderBaseActivity
import com.dornebex.albusair.R
import com.dornebex.albusair.utils.setVisible
import app.infos.InfosPresenter
import app.infos.InfosView
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject

class InfosActivity : CardReaderBaseActivity(), InfosView {

	override fun showInfos(infos: String) {
		findViewById<TextView>(R.id.infos_text).text = infos
	}

	override fun showLoading() {
		loadingView.setVisible(true)
	}

	override fun hideLoading() {
		loadingView.setVisible(false)
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		setContentView(R.layout.activity_infos)

		setSupportActionBar(findViewById<Toolbar>(R.id.infos_toolbar))

		supportActionBar?.setDisplayHomeAsUpEnabled(true)
		setTitle(R.string.infos_title)

		// Bound before presenter.start, because showLoading and hideLoading read this lateinit
		// field and would throw if it were still unset.
		loadingView = findViewById(R.id.infos_loading)

		// The view has to be attached before start, so that the presenter has a view to report to.
		presenter.setValue(this)
		presenter.start()
	}

	override fun onDestroy() {
		super.onDestroy()
		presenter.stop()
	}

	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		return when (item.itemId) {
			// The toolbar up arrow just closes this screen; there is no parent screen to navigate
			// to.
			android.R.id.home -> {
				finish()
				true
			}
			else -> super.onOptionsItemSelected(item)
		}
	}

	private lateinit var loadingView: View

	companion object : KoinComponent {

		fun createIntent(): Intent {
			// No extras are added, so this screen needs no input from its caller.
			return Intent(get<Context>(), InfosActivity::class.java)
		}

	}

	val presenter: InfosPresenter by inject()
}
