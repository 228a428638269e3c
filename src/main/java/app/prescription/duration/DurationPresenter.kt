/*
 * Contract for the presenter of a treatment duration screen: it holds its DurationView through
 * ValueHolder and takes date clicks, a period, a duration and the isolated-care flag.
 */
package app.prescription.duration

import app.cardreader2.ValueHolder
import com.dornebex.albusair.scenes.common.models.Period
import com.dornebex.albusair.scenes.prescription.edit.treatment.duration.models.Duration

interface DurationPresenter: ValueHolder<DurationView> {
    fun onStartDateClicked()
    fun setPeriod(period: Period)
    var initialPeriod: Period?
    fun onEndDateClicked()
    fun setDuration(duration: Duration)
    fun start()
    fun stop()

    fun onIsolatedCareChanged(isolatedCare: Boolean)
}
