/*
 * Hosts the treatment period screen. onCreate copies the caller's label, period, isolated-care
 * flag and duration from the Intent into two view models scoped to this activity, and the done
 * menu item reads them back into a result Intent. Any fragment that gets these view models from
 * ViewModelProvider with this activity as owner shares the same instances, so its edits are what
 * gets returned. Launcher.createIntent writes the label, selection and isolated_care keys that
 * onCreate reads.
 */
package com.dornebex.albusair.scenes.prescription.edit.treatment.period

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.lifecycle.ViewModelProvider
import app.cardreader2.CardReaderBaseActivity
import com.dornebex.albusair.R
import com.dornebex.albusair.scenes.common.models.Period
import com.dornebex.albusair.scenes.prescription.edit.treatment.duration.models.Duration
import com.dornebex.albusair.utils.putPeriod
import com.dornebex.albusair.utils.putSelectionDuration
import app.scenes.activityfilter.ActivityMarkerPredicate.ActivityMarker
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import duration.DurationViewModel

@ActivityMarker
class SelectTreatmentPeriodActivity : CardReaderBaseActivity() {
    private lateinit var durationViewModel: DurationViewModel
    private lateinit var periodViewModel: PeriodViewModel

    override
    fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.set_empty_activity)

        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        this.periodViewModel = ViewModelProvider(this).get(PeriodViewModel::class.java)
        // View models kept across a configuration change hold the user's edits; only new ones
        // (isolatedCare not set yet) are filled from the extras.
        val newViewModels = periodViewModel.isolatedCare.value == null
        val intent = intent
        // From API 33 the typed getParcelableExtra overload is used, and older releases use the
        // untyped one; a missing extra leaves the period null.
        if (newViewModels) periodViewModel.period.value = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)  intent.getParcelableExtra("selection", Period::class.java) else intent.getParcelableExtra("selection")
        if (newViewModels) periodViewModel.isolatedCare.value = intent.getBooleanExtra("isolated_care", false)

        this.durationViewModel = ViewModelProvider(this).get(DurationViewModel::class.java)
        if (newViewModels) durationViewModel.duration.value = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)  intent.getParcelableExtra("com.dornebex.albusair.extra.SELECTION_DURATION", Duration::class.java) else intent.getParcelableExtra("com.dornebex.albusair.extra.SELECTION_DURATION")

        // label is a string resource id, which createIntent stores as an Int extra.
        title = getString(intent.getIntExtra("label", 0))
    }

    override
    fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_done, menu)

        return super.onCreateOptionsMenu(menu)
    }

    override
    fun onOptionsItemSelected(item: MenuItem): Boolean {
        val handled: Boolean

        when (item.getItemId()) {
            android.R.id.home -> {
                // Finishing without setResult gives the caller the default RESULT_CANCELED, so
                // leaving through the up button discards the edits.
                finish()

                handled = true
            }

            R.id.menu_done -> {
                var intent: Intent = Intent()
                // Whatever the view models hold at this moment, including values changed on
                // screen, goes into the result; null values are handed to the put helpers
                // unchanged.
                intent = intent.putSelectionDuration(durationViewModel.duration.value)
                intent = intent.putPeriod(periodViewModel.period.value)
                setResult(Activity.RESULT_OK, intent)

                finish()

                handled = true
            }

            else -> handled = super.onOptionsItemSelected(item)
        }

        return handled
    }

    companion object Launcher : KoinComponent {
        fun createIntent(label: Int,
                         isolatedCare: Boolean,
                         selection: Period?,
                         duration: Duration?): Intent
        {
            // The Context comes from Koin instead of the caller, which is why Launcher implements
            // KoinComponent; the Intent uses it only to name the target class.
            val context: Context = get()
            val intent: Intent = Intent(context, SelectTreatmentPeriodActivity::class.java)
                .putExtra("label", label)
                .putExtra("selection", selection)
                .putExtra("isolated_care", isolatedCare)

            return intent.putSelectionDuration(duration)
        }
    }
}
