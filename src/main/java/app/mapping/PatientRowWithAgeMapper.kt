package app.mapping

import app.avatars.AvatarUrlResolver
import app.date.AgeTextFormatter
import app.date.MultiFormatDateParser
import app.mapping.api.Transform
import app.mapping2.FullNameMapper
import app.patient.PatientRow
import com.dornebex.albusair.models.core.Patient
import com.dornebex.albusair.models.enums.Situation
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import text.format.SlugFormatter

/** Maps a patient to its cell of the patient list, with the age text from the birthday. */
class PatientRowWithAgeMapper : Transform<Patient, PatientRow>, KoinComponent {

    private val fullNameMapper = FullNameMapper(SlugFormatter())
    private val avatarResolver = AvatarUrlResolver(GenderMapper())
    private val ageFormatter by lazy { AgeTextFormatter(MultiFormatDateParser(), get(), get()) }

    override fun apply(i: Patient): PatientRow = PatientRow.PatientRowCell(
        id = i.cabinetObjId(),
        avatarUrl = avatarResolver.apply(i),
        name = fullNameMapper.apply(i.lastName to i.firstName),
        age = ageFormatter.apply(i.birthday),
        localityId = CabinetObjIdentifier(i.localityId, i.cabinetId),
        situation = Situation.fromIndex(i.situation),
    )
}
