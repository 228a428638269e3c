/*
 * Singleton forwarding every member to AllowanceSpeciality::specialityCode, for use as a query
 * field.
 */
package app.repository3

import com.dornebex.albusair.models.prescriptions.AllowanceSpeciality
import kotlin.reflect.KMutableProperty1

internal object AllowanceSpecialityCodeProperty : KMutableProperty1<AllowanceSpeciality, Int> by AllowanceSpeciality::specialityCode
