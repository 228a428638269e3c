/*
 * Lists a patient's unused documents of one nature and lets the user pick one, either by
 * confirming it in the document viewer or by going through the scanner. createIntent stores the
 * patient identifier and nature, and onCreate reads them back, builds the list and starts the
 * injected presenter, which is stopped in onDestroy. Results from the viewer and the scanner are
 * forwarded to the presenter. The openDocument and showDocumentDetails callbacks close this screen
 * with RESULT_OK and either a cabinet id plus document id or a document descriptor.
 */
package com.dornebex.albusair.scenes.prescription.edit.document.unused

import app.scenes.activityfilter.ActivityMarkerPredicate
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cardreader2.CardReaderBaseActivity
import com.dornebex.albusair.models.enums.documents.DocumentNature
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.home.patient.show.documents.scanner.ScannerActivity
import com.dornebex.albusair.scenes.home.patient.show.documents.scanner.models.DocumentDescriptor
import com.dornebex.albusair.scenes.home.patient.show.documents.viewer.PatientDocumentViewerActivity
import com.dornebex.albusair.utils.getCabinetId
import com.dornebex.albusair.utils.getDocumentDescriptor
import com.dornebex.albusair.utils.getDocumentIdentifier
import com.dornebex.albusair.utils.getPatientIdentifier
import com.dornebex.albusair.utils.putCabinetId
import com.dornebex.albusair.utils.putDocumentDescriptor
import com.dornebex.albusair.utils.putDocumentId
import com.dornebex.albusair.utils.putPatientIdentifier
import com.dornebex.albusair.utils.registerActivityResultCallback
import com.dornebex.albusair.utils.registerIntentResultCallback
import app.ids.IdResources
import app.ids.ResourceIds
import app.ids.StringResources
import app.ids.ViewIds
import org.koin.android.ext.android.inject
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import ui.recycler.ListDividerDecoration
import app.documents.unused.UnusedDocumentAdapter
import app.documents.unused.UnusedDocumentPresenter
import app.documents.unused.UnusedDocumentView
import app.cabinet.document.UnusedDocument

@ActivityMarkerPredicate.ActivityMarker
class UnusedDocumentPickerActivity : CardReaderBaseActivity(), UnusedDocumentView {
  companion object : KoinComponent {
    fun createIntent(patientId: CabinetObjIdentifier, nature: DocumentNature): Intent {
      val context = get<Context>()
      return Intent(context, UnusedDocumentPickerActivity::class.java)
          .putPatientIdentifier(patientId)
          .putExtra("com.dornebex.albusair.EXTRA_NATURE", nature.rawValue)
    }
  }

  /**
   * Re-reads the extra on each call, and a missing extra falls back to index 0.
   */
  private fun getNature(): DocumentNature =
      DocumentNature.fromIndex(intent.getIntExtra("com.dornebex.albusair.EXTRA_NATURE", 0))

  val presenter: UnusedDocumentPresenter by inject()

  private lateinit var recyclerView: RecyclerView
  private lateinit var emptyView: View

  /**
   * The click lambda reads pickerLauncher only when a row is tapped. By then every property
   * initializer has run, so the later declaration does no harm.
   */
  private val adapter = UnusedDocumentAdapter().apply {
    onItemClick = {
      pickerLauncher.launch(PatientDocumentViewerActivity.createIntentWithMenu(it,
          StringResources.document_picker, ViewIds.document_picker_action))
    }
  }

  /**
   * Does not finish here. A confirmed document identifier goes to presenter.onDocumentConfirmed,
   * and a missing result or identifier leaves the picker open.
   */
  private val pickerLauncher = registerIntentResultCallback { result ->
    val documentIdentifier = result?.getDocumentIdentifier() ?: return@registerIntentResultCallback
    presenter.onDocumentConfirmed(documentIdentifier)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    setContentView(IdResources.activity_unused_document_picker)
    setSupportActionBar(findViewById<Toolbar>(ViewIds.unused_document_picker_toolbar))
    supportActionBar?.setDisplayHomeAsUpEnabled(true)
    setTitle(when (getNature()) {
      DocumentNature.DSIP -> ResourceIds.unused_dsip_documents_title
      else -> ResourceIds.unused_documents_title
    })

    emptyView = findViewById(ViewIds.unused_document_picker_empty_view)
    recyclerView = findViewById(ViewIds.unused_document_picker_recycler_view)
    recyclerView.addItemDecoration(ListDividerDecoration())
    recyclerView.layoutManager = LinearLayoutManager(this)
    recyclerView.adapter = adapter

    // Both inputs are set before setValue and start so the presenter has them when it begins.
    presenter.patientId = intent.getPatientIdentifier()
    presenter.nature = getNature()
    presenter.setValue(this)
    presenter.start()
  }

  override fun onDestroy() {
    super.onDestroy()
    presenter.stop()
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    return if (item.itemId == android.R.id.home) {
      finish()
      true
    } else {
      super.onOptionsItemSelected(item)
    }
  }

  /**
   * showEmpty and showDocuments keep exactly one of the empty view and the list visible.
   */
  override fun showEmpty() {
    emptyView.visibility = View.VISIBLE
    recyclerView.visibility = View.GONE
  }

  override fun showDocuments(documents: List<UnusedDocument>) {
    adapter.setItems(documents)
    recyclerView.visibility = View.VISIBLE
    emptyView.visibility = View.GONE
  }

  /**
   * Returns the chosen document as separate cabinet id and object id extras, then closes.
   */
  override fun openDocument(documentId: CabinetObjIdentifier) {
    setResult(RESULT_OK, Intent()
        .putCabinetId(documentId.cabinetId)
        .putDocumentId(documentId.objectId))
    finish()
  }

  /**
   * Returns a document descriptor instead of ids, then closes.
   */
  override fun showDocumentDetails(descriptor: DocumentDescriptor) {
    setResult(RESULT_OK, Intent()
        .putDocumentDescriptor(descriptor))
    finish()
  }

  /**
   * On RESULT_OK the descriptor from the scanner goes to presenter.onDocumentSelected, and no data
   * or no descriptor does nothing. Result codes other than RESULT_OK and 10 are ignored, leaving
   * the picker open.
   */
  private val scannerLauncher = registerActivityResultCallback { resultCode, data ->
    when (resultCode) {
      RESULT_OK -> {
        data?.getDocumentDescriptor()?.let {
          presenter.onDocumentSelected(it)
        }
      }
      // The scanner's result code 10 is passed on to the caller unchanged
      10 -> {
        setResult(10)
        finish()
      }
    }
  }

  override fun showImage(imageUrl: String) {
    // The cabinet id is read from this activity's own intent and the nature is re-read, so the
    // scanner gets the same nature as the list.
    val scannerIntent = ScannerActivity.createIntentForCabinet(intent.getCabinetId(), imageUrl, getNature())
    scannerLauncher.launch(scannerIntent)
  }
}
