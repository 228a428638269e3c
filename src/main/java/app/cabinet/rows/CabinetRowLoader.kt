/*
 * Turns the current user's cabinets into cloud-cabinet rows, one per cabinet, as a suspending use
 * case that takes no input and runs on the given dispatcher. An empty cabinet list gives an empty
 * result.
 */
package app.cabinet.rows

import app.R
import app.association2.AssociationCloudCabinetRow
import app.common.provider.Provider
import app.data2.UserContext
import app.media.SuspendingUseCase
import kotlinx.coroutines.CoroutineDispatcher
import logging.Logger

class CabinetRowLoader(
    private val userRepository: UserContext,
    private val cloudFeatureNameProvider: Provider<String>,
    dispatcher: CoroutineDispatcher,
) : SuspendingUseCase<Void?, List<AssociationCloudCabinetRow>>(dispatcher) {

    override suspend fun suspendRun(input: Void?): List<AssociationCloudCabinetRow> {
        val categoryName = cloudFeatureNameProvider.get()

        val userCabinets = userRepository.cabinets

        Logger.tag("FlakyInvestigation")
            .info("GetCloudEnabledCabinet.userCabinets: ${userCabinets.size} items. VersionUrls: ${userCabinets.joinToString { it.versionUrl }}}")

        return userCabinets.map { cabinet ->
            AssociationCloudCabinetRow(
                icon = R.drawable.albusair_albus_square_1024px_fullbleed,
                title = if (userCabinets.size == 1) {
                    // One cabinet gets the bare feature name. With two or more, each title adds
                    // the cabinet name, so feature name X with cabinets A and B gives "X (A)" and
                    // "X (B)".
                    categoryName
                } else {
                    "$categoryName (${cabinet.name})"
                },
                subtitle = R.string.fa_angle_right,
                cabinetId = cabinet.id,
            )
        }

    }
}
