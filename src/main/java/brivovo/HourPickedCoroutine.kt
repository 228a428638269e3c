/*
 * Applies the picked time of day to the appointment's stored calendar day, rounds the result with
 * startOfMinute and redisplays the hour; draft metadata is loaded before the appointment.
 */
package brivovo

import com.dornebex.albusair.utils.startOfMinute
import java.util.Calendar
import java.util.Date

suspend fun hourPickedCoroutine(presenter: BrivoVoPresenter, date: Date) {
    presenter.loadDraftMetadataForSave()
    val dummyCal = Calendar.getInstance()
    val rdv = presenter.loadRdv()
    dummyCal.time = rdv.rdvDateTime
    val cal = Calendar.getInstance()
    cal.time = date
    // Day, month and year come from the stored date, while hour, minute and smaller fields stay
    // from the picked date.
    cal.set(Calendar.DAY_OF_MONTH, dummyCal.get(Calendar.DAY_OF_MONTH))
    cal.set(Calendar.MONTH, dummyCal.get(Calendar.MONTH))
    cal.set(Calendar.YEAR, dummyCal.get(Calendar.YEAR))
    val roundedDate = cal.time.startOfMinute()
    val updatedRdv = presenter.setRdvField(RdvHourDateTimeAccessor, roundedDate)
    presenter.displayHour(updatedRdv)
}
