/*
 * Module-internal reference to CabinetPractitioner's normalizedFirstName property.
 */
package app.repository3

import com.dornebex.albusair.models.core.CabinetPractitioner

internal val NormalizedFirstNameProperty = CabinetPractitioner::normalizedFirstName
