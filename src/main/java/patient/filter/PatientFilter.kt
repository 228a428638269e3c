/*
 * Holds the chosen filter values: selected situations and cabinet IDs.
 */
package patient.filter

import com.dornebex.albusair.models.enums.Situation

data class PatientFilter(
    val situations: Set<Situation>,
    val cabinetIds: Set<String>,
)
