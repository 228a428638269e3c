package app.mapping

import app.association2.AssociationPatientRow
import app.association2.AssociationRow
import app.avatars.AvatarUrlResolver
import app.mapping.api.Transform
import app.mapping2.FullNameMapper
import com.dornebex.albusair.models.core.Patient
import com.dornebex.albusair.models.enums.Situation
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import text.format.SlugFormatter

/** Maps a patient to its row of the association lists: its avatar (as the patient file shows it), capitalised "Lastname Firstname", no age. */
class PatientRowMapper : Transform<Patient, AssociationRow> {

    private val fullNameMapper = FullNameMapper(SlugFormatter())
    private val avatarResolver = AvatarUrlResolver(GenderMapper())

    override fun apply(arg: Patient): AssociationPatientRow = AssociationPatientRow(
        id = arg.cabinetObjId(),
        avatarUrl = avatarResolver.apply(arg),
        name = fullNameMapper.apply(arg.lastName to arg.firstName),
        localityId = CabinetObjIdentifier(arg.localityId, arg.cabinetId),
        situation = Situation.fromIndex(arg.situation),
    )
}
