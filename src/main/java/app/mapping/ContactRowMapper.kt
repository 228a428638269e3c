/*
 * Builds a contact row from a contact. The name comes from the full-name mapper over last and
 * first names. The relation is added in parentheses only when it is not blank: name N with
 * relation "mother" gives "N (mother)". Both phones go through the pair spacer, and a null result
 * becomes an empty text. A non-blank comment sets the comment flag.
 */
package app.mapping

import app.mapping.api.Transform
import com.dornebex.albusair.models.core.PatientContact
import patient.data.PatientDetailsContactRow

/** Maps a patient contact to its row of the patient details: "Name (relation)" and phones spaced by pairs. */
class ContactRowMapper(
    private val fullNameMapper: Transform<Pair<String, String>, String>,
    private val charPairSpacer: Transform<String?, String?>,
) : Transform<PatientContact, PatientDetailsContactRow> {

    override fun apply(arg: PatientContact): PatientDetailsContactRow {
        val name = fullNameMapper.apply(arg.lastName to arg.firstName)
        return PatientDetailsContactRow.PatientDetailsContactRowCell(
            identifier = arg.cabinetObjId(),
            nameWithRelation = if (arg.relation.isBlank()) name else "$name (${arg.relation})",
            phone1 = charPairSpacer.apply(arg.phone1).orEmpty(),
            phone2 = charPairSpacer.apply(arg.phone2).orEmpty(),
            email = arg.email,
            hasComment = arg.comment.isNotBlank(),
        )
    }
}
