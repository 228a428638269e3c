/*
 * Module-internal reference to the specialityCode property of AllowancePrice.
 */
package app.repository3

import com.dornebex.albusair.models.prescriptions.AllowancePrice

internal val AllowancePriceSpecialityCodeProperty = AllowancePrice::specialityCode
