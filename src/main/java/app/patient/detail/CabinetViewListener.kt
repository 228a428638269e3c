/*
 * Callbacks for the cabinet screen: incoming intents and URLs, note editing, back and cancel,
 * missing-field display, submission, teleconsultation results, draft selection, retry, and done,
 * close, resume and error events.
 */
package app.patient.detail

import android.content.Intent
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import patient.data.TeleconsultationState.TeleconsultationResult

interface CabinetViewListener {

    fun onIntentReceived(intent: Intent)
    fun openUrl(url: String)

    fun showNoteEditor(asNote: Boolean)
    fun onBackPressed()
    fun onCancel()
    fun showMissingFields(missingFields: List<Int>)
    fun onSubmit()
    fun showTeleconsultationResult(teleconsultationResult: TeleconsultationResult)
    fun onDraftSelected(draftId: CabinetObjIdentifier)
    fun onRetry()

    fun onDone()
    fun onClose()
    fun onResume()

    fun onError()
}
