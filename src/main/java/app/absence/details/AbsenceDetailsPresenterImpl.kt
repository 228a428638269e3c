/*
 * Loads one absence from the repository, pushes its title, reason and start and end dates and
 * hours into the view, and deletes it on request. setValue and setAbsenceId must come before
 * start, because start reads both lateinit values. start also creates the Job that every launched
 * coroutine runs under, so onDeleteClick and stop need start to have run first. stop cancels that
 * Job, ending any unfinished load or deletion.
 */
package app.absence.details

import app.data2.CabinetModelRepository
import app.mapping.api.Transform
import app.media.UseCase
import com.dornebex.albusair.models.enums.AbsenceReason
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.common.models.Period
import java.util.Date
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class AbsenceDetailsPresenterImpl(
    private val modelResolver: CabinetModelRepository,
    private val hourFormatter: Transform<Date, String>,
    private val periodToStringMapper: Transform<Period, String>,
    private val deleteAbsence: UseCase<CabinetObjIdentifier, Unit>,
    private val dispatcher: CoroutineDispatcher
) : AbsenceDetailsPresenter {

    override lateinit var view: AbsenceDetailsView
    private lateinit var absenceId: CabinetObjIdentifier
    /**
     * Recreated by each start; the load and delete coroutines are its children, so one cancel
     * stops both.
     */
    private lateinit var job: Job

    override fun setValue(view: AbsenceDetailsView) {
        this.view = view
    }

    override fun setAbsenceId(absenceId: CabinetObjIdentifier) {
        this.absenceId = absenceId
    }

    override fun onDeleteClick() {
        // Reading the lateinit job before start has run throws
        // UninitializedPropertyAccessException.
        CoroutineScope(dispatcher + job).launch {
            deleteAbsence.run(absenceId)
            view.onAbsenceDeleted()
        }
    }

    override fun start() {
        job = Job()
        CoroutineScope(dispatcher + job).launch {
            // If findAbsence returns null, the view is left untouched. The title is still built
            // when either date is null, since Period gets the raw values.
            modelResolver.findAbsence(absenceId.objectId, absenceId.cabinetId)?.let {
                view.showTitle(
                    periodToStringMapper.apply(
                        Period(
                            from = it.startDateTime,
                            to = it.endDateTime
                        )
                    )
                )

                view.setReason(AbsenceReason.fromIndex(it.reason))

                // Each date and hour pair is set only when that date exists, so a missing end date
                // leaves the end fields unset.
                it.startDateTime?.let { startDate ->
                    view.setStartDate(startDate)
                    view.setStartHour(hourFormatter.apply(startDate))
                }

                it.endDateTime?.let { endDate ->
                    view.setEndDate(endDate)
                    view.setEndHour(hourFormatter.apply(endDate))
                }

            }
        }
    }

    /**
     * Cancelling after a deletion was launched can keep view.onAbsenceDeleted from being called.
     */
    override fun stop() {
        job.cancel()
    }
}
