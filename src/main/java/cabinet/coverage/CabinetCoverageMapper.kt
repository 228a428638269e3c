package cabinet.coverage

import app.data2.CabinetDataRepository
import app.mapping.api.Transform
import app.permission.CabinetFeatureDecider
import app.permission.CabinetFeatureDecider.DEFAULTS.canEdit
import com.dornebex.albusair.models.core.Cabinet
import com.dornebex.albusair.models.enums.CabinetFeatureEnum

/**
 * Maps a list of cabinets into a [ClientType].
 *
 * ## Algorithm
 * 1. Fetch the cabinets for the given id.
 * 2. Classify how many cabinets match a predicate into [CabinetCoverage] buckets:
 *    - [CabinetCoverage.ALL]  - *every* cabinet matches the predicate
 *    - [CabinetCoverage.SOME] - at least one, but not all, cabinets match
 *    - [CabinetCoverage.NONE] - *no* cabinet matches the predicate (also for no cabinets)
 * 3. Combine the coverage with the holder-only and owner-only flags:
 *
 * | Situation                          | Result         |
 * |------------------------------------|----------------|
 * | **Holder-only** && feature on **ALL**    | `ATL_FACTURANT` |
 * | **Holder-only** && feature on **SOME**   | `MIXED`         |
 * | **Holder-only** && feature on **NONE**   | `ATL`           |
 * | otherwise, owner-only on **ALL**         | `CLIENT_DE_FACTURIER` |
 * | otherwise, owner-only on **SOME**        | `MIXED`         |
 * | otherwise, owner-only on **NONE**        | `INTERNAL` if owner-only else `CLIENT` |
 */
class CabinetCoverageMapper(
    private val userStateDecider: CabinetFeatureDecider,
    private val cabinetRepository: CabinetDataRepository,
) : Transform<String, ClientType> {
    /**
     * Classify how a [predicate] distributes across [cabinets].
     */
    private fun classifyCoverage(
        cabinets: List<Cabinet>,
        predicate: (Cabinet) -> Boolean,
    ): CabinetCoverage {
        // Counts the matching cabinets. For example, three cabinets with two matches give SOME.
        val matchCount = cabinets.map { if (predicate(it)) 1 else 0 }.sum()
        return when (matchCount) {
            // The zero check must come before the size check: an empty list has 0 == size and must
            // give NONE, not ALL.
            0 -> CabinetCoverage.NONE
            cabinets.size -> CabinetCoverage.ALL
            else -> CabinetCoverage.SOME
        }
    }

    override fun apply(arg: String): ClientType {
        // The same cabinet list feeds whichever flow runs below.
        val cabinets = cabinetRepository.findCabinetsByUser(arg)

        // Holder flow ------------------------------------------------------------------------------------
        if (userStateDecider.isHolderOnly()) {
            // Holder-only users return here and never reach the owner flow. The predicate is the
            // per-cabinet feature check.
            return when (
                classifyCoverage(cabinets) { cabinet ->
                    userStateDecider.hasFeature(CabinetFeatureDecider.CabinetTarget.CabinetById(cabinet.id), CabinetFeatureEnum.LATITUDE)
                }
            ) {
                CabinetCoverage.ALL -> ClientType.ATL_FACTURANT
                CabinetCoverage.SOME -> ClientType.MIXED
                CabinetCoverage.NONE -> ClientType.ATL
            }
        }

        // Owner / mixed flow -----------------------------------------------------------------------------
        return when (
            classifyCoverage(cabinets) { cabinet ->
                userStateDecider.canEdit(CabinetFeatureDecider.CabinetTarget.CabinetById(cabinet.id))
            }
        ) {
            // Here the predicate is the per-cabinet owner-only check, not the feature.
            CabinetCoverage.ALL -> ClientType.CLIENT_DE_FACTURIER
            CabinetCoverage.SOME -> ClientType.MIXED
            // When no cabinet matches, the user-wide isOwnerOnly decides. With no cabinets at all,
            // only this flag sets the result.
            CabinetCoverage.NONE -> if (userStateDecider.isOwnerOnly()) {
                ClientType.INTERNAL
            } else {
                ClientType.CLIENT
            }
        }
    }
}
