/*
 * Screen callbacks for showing a patient's name, their periods, or an empty state.
 */
package app.periods

import app.covid.period.CovidPositivePeriod

interface PeriodsView {

    fun displayPatientName(name: String)

    fun displayPeriods(periods: List<CovidPositivePeriod>)

    fun displayNoPeriodsView()

}
