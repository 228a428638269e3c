/*
 * Reference to the prescriber's lastName property, private to this file.
 */
package app.prescriber.form

import com.dornebex.albusair.models.core.Prescriber

private val LastNameProperty = Prescriber::lastName
