/*
 * Presenter contract for one absence: it takes its view and id, loads between start and stop, and
 * deletes on request.
 */
package app.absence.details

import app.cardreader2.ValueHolder
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier

interface AbsenceDetailsPresenter : ValueHolder<AbsenceDetailsView> {
    fun setAbsenceId(absenceId: CabinetObjIdentifier)

    fun onDeleteClick()

    fun start()

    fun stop()
}
