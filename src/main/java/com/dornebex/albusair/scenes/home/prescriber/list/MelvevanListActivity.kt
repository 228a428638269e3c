/*
 * Shows the prescriber list for one cabinet, whose id comes from the intent built by createIntent.
 * onCreate sets up the toolbar, starts a coroutine that fills the toolbar subtitle with the
 * cabinet name, and sets the list fragment to read-only, hiding its FAB depending on the access
 * check. The coroutine's Job is cancelled in onDestroy, so loading the subtitle stops when the
 * activity is destroyed.
 */
package com.dornebex.albusair.scenes.home.prescriber.list

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import analytics.Breadcrumbs
import app.cardreader2.CardReaderBaseActivity
import com.dornebex.albusair.R
import com.dornebex.albusair.utils.getCabinetId
import com.dornebex.albusair.utils.getOrAddFragment
import com.dornebex.albusair.utils.putCabinetId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import permissions.Permission
import permissions.RightsDecider
import app.search3.CabinetNameUseCase
import app.services.AppServices

class MelvevanListActivity : CardReaderBaseActivity() {

  private lateinit var toolbar: Toolbar
  /**
   * Parent of the subtitle coroutine; cancelling it in onDestroy stops that work.
   */
  private var job: Job = Job()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    setContentView(R.layout.activity_melvevan_list)

    toolbar = findViewById(R.id.melvevan_list_toolbar)
    toolbar.let(this::setSupportActionBar)
    supportActionBar?.setDisplayHomeAsUpEnabled(true)

    // A fresh Job on each onCreate ties the scope launched below to this instance's lifetime.
    job = Job()
    setTitle(R.string.melvevan_list_title)

    CoroutineScope(job + AppServices.primaryService).launch {
      val cabinetNameUseCase: CabinetNameUseCase = get()
      val cabinetId: String = this@MelvevanListActivity.intent.getCabinetId()
      toolbar.subtitle = cabinetNameUseCase.compute(cabinetId)
    }

    // The as? cast yields null if the container holds another fragment type, and then none of the
    // list setup below runs.
    val fragment = getOrAddFragment(R.id.melvevan_list_fragment_container) {
      MelvevanListFragment()
    } as? MelvevanListFragment

    fragment?.let { listFragment ->
      listFragment.makeReadOnly()
      val rightsDecider: RightsDecider = listFragment.get()
      val cabinetId: String = this@MelvevanListActivity.intent.getCabinetId()
      // The FAB is hidden only for users lacking access to this cabinet.
      if (!rightsDecider.isGranted(Permission.AccessPermission(cabinetId))) {
        listFragment.hideFab()
      }
    }
  }

  override fun onDestroy() {
    super.onDestroy()
    job.cancel()
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    return if (item.itemId == android.R.id.home) {
      finish()
      true
    } else {
      super.onOptionsItemSelected(item)
    }
  }

  override fun onStart() {
    super.onStart()
    // Runs on every start, so coming back to this screen records the breadcrumb again.
    val breadcrumbs: Breadcrumbs = get()
    breadcrumbs.add("prescriber")
  }

  internal companion object : KoinComponent {
    /**
     * The Context comes from Koin, so callers pass only the cabinet id, which onCreate later reads
     * back from the intent.
     */
    fun createIntent(cabinetId: String): Intent {
      return Intent(get<Context>(), MelvevanListActivity::class.java)
        .putCabinetId(cabinetId)
    }
  }
}
