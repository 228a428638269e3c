package app.mapping

import app.mapping.api.Transform
import com.dornebex.albusair.models.core.PatientContact
import patient.data.PatientDetailsContactRow

/** Maps a patient contact to its row of the patient details: "Name (relation)" and phones spaced by pairs. */
class ContactRowMapper(
    private val fullNameMapper: Transform<Pair<String, String>, String>,
    private val charPairSpacer: Transform<String?, String?>,
) : Transform<PatientContact, PatientDetailsContactRow> {

    override fun apply(i: PatientContact): PatientDetailsContactRow {
        val name = fullNameMapper.apply(i.lastName to i.firstName)
        return PatientDetailsContactRow.PatientDetailsContactRowCell(
            identifier = i.cabinetObjId(),
            nameWithRelation = if (i.relation.isBlank()) name else "$name (${i.relation})",
            phone1 = charPairSpacer.apply(i.phone1).orEmpty(),
            phone2 = charPairSpacer.apply(i.phone2).orEmpty(),
            email = i.email,
            hasComment = i.comment.isNotBlank(),
        )
    }
}
