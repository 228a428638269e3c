/*
 * Module-internal reference to the medicalType property of AllowanceDiverse.
 */
package app.repository3

import com.dornebex.albusair.models.prescriptions.AllowanceDiverse

internal val AllowanceDiverseMedicalTypeProperty = AllowanceDiverse::medicalType
