/*
 * Checks the remote app version when the lifecycle owner is created or started. Depending on the
 * returned state, it shows an update prompt, disconnects with an update screen as the pending
 * intent, or clears the stored skip state. maybeCheckVersion runs synchronous gates first, then
 * launches the check on the injected dispatcher. The time of the last optional prompt is kept in
 * preferences to throttle repeat prompts. Any failure inside the job goes to the error logger.
 */
package app.lifecycle2

import analytics.Analytics
import android.content.Context
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.content.SharedPreferences
import android.os.Bundle
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.config3.AppConfig
import app.logging3.ErrorLogger
import app.media.UseCase
import app.settings.AppPreferences
import app.skipupdate.SkipStore
import com.dornebex.albusair.scenes.home.HomeActivity
import com.dornebex.albusair.scenes.home.models.DisconnectOption
import com.dornebex.albusair.scenes.version.UpdateAvailableActivity
import com.dornebex.albusair.scenes.version.models.AppVersionState
import com.dornebex.albusair.utils.nullIfBlank
import com.dornebex.albusair.utils.withString
import app.time.DateTimeProvider
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class VersionCheckObserver(
    private val context: Context,
    private val errorLogger: ErrorLogger,
    private val preferences: SharedPreferences,
    private val dateTimeProvider: DateTimeProvider,
    private val remoteConfig: AppConfig,
    private val settingsRepository: AppPreferences,
    private val versionStateRepository: SkipStore,
    private val checkRemoteVersion: UseCase<Unit?, AppVersionState>,
    private val dispatcher: CoroutineDispatcher,
) : DefaultLifecycleObserver, KoinComponent {

    /**
     * Holds the last launched check so that a new call can cancel it.
     */
    private var pendingJob: Job? = null

    private fun maybeCheckVersion() {
        val currentDate = dateTimeProvider.now()
        if (!settingsRepository.isOfflineMode()) {
            return
        }
        /* check if a skip delay has been provided */
        val skipUntilDate = versionStateRepository.skipUntilDate
        // A skip date still in the future stops the check; for example, skip-until tomorrow and
        // now today returns at once.
        if (skipUntilDate != null && skipUntilDate.after(currentDate)) {
            return
        }

        // onCreate and onStart both call this, so back-to-back calls cancel the earlier job before
        // a new one starts.
        pendingJob?.cancel()
        // A fresh scope is made on each call and is not tied to the lifecycle, so pendingJob is
        // the only handle for cancelling it.
        pendingJob = CoroutineScope(dispatcher).launch {
            try {
                val result: AppVersionState = checkRemoteVersion.run(null)

                when (result.state) {
                    // Throttle example: with a 24-hour interval (86,400,000 ms) and the last
                    // prompt at T, a new prompt needs now > T + 86,400,000. With no stored value
                    // the default 0 lets the first prompt through.
                    AppVersionState.State.NEW_VERSION_AVAILABLE -> if (currentDate.time >
                        preferences.getLong(LAST_VERSION_CHECK, 0) + promptInterval
                    ) {
                        context.startActivity(
                            UpdateAvailableActivity.createWithBackEnabled(result.storeUrl)
                                .addFlags(FLAG_ACTIVITY_NEW_TASK),
                        )
                        // The timestamp is stored only when a prompt is actually shown.
                        preferences.edit()
                            .putLong(LAST_VERSION_CHECK, currentDate.time)
                            .apply()

                        trackVersionEvent("update_popup_info", result)
                    }
                    AppVersionState.State.MANDATORY_VERSION_AVAILABLE -> {
                        val nbrOfDays = remoteConfig.getLong("versionControl_skippable_mandatory_version_duration")
                        // This is reached only when skipUntilDate is null or not after now. Skip
                        // null with 3 days shows the limited popup. Skip already passed, or a
                        // duration of 0, forces the disconnect. Skip exactly equal to now is
                        // neither before nor after, so it falls to the days check.
                        if ((skipUntilDate?.before(currentDate) == true || nbrOfDays == 0L)
                            /* if the skip delay is over or not provided*/
                        ) {
                            val pendingIntent = UpdateAvailableActivity.create(result.storeUrl)
                                .addFlags(FLAG_ACTIVITY_NEW_TASK)
                            // The update screen is not started directly; it is handed to the
                            // disconnect as its pending intent.
                            HomeActivity.disconnect(DisconnectOption.WithLogoutPendingIntent(pendingIntent))

                            trackVersionEvent("update_popup_compulsory", result)
                        } else if (nbrOfDays > 0) {
                            context.startActivity(
                                UpdateAvailableActivity.create(result.storeUrl, nbrOfDays)
                                    .addFlags(FLAG_ACTIVITY_NEW_TASK),
                            )

                            trackVersionEvent("update_popup_limited", result)
                        }
                    }
                    AppVersionState.State.OS_NOT_SUPPORTED_ANYMORE -> {
                        // The same disconnect path as a forced update, but with an info-only
                        // screen and no analytics event.
                        val pendingIntent = UpdateAvailableActivity.createInfoOnly()
                            .addFlags(FLAG_ACTIVITY_NEW_TASK)
                        HomeActivity.disconnect(DisconnectOption.WithLogoutPendingIntent(pendingIntent))
                    }
                    else -> {
                        // Any other state clears the stored skip data.
                        versionStateRepository.clear()
                    }
                }
            } catch (e: Throwable) {
                errorLogger.recordException(e)
            }
        }
    }

    private fun trackVersionEvent(event: String, result: AppVersionState) {
        // The event is logged only when the version's string form is not blank.
        result.latestVersion.toString().nullIfBlank()?.let {
            Analytics.logEvent(
                event,
                Bundle().withString("version", it),
            )
        }
    }

    override fun onCreate(owner: LifecycleOwner) = maybeCheckVersion()

    override fun onStart(owner: LifecycleOwner) = maybeCheckVersion()

    private companion object : KoinComponent {
        private const val LAST_VERSION_CHECK = "system-version-control-last-check"
        private const val VERSION_CONTROL_MIN_DURATION_BETWEEN_PROMPT = "version_control_min_duration_between_prompt"

        // Read once, when the companion is first initialized, and converted from hours to ms; for
        // example 12 gives 43,200,000. Later config changes do not affect this value.
        val promptInterval: Long =
            TimeUnit.HOURS.toMillis(get<AppConfig>().getLong(VERSION_CONTROL_MIN_DURATION_BETWEEN_PROMPT))
    }
}
