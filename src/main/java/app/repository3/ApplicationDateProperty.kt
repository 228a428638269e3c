/*
 * Module-internal reference to the applicationDate property of AllowancePrice.
 */
package app.repository3

import com.dornebex.albusair.models.prescriptions.AllowancePrice

internal val ApplicationDateProperty = AllowancePrice::applicationDate
