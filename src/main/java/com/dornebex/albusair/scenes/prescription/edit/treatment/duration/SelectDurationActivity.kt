/*
 * Hosts the duration selection screen and returns the chosen duration to its caller. The duration
 * lives in an activity-scoped DurationViewModel, which is seeded from the "selection" extra and
 * which the hosted fragment shares and edits. Tapping validate either warns about a refused unit
 * and stays open, or sets RESULT_OK with the duration and finishes. The home button finishes
 * without a result, and callers build the launch intent with createIntent.
 */
package com.dornebex.albusair.scenes.prescription.edit.treatment.duration

import app.scenes.activityfilter.ActivityMarkerPredicate
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.annotation.StringRes
import androidx.lifecycle.ViewModelProvider
import app.ids.CareDurationOptions
import app.R
import app.cardreader2.CardReaderBaseActivity
import com.dornebex.albusair.scenes.prescription.edit.treatment.duration.models.Duration
import com.dornebex.albusair.utils.putSelectionDuration
import app.dialog.DialogBuilder
import duration.DurationViewModel
import org.koin.core.component.KoinComponent

@ActivityMarkerPredicate.ActivityMarker
class SelectDurationActivity : CardReaderBaseActivity()
{
    /**
     * Scoped to this activity, so a fragment that obtains DurationViewModel from its activity gets
     * this same instance.
     */
    private lateinit var durationViewModel: DurationViewModel

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_selectduration)
        setSupportActionBar(findViewById(R.id.select_duration_action_bar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        durationViewModel = ViewModelProvider(this)[DurationViewModel::class.java]
        // Seeds only on a fresh start or when the view model holds no duration, so a duration
        // edited before a configuration change is kept.
        if (savedInstanceState == null || durationViewModel.duration.value == null) durationViewModel.duration.value = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
        {
            intent.getParcelableExtra("selection", Duration::class.java)
        }
        else
        {
            @Suppress("DEPRECATION") intent.getParcelableExtra("selection")
        }


        // Expects a "label" string resource id extra; without it the default 0 is passed to
        // getString.
        title = getString(intent.getIntExtra("label", 0))
    }

    override
    fun onCreateOptionsMenu(menu: Menu): Boolean
    {
        menuInflater.inflate(R.menu.selectduration, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override
    fun onOptionsItemSelected(item: MenuItem): Boolean
    {
        return when
        {
            item.itemId == android.R.id.home -> {
                finish()
                true
            }
            item.itemId == R.id.selectduration_toolbar_validate ->
            {
                // With no duration selected nothing happens, but the event is still reported as
                // handled.
                durationViewModel.duration.value?.let { duration ->
                    if(CareDurationOptions.getCareDurationTypes().contains(duration.unit)) {
                        // Units listed by CareDurationOptions.getCareDurationTypes cannot be
                        // returned; the dialog names the unit and the screen stays open.
                        DialogBuilder(this)
                            .setTitle(R.string.dialog_title_warning)
                            .setMessage(getString(R.string.errMsg_careDurationOption, getString(duration.unit.labelResId)))
                            .setFourthButton(android.R.string.ok, null)
                            .show()
                    }
                    else
                    {
                        setResult(Activity.RESULT_OK, Intent().putSelectionDuration(duration))
                        finish()
                    }
                }
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    companion object: KoinComponent
    {
        // Uses the Context resolved from Koin, so the intent can be built without an activity at
        // hand; a null selection starts the screen with no duration.
        fun createIntent(@StringRes label: Int, selection: Duration?) = Intent(getKoin().get<Context>(), SelectDurationActivity::class.java)
            .putExtra("label", label)
            .putExtra("selection", selection)
    }

}
