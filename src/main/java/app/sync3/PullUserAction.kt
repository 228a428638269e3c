/*
 * Pulls the signed-in user from the API and persists it, reporting progress on the sync listener.
 * It sends the user id, API key and any stored group id. It then saves the common-data update date
 * and speciality, and logs cabinets whose version URL changed. Pulled cabinets are attached to the
 * user, locally stored parameters are merged in, and the user is inserted. Only after that insert
 * are the stored group id and stored parameters cleared.
 */
package app.sync3

import app.common.provider.Provider
import app.data2.CabinetDataRepository
import app.data2.UserParameterRepository
import app.logging.core.Logger
import app.network.api.PullApi
import holders.RealmHolder
import holders.SyncDataHolder
import app.sync.store.SpecialityUpdateStore
import app.sync.store.SyncGroupStore
import app.sync5.SuspendableAction
import app.sync5.SyncReporter
import app.sync5.SyncReporter.SyncStep.STEP_PULL_USER
import com.dornebex.albusair.models.core.Cabinet
import com.dornebex.albusair.models.enums.prescriptions.SpecialityCode
import com.dornebex.albusair.utils.toRealmList
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

class PullUserAction(
    private val context: CoroutineContext,
    private val syncDataHolder: SyncDataHolder,
    private val realmHolder: RealmHolder,
    private val pullService: PullApi,
    private val listener: SyncReporter,
    private val commonUpdateRepository: SpecialityUpdateStore,
    private val cabinetRepository: CabinetDataRepository,
    private val previousApiContractRepository: SyncGroupStore,
    private val userParameterRepository: UserParameterRepository,
    private val devApiVersionProvider: Provider<String>,
    private val logger: Logger
) : SuspendableAction {

    /**
     * Pairs a pulled cabinet with its previous and new version URLs, and is used only for logging.
     */
    private data class UpgradedCabinet(val cabinet: Cabinet, val from: String, val to: String)

    override suspend fun execute() = withContext(context) {
        listener.stepFinished(STEP_PULL_USER)

        val apiKey = devApiVersionProvider.get()
        val userId = syncDataHolder.getUserId()
        val previousGroup = previousApiContractRepository.getUserGroupId(userId)
        /**
         * When no group id is stored, an empty string is sent in its place.
         */
        val result = pullService.fetchUser(apiKey, userId, previousGroup ?: "")

        listener.stepStarted(STEP_PULL_USER)

        val user = result.user
        val specialityCode = SpecialityCode.fromIndex(user.specialityCode)

        commonUpdateRepository.saveLastCommonUpdate(
            result.commonDataLastUpdateDate,
            specialityCode
        )

        syncDataHolder.speciality = specialityCode

        val newCabinets = result.cabinets
        val currentCabinets = cabinetRepository.findCabinetsByUser(userId)

        /**
         * This runs against the cabinets already stored for this user, before the pulled cabinets
         * are attached to the user object.
         */
        logVersionUpgrades(currentCabinets, newCabinets)

        result.cabinets.forEach { newCabinet ->
            syncDataHolder.addCabinetId(newCabinet.id)
            // Every cabinet in the response is appended to the pulled user, so the inserted user
            // carries all of them. Each cabinet's id is also recorded in the sync holder.
            user.cabinets.add(newCabinet)
        }

        //Copy persisted config parameters into the polled user
        val currentUserParameters = userParameterRepository.updateUserParameters(
            userParameters = user.userParameters,
            userId = user.id
        )

        /**
         * The pulled parameters are replaced with the merged ones before insertion, so the
         * persisted user holds the merged set.
         */
        user.userParameters = currentUserParameters.toRealmList()

        realmHolder.insertObject(user)
        /**
         * The stored group id is cleared only after the insert, so if execution stops earlier it
         * is still sent on the next pull.
         */
        previousApiContractRepository.clearUserGroup(userId)

        /**
         * Stored parameters are deleted only after they have been copied into the inserted user,
         * and only when the merged list is not empty.
         */
        if (user.userParameters.isNotEmpty()) {
            userParameterRepository.deleteUserParameters(user.id)
        }

        listener.stepCompleted(STEP_PULL_USER)
        listener.stepAdded(STEP_PULL_USER)
    }

    /**
     * Logs a cabinet only if it exists in both lists and its versionUrl differs; cabinets new to
     * this user are skipped. For example, a stored id 7 with "v1" and a pulled id 7 with "v2" logs
     * an upgrade from v1 to v2.
     */
    private fun logVersionUpgrades(currentCabinets: List<Cabinet>, newCabinets: List<Cabinet>) {
        newCabinets
            .mapNotNull { newCabinet ->
                currentCabinets
                    .find { currentCabinet ->
                        currentCabinet.id == newCabinet.id
                    }?.takeIf {
                        it.versionUrl != newCabinet.versionUrl
                    }?.let {
                        UpgradedCabinet(newCabinet, it.versionUrl, newCabinet.versionUrl)
                    }
            }
            .forEach { upgrade ->
                logger.log("versionUrl upgraded - Cabinet ${upgrade.cabinet.name} - from ${upgrade.from} to ${upgrade.to}")
            }
    }
}
