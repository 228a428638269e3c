/*
 * Saves the raw value of the chosen invoicing mode into the prescriber's hadInvoicingMode field.
 */
package app.prescriber.form

import com.dornebex.albusair.models.core.Prescriber
import com.dornebex.albusair.models.enums.HadSsiadInvoicingMode

internal suspend fun PrescriberFormPresenter.onHadSsiadInvoiceModeChangeBody(mode: HadSsiadInvoicingMode) {
    saveFieldBridge(Prescriber::hadInvoicingMode, mode.rawValue)
}
