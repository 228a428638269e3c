package app.mapping

import app.association2.AssociationPatientRow
import app.association2.AssociationRow
import app.mapping.api.Transform
import com.dornebex.albusair.models.core.Patient

/** Maps a patient proposed for association to its row, tagged with why it is proposed. */
class AssociationRowMapper : Transform<Pair<Patient, AssociationPatientRow.PatientSource>, AssociationRow> {

    private val rowMapper = PatientRowMapper()

    override fun apply(arg: Pair<Patient, AssociationPatientRow.PatientSource>): AssociationRow =
        rowMapper.apply(arg.first).copy(source = arg.second)
}
