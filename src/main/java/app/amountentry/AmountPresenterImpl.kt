/*
 * Parses submitted text into amount and re-renders the view, and start replays any stored non-zero
 * amount to the view.
 */
package app.amountentry

import kotlinx.coroutines.Job

class AmountPresenterImpl : AmountPresenter {
    override lateinit var view: AmountView
    private var job: Job = Job()
    override var amount: Double = 0.0

    override fun submitAmount(amount: String) {
        if (amount.isEmpty()) {
            return
        }
        // Text that doesn't parse, such as "1,5", returns early and leaves the previous amount
        // unchanged.
        this.amount = amount.toDoubleOrNull() ?: return
        view.render()
    }

    override fun start() {
        job = Job()
        if (amount != 0.0) { view.showAmount(amount); view.render() }
    }

    override fun stop() {
        job.cancel()
    }
}
