/*
 * Edits the work-accident part of the given AtInfosData in place and mirrors it to the view. start
 * shows the caisse code either as a disabled automatic label or as the joined regime, caisse and
 * centre codes, then the code hint. lookupAtmpCode accepts only nine-character codes, copies the
 * parsed parts into workAccidentInfos and clears accident-number fields unless the code starts
 * with 01 or 06. setData must run before any method that reads data, since it is lateinit.
 */
package prescription.workaccident

import android.content.res.Resources
import app.cardreader2.ValueHolder
import com.dornebex.albusair.scenes.prescription.edit.payment.context.type.at.models.AtInfosData
import com.dornebex.albusair.utils.safeSubstring
import kotlinx.coroutines.Job
import app.mapping.api.Transform
import app.prescription.mapping.AtmpCodeParser
import app.ids.ResourceIds

class WorkAccidentPresenterImpl(
    private val resources: Resources,
    private val atmpCodeParser: Transform<String, AtmpCodeParser.AtmpCode>
) : WorkAccidentPresenter {

    override lateinit var view: WorkAccidentView
    private lateinit var data: AtInfosData
    private lateinit var currentCode: String

    private var job: Job = Job()

    override fun setValue(value: WorkAccidentView) {
        view = value
    }

    override fun setData(data: AtInfosData) {
        this.data = data
    }

    override fun setCurrentCode(value: String) {
        currentCode = value
    }

    /**
     * The argument only gates the flag: a non-empty code sets amoCodeExists, an empty one leaves
     * it as it was, and a null workAccidentInfos makes this a no-op.
     */
    override fun markAmoCodeExists(code: String) {
        data.workAccidentInfos?.apply {
            if (code.isNotEmpty()) {
                amoCodeExists = true
            }
        }
    }

    override fun lookupAtmpCode(code: String) {
        // With an automatic caisse code, no length check or parsing happens and the view receives
        // null.
        if (data.workAccidentInfos?.isCaisseCodeAutomatic == true) {
            view.showWorkAccidentInfos(null)
        } else if (code.length == 0 || code.length != 9) {
            view.showCodeError()
        } else {
            // A null parse result ends the lookup silently, with no field change and no error
            // shown.
            atmpCodeParser.apply(code)?.let { atmpCode ->
                data.workAccidentInfos?.apply {
                    amoCodeExists = true
                    regimeCode = atmpCode.regimeCode
                    caisseCode = atmpCode.caisseCode
                    centreCode = atmpCode.centreCode
                }
                // Only regimes 01 and 06 keep the accident number details
                if (code.safeSubstring(0..1) !in listOf("01", "06")) {
                    // For example, a code starting with 02 keeps the parsed regime, caisse and
                    // centre codes but loses its number.
                    data.workAccidentInfos?.apply {
                        number = null
                        numberExists = false
                        coveredByShipOwner = false
                    }
                }
                // Because the same object is passed, the view receives the fields just written.
                data.workAccidentInfos?.let {
                    view.showWorkAccidentInfos(it)
                }
            }
        }
    }

    override fun start() {
        job = Job()
        refreshView()
    }

    override fun stop() {
        job.cancel()
    }

    private fun refreshView() {
        data.workAccidentInfos?.let {
            if (it.isCaisseCodeAutomatic) {
                view.setCaisseCodeEnabled(false)
                // A null or empty suggestion falls back to the plain automatic label, and false is
                // passed for format.
                view.showCaisseCode(it.suggestedCaisseCodeAutomatic?.takeIf { suggested -> suggested.isNotEmpty() }?.let {
                    resources.getString(ResourceIds.caisseCodeAutomaticWithSuggestion, it)
                } ?: resources.getString(ResourceIds.caisseCodeAutomatic), false)
            } else {
                // Manual codes are shown as one string, editable, with true passed for format.
                view.showCaisseCode("${it.regimeCode}${it.caisseCode}${it.centreCode}", true)
            }
            view.showAtmpHint(it.atmpCodeDescription)
        }
    }
}
