/*
 * Presenter contract for the work-accident number: it holds shared data, takes number edits and
 * follows the lifecycle.
 */
package app.prescription.accident

import app.cardreader2.ValueHolder
import com.dornebex.albusair.scenes.prescription.edit.payment.context.type.at.models.AtInfosData

interface AccidentInfosView : ValueHolder<AccidentNumberView> {

    var data: AtInfosData

    fun onNumberChanged(number: String)

    fun start()

    fun stop()
}
