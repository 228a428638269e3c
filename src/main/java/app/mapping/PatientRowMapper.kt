package app.mapping

import app.association2.AssociationPatientRow
import app.association2.AssociationRow
import app.mapping.api.Transform
import app.mapping2.FullNameMapper
import com.dornebex.albusair.models.core.Patient
import com.dornebex.albusair.models.enums.Situation
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import text.format.SlugFormatter

/** Maps a patient to its row of the association lists: capitalised "Lastname Firstname", no age. */
class PatientRowMapper : Transform<Patient, AssociationRow> {

    private val fullNameMapper = FullNameMapper(SlugFormatter())

    override fun apply(i: Patient): AssociationPatientRow = AssociationPatientRow(
        id = i.cabinetObjId(),
        avatarUrl = i.imageUrl,
        name = fullNameMapper.apply(i.lastName to i.firstName),
        localityId = CabinetObjIdentifier(i.localityId, i.cabinetId),
        situation = Situation.fromIndex(i.situation),
    )
}
