/*
 * Presenter contract for MissingFseHeadingScreen; set detectionStep and cabinetId before calling
 * start or onContactMailClick.
 */
package app.invoice.fseheading

import app.cardreader2.ValueHolder
import com.dornebex.albusair.scenes.invoice.models.MissingFseHeadingDetectionStep

interface MissingFseHeadingPresenter : ValueHolder<MissingFseHeadingScreen> {

  var detectionStep: MissingFseHeadingDetectionStep
  var cabinetId: String

  fun start()
  fun stop()
  fun onContactMailClick()

}
