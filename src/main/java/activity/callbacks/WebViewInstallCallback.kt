/*
 * On every activity resume, asks the predicate whether WebView is installed. When it is not, shows
 * a non-cancelable dialog whose single button opens the store listing for webViewPackage.
 */
package activity.callbacks

import android.app.Activity
import android.content.Intent
import android.net.Uri
import app.R
import com.dornebex.albusair.scenes.common.callbacks.BaseLifecycleCallbacks
import app.dialog.DialogBuilder
import predicate.Predicate
import app.device.checks.DeviceChecks

/**
 * Asks the user to install WebView from the store when it is missing.
 */
class WebViewInstallCallback(
    private val isWebViewInstalledPredicate: Predicate<Void?>
) : BaseLifecycleCallbacks() {

    companion object {
        /**
         * @return [DeviceChecks.AppDefinition] for WebView package to install.
         */
        val webViewPackage = DeviceChecks.AppDefinition("com.google.android.webview")
    }

    override fun onActivityResumed(activity: Activity) {
        if (!isWebViewInstalledPredicate.apply(null)) {
            DialogBuilder(activity)
                .setMessage(R.string.webViewForbiddenMessage)
                .setCancelable(false)
                .setFourthButton(R.string.webViewForbiddenButton) {
                    // The store URI is built from the companion's webViewPackage appId.
                    val storeIntent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${webViewPackage.appId}"))
                    activity.startActivity(storeIntent)
                    // The dialog is non-cancelable, so this button is its only exit. Finishing the
                    // activity leaves the store page in front.
                    activity.finish()
                }
                .show()
        }
    }
}
