package treatment.intervals.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.di.GsonFactory
import com.dornebex.albusair.models.enums.prescriptions.CareIntervalType
import com.dornebex.albusair.models.prescriptions.TreatmentInterval
import com.google.gson.Gson
import com.google.gson.JsonArray
import java.util.Date

/**
 * Holds raw JSON intervals, and every getter parses them again, so results follow the latest
 * value.
 */
class TreatmentIntervalViewModel : ViewModel() {

    private val gson: Gson = GsonFactory.createCabinetStringGson()

    var careIntervalType: CareIntervalType? = null
    /**
     * The getters return null only while both this and intervalsLiveData are null. With no
     * matching entries they give an empty list, or null for intervalInDays.
     */
    var intervals: JsonArray? = null

    val careIntervalTypeLiveData = MutableLiveData<CareIntervalType?>()
    /**
     * When non-null, this value takes priority, and intervals is read only while it holds null.
     */
    val intervalsLiveData = MutableLiveData<JsonArray?>()

    /**
     * Reads the intervals from [intervalsLiveData], falling back to
     * [intervals].
     */
    private fun resolveIntervals(): List<TreatmentInterval>? =
        (intervalsLiveData.value ?: intervals)?.map {
            // Every array element must be a JSON object, since asJsonObject throws otherwise.
            gson.fromJson(
                it.asJsonObject,
                TreatmentInterval::class.java
            )
        }

    /**
     * Returns the treatment intervals of this instance filtered by type
     * [CareIntervalType.CALENDAR_DATES] mapped to calendar passing dates and
     * sorted in ascending order.
     */
    val passingDates: List<Date>?
        get() = resolveIntervals()
            ?.filter { it.intervalType == CareIntervalType.CALENDAR_DATES.code }
            ?.mapNotNull { it.passingDate }
            ?.sortedWith(PassingDateAscComparator())

    /**
     * Returns the day interval of the first interval of type
     * [CareIntervalType.INTERVAL_IN_DAYS].
     */
    val intervalInDays: Int?
        get() = resolveIntervals()
            ?.firstOrNull { it.intervalType == CareIntervalType.INTERVAL_IN_DAYS.code }
            ?.intervalInDays

    /**
     * Returns the sorted passing days of week of the intervals of type
     * [CareIntervalType.WEEK_DAYS].
     */
    val weekDays: List<Int>?
        get() = resolveIntervals()
            ?.filter { it.intervalType == CareIntervalType.WEEK_DAYS.code }
            ?.map { it.passingDayOfWeek }
            ?.filterNotNull()
            ?.sorted()

    /**
     * Sort [Date]s in ascending order.
     */
    private class PassingDateAscComparator : Comparator<Date> {
        // Compares epoch milliseconds, so the earliest date comes first.
        override fun compare(first: Date, second: Date): Int =
            compareValues(first.time, second.time)
    }

}
