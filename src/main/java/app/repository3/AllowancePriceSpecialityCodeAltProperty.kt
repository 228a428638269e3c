/*
 * Module-internal reference to AllowancePrice.specialityCode, the same property as
 * AllowancePriceSpecialityCodeProperty.
 */
package app.repository3

import com.dornebex.albusair.models.prescriptions.AllowancePrice

internal val AllowancePriceSpecialityCodeAltProperty = AllowancePrice::specialityCode
