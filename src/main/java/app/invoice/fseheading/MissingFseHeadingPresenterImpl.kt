/*
 * Logs an analytics event when the screen starts and, on a contact-mail click, gathers reader
 * details in a coroutine and hands them to the view. start reads cabinetId and onContactMailClick
 * reads detectionStep, so both lateinit properties and view must be set first. Only one job is
 * kept: each click cancels the previous one, and stop cancels whatever is running.
 */
package app.invoice.fseheading

import analytics.Analytics
import android.os.Bundle
import app.data2.FseHeadingRepository
import app.dump.AutoDumps
import app.media.UseCase
import app.reader.api.ReaderMetadata
import app.reader.api.ReaderRepository
import dump.DumpTransmitter
import com.dornebex.albusair.scenes.invoice.models.MissingFseHeadingDetectionStep
import com.dornebex.albusair.utils.nullIfBlank
import com.dornebex.albusair.utils.withInt
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class MissingFseHeadingPresenterImpl(
  private val analytics: Analytics,
  private val fenraTixRepository: ReaderRepository,
  private val fseHeadingRepository: FseHeadingRepository,
  private val getFenraTixFirmware: UseCase<String, String?>,
  private val getInfosContent: UseCase<Nothing?, String>,
  private val dispatcher: CoroutineDispatcher
) : MissingFseHeadingPresenter {

  override lateinit var view: MissingFseHeadingScreen

  override lateinit var cabinetId: String
  override lateinit var detectionStep: MissingFseHeadingDetectionStep

  private var job: Job? = null

  override fun start() {
    analytics.logEvent("invoicing_fseheadings_limit_reached", Bundle().apply {
      // The invoice number is added only when metadata exists for this cabinet; otherwise the
      // event is logged with an empty bundle.
      fseHeadingRepository.getFseHeadingMetadata(cabinetId)?.let { withInt("current_invoice_number", it.currentInvoiceNumber) }
    })
  }

  override fun stop() {
    job?.cancel()
  }

  override fun onContactMailClick() {
    job?.cancel()
    // A fresh scope is made per click; keeping the Job is what lets stop and the next click cancel
    // it.
    job = CoroutineScope(dispatcher).launch {
      val readers = fenraTixRepository.getMetadataList()
      val device = buildString {
        // With two readers this produces a header "Lecteur(s) #2" followed by one " K300 - serial"
        // line per reader.
        appendLine("Lecteur(s) #${readers.size}")
        readers.forEach { reader ->
          val serial = when (reader) {
            is ReaderMetadata.IxlerexReaderMetadata -> reader.serial
          }
          append(" K300 - $serial")
          // A null or blank firmware drops the " - v" suffix, leaving just the serial on that
          // line.
          getFenraTixFirmware.run(reader.id)?.let(String::nullIfBlank)?.let { append(" - v$it") }
          appendLine()
        }
      }
      view.showDetails(device, getInfosContent.run(null), detectionStep.stepLabel)
      DumpTransmitter.transmit(AutoDumps.supportError())
    }
  }

}
