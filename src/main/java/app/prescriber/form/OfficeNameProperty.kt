/*
 * Reference to the prescriber's officeName property, private to this file.
 */
package app.prescriber.form

import com.dornebex.albusair.models.core.Prescriber

private val OfficeNameProperty = Prescriber::officeName
