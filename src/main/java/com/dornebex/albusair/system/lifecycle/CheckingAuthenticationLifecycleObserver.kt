/*
 * Sends the user to the unlock screen when the observed lifecycle starts, but only if
 * authentication is neither skipped nor disabled and the repository reports the lock as enabled.
 */
package com.dornebex.albusair.system.lifecycle

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.dornebex.albusair.deciders.user.UserStateDecider
import com.dornebex.albusair.persistence.security.authentication.repository.AuthenticationRepository
import com.dornebex.albusair.scenes.login.authentication.unlock.AuthenticationUnlockActivity
import org.koin.core.component.KoinComponent

class CheckingAuthenticationLifecycleObserver(

        private val context: Context,
        private val authenticationRepository: AuthenticationRepository,
        private val userDecider: UserStateDecider
) : LifecycleObserver, KoinComponent {

    /**
     * Runs on ON_START despite its name, so the check repeats on each start of the observed
     * lifecycle, not just once.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onCreate() {
        if (!userDecider.isAuthenticationSkipped() && !userDecider.isAuthenticationDisabled() && authenticationRepository.isLockEnabled()) {
            context.startActivity(AuthenticationUnlockActivity.createIntent())
        }
    }

}
