/*
 * Reference to the prescriber's invoicingNumber property, private to this file.
 */
package app.prescriber.form

import com.dornebex.albusair.models.core.Prescriber

private val InvoicingNumberProperty = Prescriber::invoicingNumber
