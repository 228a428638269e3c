/*
 * Reference to the prescriber's personalNumber property, private to this file.
 */
package app.prescriber.form

import com.dornebex.albusair.models.core.Prescriber

private val PersonalNumberProperty = Prescriber::personalNumber
