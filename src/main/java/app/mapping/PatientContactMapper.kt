/*
 * Turns a PatientContact into a PatientContactRow cell, keeping its cabinet object id and relation
 * and building the full name by passing the last and first names, in that order, to the injected
 * name transform.
 */
package app.mapping

import app.mapping.api.Transform
import com.dornebex.albusair.models.core.PatientContact
import patientcontact.PatientContactRow

class PatientContactMapper(
    private val lastAndFirstNameToFullNameMapper: Transform<Pair<String, String>, String>,
) : Transform<PatientContact, PatientContactRow>
{
    override fun apply(
        arg: PatientContact,
    ): PatientContactRow =
        PatientContactRow.PatientContactRowCell(
            identifier = arg.cabinetObjId(),
            fullName = lastAndFirstNameToFullNameMapper.apply(arg.lastName to arg.firstName),
            relation = arg.relation,
        )
}
