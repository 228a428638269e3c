/*
 * Opens the unlock screen when an activity starts and reauthentication is required, unless the
 * user is subscribed or can manage. It also skips this when pendingUnlock is set. The flag is set
 * from onActivityResumed when no reauthentication was needed and cleared by the observed lifecycle
 * owner's onStop, so this one instance has to be registered for both kinds of callbacks.
 */
package app.lifecycle2

import android.app.Activity
import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.permission.CabinetFeatureDecider
import app.session2.PinLockStore
import com.dornebex.albusair.scenes.common.callbacks.BaseLifecycleCallbacks
import com.dornebex.albusair.scenes.login.authentication.unlock.AuthenticationUnlockActivity
import org.koin.core.component.KoinComponent

class AuthenticationLockObserver(
    private val context: Context,
    private val authenticationRepository: PinLockStore,
    private val userDecider: CabinetFeatureDecider,
) : BaseLifecycleCallbacks(), DefaultLifecycleObserver, KoinComponent {

    // Set once an activity resumed without reauthentication being required; reset when the app stops
    private var pendingUnlock = false
    override fun onActivityResumed(activity: Activity) {
        if (!authenticationRepository.isReauthenticationRequired()) {
            pendingUnlock = true
        }
    }

    override fun onActivityStarted(activity: Activity) {
        // The unlock activity itself is excluded; otherwise starting it would launch it again.
        if (activity !is AuthenticationUnlockActivity
            && !userDecider.isSubscribed() && !userDecider.canManage()
            && authenticationRepository.isReauthenticationRequired()
            && !pendingUnlock
        ) {
            // Started from the stored context rather than from the activity, so the intent from
            // createIntent has to allow a start from that context.
            context.startActivity(AuthenticationUnlockActivity.createIntent())
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        pendingUnlock = false
    }
}
