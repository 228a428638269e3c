/*
 * Shows a list of document types for a patient and returns the document the user ends up picking
 * to the screen that opened it. onViewCreated wires the views, attaches this view to the
 * presenter, passes it the patient identifier from the hosting activity's intent and then starts
 * it. Tapping a type goes to the presenter, which may ask this fragment to launch an intent. A
 * successful result's document descriptor is handed back to the presenter. When the presenter
 * calls showDocument, the chosen id is posted as a fragment result and the screen navigates up.
 */
package com.dornebex.albusair.scenes.timeline.item.document

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.prescription.infos.document.models.DocumentType
import com.dornebex.albusair.scenes.timeline.item.TimelineItemActivity
import com.dornebex.albusair.utils.getDocumentDescriptor
import com.dornebex.albusair.utils.registerActivityResult
import com.dornebex.albusair.utils.setTextValue
import com.dornebex.albusair.utils.withParcelable
import app.patient.documents.DocumentPresenter
import app.patient.documents.DocumentView
import org.koin.android.ext.android.inject
import org.koin.core.component.KoinComponent
import ui.recycler.BindingListAdapter
import ui.recycler.ListDividerDecoration
import resources.R
import app.snackbar.TimedSnackbar

class TimelineItemImageSourceFragment : Fragment(), KoinComponent, DocumentView {

    private val presenter: DocumentPresenter by inject()

    private lateinit var recyclerView: RecyclerView
    private lateinit var snackbarWrapper: ViewGroup

    /**
     * Registered as a property initializer, so the launcher exists before the fragment is started.
     */
    private val intentLauncher = registerActivityResult { resultCode, data ->
        when (resultCode) {
            // Forwards only RESULT_OK results that carry a descriptor; a null intent or descriptor
            // is dropped without feedback.
            Activity.RESULT_OK -> data
                ?.getDocumentDescriptor()
                ?.let { presenter.onDocumentDescriptorSelected(it) }
            // Result code 10 shows a timed snackbar inside snackbarWrapper, and every other code
            // is ignored.
            10 -> TimedSnackbar
                .showSuccessIn(
                    snackbarWrapper,
                    R.string.errorMessage,
                    R.string.errorIcon,
                ).show()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = inflater.inflate(R.layout.fragmentTimelineImageSource, container, false)

    override fun onStop() {
        super.onStop()
        // Stops the presenter every time the fragment leaves the foreground.
        presenter.stop()
    }

    override fun launchIntent(intent: Intent) {
        intentLauncher.launch(intent)
    }

    override fun showDocumentTypes(documentTypes: List<DocumentType>) {
        // Each call replaces the whole adapter, so the list always shows exactly the latest types.
        recyclerView.adapter = BindingListAdapter(
            itemLayout = R.layout.itemDocumentType,
            items = documentTypes,
            onClickHandler = { item, _ -> presenter.onDocumentTypeSelected(item) },
            binder = bind@{ itemView, item ->
                val docTypeString = this@TimelineItemImageSourceFragment.context
                    ?.getString(item.labelResId)
                    ?: return@bind
                // Reached only while the fragment still has a context; otherwise the row's label
                // is left as it was.
                itemView
                    .findViewById<TextView>(R.id.documentTypeLabel)
                    .setTextValue(docTypeString)
            },
        )
    }

    override fun onStart() {
        super.onStart()
        (activity as? AppCompatActivity)?.supportActionBar?.setTitle(R.string.documentsTitle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView = view.findViewById(R.id.documentsRecycler)
        recyclerView.addItemDecoration(ListDividerDecoration())
        recyclerView.layoutManager = LinearLayoutManager(activity)

        snackbarWrapper = view.findViewById(R.id.snackbarContainer)

        // The view must be attached before start so the presenter's callbacks have a target.
        presenter.setValue(this)

        val formData = activity?.intent?.let { with(TimelineItemActivity) { it.parseExtras() } }

        // Throws IllegalStateException if the activity, its intent or the patient identifier is
        // missing, so this screen needs an intent carrying a patient.
        checkNotNull(formData?.patientIdentifier)
            .let(presenter::setPatientId)

        presenter.start()
    }

    override fun showDocument(documentId: CabinetObjIdentifier) {
        val documentPickedEvent = Bundle().apply {
            withParcelable("com.dornebex.albusair.extra.KEY_TIMELINE_ITEM_PICKED_DOCUMENT_ID", documentId)
        }
        // A listener registered under this request key receives the bundle, and it must read the
        // id with the same extra key.
        setFragmentResult("com.dornebex.albusair.extra.KEY_TIMELINE_ITEM", documentPickedEvent)
        findNavController().navigateUp()
    }
}
