/*
 * Shows invoice lists in a ViewPager backed by TabPagerAdapter, kept in step with a tab bar.
 * Swiping selects and logs the matching tab, and tapping a tab moves the pager. Text typed in the
 * toolbar search box is written to an injected SearchQueryRepository.
 */
package com.dornebex.albusair.scenes.invoice.tosecure

import analytics.Analytics
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.widget.SearchView
import androidx.viewpager.widget.ViewPager
import app.cardreader2.CardReaderBaseActivity
import com.dornebex.albusair.R
import com.dornebex.albusair.utils.nullIfBlank
import com.dornebex.albusair.utils.setOnTextChangeListener
import com.dornebex.albusair.utils.withString
import com.dornebex.albusair.views.tabs.AbstractTabBarView
import app.invoice.list.TabPagerAdapter
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject
import app.search.SearchQueryRepository

class InvoicesToSecureActivity : CardReaderBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Empties the injected repository before the tabs are built, so an earlier query does not
        // carry over into this screen.
        filter.clear()
        setContentView(R.layout.activity_invoices_to_secure)
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.apply { setDisplayHomeAsUpEnabled(true) }
        val tabBar = findViewById<AbstractTabBarView>(R.id.tab_bar)
        val pager = findViewById<ViewPager>(R.id.pager)
        val pagerAdapter = TabPagerAdapter(supportFragmentManager)
        // Keeps up to two pages on each side of the visible one alive, so their fragments are not
        // rebuilt on every switch.
        pager.offscreenPageLimit = 2
        pager.adapter = pagerAdapter
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                tabBar.selectTab(pagerAdapter.getTabId(position))
                // The first tab logs "svvitale", the second "finalize", and any other id an empty
                // string.
                Analytics.logEvent("preference_invoices", Bundle().withString("type", when (pagerAdapter.getTabId(position)) {
                    R.id.invoices_to_secure_first_tab -> "svvitale"
                    R.id.invoices_to_secure_second_tab -> "finalize"
                    else -> ""
                }))
            }
        })
        tabBar.onTabSelectedListener = {
            pager.currentItem = pagerAdapter.indexOfTabId(it)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_search, menu)
        // Without a SearchView action view, no listener is set. Otherwise a blank query clears the
        // repository and any other query is stored.
        menu.findItem(R.id.action_search).actionView?.let { item ->
            (item as? SearchView)?.let { searchView: SearchView ->
                searchView.setOnTextChangeListener { query ->
                    query.nullIfBlank()?.let { filter.setQuery(it) } ?: filter.clear()
                }
            }
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The up arrow enabled in onCreate finishes the activity, and true marks the event as
            // handled.
            android.R.id.home -> {
                finish()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Declared last but resolved lazily on first access, so onCreate can already clear it.
     */
    private val filter: SearchQueryRepository by inject()

    companion object : KoinComponent {

        fun createIntent(): Intent  =
                Intent(get<Context>(), InvoicesToSecureActivity::class.java)
    }
}
