package com.dornebex.albusair.scenes.prescription.infos.document

import sf.PrescriptionInfosDocumentPresenter
import sf.PrescriptionInfosDocumentView

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import analytics.Analytics

import app.prescriber.AIPrescriptionInfos
import app.snackbar.TimedSnackbar

import com.dornebex.albusair.R
import com.dornebex.albusair.scenes.prescription.infos.PrescriptionInfosActivity
import com.dornebex.albusair.scenes.prescription.infos.audio.tutorial.AudioPrescriptionTutorialActivity
import com.dornebex.albusair.scenes.prescription.edit.payment.context.PrescriptionPaymentContextDateFragment.Companion.putArgs
import com.dornebex.albusair.scenes.prescription.edit.payment.context.models.PrescriptionPaymentContextDateArgs
import com.dornebex.albusair.scenes.prescription.infos.PrescriptionInfosActivity.Companion.parsePrescriptionInfos
import com.dornebex.albusair.scenes.prescription.infos.PrescriptionInfosActivity.Companion.putMatchedMelvevan
import com.dornebex.albusair.scenes.prescription.infos.document.models.DocumentType
import com.dornebex.albusair.utils.getDocumentDescriptor
import com.dornebex.albusair.utils.getDocumentIdentifier
import com.dornebex.albusair.utils.getPatientIdentifier
import com.dornebex.albusair.utils.navigateToActionIfFrom
import com.dornebex.albusair.utils.registerActivityResult
import com.dornebex.albusair.utils.setTextValue
import com.dornebex.albusair.utils.withString

import androidx.navigation.Navigation

import org.koin.android.ext.android.inject
import org.koin.core.component.KoinComponent

import ui.recycler.BindingListAdapter
import ui.recycler.ListDividerDecoration

/**
 * A [Fragment] subclass managing the user action of adding a document to prescription infos. The
 * user picks the type of document to add, or skips this step.
 */
class PrescriptionInfosDocumentFragment : Fragment(), KoinComponent, PrescriptionInfosDocumentView
{
    /**
     * The presenter associated with this fragment.
     */
    val presenter: PrescriptionInfosDocumentPresenter by inject()

    /**
     * The launcher of the local document picker.
     */
    private val localLauncher = registerActivityResult { resultCode, data -> result(resultCode, data, false) }

    /**
     * The launcher of the cloud document picker.
     */
    private val cloudLauncher = registerActivityResult { resultCode, data -> result(resultCode, data, true) }

    /**
     * The button allowing to bypass the document addition.
     */
    private lateinit var skipButton: Button

    /**
     * The view displaying snackbars to the UI.
     */
    private lateinit var snackbarWrapper: ViewGroup

