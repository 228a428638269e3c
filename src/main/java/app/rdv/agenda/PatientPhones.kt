/*
 * Bundles phone number strings with strings for patients lacking phones.
 */
package app.rdv.agenda

data class PatientPhones(
    val numbers: List<String>,
    val patientWithoutPhones: List<String>,
)
