/*
 * Hosts the localities list screen for one cabinet, with a toolbar whose up button closes the
 * screen. onCreate starts a coroutine, tied to a Job, that looks up the cabinet name for the id
 * carried in the launch intent and shows it as the toolbar subtitle. onDestroy cancels that Job,
 * so the lookup ends with the activity. createIntent builds the launching intent from the
 * Koin-provided Context and the cabinet id.
 */
package com.dornebex.albusair.scenes.locality.list

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import app.cardreader2.CardReaderBaseActivity
import com.dornebex.albusair.R
import com.dornebex.albusair.utils.getCabinetId
import com.dornebex.albusair.utils.putCabinetId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import org.koin.core.component.KoinComponent
import app.services.AppServices
import app.search3.CabinetNameUseCase

class LocalitiesListActivity :  CardReaderBaseActivity() {
    private lateinit var toolbar: Toolbar
    private var scope: Job = Job()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_localities_list)

        toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // A fresh Job in each onCreate makes the coroutine below belong to this activity instance,
        // so the cancel in onDestroy reaches it.
        scope = Job()

        setTitle(R.string.localities)

        CoroutineScope(AppServices.primaryService + scope).launch {
                // Show the cabinet name as subtitle
                val cabinetName = get<CabinetNameUseCase>()
                val cabinetId = intent.getCabinetId()
                cabinetName.run(cabinetId).let {
                    toolbar.subtitle = it
                }
            }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the Job stops a name lookup that is still pending from setting the subtitle
        // on a destroyed activity's toolbar.
        scope.cancel()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        if (item.itemId == android.R.id.home) {
            finish()
            true
        } else {
            super.onOptionsItemSelected(item)
        }

    companion object : KoinComponent {
        fun createIntent(cabinetId: String): Intent =
            Intent(
                getKoin().get<Context>(),
                LocalitiesListActivity::class.java
            ).putCabinetId(cabinetId)
    }
}
