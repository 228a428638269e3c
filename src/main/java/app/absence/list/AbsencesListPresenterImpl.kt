/*
 * Loads a patient's name and absences on a coroutine and sends list clicks either to the editor or
 * to a message. view and patientId must be set first. start creates the Job that every refresh
 * runs under, and stop cancels it. reload reuses that Job, so it must come after start.
 */
package app.absence.list

import app.absence.AbsenceRow
import app.cardreader2.ValueHolder
import app.media.UseCase
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import predicate.Predicate

class AbsencesListPresenterImpl(
    private val isAbsenceFinalizedPredicate: Predicate<CabinetObjIdentifier>,
    private val hasPendingAbsencePredicate: Predicate<CabinetObjIdentifier>,
    private val getPatientAbsences: UseCase<CabinetObjIdentifier, List<AbsenceRow>>,
    private val getPatientName: UseCase<CabinetObjIdentifier, String?>,
    private val dispatcher: CoroutineDispatcher
) :
    AbsencesListPresenter {

    override lateinit var view: AbsencesListView
    override lateinit var patientId: CabinetObjIdentifier
    private lateinit var job: Job

    override fun onAbsenceClicked(absenceId: CabinetObjIdentifier) {
        // A finalized absence is never opened for editing; the view only shows a message for it.
        if (isAbsenceFinalizedPredicate.apply(absenceId)) {
            view.showFinalizedAbsenceMessage(absenceId)
        } else {
            view.openAbsenceEditor(this.patientId, absenceId)
        }
    }

    override fun onAddAbsenceClicked() {
        if (hasPendingAbsencePredicate.apply(patientId)) {
            view.showPendingAbsenceMessage()
        } else {
            // A null absence id makes the editor create a new absence, which is refused while one
            // is still pending.
            view.openAbsenceEditor(this.patientId, null)
        }
    }

    override fun start() {
        job = Job()
        refresh()
    }

    override fun stop() {
        job.cancel()
    }

    override fun reload() {
        refresh()
    }

    private fun refresh() {
        // Each refresh gets a new scope, but all of them share job, so stop cancels every load
        // still running.
        CoroutineScope(dispatcher + job).launch {
            val patientName = getPatientName.run(patientId)
            patientName?.let { view.setSubtitle(it) }
            withListOrElse(getPatientAbsences.run(patientId), view::displayAbsences, view::displayNoAbsence)
        }
    }
}
