/*
 * Moves the appointment to the picked day but keeps its stored hour and minute, then redisplays
 * the date; draft metadata is loaded before the appointment.
 */
package brivovo

import java.util.Calendar
import java.util.Date

suspend fun datePickedCoroutine(presenter: BrivoVoPresenter, date: Date) {
    presenter.loadDraftMetadataForUpdate()
    val dummyCal = Calendar.getInstance()
    val rdv = presenter.loadRdv()
    dummyCal.time = rdv.rdvDateTime
    val cal = Calendar.getInstance()
    cal.time = date
    // Example: stored at 14:30 and picked day at 00:00 gives the picked day at 14:30.
    cal.set(Calendar.HOUR_OF_DAY, dummyCal.get(Calendar.HOUR_OF_DAY))
    cal.set(Calendar.MINUTE, dummyCal.get(Calendar.MINUTE))
    val updatedRdv = presenter.setRdvField(RdvDateTimeAccessor, cal.time)
    presenter.displayDate(updatedRdv)
}
