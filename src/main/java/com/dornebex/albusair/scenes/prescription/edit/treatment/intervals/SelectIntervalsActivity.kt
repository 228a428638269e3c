/*
 * Runs a treatment-interval picker: the user chooses an interval type and, if that type needs more
 * detail, continues into a detail screen of the navigation graph. createIntent packs the existing
 * intervals JSON, the current period and a title resource into the intent, and onCreate unpacks
 * them into two view models. The type LiveData drives navigation through onIntervalTypeChanged.
 * Any value posted to the intervals LiveData ends the screen through returnResult, which returns
 * the intervals together with the period.
 */
package com.dornebex.albusair.scenes.prescription.edit.treatment.intervals

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.annotation.StringRes
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.findNavController
import app.cardreader2.CardReaderBaseActivity
import app.di.GsonFactory
import app.prescription.duration.DurationViewModel
import app.scenes.activityfilter.ActivityMarkerPredicate
import com.dornebex.albusair.R
import com.dornebex.albusair.models.enums.prescriptions.CareIntervalType
import com.dornebex.albusair.models.prescriptions.TreatmentInterval
import com.dornebex.albusair.scenes.common.models.Period
import com.dornebex.albusair.utils.NavigationUtils
import com.dornebex.albusair.utils.getJson
import com.dornebex.albusair.utils.getPeriod
import com.dornebex.albusair.utils.putJsonData
import com.dornebex.albusair.utils.putPeriod
import com.google.gson.JsonArray
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import treatment.intervals.ui.IntervalDirections
import treatment.intervals.ui.TreatmentIntervalViewModel

@ActivityMarkerPredicate.ActivityMarker
class SelectIntervalsActivity : CardReaderBaseActivity() {

    /**
     * Obtained through ViewModelProvider(this), so it is scoped to this activity and survives
     * configuration changes.
     */
    private lateinit var intervalsViewModel: TreatmentIntervalViewModel

    /**
     * Holds the period passed in by the caller; returnResult reads it back when the screen
     * finishes.
     */
    private lateinit var periodViewModel: DurationViewModel

    private lateinit var navController: NavController

    /**
     * Decodes the incoming intervals and encodes the ALL_DAYS result, so both directions use the
     * same Gson setup.
     */
    private val gson = GsonFactory.createCabinetStringGson()

    override fun onSupportNavigateUp(): Boolean {
        return navController!!.navigateUp()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select_intervals)
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        intervalsViewModel = ViewModelProvider(this).get(TreatmentIntervalViewModel::class.java)
        // The safe cast leaves intervals null when the intent's JSON is not an array, and then no
        // type is preselected.
        intervalsViewModel.intervals = intent.getJson() as? JsonArray?
        val intervals = intervalsViewModel.intervals
        // Only the first interval decides the initial type; an empty array gives null through
        // firstOrNull.
        val intervalType: CareIntervalType? = if (intervals != null) {
            val treatmentIntervalList = intervals.map {
                gson.fromJson(it, TreatmentInterval::class.java)
            }
            treatmentIntervalList.firstOrNull()?.let {
                CareIntervalType.from(it.intervalType)
            }
        } else {
            null
        }
        intervalsViewModel.careIntervalType = intervalType
        // Each type emitted while the activity is active is handed to onIntervalTypeChanged.
        intervalsViewModel.careIntervalTypeLiveData.observe(this) {
            onIntervalTypeChanged(this, it)
        }
        periodViewModel = ViewModelProvider(this).get(DurationViewModel::class.java)
        // Seeds the period only on a fresh start; after recreation the view model already holds
        // the period, which may have been edited since.
        if (savedInstanceState == null) {
            periodViewModel.period.value = intent.getPeriod()
        }
        // Posting any value here finishes the activity, so fragments and the ALL_DAYS branch end
        // the flow by setting intervalsLiveData.
        intervalsViewModel.intervalsLiveData.observe(this) {
            returnResult(this, it)
        }

        // The label is the string resource id that createIntent stores under "label".
        title = getString(intent.getIntExtra("label", 0))

        val navHost = findViewById<View>(R.id.nav_host_fragment)

        navController = navHost.findNavController()

