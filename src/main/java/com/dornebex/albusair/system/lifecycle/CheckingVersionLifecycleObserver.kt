/*
 * Runs a remote version check whenever the observed lifecycle is created or started, and acts on
 * the status it returns. Each check first passes two gates on the calling thread: a runtime switch
 * and a stored next-check date. It then cancels any check still running and launches a new one on
 * the injected dispatcher. Optional updates open an info screen at most once per configured
 * window, tracked by a timestamp in the injected preferences; mandatory updates either open a
 * skippable screen or go through HomeActivity.disconnect; an unsupported OS always goes through
 * disconnect; any other status clears the stored version state.
 */
package com.dornebex.albusair.system.lifecycle

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle

import androidx.core.content.edit
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.dornebex.albusair.app.AppRuntime
import com.dornebex.albusair.core.logging.error.ErrorLogger
import com.dornebex.albusair.domain.version.CheckRemoteVersionUseCase
import com.dornebex.albusair.persistence.repositories.version.VersionStateRepository
import com.dornebex.albusair.scenes.home.HomeActivity
import com.dornebex.albusair.scenes.home.models.DisconnectOption
import com.dornebex.albusair.scenes.version.UpdateAvailableActivity
import com.dornebex.albusair.scenes.version.models.VersionCheckResult
import com.dornebex.albusair.services.Analytics
import com.dornebex.albusair.services.config.AppConfig
import app.time.DateTimeProvider

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class CheckingVersionLifecycleObserver(
    private val context: Context,
    private val errorLogger: ErrorLogger,
    private val preferences: SharedPreferences,
    private val dateTimeProvider: DateTimeProvider,
    private val remoteConfig: AppConfig,
    private val versionStateRepository: VersionStateRepository,
    private val checkRemoteVersion: CheckRemoteVersionUseCase,
    private val dispatcher: CoroutineDispatcher
) : LifecycleObserver, KoinComponent {

    /**
     * Holds the last launched check so that a later lifecycle event can cancel it, since these
     * launches run in GlobalScope rather than in a lifecycle-bound scope.
     */
    private var versionCheckJob: Job? = null

    private companion object : KoinComponent {

        private const val VERSION_CONTROL_LAST_CHECK = "system-version-control-last-check"

        /**
         * Read once, when the companion first initialises, so Koin must already be started and
         * later config changes do not apply in the same process. A value of 24 hours becomes
         * 86,400,000 ms.
         */
        private val minDurationMillis =
            TimeUnit.HOURS.toMillis(get<AppConfig>().getLong("version_control_min_duration_between_prompt"))
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        checkVersion()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onForeground() {
        checkVersion()
    }

    private fun checkVersion() {
        // Captured before the coroutine starts, so the prompt window and the stored timestamp use
        // the time the check was requested, not the time the remote answer arrived.
        val now = dateTimeProvider.now()

        if (AppRuntime.isVersionCheckDisabled()) return
        val nextCheck = versionStateRepository.getNextCheckDate()
        // A null date passes this gate, and so does a date equal to now, because after() is
        // strict.
        if (nextCheck?.after(now) == true) return

        versionCheckJob?.cancel()
        versionCheckJob = GlobalScope.launch(dispatcher) {
            try {
                // Any throwable from this call or from the handling below is logged and otherwise
                // dropped.
                val result = checkRemoteVersion.check(null)

                when (result.status) {
                    VersionCheckResult.VersionStatus.NEW_VERSION_AVAILABLE -> {
                        // With no stored timestamp the default 0 lets any positive current time
                        // pass. Example: a last prompt at 1,000,000 ms with a 24-hour window shows
                        // the screen again only once now exceeds 87,400,000 ms.
                        if (now.time > preferences.getLong(VERSION_CONTROL_LAST_CHECK, 0) + minDurationMillis) {
                            context.startActivity(
                                UpdateAvailableActivity.newVersionIntent(result.updateInfo)
                                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            )
                            // Written only after a prompt is actually shown, so suppressed checks
                            // do not push the window forward.
                            preferences.edit { putLong(VERSION_CONTROL_LAST_CHECK, now.time) }
                            sendUpdateAnalytics(result, "info")
                        }
                    }
                    VersionCheckResult.VersionStatus.MANDATORY_VERSION_AVAILABLE -> {
                        val delay =
                            remoteConfig.getLong("versionControl_skippable_mandatory_version_duration")
                        // The update is forced once the skip period is over or when skipping is disabled
                        if ((nextCheck != null && nextCheck.before(now)) || delay == 0L) {
                            val pendingIntent = UpdateAvailableActivity.mandatoryVersionIntent(result.updateInfo)
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

                            // Unlike the skippable branch below, the mandatory intent is not
                            // started here but handed to HomeActivity.disconnect as a logout
                            // pending intent.
                            HomeActivity.disconnect(
                                DisconnectOption.WithLogoutPendingIntent(pendingIntent)
                            )
                            sendUpdateAnalytics(result, "compulsory")
                        } else if (delay > 0) {
                            // The configured delay is passed to the screen together with the
                            // update info, and no disconnect happens on this path.
                            context.startActivity(
                                UpdateAvailableActivity.mandatoryVersionIntent(result.updateInfo, delay)
                                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            )
                            sendUpdateAnalytics(result, "2h")
                        }
                    }
                    VersionCheckResult.VersionStatus.OS_NOT_SUPPORTED_ANYMORE -> {
                        val pendingIntent = UpdateAvailableActivity.osNotSupportedIntent()
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        HomeActivity.disconnect(DisconnectOption.WithLogoutPendingIntent(pendingIntent))
                    }
                    else -> {
                        // Every status not matched above, including any added to the enum later,
                        // clears the stored version state.
                        versionStateRepository.clear()
                    }
                }
            } catch (e: Throwable) {
                errorLogger.log(e)
            }
        }
    }

    private fun sendUpdateAnalytics(result: VersionCheckResult, type: String) {
        // The event name and keys are fixed; type is the label chosen by each branch, and version
        // is the result's version turned into a string.
        Analytics.logEvent(
            "update_popup",
            Bundle().apply {
                putString("version", result.version.toString())
                putString("type", type)
            }
        )
    }
}
