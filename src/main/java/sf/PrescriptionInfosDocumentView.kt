/*
 * Screen actions the document presenter calls: show a choice or standard infos, start a picker, or
 * move on with extracted infos.
 */
package sf

import android.content.Intent
import app.prescriber.AIPrescriptionInfos

interface PrescriptionInfosDocumentView {
  fun showInputSelection()
  fun showStandardInfos()
  fun showAudioTutorials(withTutorial: Boolean)

  fun startDocumentPicker(intent: Intent, isFromCloud: Boolean)
  fun proceedToNextScene(infos: AIPrescriptionInfos?)
}
