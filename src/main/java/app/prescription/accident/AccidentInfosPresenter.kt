/*
 * Binds the work-accident number to shared data: start shows any stored number, and each edit
 * writes back into the data's work-accident infos.
 */
package app.prescription.accident

import com.dornebex.albusair.scenes.prescription.edit.payment.context.type.at.models.AtInfosData
import kotlinx.coroutines.Job

class AccidentInfosPresenter : AccidentInfosView {

    override lateinit var data: AtInfosData

    override lateinit var view: AccidentNumberView

    /** Coroutine stuff */

    private var job = Job()

    override fun setValue(value: AccidentNumberView) {
        this.view = value
    }

    /**
     * Does nothing when workAccidentInfos is null; an empty edit over an absent or empty number is
     * ignored, so numberExists is never set by clearing an empty field.
     */
    override fun onNumberChanged(number: String): Unit = with(data.workAccidentInfos ?: return) {
        if (this.number.isNullOrEmpty() && number.isEmpty()) return
        this.numberExists = true
        this.number = number
    }

    override fun start() {
        this@AccidentInfosPresenter.job = Job()

        data.workAccidentInfos?.number?.let {
            view.showWorkAccidentNumber(it)
        }
    }

    override fun stop() {
        job.cancel()
    }
}
