/*
 * Wraps view.hidePrescriptions as a no-argument function value.
 */
package brivovo

class HidePrescriptionsRef(private val view: PrescriptionFormView) : () -> Unit {
    override fun invoke() {
        view.hidePrescriptions()
    }
}
