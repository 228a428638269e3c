/*
 * Lists the HP executes of one cabinet so the user can pick one, and returns the pick to the
 * caller. createIntent stores the cabinet id, title resource, current selection and a placeholder
 * flag as extras, and onCreate reads them back under the same keys. A coroutine on
 * AppServices.primaryService runs an HpCabinetQuery through CabinetItemLoader and fills the
 * adapter. Picking a row finishes the screen with RESULT_OK and the chosen object id. The job is
 * cancelled in onDestroy.
 */
package com.dornebex.albusair.scenes.common.select.hpExecute

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cardreader2.CardReaderBaseActivity
import app.jalrelio.CabinetItemLoader
import com.dornebex.albusair.R
import com.dornebex.albusair.utils.getCabinetId
import com.dornebex.albusair.utils.putCabinetId
import com.dornebex.albusair.utils.putSelectionIdentifier
import zalvevo.getKoin
import org.koin.core.component.KoinComponent
import app.cabinet.query.HpCabinetQuery
import ui.recycler.ListDividerDecoration
import app.select.SelectionAdapter
import app.services.AppServices
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SelectHpExecuteActivity : CardReaderBaseActivity() {

    private val presenter: CabinetItemLoader by lazy { getKoin().get<CabinetItemLoader>() }

    private val adapter = SelectionAdapter()

    private var job: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_select_hp_execute)

        setSupportActionBar(findViewById(R.id.selectHpExecuteToolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // If the label extra is missing, the title falls back to R.string.define.
        title = getString(intent.getIntExtra("com.dornebex.albusair.extra.KEY_LABEL", R.string.define))
        adapter.apply {
            // A null selection extra means no row is marked as chosen.
            selectedId = intent.getStringExtra("com.dornebex.albusair.extra.KEY_SELECTION")
            // The placeholder row is shown unless the caller passes false, because the default is
            // true.
            showPlaceholder = intent.getBooleanExtra("com.dornebex.albusair.extra.KEY_IS_FROM_PLANNING_ENABLED", true)
            // The picked item may be null, in which case a null identifier is returned with
            // RESULT_OK.
            onSelected = {
                setResult(Activity.RESULT_OK, Intent().putSelectionIdentifier(it?.objectId))
                finish()
            }
        }


        findViewById<RecyclerView>(R.id.selectHpExecuteRecyclerView).apply {
            addItemDecoration(ListDividerDecoration())
            layoutManager = LinearLayoutManager(getKoin().get<Context>())
            adapter = this@SelectHpExecuteActivity.adapter
        }

        // The job is kept so onDestroy can cancel a query that is still running.
        job = CoroutineScope(AppServices.primaryService).launch {
            val cabinetId = intent.getCabinetId()
            val data = presenter.run(HpCabinetQuery(cabinetId))
            adapter.setItems(data)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        job?.cancel()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when {
            item.itemId == android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }

    }

    companion object HpExecuteLauncher : KoinComponent {

        /**
         * The extra keys here must match the ones read in onCreate. The cabinet id goes through
         * putCabinetId, so getCabinetId can read it back.
         */
        fun createIntent(label: Int, cabinetId: String, selection: String?, isFromPlanningEnabled: Boolean): Intent {
            return Intent(getKoin().get<Context>(), SelectHpExecuteActivity::class.java)
                    .putCabinetId(cabinetId)
                    .putExtra("com.dornebex.albusair.extra.KEY_LABEL", label)
                    .putExtra("com.dornebex.albusair.extra.KEY_SELECTION", selection)
                    .putExtra("com.dornebex.albusair.extra.KEY_IS_FROM_PLANNING_ENABLED", isFromPlanningEnabled)

        }
    }
}
