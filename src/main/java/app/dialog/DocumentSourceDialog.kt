/*
 * Shows a bottom sheet where the user picks where a document comes from, then passes that choice
 * to a listener that launches the matching importer or picker activity. The dialog keeps a nature
 * and a listener, both set by show, and each option click forwards them to one
 * DocumentSourceListener method. DocumentSourceListenerImpl, built through the create extension on
 * an activity, holds one result launcher per DocumentType. On an OK result it logs analytics and
 * returns either a new document descriptor or a selected identifier through the caller's
 * callbacks. Clicks only reach the listener after show has stored a listener and a nature;
 * otherwise they just close the sheet.
 */
package app.dialog

import android.app.Activity
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import app.cabinet.state.CabinetStateDecider
import app.ids.IdResources
import app.ids.ResourceIds
import app.ids.ViewIds
import app.snackbar.TimedSnackbar
import analytics.Analytics
import analytics.Breadcrumbs
import com.dornebex.albusair.models.enums.documents.DocumentNature
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.home.patient.show.documents.importer.DocumentImporterActivity
import com.dornebex.albusair.scenes.home.patient.show.documents.scanner.models.DocumentDescriptor
import com.dornebex.albusair.scenes.home.setting.cabinet.details.cloud.SelectCloudDocumentActivity
import com.dornebex.albusair.scenes.prescription.edit.document.generic.picker.GenericDocumentPickerActivity
import com.dornebex.albusair.scenes.prescription.edit.document.sent.SentDocumentPickerActivity
import com.dornebex.albusair.scenes.prescription.edit.document.unused.UnusedDocumentPickerActivity
import com.dornebex.albusair.scenes.prescription.infos.document.models.DocumentType
import com.dornebex.albusair.utils.getDocumentDescriptor
import com.dornebex.albusair.utils.getDocumentIdentifier
import com.dornebex.albusair.utils.getDocumentNature
import com.dornebex.albusair.utils.nullIfBlank
import com.dornebex.albusair.utils.registerActivityResultCallback
import com.dornebex.albusair.utils.setTextValue
import com.dornebex.albusair.utils.whenBothNotNull
import com.dornebex.albusair.utils.withInt
import com.dornebex.albusair.utils.withString
import kotlin.reflect.KFunction2
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject

/**
 * A blank cabinetId makes onCreate dismiss the sheet. The no-argument constructor always produces
 * that case.
 */
class DocumentSourceDialog(private val cabinetId: String) : ExpandedBottomSheetFragment() {

    /**
     * There is one callback per source option on the sheet. Each receives the nature passed to
     * show.
     */
    interface DocumentSourceListener {
        fun onScanChosen(nature: DocumentNature)
        fun onFromCloudChosen(nature: DocumentNature)
        fun onFromGalleryChosen(nature: DocumentNature)
        fun onGenericChosen(nature: DocumentNature)
        fun onFromPatientChosen(nature: DocumentNature)
        fun onAlreadySentDocumentChosen(nature: DocumentNature)
        fun onFromPdfChosen(nature: DocumentNature)
    }

