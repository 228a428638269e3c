/*
 * Holds a fixed, ordered list of care duration types and returns that same list instance on every
 * call.
 */
package app.ids

import com.dornebex.albusair.models.enums.prescriptions.CareDurationType

object CareDurationOptions {

    private val CARE_DURATION_TYPES = listOf(
        CareDurationType.UNSPECIFIED,
        CareDurationType.ACTS,
        CareDurationType.RDVS
    )

    fun getCareDurationTypes(): List<CareDurationType> {
        return CARE_DURATION_TYPES
    }
}
