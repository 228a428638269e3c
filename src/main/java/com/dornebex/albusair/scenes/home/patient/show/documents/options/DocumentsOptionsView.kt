/*
 * Shows a two-step document picker: the user first picks a document nature, then a source (camera,
 * gallery or cloud), and the view reports the stored nature to a listener. Each nature button
 * saves its nature in documentNature and calls resetOptionVisibility to switch to the source step.
 * The up button calls showAllOptions to return to the nature list. Which prescription, DSIP and
 * cloud buttons appear depends on the injected deciders and on the cabinet id passed to
 * setCabinetId.
 */
package com.dornebex.albusair.scenes.home.patient.show.documents.options

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.dornebex.albusair.R
import app.cabinet.state.CabinetStateDecider
import app.permission.CabinetFeatureDecider
import com.dornebex.albusair.models.enums.documents.DocumentNature
import com.dornebex.albusair.models.enums.prescriptions.SpecialityCode
import com.dornebex.albusair.utils.setVisible
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class DocumentsOptionsView : ConstraintLayout, KoinComponent {
    /**
     * Both deciders are injected lazily through Koin; the second init block is the first to read
     * userDecider.
     */
    private val userDecider by inject<CabinetFeatureDecider>()
    private val cabinetDecider by inject<CabinetStateDecider>()

    /**
     * Until setCabinetId is called, isCloudSupported checks against this initial value.
     */
    private var cabinetId = ""

    // The layout must be inflated before the buttons below are looked up.
    init {
        LayoutInflater.from(context).inflate(R.layout.view_document_options, this)
    }

    /**
     * Kotlin runs property initializers and init blocks in source order, so these lookups run
     * after the inflate above; placed before it, findViewById would find no child and setting the
     * listener would fail.
     */
    private val socialSecurityButton: View = bindClickListener(R.id.activity_dialog_patient_documents_options_amo, ::onSocialSecurityCertificateClick)
    private val complementaryButton: View = bindClickListener(R.id.activity_dialog_patient_documents_options_amc, ::onComplementaryCertificateClick)
    private val prescriptionButton: View = bindClickListener(R.id.activity_dialog_patient_documents_options_ordn, ::onPrescriptionClick)
    private val dsipButton: View = bindClickListener(R.id.activity_dialog_patient_documents_options_dsip, ::onDsipClick)
    private val priorAgreementButton: View = bindClickListener(R.id.activity_dialog_patient_documents_options_dep, ::onPriorAgreementRequestClick)
    private val photoButton: View = bindClickListener(R.id.activity_dialog_patient_documents_options_photo, ::onPhotoRequestClick)
    private val otherButton: View = bindClickListener(R.id.activity_dialog_patient_documents_options_other, ::onOtherRequestClick)

    private val upButton: View = bindClickListener(R.id.activity_dialog_patient_documents_options_up, ::onUpClick)
    private val cameraButton: View = bindClickListener(R.id.activity_dialog_patient_documents_options_camera, ::onFromCameraClick)
    private val galleryButton: View = bindClickListener(R.id.activity_dialog_patient_documents_options_gallery, ::onFromGalleryClick)
    private val cloudButton: View = bindClickListener(R.id.activity_dialog_patient_documents_options_cloud, ::onFromCloudClick)

    /**
     * A source button clicked before any nature button reports ORDN.
     */
    private var documentNature: DocumentNature = DocumentNature.ORDN

    var listener: DocumentsOptionsListener? = null

    /**
     * The setter only forces the up button visible when set to true; setting false leaves it as it
     * is until showAllOptions recomputes it.
     */
    var alwaysDisplayBackButton: Boolean = false
        set(value) {
            field = value
            if (alwaysDisplayBackButton) {
                upButton.visibility = View.VISIBLE
            }
        }

    /**
     * Finds the inflated child by id, attaches the function reference as its click handler and
     * returns the view so it can be kept in a field.
     */
    private fun bindClickListener(@IdRes id: Int, listener: (View) -> Unit): View {
        val view = findViewById<View>(id)
        view.setOnClickListener(listener)
        return view
    }

    /**
     * Runs after every button is bound; puts the brand string into the cloud label and applies the
     * same prescription and DSIP rules as showAllOptions.
     */
    init {
        findViewById<TextView>(R.id.activity_dialog_patient_documents_options_cloud_text).apply {
            with(this@DocumentsOptionsView.resources) {
                text = getString(R.string.document_popup_cloud, getString(R.string.brand_company))
            }
        }

        prescriptionButton.setVisible(!userDecider.isRestricted())
        // DSIP is hidden for restricted users and also for users with the MASSEUR_KINE speciality.
        dsipButton.setVisible(!userDecider.isRestricted() && !userDecider.hasSpeciality(SpecialityCode.MASSEUR_KINE))
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private fun onUpClick(@Suppress("UNUSED_PARAMETER") button: View) {
        // The social security button's visibility marks the step: hidden means the source step is
        // shown, so go back to the list; otherwise leave through onBack only when
        // alwaysDisplayBackButton is set.
        if (socialSecurityButton.visibility != View.VISIBLE) {
            showAllOptions()
        } else if (alwaysDisplayBackButton) {
            listener?.onBack()
        }
    }

    /**
     * Switches to the source step: hides every nature button and shows camera, gallery, up and, if
     * the cabinet version allows, cloud.
     */
    private fun resetOptionVisibility() {
        socialSecurityButton.visibility = View.GONE
        complementaryButton.visibility = View.GONE
        prescriptionButton.visibility = View.GONE
        dsipButton.visibility = View.GONE
        priorAgreementButton.visibility = View.GONE
        photoButton.visibility = View.GONE
        otherButton.visibility = View.GONE

        cameraButton.visibility = View.VISIBLE
        galleryButton.visibility = View.VISIBLE

        cloudButton.visibility = if (isCloudSupported()) View.VISIBLE else View.GONE

        upButton.visibility = View.VISIBLE
    }

    /**
     * Returns to the nature list and hides all source buttons.
     */
    private fun showAllOptions() {
        socialSecurityButton.visibility = View.VISIBLE
        complementaryButton.visibility = View.VISIBLE
        prescriptionButton.setVisible(!userDecider.isRestricted())
        dsipButton.setVisible(!userDecider.isRestricted() && !userDecider.hasSpeciality(SpecialityCode.MASSEUR_KINE))
        priorAgreementButton.visibility = View.VISIBLE
        photoButton.visibility = View.VISIBLE
        otherButton.visibility = View.VISIBLE

        cameraButton.visibility = View.GONE
        galleryButton.visibility = View.GONE
        cloudButton.visibility = View.GONE

        // On the list step the up button is only needed when the caller wants a way out.
        upButton.visibility = if (alwaysDisplayBackButton) View.VISIBLE else View.GONE
    }

    /**
     * Compares the current cabinet's version with the fixed minimum; the comparison rules belong
     * to CabinetStateDecider.
     */
    private fun isCloudSupported() = cabinetDecider.isVersionAtLeast(cabinetId, "1.06.20")

    fun setCabinetId(cabinetId: String) {
        this.cabinetId = cabinetId
        // This only hides the cloud button. If the new id supports cloud while the button is
        // hidden, it stays hidden until resetOptionVisibility runs again.
        if (cloudButton.visibility == View.VISIBLE && !isCloudSupported()) {
            cloudButton.visibility = View.GONE
        }
    }

    /**
     * Each nature handler records its nature before switching to the source step, so the later
     * source click reports it.
     */
    private fun onSocialSecurityCertificateClick(@Suppress("UNUSED_PARAMETER") button: View) {
        documentNature = DocumentNature.ATTESTATION_AMO
        resetOptionVisibility()
    }

    private fun onComplementaryCertificateClick(@Suppress("UNUSED_PARAMETER") button: View) {
        documentNature = DocumentNature.ATTESTATION_AMC
        resetOptionVisibility()
    }

    private fun onPrescriptionClick(@Suppress("UNUSED_PARAMETER") button: View) {
        documentNature = DocumentNature.ORDN
        resetOptionVisibility()
    }

    private fun onDsipClick(@Suppress("UNUSED_PARAMETER") button: View) {
        documentNature = DocumentNature.DSIP
        resetOptionVisibility()
    }

    private fun onPriorAgreementRequestClick(@Suppress("UNUSED_PARAMETER") button: View) {
        documentNature = DocumentNature.DEP
        resetOptionVisibility()
    }

    private fun onPhotoRequestClick(@Suppress("UNUSED_PARAMETER") button: View) {
        documentNature = DocumentNature.PHOTO
        resetOptionVisibility()
    }

    private fun onOtherRequestClick(@Suppress("UNUSED_PARAMETER") button: View) {
        documentNature = DocumentNature.OTHER
        resetOptionVisibility()
    }

    /**
     * The camera maps to onDocumentRequested, the cloud to onDocumentViewed and the gallery to
     * onDocumentPrinted, each with the stored nature; with no listener the clicks do nothing.
     */
    private fun onFromCameraClick(@Suppress("UNUSED_PARAMETER") button: View) {
        listener?.onDocumentRequested(documentNature)
    }

    private fun onFromCloudClick(@Suppress("UNUSED_PARAMETER") button: View) {
        listener?.onDocumentViewed(documentNature)
    }

    private fun onFromGalleryClick(@Suppress("UNUSED_PARAMETER") button: View) {
        listener?.onDocumentPrinted(documentNature)
    }

    /**
     * onBack has an empty default, so implementers only override it when they use
     * alwaysDisplayBackButton.
     */
    interface DocumentsOptionsListener {
        fun onDocumentRequested(documentType: DocumentNature)
        fun onDocumentViewed(documentType: DocumentNature)
        fun onDocumentPrinted(documentType: DocumentNature)
        fun onBack() {}
    }
}
