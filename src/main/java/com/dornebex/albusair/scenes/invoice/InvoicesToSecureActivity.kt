/*
 * Shows invoices to secure as pages in a ViewPager with a custom TabLayout above, keeping the two
 * in step both ways: a swipe selects the matching tab and logs an analytics event, and a tab tap
 * moves the pager. TabPagerAdapter translates between pager positions and tab view ids, which both
 * listeners rely on.
 */
package com.dornebex.albusair.scenes.invoice

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.viewpager.widget.ViewPager
import com.dornebex.albusair.R
import com.dornebex.albusair.analytics.Analytics
import com.dornebex.albusair.base.BaseActivity
import com.dornebex.albusair.views.tabs.TabLayout
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class InvoicesToSecureActivity : BaseActivity() {

    companion object : KoinComponent {
        fun createIntent(): Intent {
            return Intent(get<Context>(), InvoicesToSecureActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_invoices_to_secure)
        setSupportActionBar(findViewById(R.id.activity_invoices_to_secure_toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val tabView = findViewById<TabLayout>(R.id.activity_invoices_to_secure_tab_view)
        val pager = findViewById<ViewPager>(R.id.activity_invoices_to_secure_pager)
        val adapter = TabPagerAdapter(supportFragmentManager)
        // Keeps up to three pages on each side of the current one alive, so switching tabs does
        // not rebuild their fragments.
        pager.offscreenPageLimit = 3
        pager.adapter = adapter
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                tabView.selectTab(adapter.getViewId(position))
                val bundle = Bundle()
                // The logged type follows the selected page's view id; for example, a page whose
                // id is view_invoices_to_secure_desynchro logs "desynchro", and any unlisted id
                // logs an empty string.
                bundle.putString("type", when (adapter.getViewId(position)) {
                    R.id.view_invoices_to_secure_degraded -> "resynchro"
                    R.id.view_invoices_to_secure_desynchro -> "desynchro"
                    R.id.view_invoices_to_secure_ralleno -> "svvitale"
                    else -> ""
                })
                Analytics.logEvent("preference_invoices", bundle)
            }
        })
        // Changing currentItem fires onPageSelected above when the page actually changes, so a tab
        // tap also reselects the tab and logs the event.
        tabView.setOnTabSelectedListener { tabId -> pager.currentItem = adapter.getPosition(tabId) }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            finish()
            true
        } else super.onOptionsItemSelected(item)
    }
}
