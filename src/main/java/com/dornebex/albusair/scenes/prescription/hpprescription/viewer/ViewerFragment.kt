/*
 * Displays a prescription PDF handed in through the fragment arguments and lets the user share it.
 * The send button only forwards to the presenter, while the sharing itself happens in
 * showPatientName, the view callback that wraps the file in a FileProvider URI and opens a share
 * chooser. In onViewCreated the presenter is given this view and a patient identifier read from
 * the hosting activity's intent, then started. onStop stops it, and onStart restarts it only after
 * such a stop.
 */
package com.dornebex.albusair.scenes.prescription.hpprescription.viewer

import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import com.dornebex.albusair.scenes.prescription.hpprescription.HpPrescriptionActivity
import com.dornebex.albusair.utils.argumentsOrEmpty
import com.github.barteksc.pdfviewer.PDFView
import org.koin.android.ext.android.inject
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import res.R
import app.viewer.PrescriptionViewerPresenter
import app.viewer.PrescriptionViewerView
import java.io.File

class ViewerFragment : Fragment(), KoinComponent, PrescriptionViewerView {
    private lateinit var pdfView: PDFView
    private lateinit var sendButton: Button
    /**
     * Resolved on first use from the "file" argument. The unchecked cast throws if that argument
     * is absent or is not a File.
     */
    private val pdfFile: File by lazy {
        argumentsOrEmpty().getSerializable("file") as File
    }
    val presenter by inject<PrescriptionViewerPresenter>()
    /**
     * The first start happens in onViewCreated, which runs before the first onStart. Without this
     * flag, onStart would start the presenter a second time.
     */
    private var presenterStopped = false

    private fun onSendClicked(view: View) {
        presenter.onSendClick()
    }

    override fun showPatientName(patientFullName: String) {
        // If the fragment has no activity, nothing is shared.
        activity?.let { ctx ->
            val uri = FileProvider.getUriForFile(
                ctx,
                "com.dornebex.albusair.fileprovider",
                pdfFile
            )

            // The read-URI grant lets the chosen app open the content URI. The subject is the
            // localized subject text, a space, then the patient name.
            val shareIntent = Intent.createChooser(
                Intent(Intent.ACTION_SEND)
                    .setType("application/pdf")
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    .putExtra(Intent.EXTRA_STREAM, uri)
                    .putExtra(Intent.EXTRA_SUBJECT, "${getString(R.string.fragmentHpPrescriptionViewerEmailSubject)} $patientFullName"),
                getString(R.string.fragmentHpPrescriptionViewerShareTitle)
            )
            startActivity(shareIntent)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_hp_prescription_viewer, container, false)
        pdfView = view.findViewById(R.id.pdfPrescriptionViewer)
        // The PDF is loaded as soon as the view is inflated, so the lazy pdfFile is read here at
        // the latest.
        pdfView.fromFile(pdfFile).load()
        sendButton = view.findViewById(R.id.buttonSendViewer)
        sendButton.setOnClickListener { onSendClicked(it) }
        return view
    }

    override fun onStart() {
        super.onStart()
        if (presenterStopped) {
            presenterStopped = false
            presenter.start()
        }
    }

    override fun onStop() {
        super.onStop()
        presenter.stop()
        presenterStopped = true
    }

    override fun onResume() {
        super.onResume()
        (activity as? AppCompatActivity)?.supportActionBar?.apply {
            setTitle(R.string.activatePrescription)
            // The subtitle text comes from the Resources instance provided by Koin, not from the
            // fragment's own getString.
            subtitle = get<Resources>().getString(R.string.fragmentPhysicianSummaryPrescriptionStep2of5)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.setValue(this)
        // This stays null when there is no activity, no intent or no summary data.
        presenter.identifier = (
            activity?.intent?.let {
                with(HpPrescriptionActivity) { it.summaryData }
            }?.patientId
        )
        // The view and identifier are set before starting, so the presenter has both from its
        // first run.
        presenter.start()
    }
}
