/*
 * Display contract that shows a selected ThirdPayingKind.
 */
package payment.mode

import app.prescription.payment.ThirdPayingKind

interface PaymentModeView {

    fun displayChoice(choice: ThirdPayingKind)
}
