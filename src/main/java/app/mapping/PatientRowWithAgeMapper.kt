/*
 * Builds a patient-list cell from a patient. It holds the id, the avatar from the gender, the full
 * name, the age text from the birthday, the locality id within the patient's cabinet and the
 * situation.
 */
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
    /**
     * Lazy, so the two Koin lookups run on the first apply rather than when the mapper is built.
     * At that point Koin must be able to supply both.
     */
    private val ageFormatter by lazy { AgeTextFormatter(MultiFormatDateParser(), get(), get()) }

    override fun apply(arg: Patient): PatientRow = PatientRow.PatientRowCell(
        id = arg.cabinetObjId(),
        avatarUrl = avatarResolver.apply(arg),
        name = fullNameMapper.apply(arg.lastName to arg.firstName),
        age = ageFormatter.apply(arg.birthday),
        localityId = CabinetObjIdentifier(arg.localityId, arg.cabinetId),
        situation = Situation.fromIndex(arg.situation),
    )
}
