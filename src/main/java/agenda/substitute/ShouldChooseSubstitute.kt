/*
 * Decides whether the substitute-choice popup should show now. It needs the injected eligibility
 * check to pass and no pending reauthentication, and it returns true at most once per configured
 * validity window for each user. The last due time is kept in SharedPreferences under a per-user
 * key, so a true result also starts a new window.
 */
package agenda.substitute

import android.content.SharedPreferences
import app.session2.PinLockStore
import app.config3.AppConfig
import org.koin.core.component.KoinComponent
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineDispatcher
import app.session.SessionRepository
import app.time.DateTimeProvider
import app.media.SuspendingUseCase
import app.media.UseCase

class ShouldChooseSubstitute(
    private val sessionRepository: SessionRepository,
    private val dateTimeProvider: DateTimeProvider,
    private val preferences: SharedPreferences,
    private val couldChooseSubstitution: UseCase<Void?, Boolean>,
    private val authenticationRepository: PinLockStore,
    dispatcher: CoroutineDispatcher
) : SuspendingUseCase<Void?, Boolean>(dispatcher) {

    private companion object : KoinComponent {
        /**
         * Validity of the substitute popup, configured in hours and kept in milliseconds
         */
        private val VALIDITY_MILLIS = TimeUnit.HOURS.toMillis(
            getKoin().get<AppConfig>().getLong("hps_substitute_validity_duration_in_hours")
        )

        fun userPopupKey(userId: String) =
            "system-choose-substitute-popup-%s".format(userId)
    }

    override suspend fun suspendRun(arg: Void?): Boolean {
        // The eligibility use case runs first, and the reauthentication flag is read only when it
        // passes.
        if (couldChooseSubstitution.run(arg) && !authenticationRepository.isReauthenticationRequired()) {
            val now = dateTimeProvider.now().time
            val userId = sessionRepository.getSession()?.userId ?: ""

            val popupKey = userPopupKey(userId)
            // A missing key reads as 0, so a user with no stored time is due as soon as now
            // exceeds VALIDITY_MILLIS. With a 24-hour window and lastTime at 10:00, a check at
            // 09:59 the next day returns false; one at 10:01 returns true and stores 10:01.
            val lastTime = preferences.getLong(popupKey, 0)

            // Stored only when the popup is due, so the window restarts from the latest due
            // check.
            val isDue = now > lastTime + VALIDITY_MILLIS
            if (isDue) {
                preferences.edit().putLong(popupKey, now).apply()
            }

            return isDue
        } else {
            return false
        }
    }
}
