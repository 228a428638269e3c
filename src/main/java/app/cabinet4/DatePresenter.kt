/*
 * Declares date and view operations without implementing them: picking a date from day, month and
 * year, setting start and end dates, and paging or switching displays.
 */
package app.cabinet4

import java.util.Date
import kotlin.reflect.KFunction

interface DatePresenter {
    /**
     * onComplete is a nullable function reference, so callers may pass null when no follow-up is
     * needed.
     */
    fun selectDate(
            currentDay: Int,
            currentMonth: Int,
            currentYear: Int,
            onComplete: KFunction<Unit>?
    )

    fun refreshData()

    fun setInterval(interval: String)

    fun loadData()

    fun clearData()

    fun resetFilter()

    fun setStartDate(date: Date)

    fun exportReport()

    fun refresh()

    fun showChart()

    fun showTable()

    fun nextPage()

    fun previousPage()

    fun scrollToTop()

    fun showSummary()

    fun setEndDate(date: Date)
}
