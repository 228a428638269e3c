/*
 * Reference to the prescriber's phoneNumber property, written by the desk phone handler.
 */
package app.prescriber.form

import com.dornebex.albusair.models.core.Prescriber

internal val PhoneNumberProperty = Prescriber::phoneNumber
