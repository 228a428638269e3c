/*
 * Picks the intent to open after a scanned document is cropped. With DOCUMENT_WARP enabled and a
 * non-Pdf type, it wraps the incoming intent for the perspective-warp screen. Otherwise it logs an
 * analytics event and returns the intent unchanged. The intent builder and event-param builder
 * default to private singletons, and callers can pass replacements.
 */
package document.scan.crop

import analytics.Analytics
import android.content.Intent
import android.os.Bundle
import com.dornebex.albusair.deciders.feature.FeatureDecider
import com.dornebex.albusair.models.enums.documents.DocumentType
import com.dornebex.albusair.scenes.home.patient.show.documents.warp.WarpingPerspectiveActivity
import com.dornebex.albusair.utils.withString
import app.mapping.api.Transform

class DocumentScanCropIntentFactory(
    private val analytics: Analytics,
    private val featureStateDecider: FeatureDecider,
    private val intentFactory: (Intent) -> Intent = WarpingActivityIntentFactory,
    private val documentScanCropEventParamFactory: () -> Bundle = DisabledEventParamsFactory
) : Transform<DocumentScanCropIntentFactory.Arg, Intent> {

    override fun apply(arg: Arg): Intent {
        // A null documentType is not Pdf, so it takes the warp path when the feature is on.
        return if (featureStateDecider.isEnabled(FeatureDecider.Feature.DOCUMENT_WARP) && arg.documentType !is DocumentType.Pdf) {
            intentFactory(arg.intent)
        } else {
            // This is the only branch that logs. The default params bundle carries "value" set to
            // "disabled".
            analytics.logEvent("common_document_scan_crop", documentScanCropEventParamFactory())
            arg.intent
        }
    }

    data class Arg(val intent: Intent, val documentType: DocumentType?)

    /**
     * The object implements the function type by delegating to a lambda, which gives a singleton
     * usable as a default argument.
     */
    private object WarpingActivityIntentFactory : (Intent) -> Intent by {
        WarpingPerspectiveActivity.createIntent(it)
    }

    private object DisabledEventParamsFactory : () -> Bundle by {
        Bundle().withString("value", "disabled")
    }
}
