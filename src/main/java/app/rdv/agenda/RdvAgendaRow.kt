/*
 * Holds one display row of the agenda; only type and timestamp lack defaults, so every other field
 * may be left out when building a row.
 */
package app.rdv.agenda

import attendance.AttendanceStatus
import com.dornebex.albusair.models.enums.rdvs.RdvType
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import java.util.Date

data class RdvAgendaRow(
    val identifier: CabinetObjIdentifier = CabinetObjIdentifier(),
    val type: RdvType,
    val avatarUrl: String = "",
    val name: String = "",
    val info: String = "",
    val patientId: String? = null,
    val displayBirthday: Boolean = false,
    val isPast: Boolean = false,
    val isAbsence: Boolean = false,
    val ngaps: List<String> = emptyList(),
    var colors: List<Int>? = null,
    val hpExecuteId: String = "",
    var newHpExecuteId: String = "",
    var rdvDoneState: AttendanceStatus = AttendanceStatus.UNKNOWN,
    val zoneId: String? = null,
    val timestamp: Date?,
)
