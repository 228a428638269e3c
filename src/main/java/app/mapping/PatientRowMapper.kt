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

    override fun apply(i: Patient): AssociationPatientRow = AssociationPatientRow(
        id = i.cabinetObjId(),
        avatarUrl = avatarResolver.apply(i),
        name = fullNameMapper.apply(i.lastName to i.firstName),
        localityId = CabinetObjIdentifier(i.localityId, i.cabinetId),
        situation = Situation.fromIndex(i.situation),
    )
}
