/*
 * Shows a list of documents of one nature for one patient and returns the one the user chooses to
 * the activity that launched it. createIntent packs the patient identifier and the nature's raw
 * value, and onCreate reads them back, passes them to the presenter, attaches this activity as its
 * view and starts it. The presenter pushes the list through showDocuments. Once a document is
 * chosen, either by tapping its row or by confirming it in GenericDocumentViewerActivity, the
 * presenter answers with showDocumentDescriptor, which sets RESULT_OK and finishes.
 */
package com.dornebex.albusair.scenes.prescription.edit.document.generic.picker

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.scenes.activityfilter.ActivityMarkerPredicate.ActivityMarker
import app.cardreader2.CardReaderBaseActivity
import app.document.picker.GenericDocumentAdapter
import app.document.picker.GenericDocumentPicker
import app.document.picker.GenericDocumentPickerView
import org.koin.android.ext.android.inject
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import ui.recycler.ListDividerDecoration

import com.dornebex.albusair.R
import com.dornebex.albusair.models.enums.documents.DocumentNature
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.home.patient.show.documents.scanner.models.DocumentDescriptor
import com.dornebex.albusair.scenes.prescription.edit.document.generic.models.GenericDocument
import com.dornebex.albusair.scenes.prescription.edit.document.generic.viewer.GenericDocumentViewerActivity
import com.dornebex.albusair.utils.getGenericDocument
import com.dornebex.albusair.utils.getPatientIdentifier
import com.dornebex.albusair.utils.putDocumentDescriptor
import com.dornebex.albusair.utils.putPatientIdentifier
import com.dornebex.albusair.utils.registerIntentResultCallback

@ActivityMarker
class GenericDocumentPickerActivity
    : CardReaderBaseActivity(), GenericDocumentPickerView {
    companion object PickerIntentFactory : KoinComponent {
        private const val EXTRA_NATURE = "com.dornebex.albusair.EXTRA_NATURE"

        fun createIntent(patientId: CabinetObjIdentifier, nature: DocumentNature): Intent {
            return Intent(get<Context>(), GenericDocumentPickerActivity::class.java)
                    .putPatientIdentifier(patientId)
                    .putExtra(EXTRA_NATURE, nature.rawValue)
        }
    }

    // Read again from the launching intent on every access; when the extra is missing, 0 is passed
    // to DocumentNature.fromIndex.
    private val nature: DocumentNature
        get() = DocumentNature.fromIndex(intent.getIntExtra(EXTRA_NATURE, 0))

    val presenter: GenericDocumentPicker by inject()
    private val adapter = GenericDocumentAdapter()
    private lateinit var recyclerView: RecyclerView

    init {
        // The handlers are set in init, before onCreate, and run only on clicks. A row tap selects
        // the document at once, while the details button opens the viewer and waits for its
        // result.
        adapter.onItemClick = {
            presenter.onDocumentSelected(it)
        }

        adapter.onDetailsClick = {
            val intent = GenericDocumentViewerActivity.createIntent(it)
            resultLauncher.launch(intent)
        }
    }

    // The viewer returns the document the user confirmed
    private val resultLauncher = registerIntentResultCallback {
        // When the callback gets null, nothing is selected and the picker stays open.
        if (it == null) {
            return@registerIntentResultCallback
        }

        // A document confirmed in the viewer goes down the same presenter path as a direct tap on
        // its row.
        it.getGenericDocument()?.let { document ->
            presenter.onDocumentSelected(document)
        }
    }

    override fun showDocuments(data: List<GenericDocument>) {
        adapter.setDocuments(data)
    }

    // Ends the picker by putting the descriptor in the result intent under RESULT_OK for the
    // caller.
    override fun showDocumentDescriptor(documentDescriptor: DocumentDescriptor) {
        val result = Intent().putDocumentDescriptor(documentDescriptor)

        setResult(Activity.RESULT_OK, result)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_generic_document_picker)
        setSupportActionBar(findViewById(R.id.generic_document_picker_toolbar))
        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
        }

        setTitle(R.string.generic_document_picker_title)

        recyclerView = findViewById(R.id.generic_document_picker_list)

        with(recyclerView) {
            addItemDecoration(ListDividerDecoration())
            layoutManager = LinearLayoutManager(this@GenericDocumentPickerActivity)
            adapter = this@GenericDocumentPickerActivity.adapter
        }

        // Order matters here: the presenter is configured first, then this activity is attached as
        // its view, then it starts. This way, whatever it shows through showDocuments reaches an
        // adapter that is already bound to the list.
        presenter.setCabinetObjIdentifier(intent.getPatientIdentifier())
        presenter.setNature(nature)
        presenter.view = this
        presenter.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the start() call in onCreate.
        presenter.stop()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow finishes without setting a result, so the caller gets no
        // descriptor.
        return if (item.itemId == android.R.id.home) {
            finish()

            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }
}