    companion object DocumentSourceFactory {

        /**
         * This is an extension on the activity, so the launchers are registered against that
         * activity. The constructor takes the lambdas in a different order than this function
         * does, so they are passed by matching type.
         */
        fun AppCompatActivity.create(
            patientIdProvider: () -> CabinetObjIdentifier,
            onDocumentSelected: (CabinetObjIdentifier, Boolean) -> Unit,
            onDocumentAdded: (DocumentDescriptor) -> Unit
        ): DocumentSourceListener = DocumentSourceListenerImpl(this, onDocumentAdded, onDocumentSelected, patientIdProvider)

        /**
         * The launchers are created when this object is constructed, so all seven exist before any
         * choice is made. patientIdProvider is read at launch time rather than at construction, so
         * each intent gets the identifier current at that moment.
         */
        class DocumentSourceListenerImpl(
            private val activity: AppCompatActivity,
            private val onDocumentAdded: (DocumentDescriptor) -> Unit,
            private val onDocumentSelected: (CabinetObjIdentifier, Boolean) -> Unit,
            private val patientIdProvider: () -> CabinetObjIdentifier
        ) : DocumentSourceListener {

            private val scanLauncher = createLauncher(DocumentType.SCAN)
            private val galleryLauncher = createLauncher(DocumentType.FROM_GALLERY)
            private val pdfLauncher = createLauncher(DocumentType.FROM_PDF)
            private val unusedLauncher = createLauncher(DocumentType.FROM_PATIENT)
            private val genericLauncher = createLauncher(DocumentType.GENERIC)
            private val cloudLauncher = createLauncher(DocumentType.FROM_CLOUD)
            private val sentLauncher = createLauncher(DocumentType.ALREADY_SENT)

            // Only RESULT_OK and the result code 10 are handled. Every other code, including a
            // cancel, does nothing.
            private fun createLauncher(documentType: DocumentType) =
                activity.registerActivityResultCallback { resultCode, data ->
                    when (resultCode) {
                        Activity.RESULT_OK -> {
                            // This event is logged for every successful result, with the
                            // DocumentType mapped to a source label.
                            Analytics.logEvent(
                                "prescription_document_add",
                                Bundle()
                                    .withString("origin", "prescription")
                                    .withString(
                                        "source",
                                        when (documentType) {
                                            DocumentType.SCAN -> "scan"
                                            DocumentType.FROM_GALLERY -> "gallery"
                                            DocumentType.FROM_PDF -> "pdf"
                                            DocumentType.FROM_PATIENT -> "patient"
                                            DocumentType.GENERIC -> "generic"
                                            DocumentType.FROM_CLOUD -> "examplecloud"
                                            DocumentType.ALREADY_SENT -> "sent"
                                        }
                                    )
                            )

                            // A second event is logged only for SCAN, FROM_GALLERY and FROM_PDF,
                            // since the other types map to null and skip the let block. For
                            // example, SCAN sends "scan" in the first event and "apn" here.
                            when (documentType) {
                                DocumentType.SCAN -> "apn"
                                DocumentType.FROM_GALLERY -> "gallery"
                                DocumentType.FROM_PDF -> "pdf"
                                else -> null
                            }?.let { source ->
                                Analytics.logEvent(
                                    "common_created_document",
                                    Bundle()
                                        .withString(
                                            "origin",
                                            activity.get<Breadcrumbs>().findRecent(1, "afaire") ?: "prescription"
                                        )
                                        .withString("source", source)
                                        .withInt("type_num", data?.getDocumentNature()?.rawValue ?: -1)
                                )
                            }


                            // The cloud flag is true only for results from the cloud launcher. It
                            // goes to onDocumentSelected along with the identifier.
                            val isCloud = documentType == DocumentType.FROM_CLOUD
                            val document = data?.getDocumentDescriptor()
                            val documentId = data?.getDocumentIdentifier()
                            // A descriptor takes priority over an identifier, so a result carrying
                            // both only calls onDocumentAdded. If neither is present, no callback
                            // runs.
                            when {
                                document != null -> onDocumentAdded(document)
                                documentId != null -> onDocumentSelected(documentId, isCloud)
                            }
                        }
                        // A result code of 10 does not reach the document callbacks. It only shows
                        // a timed snackbar on the activity.
                        10 ->
                            TimedSnackbar
                                .make(activity, ResourceIds.vf, ResourceIds.Mc)
                                .show()
                    }

                }

            // The importer, cloud and PDF intents receive only the cabinetId part of the patient
            // identifier. The three picker intents receive the full identifier.
            private fun createScanner(nature: DocumentNature) =
                DocumentImporterActivity.intentForCabinet(
                    null,
                    patientIdProvider().cabinetId,
                    nature
                )

            // Each on...Chosen override builds its intent and launches it on the launcher for its
            // own DocumentType. That way the result handler logs the correct source.
            override fun onScanChosen(nature: DocumentNature) {
                val data = createScanner(nature)
                scanLauncher.launch(data)
            }

            private fun createFromCloud(nature: DocumentNature) =
                SelectCloudDocumentActivity.createSelectionIntent(
                    patientIdProvider().cabinetId,
                    nature
                )

            override fun onFromCloudChosen(nature: DocumentNature) {
                val data = createFromCloud(nature)
                cloudLauncher.launch(data)
            }

            private fun createFromGallery(nature: DocumentNature) =
                DocumentImporterActivity.intentForImage(
                    null,
                    patientIdProvider().cabinetId,
                    nature
                )

            override fun onFromGalleryChosen(nature: DocumentNature) {
                val data = createFromGallery(nature)
                galleryLauncher.launch(data)
            }

            private fun createGenericPicker(nature: DocumentNature)
                    : Intent {
                return GenericDocumentPickerActivity.createIntent(
                    patientIdProvider(),
                    nature
                )
            }

            override fun onGenericChosen(nature: DocumentNature) {
                val data = createGenericPicker(nature)
                genericLauncher.launch(data)
            }

            private fun createFromPatient(nature: DocumentNature): Intent {
                return UnusedDocumentPickerActivity.createIntent(
                    patientIdProvider(),
                    nature
                )
            }

            override fun onFromPatientChosen(nature: DocumentNature) {
                val data = createFromPatient(nature)
                unusedLauncher.launch(data)
            }

            private fun createSentPicker(nature: DocumentNature): Intent {
                return SentDocumentPickerActivity.createIntent(
                    patientIdProvider(),
                    nature
                )
            }

            override fun onAlreadySentDocumentChosen(nature: DocumentNature) {
                val data = createSentPicker(nature)
                sentLauncher.launch(data)
            }

            private fun createFromPdf(nature: DocumentNature) =
                DocumentImporterActivity.intentForScorPdf(
                    null,
                    patientIdProvider().cabinetId,
                    nature
                )

            override fun onFromPdfChosen(nature: DocumentNature) {
                val data = createFromPdf(nature)
                pdfLauncher.launch(data)
            }
        }
    }

