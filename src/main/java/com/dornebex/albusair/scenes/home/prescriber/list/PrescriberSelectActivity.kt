/*
 * Lets the user pick a prescriber from the shared list fragment and hands the choice back to the
 * caller as an activity result. createIntent packs the title label, an optional subtitle, the
 * patient, a preselected prescriber and the flags into the intent, and onCreate reads them back to
 * set up the fragment and its click callbacks. Picking a prescriber row or a cabinet finishes with
 * RESULT_OK and the identifier in the returned intent. The add row finishes with result code 5 and
 * no data, and Up just finishes.
 */
package com.dornebex.albusair.scenes.home.prescriber.list

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import app.cabinet2.toValidOrNull
import app.cardreader2.CardReaderBaseActivity
import com.dornebex.albusair.R
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.utils.getOrAddFragment
import com.dornebex.albusair.utils.getPrescriberIdentifier
import com.dornebex.albusair.utils.hadSsiadOnly
import com.dornebex.albusair.utils.putHadSsiadOnly
import com.dornebex.albusair.utils.putIsolatedCare
import com.dornebex.albusair.utils.putPatientIdentifier
import com.dornebex.albusair.utils.putPrescriberId
import com.dornebex.albusair.utils.putPrescriberIdentifier
import com.dornebex.albusair.utils.putWithSuggestion
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import app.prescriber4.PrescriberListItem

internal class PrescriberSelectActivity : CardReaderBaseActivity() {

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    setContentView(R.layout.activity_prescriber_select)

    val toolbar: Toolbar = findViewById(R.id.prescriber_select_toolbar)
    this.setSupportActionBar(toolbar)
    supportActionBar?.setDisplayHomeAsUpEnabled(true)


    // The subtitle is set only when createIntent got a patient name; a null name leaves the extra
    // null and the toolbar without a subtitle.
    intent.getStringExtra(EXTRA_KEY_ACTIVITY_SELECT_PRESCRIBER_SUBTITLE)?.let { subtitle ->
      supportActionBar?.setSubtitle(subtitle)
    }

    val fragment = getOrAddFragment(R.id.melvevan_list_fragment) {
      MelvevanListFragment()
    } as? MelvevanListFragment

    // If the fragment is not a MelvevanListFragment, no selection, filter or listeners are set
    // up.
    fragment?.let { listFragment ->
      listFragment.selectPrescriber(intent.getPrescriberIdentifier().toValidOrNull())

      listFragment.setFilterActive(intent.hadSsiadOnly())
      // Hidden here in every case, unlike the cabinet list screen, which checks access first.
      listFragment.hideFab()

      // Result code 5 carries no intent data, so the caller can tell this path from a normal pick
      // by the code alone.
      listFragment.addRowClickListener = {
        setResult(5)
        finish()
      }

      listFragment.rowClickListener = {
        when (it) {
          is PrescriberListItem.PrescriberRowAdd -> {
            // The Add row does not finish the activity; its handling is left to the fragment's
            // presenter.
            listFragment.presenter.onAddPrescriberClick()
          }

          is PrescriberListItem.PrescriberRowCell -> {
            val returnIntent = Intent().putPrescriberIdentifier(it.prescriberId)
            setResult(RESULT_OK, returnIntent)
            finish()
          }

          else -> Unit
        }
      }

      // A cabinet click returns its id under the same prescriber-identifier key as a row pick, so
      // the caller reads both results the same way.
      listFragment.cabinetClickListener = { cabinetId ->
        val returnIntent = Intent().putPrescriberIdentifier(cabinetId)
        setResult(RESULT_OK, returnIntent)
        finish()
      }
    }
    // The label extra is the string resource id given to createIntent, resolved here into the
    // title.
    setTitle(getString(intent.getIntExtra("label", 0)))
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    return if (item.itemId == android.R.id.home) {
      finish()
      true
    } else {
      super.onOptionsItemSelected(item)
    }
  }

  internal companion object : KoinComponent {
    // In case of new activity, an optional subtitle could be displayed. For example including patient name.
    private const val EXTRA_KEY_ACTIVITY_SELECT_PRESCRIBER_SUBTITLE =
      "com.dornebex.albusair.EXTRA_KEY_ACTIVITY_SELECT_PRESCRIBER_SUBTITLE"

    fun createIntent(
            label:Int,
            forPatient: CabinetObjIdentifier,
            patientName: String? = null,
            selectedPrescriber: CabinetObjIdentifier? = null,
            hadSsiadOnly: Boolean = false,
            withSmartSuggestions: Boolean = false,
            isIsolated: Boolean = false
    ): Intent {
      // The Context comes from Koin, so callers pass only data.
      val context = get<Context>()
      return Intent(context, PrescriberSelectActivity::class.java)
              .putExtra("label", label)
              .putExtra(EXTRA_KEY_ACTIVITY_SELECT_PRESCRIBER_SUBTITLE, patientName)
              .putWithSuggestion(withSmartSuggestions)
              .putHadSsiadOnly(hadSsiadOnly)
              .putPatientIdentifier(forPatient)
              .putIsolatedCare(isIsolated)
              .apply {
                // The preselected prescriber's object id is added only when a prescriber is given
                // and its object id is not null.
                selectedPrescriber?.objectId?.let(this::putPrescriberId)
              }
    }
  }
}
