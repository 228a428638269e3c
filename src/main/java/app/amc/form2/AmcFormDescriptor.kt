/*
 * Boolean flags, one per optional form field, all false unless passed, so a default instance
 * enables none.
 */
package app.amc.form2

data class AmcFormDescriptor(
        val hasComplementaryHealthInsuranceField: Boolean = false,
        val hasTeletransmissionField: Boolean = false,
        val hasConventionTypeField: Boolean = false,
        val hasSecondaryCriteriaField: Boolean = false,
        val hasMembershipNumber: Boolean = false,
        val hasAssuredId: Boolean = false
)
