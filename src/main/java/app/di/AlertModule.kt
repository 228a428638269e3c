/*
 * Defines the named schedules that gate app alerts and background jobs. Each one is built from a
 * short label and an interval converted to milliseconds. Fixed intervals come straight from a
 * TimeUnit and a duration, while the remote variants read a Long from AppConfig and pass it
 * through the same builders. Alerts are backed by SharedPreferencesScheduler, built either through
 * its constructor or its create factory, and periodic jobs by TimeSpreader factories, some wrapped
 * with asSkipIfRunning. Dependencies are resolved with Koin's get when a property is read, so Koin
 * must be started first.
 */
package app.di

import app.config3.AppConfig
import com.dornebex.albusair.deciders.feature.FeatureDecider
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import app.spreader.SkipIfRunningSpreader.Companion.asSkipIfRunning
import app.spreader.TimeSpreader
import scheduling.SharedPreferencesScheduler
import java.util.concurrent.TimeUnit

/**
 * Main alert module defining alert policies and schedules.
 */
object AlertModule: KoinComponent {

    /**
     * Passes the constructor a Koin-resolved dependency, the interval in milliseconds and 0L, plus
     * a lambda that returns the label; for example 30 MINUTES gives 1,800,000 ms.
     */
    private fun createFixedAlertPolicy(
        shortLabel: String,
        timeUnit: TimeUnit,
        duration: Long
    ) = SharedPreferencesScheduler(
        get(),
        timeUnit.toMillis(duration),
        0L
    ) { shortLabel }

    /**
     * Reads remoteConfigKey from AppConfig on every call and treats the Long as a count of
     * timeUnit, so a config value of 15 with MINUTES becomes 900,000 ms.
     */
    private fun createRemoteAlertPolicy(
        shortLabel: String,
        timeUnit: TimeUnit,
        remoteConfigKey: String,
    ) = createFixedAlertPolicy(
        shortLabel = shortLabel,
        timeUnit = timeUnit,
        duration = get<AppConfig>().getLong(remoteConfigKey)
    )

    /**
     * Built through SharedPreferencesScheduler.create, where createFixedAlertPolicy calls the constructor. Each
     * property keeps the one it uses.
     */
    private fun createAlertPolicy(
        shortLabel: String,
        timeUnit: TimeUnit,
        duration: Long
    ) = SharedPreferencesScheduler.create(
        shortLabel,
        { timeUnit.toMillis(duration) },
        0L
    )

    /**
     * TimeSpreader.createWithRetry and TimeSpreader.create are distinct factories taking the same label and
     * milliseconds.
     */
    private fun createNotificationInterval(
        shortLabel: String,
        timeUnit: TimeUnit,
        duration: Long
    ) = TimeSpreader.createWithRetry(
        shortLabel,
        timeUnit.toMillis(duration)
    )

    /**
     * Uses plain TimeSpreader.create rather than the retry factory; 1 DAYS becomes 86,400,000 ms
     * and 5 HOURS becomes 18,000,000 ms.
     */
    private fun createIntervalPolicy(
        shortLabel: String,
        timeUnit: TimeUnit,
        duration: Long
    ) = TimeSpreader.create(
        shortLabel,
        timeUnit.toMillis(duration)
    )

    /**
     * Does the same config lookup as createRemoteAlertPolicy but feeds TimeSpreader.create, so a
     * value of 3 for the rdv purge key in DAYS gives 259,200,000 ms.
     */
    private fun createRemoteIntervalPolicy(
        shortLabel: String,
        timeUnit: TimeUnit,
        remoteConfigKey: String,
    ) = createIntervalPolicy(
        shortLabel = shortLabel,
        timeUnit = timeUnit,
        duration = get<AppConfig>().getLong(remoteConfigKey)
    )

    /**
     * Every property below is a getter, so each access builds a new policy and rereads remote
     * config and feature flags. Only some schedules are wrapped with asSkipIfRunning.
     */
    val permissionAlert
        get() = createIntervalPolicy(
            shortLabel = "system-authorization-permission",
            timeUnit = TimeUnit.DAYS,
            duration = 1L
        ).asSkipIfRunning()

    val dbIntegrityAlert
        get() = createAlertPolicy(
            shortLabel = "db-mci-integrity-app-alert",
            timeUnit = TimeUnit.DAYS,
            duration = 1L
        )

    val notDumpAlert
        get() = createAlertPolicy(
            shortLabel = "not-dump-cabinet-app-alert",
            timeUnit = TimeUnit.DAYS,
            duration = 1L
        )

    val unsyncAlert
        get() = createAlertPolicy(
            shortLabel = "unsync-cabinet-app-alert",
            timeUnit = TimeUnit.DAYS,
            duration = 1L
        )

    val cleaningSpreaderSchedule
        get() = createIntervalPolicy(
            shortLabel = "cleaningBlockedDataSpreader",
            timeUnit = TimeUnit.HOURS,
            duration = 5L
        ).asSkipIfRunning()

