/*
 * Builds the agenda row for one rdv by gathering data from several repositories and injected
 * transforms. Timing comes from the rdv's start and duration. Status and care identifiers come
 * from the status mapper and rdv repository, and the executing practitioner and colors from the
 * planning helper and model repository. Patient name, avatar, locality and birthday come from the
 * patient lookup. A missing patient falls back to the rdv's own title and a bundled avatar.
 */
package app.rdv.mapping

import app.time.DateTimeProvider
import app.scenes.mappers.CabinetRdvStatusMapper
import app.rdv.agenda.RdvAgendaRow
import app.data2.AbsenceRepository
import app.data2.CabinetModelRepository
import app.data2.RdvDao
import app.data2.RdvScheduleHelper
import app.data2.ZoneRepository
import app.mapping.api.Transform
import com.dornebex.albusair.models.core.CabinetPractitioner
import com.dornebex.albusair.models.core.Patient
import com.dornebex.albusair.models.enums.Situation
import com.dornebex.albusair.models.enums.rdvs.RdvType
import com.dornebex.albusair.models.holderHp
import com.dornebex.albusair.models.physicalHp
import com.dornebex.albusair.models.rdv.Rdv
import com.dornebex.albusair.utils.formatTime
import com.dornebex.albusair.utils.isSameMonthAndDay
import java.util.Calendar
import java.util.Date

internal class RdvItemMapper(
    private val modelResolver: CabinetModelRepository,
    private val absenceRepository: AbsenceRepository,
    private val rdvRepository: RdvDao,
    private val planningRepository: RdvScheduleHelper,
    private val zoneRepository: ZoneRepository,
    private val stateResolver: CabinetRdvStatusMapper,
    private val dateTimeProvider: DateTimeProvider,
    private val avatarResolver: Transform<Patient, String>,
    private val dateParser: Transform<String, Date>,
    private val hpToColorsMapper: Transform<Pair<CabinetPractitioner, CabinetPractitioner?>, List<Int?>>,
    private val capitalizer: Transform<String, String>,
) : Transform<Rdv, RdvAgendaRow> {

    override fun apply(rdv: Rdv): RdvAgendaRow {
        val dateTime = rdv.rdvDateTime
        val startTime = dateTime.formatTime()
        val endTime = dateTime.addMinutes(rdv.rdvDuration).formatTime()
        val timeRange = "$startTime-$endTime"
        // Past means the end has passed, so a 10:00 rdv lasting 30 minutes becomes past only after
        // 10:30.
        val isPast = dateTime.addMinutes(rdv.rdvDuration) < dateTimeProvider.now()
        val isAbsence = absenceRepository.isAbsentOn(
            patientId = rdv.patientId,
            cabinetId = rdv.cabinetId,
            date = rdv.rdvDateTime,
        )
        val rdvStatusIdentifier = rdv.cabinetObjId()
        val attendanceStatus = stateResolver.apply(rdvStatusIdentifier)
        val treatmentCareIds = rdvRepository.getRdvTreatmentCareIds(rdv.id, rdv.cabinetId)
        val hpExecuteId = planningRepository.getRdvLabel(rdv)
        val executor = modelResolver.findHpExecute(hpExecuteId, rdv.cabinetId)
        // Null when there is no executor or it has no physical hp; the holder hp may be null, and
        // null entries returned by the color mapper are dropped.
        val colors = executor?.let {
            it.physicalHp()?.let { hp ->
                hpToColorsMapper.apply(
                    Pair(hp, it.holderHp()),
                ).filterNotNull()
            }
        }
        val patient = modelResolver.findPatient(rdv.patientId, rdv.cabinetId)
        // With a locality the info reads the time range followed by the locality name; otherwise
        // it is the time range alone.
        val infoWithLocality = modelResolver.findLocality(patient?.localityId, rdv.cabinetId)
            ?.let { locality -> "$timeRange ${locality.name}" }
            ?: timeRange
        val birthdayDate = patient?.birthday?.let { dateParser.apply(it) }
        // Compared with true so that a missing birthday counts as no birthday.
        val isBirthday = birthdayDate?.isSameMonthAndDay(rdv.rdvDateTime) == true
        // Situation is stored as an integer and matched against the enum's ordinal.
        val isSituationDead = patient?.situation == Situation.DEAD.ordinal
        val displayBirthday = isBirthday && !isSituationDead
        // Without a patient the row shows the rdv title instead.
        val name = patient?.run {
            capitalizer.apply("$lastName $firstName".trim())
        } ?: rdv.title
        val avatarUrl = patient?.let { avatarResolver.apply(it) } ?: "file:///android_asset/rdv/perso.webp"
        val zone = zoneRepository.findRdvZone(rdv)
        val rdvType = RdvType.from(rdv.type)

        return RdvAgendaRow(
            identifier = rdv.cabinetObjId(),
            type = rdvType,
            avatarUrl = avatarUrl,
            name = name,
            info = infoWithLocality,
            patientId = patient?.id,
            displayBirthday = displayBirthday,
            isPast = isPast,
            isAbsence = isAbsence,
            ngaps = treatmentCareIds,
            colors = colors,
            rdvDoneState = attendanceStatus,
            hpExecuteId = hpExecuteId,
            zoneId = zone?.id,
            timestamp = rdv.timeStamp,
        )
    }

    /**
     * Adds minutes in the default time zone through Calendar; a zero duration leaves the date
     * unchanged.
     */
    private fun Date.addMinutes(minutes: Int): Date {
        val calendar = Calendar.getInstance()
        calendar.time = this
        calendar.add(Calendar.MINUTE, minutes)
        return calendar.time
    }
}
