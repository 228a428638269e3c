/*
 * Wraps another resolver and stores the time of each cabinet's last timeout in SharedPreferences.
 * While that time lies within a remotely configured number of hours, the cabinet is reported as
 * timed out and the delegate's size is raised one step.
 */
package cabinet.size

import android.content.SharedPreferences
import androidx.core.content.edit
import app.config3.AppConfig
import com.dornebex.albusair.models.enums.CabinetSize
import com.dornebex.albusair.utils.applyIf
import app.time.DateTimeProvider
import java.util.concurrent.TimeUnit

class CabinetSizeResolverImpl(
    innerResolver: CabinetSizeResolver,
    private val dateTimeProvider: DateTimeProvider,
    private val preferences: SharedPreferences,
    private val remoteConfig: AppConfig
) : CabinetSizeResolver {

    private val delegate: CabinetSizeResolver = innerResolver

    override fun isTimedOut(cabinetId: String) = isWithinTimeout(cabinetId)

    override fun recordTimeout(cabinetId: String) {
        preferences.edit {
            putLong(
                keyFor(cabinetId),
                dateTimeProvider.now().time
            )
        }
    }

    // Bumps the size up one step while the last timeout is still recent.
    override fun resolveSize(cabinetId: String) = delegate.resolveSize(cabinetId)
        .applyIf(isWithinTimeout(cabinetId), CabinetSize::increment)

    private fun isWithinTimeout(cabinetId: String) : Boolean {
        val now = dateTimeProvider.now().time
        // A cabinet with no recorded timeout reads 0L, so the gap equals the current epoch time
        // and the check is false for any realistic delay.
        val lastTimeout = preferences.getLong(keyFor(cabinetId), 0L)

        val delayInHours = remoteConfig.getLong("adapted_cabinet_size_delay_in_hours")
        // Example: with a delay of 6 and a last timeout 2 hours ago, 2h < 6h, so the result is
        // true; a delay of 0 makes it false unless the clock went backwards.
        return now - lastTimeout < TimeUnit.HOURS.toMillis(delayInHours)
    }

    private companion object {
        fun keyFor(cabinetId: String) = "cabinet-size-last-timeout-$cabinetId"
    }
}