    /**
     * The interval in hours comes from remote config each time the property is read; a config
     * value of 6 gives 21,600,000 ms.
     */
    val cpsValiditySchedule
        get() = createRemoteIntervalPolicy(
            shortLabel = "system-fetch-cps-validity",
            timeUnit = TimeUnit.HOURS,
            remoteConfigKey = "reader_revocation_frequency_check_in_hours",
        )

    val lastFullDumpSchedule
        get() = createIntervalPolicy(
            shortLabel = "remote-config-last-full-dump-triggered",
            timeUnit = TimeUnit.DAYS,
            duration = 1L
        ).asSkipIfRunning()

    val inconsistentTimezoneAlert
        get() = createAlertPolicy(
            shortLabel = "inconsistent-timezone-app-alert",
            timeUnit = TimeUnit.DAYS,
            duration = 1L
        )

    val lastLightDumpSchedule
        get() = createIntervalPolicy(
            shortLabel = "remote-config-last-light-dump-triggered",
            timeUnit = TimeUnit.DAYS,
            duration = 1L
        ).asSkipIfRunning()

    /**
     * The local-message purge uses the retrying TimeSpreader factory with a fixed one-day
     * interval, unlike the rdv purge, whose interval comes from remote config.
     */
    val oldMessagesPurgeSchedule
        get() = createNotificationInterval(
            shortLabel = "system-purge-old-local-messages",
            timeUnit = TimeUnit.DAYS,
            duration = 1L
        )

    val oldRdvsPurgeSchedule
        get() = createRemoteIntervalPolicy(
            shortLabel = "system-purge-old-rdvs",
            timeUnit = TimeUnit.DAYS,
            remoteConfigKey = "min_duration_between_rdv_purge_in_days"
        )

    val unusedCabinetPurgeSchedule
        get() = createNotificationInterval(
            shortLabel = "system-purge-unused-cabinet",
            timeUnit = TimeUnit.DAYS,
            duration = 1L
        )

    /**
     * The two upgrade popups read their interval in minutes from separate config keys, so the
     * mandatory and optional popups can be paced independently.
     */
    val mandatoryUpgradeAlert
        get() = createRemoteAlertPolicy(
            shortLabel = "reader-mandatory-upgrade-popup",
            timeUnit = TimeUnit.MINUTES,
            remoteConfigKey = "ble_reader_mandatory_upgrade_popup_interval_in_minutes",
        )

    val optionalUpgradeAlert
        get() = createRemoteAlertPolicy(
            shortLabel = "reader-optional-upgrade-popup",
            timeUnit = TimeUnit.MINUTES,
            remoteConfigKey = "ble_reader_optional_upgrade_popup_interval_in_minutes",
        )

    val eventSyncErrorSchedule
        get() = createIntervalPolicy(
            shortLabel = "event-sync-error-last-sending",
            timeUnit = TimeUnit.HOURS,
            duration = 1L
        ).asSkipIfRunning()

    // Interval is 10 minutes in monitoring mode, otherwise taken from the remote config (in hours)
    val userStatsPushSchedule
        get() = TimeSpreader.createWithProvider(
            "stats-last-user-stat-push",
            {
                // The flag and the config key are read inside the provider lambda, so they are
                // looked up whenever TimeSpreader invokes it rather than once when the property is
                // built.
                when(get<FeatureDecider>().isEnabled(FeatureDecider.Feature.MONITORING_MODE)) {
                    true -> TimeUnit.MINUTES.toMillis(10)
                    // Outside monitoring mode the config value is taken as hours, so 12 gives
                    // 43,200,000 ms; monitoring mode yields 600,000 ms instead.
                    false -> TimeUnit.HOURS.toMillis(
                        get<AppConfig>().getLong("user_stats_min_duration_between_push_in_hours")
                    )
                }
            },
            TimeUnit.MINUTES.toMillis(30)
        ).asSkipIfRunning()

    /**
     * The literal 5 is typed as Long by the parameter, giving 300,000 ms, the shortest fixed
     * interval in this object.
     */
    val userPropCheckSchedule
        get() = createNotificationInterval(
            shortLabel = "system-last-user-prop-check",
            timeUnit = TimeUnit.MINUTES,
            duration = 5
        )

    val dataTouchSchedule
        get() = createNotificationInterval(
            shortLabel = "data-remote-touch",
            timeUnit = TimeUnit.HOURS,
            duration = 1L
        ).asSkipIfRunning()

    /**
     * All labels in this object are distinct. This one, like the other app-alert entries, uses
     * createAlertPolicy with a one-day interval of 86,400,000 ms.
     */
    val unreadMessageAlert
        get() = createAlertPolicy(
            shortLabel = "unread-message-app-alert",
            timeUnit = TimeUnit.DAYS,
            duration = 1L
        )

}
