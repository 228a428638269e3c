/*
 * Declares the callbacks the presenter uses to reveal buttons, set note mode, dismiss, share a
 * vCard file and report teleconsultation outcomes.
 */
package patient.options

import android.content.Intent
import patient.data.TeleconsultationState
import java.io.File

interface PatientOptionsViewContract {
    fun showIntent(intent: Intent)
    fun setNoteMode(asNote: Boolean)
    fun dismissView()
    fun shareVcard(vcfFile: File)
    fun showIdomedButton()
    fun showInvoiceButton()
    fun showMissingFields(missingFields: List<Int>)
    fun showPeriodsButton()
    fun showTeleconsultationResult(teleconsultationResult: TeleconsultationState.TeleconsultationResult)
    fun openTeleconsultationUrl(url: String)
}
