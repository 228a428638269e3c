/*
 * Reference to the prescriber's practiceMode property, private to this file.
 */
package app.prescriber.form

import com.dornebex.albusair.models.core.Prescriber

private val PracticeModeProperty = Prescriber::practiceMode