    /**
     * This is null until show runs. While it stays null, clicks dismiss without calling the
     * listener.
     */
    private var nature: DocumentNature? = null

    private val lazyService = inject<CabinetStateDecider>()

    constructor() : this("") {
    }

    // Forwards a click to the chosen listener callback once both listener and nature are set, then closes the dialog
    private fun bindChoice(view: View, id: Int, callback: KFunction2<DocumentSourceListener, DocumentNature, Unit>) {
        view.findViewById<View>(id).setOnClickListener {
            // dismiss runs after this line whether or not the callback fired. The sheet therefore
            // always closes on a click.
            whenBothNotNull(listener, nature) { safeListener, safeNature -> callback(safeListener, safeNature) }
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // nullIfBlank turns a blank cabinetId into null, and the sheet then closes right after it
        // is created.
        if (cabinetId.nullIfBlank() == null) {
            dismiss()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val res = inflater.inflate(IdResources.r2, container, false)

        val my = res.findViewById<TextView>(ViewIds.hA)
        // The title text is a formatted string built from two string resources. The second one is
        // read through the injected Resources.
        my.setTextValue(res.context.getString(ResourceIds.Gp, get<Resources>().getString(ResourceIds.j8)))

        // Each option view is bound to one listener method reference. Editing this list changes
        // which callback a view triggers.
        bindChoice(res, ViewIds.mA, DocumentSourceListener::onScanChosen)
        bindChoice(res, ViewIds.iA, DocumentSourceListener::onFromGalleryChosen)
        bindChoice(res, ViewIds.kA, DocumentSourceListener::onFromPdfChosen)
        bindChoice(res, ViewIds.gA, DocumentSourceListener::onAlreadySentDocumentChosen)
        bindChoice(res, ViewIds.jA, DocumentSourceListener::onFromPatientChosen)
        // The cloud option uses the same view id as the title TextView above. Clicking that view
        // calls onFromCloudChosen.
        bindChoice(res, ViewIds.hA, DocumentSourceListener::onFromCloudChosen)
        bindChoice(res, ViewIds.lA, DocumentSourceListener::onGenericChosen)

        return res
    }

    /**
     * This is held only in memory, set by show, and not saved in the fragment state.
     */
    private var listener: DocumentSourceListener? = null

    /**
     * The listener and nature are stored before the fragment is shown, so they are already set
     * when a click arrives. With a null manager, the values are stored but nothing is displayed.
     */
    fun show(manager: FragmentManager?, nature: DocumentNature, listener: DocumentSourceListener) {
        this.listener = listener
        this.nature = nature
        if (manager != null) {
            // The class name serves as the fragment tag.
            show(manager, DocumentSourceDialog::class.java.name)
        }
    }
}
