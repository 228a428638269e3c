/*
 * Extends CalendarView so the date-change listener also fires on programmatic date changes; the
 * listener is kept in a local field as well as handed to the framework.
 */
package com.dornebex.albusair.views.picker

import android.content.Context
import android.util.AttributeSet
import android.widget.CalendarView
import com.dornebex.albusair.utils.toCalendar
import java.util.Calendar
import java.util.Date

/**
 * This version notifies OnDateChangeListener on every setDate call, not only when the change is performed by the user.
 */

class AlbusCalendarView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
  CalendarView(context, attrs) {

  private var dateChangeListener: OnDateChangeListener? = null

  /**
   * Converts epoch millis to a Calendar and reports year, zero-based month and day; with no
   * listener set, nothing is called.
   */
  private fun notifyDateChanged(date: Long) {
    Date(date).toCalendar().also { calendar ->
      dateChangeListener?.onSelectedDayChange(this, calendar[Calendar.YEAR], calendar[Calendar.MONTH],
          calendar[Calendar.DAY_OF_MONTH])
    }
  }

  override fun setDate(date: Long) {
    super.setDate(date)
    // Runs after super, so the listener sees the view already on the new date.
    notifyDateChanged(date)
  }

  override fun setOnDateChangeListener(listener: OnDateChangeListener) {
    // Kept so notifyDateChanged can reach it; user taps still reach it through the framework's own
    // callback.
    this.dateChangeListener = listener
    super.setOnDateChangeListener(listener)
  }

  override fun setDate(date: Long, animate: Boolean, center: Boolean) {
    super.setDate(date, animate, center)
    notifyDateChanged(date)
  }

}