    /**
     * @see Fragment.onCreateView
     */
    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_prescription_infos_document, container, false)

    override fun onDestroyView()
    {
        super.onDestroyView()
        // Pairs with presenter.start in onViewCreated.
        presenter.stop()
    }

    /**
     * Sets up the action bar and the toolbar menu.
     */
    override fun onResume()
    {
        super.onResume()
        (activity as? AppCompatActivity)?.supportActionBar?.apply {
            setTitle(R.string.prescription_infos_document_title)
        }
        (activity as? PrescriptionInfosActivity)?.setupToolbarMenu()
    }

    /**
     * @see PrescriptionInfosDocumentView.startDocumentPicker
     */
    override fun startDocumentPicker(intent: Intent, isFromCloud: Boolean)
    {
        // Separate launchers let result() know which picker answered, since the result callback
        // carries no source.
        if (isFromCloud) {
            cloudLauncher.launch(intent)
        } else {
            localLauncher.launch(intent)
        }
    }

    /**
     * @see Fragment.onViewCreated
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)

        // Setup document types.
        val listView = view.findViewById<RecyclerView>(R.id.prescription_infos_document_list)
        listView.addItemDecoration(ListDividerDecoration())
        listView.setLayoutManager(LinearLayoutManager(activity))
        listView.setAdapter(
                BindingListAdapter<DocumentType>(
                        itemLayout = R.layout.item_prescription_infos_document_type,
                        onClickHandler = { item, _ ->
                            presenter.chooseDocumentType(item)
                            Analytics.logEvent(
                                    "prescription_document_add",
                                    Bundle().withString("origin", "creation").withString("source", when (item)
                                    {
                                        // This when is exhaustive over DocumentType, so a new type
                                        // must get an analytics source here before it compiles.
                                        DocumentType.FROM_CLOUD -> "sampledrive"
                                        DocumentType.SCAN -> "scan"
                                        DocumentType.FROM_GALLERY -> "gallery"
                                        DocumentType.FROM_PDF -> "pdf"
                                        DocumentType.FROM_PATIENT -> "patient"
                                        DocumentType.ALREADY_SENT -> "sent"
                                        DocumentType.GENERIC -> "generic"
                                    })
                            )
                        },
                        items = DocumentType.entries,
                        binder = { container, item ->
                            val text = when (item) {
                                // Only the cloud label takes a format argument, the cloud service
                                // name. With no context the label is left as inflated.
                                DocumentType.FROM_CLOUD -> context?.getString(item.labelResId, getString(R.string.cloud_service_name))
                                else -> context?.getString(item.labelResId)
                            }
                            if (text != null) container.findViewById<TextView>(R.id.document_type_label).setTextValue(text)
                        }
                ))

        // Setup button.
        skipButton = view.findViewById(R.id.prescription_infos_document_skip_button)
        // Skipping sends no prescription to the next scene and is logged as "bypass".
        skipButton.setOnClickListener { goToNextScene(bypass = true) }

        // Setup snackbars.
        snackbarWrapper = view.findViewById(R.id.prescription_infos_document_snackbar_wrapper)

        // Start presenter.
        presenter.setValue(this)
        presenter.patientId = requireNotNull(activity?.intent?.getPatientIdentifier())
        presenter.data = requireNotNull(activity?.intent?.parsePrescriptionInfos())
        // The view is attached and the patient id and data are set before start, so the presenter
        // starts with complete state. Either requireNotNull throws if the activity is gone, the
        // intent has no patient id, or the infos cannot be parsed.
        presenter.start()
    }

    /**
     * @see PrescriptionInfosDocumentView.showInputSelection
     */
    override fun showInputSelection()
    {
        // The skip button is hidden while the input selection is shown and restored by
        // showStandardInfos.
        skipButton.visibility = View.GONE
    }

    /**
     * @see PrescriptionInfosDocumentView.showAudioTutorials
     */
    override fun showAudioTutorials(withTutorial: Boolean)
    {
        if (withTutorial) {
            startActivity(AudioPrescriptionTutorialActivity.createIntent())
        }
        // Navigation to the audio scene happens whether or not the tutorial activity was started.
        view?.let { Navigation.findNavController(it)?.let { navController ->
            navController.navigateToActionIfFrom(R.id.prescriptionInfosDocumentFragment, R.id.action_prescriptionInfosDocumentFragment_to_audio)
        } }
    }

    /**
     * @see PrescriptionInfosDocumentView.showStandardInfos
     */
    override fun showStandardInfos()
    {
        skipButton.visibility = View.VISIBLE
    }

    /**
     * @see PrescriptionInfosDocumentView.proceedToNextScene
     */
    override fun proceedToNextScene(infos: AIPrescriptionInfos?)
    {
        // Infos may be null, in which case no melvevan are stored and the date scene gets no
        // date.
        goToNextScene(infos)
    }

    /**
     * Proceed to the next scene.
     *
     * @param prescription The prescription infos extracted from the document, if any.
     * @param bypass True if the documents scene must be bypassed.
     */
    private fun goToNextScene(
            prescription: AIPrescriptionInfos? = null,
            bypass: Boolean = false
    )
    {
        // Log user choice to the state of documents presence.
        Analytics.logEvent(
                "prescription_tunnel_document",
                Bundle().withString("value", when {
                    // Only the skip button passes bypass; proceedToNextScene always logs "add",
                    // even when infos is null.
                    bypass -> "bypass"
                    else -> "add"
                })
        )

        // Pass the matched melvevan to the activity, then go to the date scene.
        prescription?.melvevan?.let { melvevan ->
            activity?.intent?.putMatchedMelvevan(melvevan)
        }
        // Matched melvevan are written to the activity intent before this, so the intent is
        // updated even when there is no view or nav controller and navigation is skipped.
        view?.let { Navigation.findNavController(it) }?.let { navController ->
            navController.navigateToActionIfFrom(
                    R.id.prescriptionInfosDocumentFragment,
                    R.id.action_prescriptionInfosDocumentFragment_to_prescriptionInfosDateFragment,
                    // A null prescription, as on skip, gives no date, so the calendar opens on today.
                    Bundle().putArgs(PrescriptionPaymentContextDateArgs(date = prescription?.date)),
            )
        }
    }

    /**
     * Handle a result from document picker.
     *
     * @param resultCode The request result code.
     * @param data The data associated with result.
     * @param isFromCloud True if the document comes from the cloud.
     */
    private fun result(resultCode: Int,
                       data: Intent?,
                       isFromCloud: Boolean,
    )
    {
        // Only RESULT_OK carries a document; code 10 only shows a snackbar and keeps the user on
        // this scene.
        when (resultCode) {
            Activity.RESULT_OK -> {
                val descriptor = data?.getDocumentDescriptor()
                val identifier = data?.getDocumentIdentifier()
                // A descriptor takes precedence over an identifier. When data is null or carries
                // neither, nothing happens and no navigation occurs.
                when {
                    descriptor != null -> presenter.createDocumentFromDescriptor(
                            descriptor
                    )
                    // Both launchers can reach this branch, so isFromCloud tells the presenter
                    // which picker returned the identifier.
                    identifier != null -> presenter.onCloudDocumentSelected(
                            identifier,
                            isFromCloud
                    )
                }
            }
            // Picker specific result code, answered with a snackbar message.
            10 -> TimedSnackbar.showSuccessIn(
                    parent = snackbarWrapper,
                    title = R.string.prescription_infos_document_result_message,
                    message = R.string.prescription_infos_document_result_action,
            ).show()
            else -> if (view?.let { Navigation.findNavController(it) }?.previousBackStackEntry?.destination?.parent == null) {
                // Any other result code, including a cancelled picker, closes the hosting activity
                // only when the navigation chain queried above yields null; otherwise the user
                // stays on this scene.
                activity?.finish()
            }
        }
    }
}
