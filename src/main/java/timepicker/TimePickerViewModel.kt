/*
 * Keeps the time chosen on an Android TimePicker. updateTimePicker fills the picker from the last
 * picked time, an explicit selection or the current time, in that order. onTimeChanged publishes
 * each change as a Date through dateLiveData, and Koin supplies the clock.
 */
package timepicker

import android.widget.TimePicker
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.time.DateTimeProvider
import com.dornebex.albusair.utils.getField
import com.dornebex.albusair.utils.withField
import java.util.Calendar
import java.util.Date
import org.koin.core.component.KoinComponent

class TimePickerViewModel
    : ViewModel(), KoinComponent {

    // Resolves DateTimeProvider from Koin on every call instead of caching it.
    private fun getCurrentDate() : Date = getKoin().get<DateTimeProvider>().now()

    private var selectedDate : Date? = null
    val dateLiveData = MutableLiveData<Date>()

    fun updateTimePicker(
        timePicker: TimePicker
    ) {

        // Order of precedence: the last picked time, then the explicit selection, then now rounded
        // down to five minutes.
        val date = dateLiveData.value ?: selectedDate ?: getCurrentDate().let {

            val currentMinutes : Int = it.getField(Calendar.MINUTE)

            // Rounds the minute down to a multiple of five: at minute 47 it becomes 47 - 47 % 5 =
            // 45.
            it.withField(Calendar.MINUTE, currentMinutes - currentMinutes % 5)
        }

        with(timePicker) {
            hour = date.getField(Calendar.HOUR_OF_DAY)
            minute = date.getField(Calendar.MINUTE)
        }
    }

    fun setSelectedDate(
        date: Date?
    ) {
        selectedDate = date
    }

    fun onTimeChanged(timePicker: TimePicker) {
        // Starts from the current time, not from selectedDate, and takes only hour and minute from
        // the picker.
        with(
            getCurrentDate().run {
                withField(
                    Calendar.HOUR_OF_DAY, timePicker.hour
                )
            }.run {
                withField(
                    Calendar.MINUTE, timePicker.minute
                )
            }
        ) {
            // Once set, this value outranks selectedDate in updateTimePicker.
            dateLiveData.value = this
        }
    }
}
