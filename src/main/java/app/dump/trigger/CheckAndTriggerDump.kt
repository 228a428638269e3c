/*
 * Decides on each run whether to send a diagnostic dump. It checks the current user id and this
 * device's id against two string lists read from app config, and hands the send to a Spreader. The
 * companion builds a full and a light variant. The two variants differ only in config keys,
 * transmitter and spreader, and resolve the session and device providers from Koin when called.
 */
package app.dump.trigger

import app.config3.AppConfig
import app.config3.LazyAppConfig
import app.deviceid.DeviceIdProvider
import app.dump.AutoDumps
import app.di.AlertModule
import app.media.SuspendingUseCase
import app.services.AppServices
import app.session.SessionRepository
import app.spreader.Spreader
import dump.DumpLevel
import dump.DumpTransmitter
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.component.KoinComponent

/**
 * transmitterFactory is invoked only inside the spreader block, so a transmitter is created per
 * execution, never at construction.
 */
class CheckAndTriggerDump(
    private val remoteConfig: AppConfig,
    private val sessionRepository: SessionRepository,
    private val deviceRepository: DeviceIdProvider,
    private val remoteConfigKeyForUserIds: String,
    private val remoteConfigKeyForDeviceIds: String,
    private val transmitterFactory: () -> DumpTransmitter,
    private val spreader: Spreader,
    dispatcher: CoroutineDispatcher
) : SuspendingUseCase<Void?, Unit>(dispatcher) {

    /**
     * The argument is ignored. Both lists are read on every run, so config changes apply without
     * rebuilding the use case.
     */
    override suspend fun suspendRun(arg: Void?) {
        val userIds = remoteConfig.getStringList(remoteConfigKeyForUserIds)
        val deviceIds = remoteConfig.getStringList(remoteConfigKeyForDeviceIds)

        // A dump is triggered when either the current user or this device is listed in the remote config.
        val userId = sessionRepository.getSession()?.userId
        // With no session, only the device list can trigger. For example, userIds ["u1"] with a
        // null session gives false here.
        val isUserTargeted = userId != null && userIds.contains(userId)
        // Matching is exact string equality against the device id.
        val isDeviceTargeted = deviceIds.contains(deviceRepository.getDeviceId())

        // When both user and device match, the block is still submitted only once.
        if (isUserTargeted || isDeviceTargeted) {
            // The block runs through the spreader's percentage rollout. It reports true only when
            // the send returns DumpLevel.Success.
            spreader.executeAsync {
                // Any result other than DumpLevel.Success counts as false.
                transmitterFactory.invoke().send() == DumpLevel.Success
            }
        }
    }

    companion object factory : KoinComponent {
        /**
         * Full variant: "trigger_full_dump" keys, AutoDumps::dumpFromAdapter, and the full-dump
         * schedule.
         */
        fun createFullDumpUseCase(): CheckAndTriggerDump {
            return CheckAndTriggerDump(
                remoteConfig = LazyAppConfig(),
                sessionRepository = getKoin().get(),
                deviceRepository = getKoin().get(),
                remoteConfigKeyForUserIds = "trigger_full_dump",
                remoteConfigKeyForDeviceIds = "trigger_full_dump_for_devices",
                transmitterFactory = AutoDumps::dumpFromAdapter,
                spreader = AlertModule.lastFullDumpSchedule,
                dispatcher = AppServices.secondaryService
            )
        }

        /**
         * Light variant: "trigger_light_dump" keys, AutoDumps::dumpFromAdapterAlt, and the
         * light-dump schedule.
         */
        fun createLightDumpUseCase(): CheckAndTriggerDump {
            return CheckAndTriggerDump(
                remoteConfig = LazyAppConfig(),
                sessionRepository = getKoin().get(),
                deviceRepository = getKoin().get(),
                remoteConfigKeyForUserIds = "trigger_light_dump",
                remoteConfigKeyForDeviceIds = "trigger_light_dump_for_devices",
                transmitterFactory = AutoDumps::dumpFromAdapterAlt,
                spreader = AlertModule.lastLightDumpSchedule,
                dispatcher = AppServices.secondaryService
            )
        }
    }
}
