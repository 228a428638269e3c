/*
 * After each completed sync, pushes a fixed set of user properties to analytics through the
 * injected spreader's executeWithSuccess. Each value is read fresh at that moment from the
 * deciders, repositories, session and speciality lookup. The values cover cabinet sync-model
 * blocking, access level, user type, speciality, reader brand and several decider flags. Nothing
 * is cached between calls.
 */
package app.sync.listeners

import analytics.Analytics
import app.ble.api.DeviceModel
import com.dornebex.albusair.models.SyncModel
import cabinet.coverage.ClientType
import app.data2.UserContext
import app.di.AlertModule
import app.feature.flags.AppDecider
import app.mapping.api.Transform
import app.permission.CabinetFeatureDecider
import predicate.Predicate
import app.reader.api.ReaderRepository
import app.spreader.Spreader
import app.spreader.Spreader.Companion.executeWithSuccess
import app.session.SessionRepository
import app.speciality.SpecialityLookup
import app.sync.store.CabinetDataSource
import app.sync5.SyncReporter

class UserPropertiesSyncListener(
    private val analytics: Analytics,
    private val appDecider: AppDecider,
    private val userStateDecider: CabinetFeatureDecider,
    private val fenraTixRepository: ReaderRepository,
    private val pendingSyncModelRepository: CabinetDataSource,
    private val userRepository: UserContext,
    private val sessionRepository: SessionRepository,
    private val supportedSpecialitiesResolver: SpecialityLookup,
    private val isModelBlocked: Predicate<SyncModel>,
    private val userIdToAnalyticsTypeMapper: Transform<String, ClientType>,
    private val spreader: Spreader = AlertModule.userPropCheckSchedule
) : SyncReporter {

    /**
     * Returns "k300" if any reader has brand IXLEREX, otherwise null.
     */
    private fun getCardReaderType(): String? {
        val count = fenraTixRepository.getMetadataList()
            .count { it.brand == DeviceModel.IXLEREX }
        return if (count > 0) {
            "k300"
        } else {
            null
        }
    }

    /**
     * Loads the sync models of every cabinet and is true once any model satisfies the predicate;
     * with no cabinets it is false.
     */
    private fun hasBlockedSyncModels(): Boolean = userRepository.cabinets
        .flatMap { pendingSyncModelRepository.getSyncModels(it.id) }
        .any { isModelBlocked.apply(it) }

    private fun sendUserProperties() {
        analytics.setUserProperty("blocked_data", hasBlockedSyncModels())
        analytics.setUserProperty("user", getUserAccessType())
        analytics.setUserProperty("userType", getUserType())
        analytics.setUserProperty("userSpeciality", getUserSpeciality())
        // Property names do not follow the decider calls behind them, e.g. "beta" holds
        // isDelegated and "userLatitude" holds isAdmin; go by the call, not the name.
        analytics.setUserProperty("beta", userStateDecider.isDelegated())
        analytics.setUserProperty("userGdp", userStateDecider.isLocked())
        analytics.setUserProperty("cabinet", getCabinetMode())
        analytics.setUserProperty("card_reader", getCardReaderType())
        analytics.setUserProperty("userLatitude", userStateDecider.isAdmin())
        analytics.setUserProperty("brand", if (appDecider.isImApp()) "partner" else "classic")
    }

    /**
     * isOffline true reports "multi", false reports "single".
     */
    private fun getCabinetMode(): String = if (userStateDecider.isOffline()) {
        "multi"
    } else {
        "single"
    }

    /**
     * Checks run in order, so a user for whom canManageAccess is true is reported as
     * substituteFullAccess even if canManageOnly is also true; DEFAULTS is the implicit receiver
     * inside the block.
     */
    private fun getUserAccessType(): String = with(CabinetFeatureDecider.DEFAULTS) {
        when {
            userStateDecider.canManageAccess() -> "substituteFullAccess"
            userStateDecider.canManageOnly() -> "substituteRestrictedAccess"
            else -> "holder"
        }
    }

    /**
     * Null when the lookup has no constants for the user's speciality code.
     */
    private fun getUserSpeciality(): SpecialityLookup.SpecialityConstants? =
        supportedSpecialitiesResolver.getConstants(userRepository.specialityCode)

    /**
     * Falls back to "unknown" when there is no session, no user id, or rawValue is null.
     */
    private fun getUserType(): String = sessionRepository.getSession()
        ?.userId
        ?.let(userIdToAnalyticsTypeMapper::apply)
        ?.rawValue
        ?: "unknown"

    override fun complete() {
        // Runs through the spreader; the default one is AlertModule.userPropCheckSchedule.
        spreader.executeWithSuccess { sendUserProperties() }
    }
}
