/*
 * Module-internal reference to AllowancePrice.applicationDate, the same property as
 * ApplicationDateProperty.
 */
package app.repository3

import com.dornebex.albusair.models.prescriptions.AllowancePrice

internal val ApplicationDateAltProperty = AllowancePrice::applicationDate
