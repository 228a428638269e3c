/*
 * Row model holding an rdv with its date and hour already as strings, its ngaps, its type and its
 * attendance state.
 */
package app.rdv3

import attendance.AttendanceStatus
import com.dornebex.albusair.models.enums.rdvs.RdvType
import com.dornebex.albusair.models.rdv.Rdv

data class NextRdvRow(
    val rdv: Rdv,
    val rdvDate: String,
    val rdvHour: String,
    val ngaps: List<String>,
    val type: RdvType,
    val state: AttendanceStatus
)
