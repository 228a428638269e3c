/*
 * Work-accident screen callbacks: infos (null when the caisse code is automatic), hint, code
 * error, caisse code and its enabled state.
 */
package prescription.workaccident

import com.dornebex.albusair.scenes.prescription.edit.models.BridgeWorkAccidentData

interface WorkAccidentView {
    fun showWorkAccidentInfos(workAccidentInfos: BridgeWorkAccidentData?)
    fun showAtmpHint(hint: String?)
    fun showCodeError()
    fun showCaisseCode(code: String, format: Boolean)
    fun setCaisseCodeEnabled(isEnabled: Boolean)
}
