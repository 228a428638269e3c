/*
 * Decides whether the connected card reader needs a firmware update, using thresholds from remote
 * config. suspendRun clears the shared FirmwareVersionStateHolder and reads the firmware string
 * from the terminal. It then loads the target groups under a config key and takes the first group
 * the mapper resolves to a K300VersionControl for this user. Each threshold is tested against the
 * current version by the injected predicate, and the most severe match wins. The holder is set
 * again only when such a control was found, and Result carries the state with the firmware
 * version.
 */
package com.dornebex.albusair.scenes.version.usecases

import app.ble.api.TerminalOperations
import app.config3.AppConfig
import app.firmware.FirmwareVersionFilter.FirmwareVersionCandidate
import app.mapping.api.Transform
import app.media.SuspendingUseCase
import app.version.state.FirmwareVersionStateHolder
import predicate.Predicate
import com.dornebex.albusair.repositories.system.remoteconfig.TargetGroups
import com.dornebex.albusair.scenes.version.models.K300VersionControl
import com.dornebex.albusair.scenes.version.models.ReaderFirmwareVersionState
import com.dornebex.albusair.scenes.version.models.ReaderFirmwareVersionState.State.BLOCKING_VERSION_AVAILABLE
import com.dornebex.albusair.scenes.version.models.ReaderFirmwareVersionState.State.MANDATORY_VERSION_AVAILABLE
import com.dornebex.albusair.scenes.version.models.ReaderFirmwareVersionState.State.NEW_VERSION_AVAILABLE
import com.dornebex.albusair.scenes.version.models.ReaderFirmwareVersionState.State.UP_TO_DATE
import com.dornebex.albusair.utils.nullIfBlank
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CoroutineDispatcher
import java.lang.reflect.Type

@Suppress("DEPRECATION")
class IsFirmwareUpdateAvailable(
    private val remoteConfig: AppConfig,
    private val fenraTixInterface: TerminalOperations,
    private val lastReaderFirmwareVersionStateHolder: FirmwareVersionStateHolder,
    private val messagesForUserMapper: Transform<TargetGroups<K300VersionControl>?, K300VersionControl?>,
    private val isFirmwareVersionDeprecated: Predicate<FirmwareVersionCandidate>,
    dispatcher: CoroutineDispatcher
) : SuspendingUseCase<Void?, IsFirmwareUpdateAvailable.Result>(dispatcher) {
    /**
     * Equality and hashing use both state and currentVersion, so two results match only when both
     * fields do.
     */
    class Result(val state: ReaderFirmwareVersionState.State, val currentVersion: String?) {
        companion object {
            /**
             * A single shared instance with a null version, used when no firmware string could be
             * read.
             */
            private val upToDateResult = Result(ReaderFirmwareVersionState.State.UP_TO_DATE, null)
            fun upToDate(): Result {
                return upToDateResult
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Result) return false
            return state == other.state && currentVersion == other.currentVersion
        }

        override fun hashCode(): Int {
            var result = state.hashCode()
            result = 31 * result + (currentVersion?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Result(state=$state, currentVersion=$currentVersion)"
        }
    }

    override suspend fun suspendRun(arg: Void?): Result {
        // Clearing first means every early return leaves the holder empty instead of keeping a
        // state from an earlier check.
        lastReaderFirmwareVersionStateHolder.clearState()
        // A null or blank firmware string ends the check as up to date, without reading config.
        val currentVersion = fenraTixInterface.firmware().nullIfBlank() ?: return Result.upToDate()
        val targetGroups: List<TargetGroups<K300VersionControl>>? =
            remoteConfig.getObject("reader_k300_versioncontrol", JSON_TYPE)
        // The first group that maps to a non-null control wins, so group order in the config sets
        // priority. A missing config list yields null.
        val versionControlForUser = targetGroups?.firstNotNullOfOrNull { messagesForUserMapper.apply(it) }
        if (versionControlForUser != null) {
            val criticalVersionUpdatePending = isVersionDeprecated(versionControlForUser.blockingUpdate, currentVersion)
            val importantVersionUpdatePending = isVersionDeprecated(versionControlForUser.mandatoryUpdate, currentVersion)
            val optionalVersionUpdatePending = isVersionDeprecated(versionControlForUser.optionalUpdate, currentVersion)
            // For example, if the blocking threshold does not match but the mandatory one does,
            // the result is MANDATORY_VERSION_AVAILABLE even when the optional one also matches.
            return Result(when {
                criticalVersionUpdatePending -> {BLOCKING_VERSION_AVAILABLE}
                importantVersionUpdatePending -> {MANDATORY_VERSION_AVAILABLE}
                optionalVersionUpdatePending -> {NEW_VERSION_AVAILABLE}
                else -> {UP_TO_DATE}
            }, currentVersion).also {
                lastReaderFirmwareVersionStateHolder.setState(it.state)
            }
        }
        // No control applies to this user, so the result is up to date with the real version, and
        // the holder stays cleared.
        return Result(UP_TO_DATE, currentVersion)
    }

    /**
     * A null threshold counts as not deprecated. Otherwise the predicate receives the current
     * version paired with the threshold.
     */
    private fun isVersionDeprecated(deprecatedVersion: String?, currentVersion: String): Boolean {
        return deprecatedVersion?.let { FirmwareVersionCandidate(currentVersion, deprecatedVersion) }
            ?.let { isFirmwareVersionDeprecated.apply(it) } ?: false
    }

    companion object {
        /**
         * The TypeToken keeps the generic list type that getObject needs for deserialising, since
         * type erasure would otherwise lose it.
         */
        private val JSON_TYPE: Type = object : TypeToken<List<TargetGroups<K300VersionControl?>?>?>() {}.type
    }
}
