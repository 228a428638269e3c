/*
 * Lists a patient's sent documents of one nature and lets the user pick one, handing its cabinet
 * id and document id back to the caller. createIntent packs the patient identifier and nature into
 * the intent, and onCreate reads them back, sets up the toolbar and list, and passes them to the
 * injected presenter before starting it. The presenter is stopped in onDestroy. Tapping a row
 * opens the document viewer with a picker menu action. A document identifier coming back from the
 * viewer closes this screen with RESULT_OK.
 */
package com.dornebex.albusair.scenes.prescription.edit.document.sent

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
import com.dornebex.albusair.scenes.home.patient.show.documents.viewer.PatientDocumentViewerActivity
import com.dornebex.albusair.utils.getDocumentIdentifier
import com.dornebex.albusair.utils.getPatientIdentifier
import com.dornebex.albusair.utils.putCabinetId
import com.dornebex.albusair.utils.putDocumentId
import com.dornebex.albusair.utils.putPatientIdentifier
import com.dornebex.albusair.utils.registerIntentResultCallback
import app.ids.IdResources
import app.ids.ResourceIds
import app.ids.StringResources
import app.ids.ViewIds
import org.koin.android.ext.android.inject
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import ui.recycler.ListDividerDecoration
import app.prescription.sentdocument.SentDocumentAdapter
import app.prescription.sentdocument.SentDocumentPicker
import app.prescription.sentdocument.SentDocumentPickerView
import app.documents2.SentDocument

@ActivityMarkerPredicate.ActivityMarker
class SentDocumentPickerActivity : CardReaderBaseActivity(), SentDocumentPickerView {
  companion object : KoinComponent {
    /**
     * The Context comes from Koin, so callers can build the intent without holding one. The nature
     * travels as its raw value under the EXTRA_NATURE key.
     */
    fun createIntent(patientId: CabinetObjIdentifier, nature: DocumentNature): Intent {
      val context = get<Context>()
      return Intent(context, SentDocumentPickerActivity::class.java)
          .putPatientIdentifier(patientId)
          .putExtra("com.dornebex.albusair.EXTRA_NATURE", nature.rawValue)
    }
  }

  val presenter: SentDocumentPicker by inject()
  private lateinit var recyclerView: RecyclerView
  private lateinit var emptyView: View

  private val adapter = SentDocumentAdapter()

  /**
   * Registered as a property initializer, so the launcher exists before onCreate runs. If the
   * viewer returns no result or no document identifier, the callback returns early and the picker
   * stays open.
   */
  private val pickerLauncher = registerIntentResultCallback { result ->
    val documentIdentifier = result?.getDocumentIdentifier() ?: return@registerIntentResultCallback
    setResult(RESULT_OK, Intent()
        .putCabinetId(documentIdentifier.cabinetId)
        .putDocumentId(documentIdentifier.objectId))
    finish()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    setContentView(IdResources.activity_sent_document_picker)
    setSupportActionBar(findViewById<Toolbar>(ViewIds.sent_document_picker_toolbar))
    supportActionBar?.setDisplayHomeAsUpEnabled(true)
    // A missing extra falls back to index 0.
    val nature = DocumentNature.fromIndex(intent.getIntExtra("com.dornebex.albusair.EXTRA_NATURE", 0))
    // Only DSIP gets its own title, and every other nature shares the generic sent-documents
    // title.
    setTitle(when (nature) {
      DocumentNature.DSIP -> ResourceIds.sent_dsip_documents_title
      else -> ResourceIds.sent_documents_title
    })

    emptyView = findViewById(ViewIds.sent_document_picker_empty_view)
    recyclerView = findViewById(ViewIds.sent_document_picker_recycler_view)
    recyclerView.addItemDecoration(ListDividerDecoration())
    recyclerView.layoutManager = LinearLayoutManager(this)
    recyclerView.adapter = adapter
    // Passes the tapped item to the viewer along with the document_picker string and action id,
    // launching it through pickerLauncher so that its result arrives in the callback above.
    adapter.setOnItemClick {
      pickerLauncher.launch(PatientDocumentViewerActivity.createIntentWithMenu(it,
          StringResources.document_picker, ViewIds.document_picker_action))
    }

    // patientId and nature are set before setValue and start, so the presenter has both when it
    // begins.
    presenter.patientId = intent.getPatientIdentifier()
    presenter.nature = nature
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
   * showEmpty and showDocuments switch between the empty view and the list so that only one of
   * them is visible.
   */
  override fun showEmpty() {
    emptyView.visibility = View.VISIBLE
    recyclerView.visibility = View.GONE
  }

  override fun showDocuments(documents: List<SentDocument>) {
    recyclerView.visibility = View.VISIBLE
    emptyView.visibility = View.GONE

    adapter.setDocuments(documents)
  }
}
