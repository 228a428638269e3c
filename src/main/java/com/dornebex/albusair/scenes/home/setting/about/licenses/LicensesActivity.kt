/*
 * Lists licenses using a presenter and view split. onCreate sets up the toolbar and a divided
 * vertical list, then registers itself with the injected LicensesPresenter through setValue and
 * calls start. The presenter hands data back through showLicenses, which replaces the adapter's
 * items. onDestroy calls stop, so registration and start must stay after the list is configured,
 * and stop pairs with start.
 */
package com.dornebex.albusair.scenes.home.setting.about.licenses

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cardreader2.CardReaderBaseActivity
import app.ids.IdResources
import app.ids.ResourceIds
import app.ids.ViewIds
import licenses.License
import app.licenses.LicensesAdapter
import app.licenses.LicensesPresenter
import app.licenses.LicensesView
import org.koin.android.ext.android.inject
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import ui.recycler.ListDividerDecoration

class LicensesActivity : CardReaderBaseActivity(), LicensesView {

    val viewModel: LicensesPresenter by inject()
    /**
     * One adapter per activity, created along with it. showLicenses writes into it, so it must be
     * attached before the presenter starts.
     */
    private val adapter = LicensesAdapter()

    override fun onCreate(
        savedInstanceState: Bundle?
    ) {
        super.onCreate(
            savedInstanceState
        )

        setContentView(
            IdResources.activityLicenses
        )
        setSupportActionBar(
            findViewById(
                ViewIds.licensesToolbar
            )
        )
        supportActionBar?.setDisplayHomeAsUpEnabled(
            true
        )
        supportActionBar?.title = getString(
            ResourceIds.licensesTitle
        )
        findViewById<RecyclerView>(
            ViewIds.licensesRecyclerView
        ).apply {
            addItemDecoration(
                ListDividerDecoration()
            )
            layoutManager = LinearLayoutManager(
                this@LicensesActivity
            )
            // The qualified this is needed because, inside apply, a bare adapter would name the
            // RecyclerView's own property.
            adapter = this@LicensesActivity.adapter
        }

        // The view is registered before start so that results delivered during start have a
        // target.
        viewModel.setValue(
            this
        )
        viewModel.start()
    }

    override fun onDestroy() {
        super.onDestroy()

        viewModel.stop()
    }

    override fun showLicenses(
        licenses: List<License>
    ) {
        adapter.setItems(
            licenses
        )
    }

    override fun onOptionsItemSelected(
        item: MenuItem
    ): Boolean {
        return if (
            item.itemId == android.R.id.home
        ) {
            finish()

            true
        } else {
            super.onOptionsItemSelected(
                item
            )
        }
    }

    companion object : KoinComponent {

        fun createIntent(): Intent {
            return Intent(
                get<Context>(),
                LicensesActivity::class.java
            )
        }
    }
}
