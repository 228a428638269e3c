/*
 * Reference to the prescriber's rppsNumber property, private to this file.
 */
package app.prescriber.form

import com.dornebex.albusair.models.core.Prescriber

private val RppsNumberProperty = Prescriber::rppsNumber
