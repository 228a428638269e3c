/*
 * Reference to the prescriber's firstName property, private to this file.
 */
package app.prescriber.form

import com.dornebex.albusair.models.core.Prescriber

private val FirstNameProperty = Prescriber::firstName
