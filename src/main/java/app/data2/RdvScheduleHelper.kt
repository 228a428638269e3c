package app.data2

import com.dornebex.albusair.models.rdv.Rdv
import java.util.Date

interface RdvScheduleHelper {

  /**
   * Returns the label of the given rdv.
   */
  fun getRdvLabel(rdv: Rdv): String

  /**
   * Returns the time range (from, to) of the given cabinet at the given date.
   */
  fun getRdvDateRange(cabinetId: String, date: Date): Pair<Date, Date>

}
