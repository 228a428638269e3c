/*
 * Shows the agenda legend as a toolbar over a tab bar and a swipeable pager. The two are kept in
 * step in both directions, and the shared adapter translates between tab types and page positions.
 * The toolbar's up arrow closes the screen.
 */
package com.dornebex.albusair.scenes.home.agenda.legend

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager
import app.cardreader2.CardReaderBaseActivity
import com.dornebex.albusair.views.tabs.AbstractTabBarView
import app.ids.IdResources
import app.ids.ResourceIds
import app.ids.ViewIds
import app.agenda.legend.LegendPagerAdapter
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class AgendaLegendActivity : CardReaderBaseActivity() {
	companion object : KoinComponent {
		/**
		 * Takes the Context from Koin, so callers need none of their own, but Koin must already be
		 * started.
		 */
		fun createIntent(): Intent =
			Intent(get<Context>(), AgendaLegendActivity::class.java)
	}

	/**
	 * Used by both listeners in onCreate as the only mapping between tab types and pager
	 * positions.
	 */
	private val adapter = LegendPagerAdapter(supportFragmentManager)

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(IdResources.activityAgendaLegend)
		setSupportActionBar(findViewById<Toolbar>(ViewIds.agendaLegendToolbar))
		supportActionBar?.setDisplayHomeAsUpEnabled(true)
		title = this.getString(ResourceIds.agendaLegendTitle)

		val tabs = findViewById<AbstractTabBarView>(ViewIds.agendaLegendTabs)
		val pager = findViewById<ViewPager>(ViewIds.agendaLegendPager)
		// A tapped tab moves the pager, and a swiped page selects its tab below, so neither view
		// drifts out of sync.
		tabs.onTabSelectedListener = { pager.currentItem = adapter.indexOfTab(it) }
		pager.adapter = adapter
		pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
			override fun onPageSelected(position: Int) {
				tabs.selectTab(adapter.getTabType(position))
			}
		})
	}

	override fun onOptionsItemSelected(item: MenuItem): Boolean =
		if (item.itemId == android.R.id.home) {
			finish()
			true
		}
		else super.onOptionsItemSelected(item)
}
