/*
 * Wraps another CabinetFeatureDecider so that a password renewal request is reported at most once
 * per configured interval. The inner decider is asked first. The current time is then compared
 * with a timestamp stored in SharedPreferences.
 */
package app.permission

import app.time.DateTimeProvider
import android.content.SharedPreferences
import androidx.core.content.edit
import app.config3.AppConfig
import java.util.concurrent.TimeUnit
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class PasswordRenewalPermissionChecker(
    private val dateTimeProvider: DateTimeProvider,
    private val sharedPreferences: SharedPreferences,
    private val remoteConfig: AppConfig,
    innerDecider: CabinetFeatureDecider
) : PermissionCheckerDecorator(innerDecider) {

    override fun isPasswordToRenew(): Boolean {
        if (super.isPasswordToRenew()) {
            val time = now()
            // Prompt again only once the configured interval has elapsed since the last prompt.
            if (time - sharedPreferences.getLong(PASSWORD_UPDATE_TIMESTAMP, 0) > passwordRenewIntervalMillis()) {
                // Storing the time makes later calls within the interval return false, even while
                // the inner decider still answers true. With no stored value the default 0 lets
                // the first check pass.
                sharedPreferences.edit { putLong(PASSWORD_UPDATE_TIMESTAMP, time) }
                return true
            }
        }
        return false
    }

    private fun passwordRenewIntervalMillis(): Long {
        return TimeUnit.DAYS.toMillis(
            remoteConfig.getLong("interval_before_password_renew_in_days")
        )
    }

    private fun now() = dateTimeProvider.now().time

    companion object : KoinComponent {

        private const val PASSWORD_UPDATE_TIMESTAMP = "user-decide-password-update-timestamp"

        /**
         * Resolves the time provider, preferences and config from Koin, and wraps the receiver as
         * the inner decider.
         */
        fun CabinetFeatureDecider.create() = PasswordRenewalPermissionChecker(
            get(),
            get(),
            get(),
            this
        )
    }
}