        // Lets the toolbar be reset whenever the flow returns to the type list.
        navController.addOnDestinationChangedListener { controller, destination, bundle ->
            onDestinationChanged(this, controller, destination, bundle)
        }
    }

    /**
     * This will be called after type of interval has been selected
     * If the type needs more data, navigate there
     * If not, return result
     */
    private fun onIntervalTypeChanged(
        activity: SelectIntervalsActivity, type: CareIntervalType?
    ) {
        val interval = activity.intervalsViewModel.careIntervalTypeLiveData.value
        // Calendar dates, interval in days and week days need more input, so they set a toolbar
        // title and navigate from the type fragment; ALL_DAYS needs no further input.
        when (interval) {
            CareIntervalType.CALENDAR_DATES -> {
                activity.supportActionBar?.setTitle(R.string.interval_calendar_dates)
                activity.supportActionBar?.setSubtitle(R.string.treatment_intervals)
                NavigationUtils.navigateSafely(
                    activity.navController,
                    R.id.fragment_treatment_intervals_type,
                    IntervalDirections.fragmentTreatmentIntervalsTypeToDates()
                )
            }
            CareIntervalType.INTERVAL_IN_DAYS -> {
                activity.supportActionBar?.setTitle(R.string.interval_in_days)
                activity.supportActionBar?.setSubtitle(R.string.treatment_intervals)
                NavigationUtils.navigateSafely(
                    activity.navController,
                    R.id.fragment_treatment_intervals_type,
                    IntervalDirections.fragmentTreatmentIntervalsTypeToInDays()
                )
            }
            CareIntervalType.WEEK_DAYS -> {
                activity.supportActionBar?.setTitle(R.string.interval_week_days)
                activity.supportActionBar?.setSubtitle(R.string.treatment_intervals)
                NavigationUtils.navigateSafely(
                    activity.navController,
                    R.id.fragment_treatment_intervals_type,
                    IntervalDirections.fragmentTreatmentIntervalsTypeToDaysOfWeek()
                )
            }
            CareIntervalType.ALL_DAYS -> {
                // Builds a one-element array holding an interval with only its type code set.
                // Setting the LiveData fires the observer in onCreate, which calls returnResult
                // and closes the screen.
                activity.intervalsViewModel.intervalsLiveData.value = JsonArray().apply {
                    activity.gson.toJsonTree(TreatmentInterval().apply {
                        this.intervalType = CareIntervalType.ALL_DAYS.code
                    }).let {
                        this.add(it)
                    }
                }
            }
            else -> {}
        }
    }

    private fun returnResult(
        activity: SelectIntervalsActivity, intervals: JsonArray?
    ) {
        // Intervals are read from the view model, and null becomes an empty array. The period is
        // attached only when both from and to are set; otherwise putPeriod receives null.
        activity.setResult(
            Activity.RESULT_OK, Intent()
                .putJsonData(activity.intervalsViewModel.intervalsLiveData.value ?: JsonArray())
                .putPeriod(activity.periodViewModel.period.value?.takeIf {
                    it.to != null && it.from != null
                })
        )
        activity.finish()
    }

    private fun onDestinationChanged(
        activity: SelectIntervalsActivity,
        controller: NavController,
        destination: NavDestination,
        bundle: Bundle?
    ) {
        // The type list is the root of the flow, so this clears the detail title and subtitle that
        // onIntervalTypeChanged set.
        if (destination.id == R.id.fragment_treatment_intervals_type) {
            activity.supportActionBar?.setTitle(R.string.treatment_intervals)
            activity.supportActionBar?.setSubtitle(null)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // At the type list, or with no destination, Up finishes the activity. Deeper in the flow
        // it returns navigateUp's result directly and skips the trailing true.
        return if (item.itemId == android.R.id.home) {
            // Close the screen from the type selection, otherwise step back inside the flow
            if (navController.currentDestination == null) {
                finish()
            } else {
                navController.currentDestination.let {
                    if (it != null && it.id == R.id.fragment_treatment_intervals_type) {
                        finish()
                    } else {
                        return navController.navigateUp()
                    }
                }
            }
            true
        } else super.onOptionsItemSelected(item)
    }

    companion object : KoinComponent {

        /**
         * Builds the launch intent with the Context taken from Koin. Null intervals are sent as an
         * empty array, so onCreate then finds no first interval and preselects no type.
         */
        fun createIntent(
            @StringRes label: Int, currentPeriod: Period, intervals: JsonArray?
        ): Intent {
            return Intent(get<Context>(), SelectIntervalsActivity::class.java)
                .putJsonData(intervals ?: JsonArray())
                .putPeriod(currentPeriod)
                .putExtra("label", label)
        }
    }
}
