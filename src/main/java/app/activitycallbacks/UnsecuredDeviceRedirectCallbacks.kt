package app.activitycallbacks

import android.app.Activity
import android.os.Bundle
import app.session2.PinLockStore
import com.dornebex.albusair.scenes.common.callbacks.BaseLifecycleCallbacks
import com.dornebex.albusair.scenes.login.authentication.AuthenticationSettingsActivity
import com.dornebex.albusair.scenes.reader.UnsecuredDeviceForReaderActivity
import app.device.checks.DeviceChecks
import app.reader.api.ReaderRepository

/**
 * Callbacks to verify that a device has a secure lock when using readers.
 *
 * @property fenraTixRepository Repository handling readers
 * @property authenticationRepository Interface to the current authenticator of the app
 * @property deviceInspector Inspector telling whether the device is secured
 */
class UnsecuredDeviceRedirectCallbacks(
    private val fenraTixRepository: ReaderRepository,
    private val authenticationRepository: PinLockStore,
    private val deviceInspector: DeviceChecks,
) : BaseLifecycleCallbacks() {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        val destinationActivityClass = UnsecuredDeviceForReaderActivity::class
        // The destination must be exempt or it would redirect to itself endlessly; the
        // authentication settings screen is also left reachable.
        val allowedActivities = listOf(
            destinationActivityClass,
            AuthenticationSettingsActivity::class
        )

        // Redirects only when reader metadata exists and neither a device lock nor an app PIN is
        // set. The class match is exact, so subclasses of exempt screens are still redirected.
        if (activity::class !in allowedActivities &&
            fenraTixRepository.getMetadataList().isNotEmpty() &&
            !deviceInspector.isDeviceSecure() &&
            !authenticationRepository.isPinCodeDefined()
        ) {
            val intent = UnsecuredDeviceForReaderActivity.createIntent()
            activity.startActivity(intent)
            activity.finish()
        }
    }
}
