/*
 * Handles clicks on a document floating-action menu in two steps: nature items store a
 * DocumentNature in selectedNature, then import items build an Intent from that nature and the
 * patient id through one of four builder objects and start it for a result via the navigator. When
 * FORBIDDEN_PHOTO_TYPE is enabled, PHOTO and OTHER first go through a navigator dialog offering
 * the patient's document timeline instead. Unknown ids go to the wrapped default listener. An
 * import click made before any nature click does nothing.
 */
package app.patient.actions2

import android.content.Intent
import android.view.View

import app.scenes.mappers.TimelineIntentFactory

import app.ids.ViewIds

import com.dornebex.albusair.deciders.feature.FeatureDecider
import com.dornebex.albusair.models.enums.documents.DocumentNature
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier

import org.koin.core.component.KoinComponent

/**
 * Decorates another FabClickListener; the companion create extension fetches the FeatureDecider
 * from Koin.
 */
open class DocumentFab(
    private val defaultFabAdapter: FabClickListener,
    private val featureStateDecider: FeatureDecider,
    private val patientId: CabinetObjIdentifier,
    private val listener: DocumentFabNavigator
) : FabClickListener {

    /**
     * Callbacks the host screen implements to show the option dialogs and start activities for
     * this menu.
     */
    interface DocumentFabNavigator {
        fun showOptions(useAlbuSoinsCallback: (View) -> Unit)
        fun showOptionsWithContinue(
            useAlbuSoinsCallback: (View) -> Unit,
            continueCallback: (View) -> Unit
        )
        fun startActivity(intent: Intent)
        fun showFallback()
        fun startForResult(intent: Intent)
    }

    /**
     * Null until a nature item is clicked and never cleared here, so a later import click reuses
     * the last chosen nature.
     */
    private var selectedNature: DocumentNature? = null

    // Nature items only remember the choice; import items then launch with the remembered nature.
    override fun onFabItemClick(id: Int) {
        when (id) {
            ViewIds.fabDocumentAttestationAmo -> selectedNature = DocumentNature.ATTESTATION_AMO
            ViewIds.fabDocumentAttestationAmc -> selectedNature = DocumentNature.ATTESTATION_AMC
            ViewIds.fabDocumentOrdn -> selectedNature = DocumentNature.ORDN
            ViewIds.fabDocumentDep -> selectedNature = DocumentNature.DEP
            ViewIds.fabDocumentPhoto -> selectedNature = DocumentNature.PHOTO
            ViewIds.fabDocumentOther -> selectedNature = DocumentNature.OTHER

            ViewIds.fabImportCamera -> handleWithFeatureCheck(CameraImportIntentBuilder)
            ViewIds.fabImportGallery -> handleWithFeatureCheck(GalleryImportIntentBuilder)
            ViewIds.fabImportScan -> handleWithFeatureCheck(ScanImportIntentBuilder)
            ViewIds.fabImportFile -> handleWithFeatureCheck(FileImportIntentBuilder)

            else -> defaultFabAdapter.onFabItemClick(id)
        }
    }

    private fun handleWithFeatureCheck(intentBuilder: (CabinetObjIdentifier, DocumentNature) -> Intent) {
        // A null nature falls into the else branch, where launchIntent then skips the launch.
        when (selectedNature) {
            DocumentNature.PHOTO -> {
                if (featureStateDecider.isEnabled(FeatureDecider.Feature.FORBIDDEN_PHOTO_TYPE)) {
                    // Only the documents-timeline choice is offered, so a PHOTO import cannot go
                    // ahead while the feature is enabled.
                    listener.showOptions { openPatientDocuments() }
                } else {
                    launchIntent(intentBuilder)
                }
            }
            DocumentNature.OTHER -> {
                if (featureStateDecider.isEnabled(FeatureDecider.Feature.FORBIDDEN_PHOTO_TYPE)) {
                    // Unlike PHOTO, OTHER keeps a continue path that runs the original import.
                    listener.showOptionsWithContinue(
                        useAlbuSoinsCallback = { openPatientDocuments() },
                        continueCallback = { launchIntent(intentBuilder) }
                    )
                } else {
                    launchIntent(intentBuilder)
                }
            }
            else -> launchIntent(intentBuilder)
        }
    }

    private fun launchIntent(intentBuilder: (CabinetObjIdentifier, DocumentNature) -> Intent) {
        selectedNature?.let { nature ->
            val intent = intentBuilder(patientId, nature)
            listener.startForResult(intent)
        }
    }

    private fun openPatientDocuments() {
        val intent = TimelineIntentFactory.patientId()
            .apply(TimelineIntentFactory.TimelineRequest.TimelinePatient(patientId))
        // The factory may return no intent; the navigator then shows its fallback instead.
        intent?.let { listener.startActivity(it) } ?: listener.showFallback()
    }

    companion object : KoinComponent {
        /**
         * Extension on the listener to decorate, which becomes defaultFabAdapter; for example
         * adapter.create(id, navigator).
         */
        fun FabClickListener.create(
            patientId: CabinetObjIdentifier,
            listener: DocumentFabNavigator
        ) : DocumentFab {

            val featureDecider: FeatureDecider = getKoin().get(FeatureDecider::class, null, null)

            return DocumentFab(
                defaultFabAdapter = this,
                featureStateDecider = featureDecider,
                patientId = patientId,
                listener = listener
            )
        }
    }
}
