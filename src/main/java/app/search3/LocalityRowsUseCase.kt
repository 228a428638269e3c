/*
 * Matches a grabbed city against the localities of its cabinet and classifies the result as no
 * match, a single match or several matches. A locality counts only if its zip code equals the
 * trimmed city zip and its normalized name equals the city name after search normalization. Each
 * match is mapped to a result row, and the single-match case also reports whether any kilometer
 * figure is set.
 */
package app.search3

import app.data2.CabinetDataRepository
import locality.LocalityResult
import app.locality2.LocalityMatch
import app.mapping.api.Transform
import app.media.SyncUseCase
import com.dornebex.albusair.models.core.Locality
import com.dornebex.albusair.utils.normalizeForSearch
import kotlinx.coroutines.CoroutineDispatcher
import position.GrabbedPosition

class LocalityRowsUseCase(
    private val cabinetRepository: CabinetDataRepository,
    private val localityToRowMapper: Transform<Locality, LocalityResult>,
    dispatcher: CoroutineDispatcher
) : SyncUseCase<GrabbedPosition.City, LocalityMatch>(dispatcher) {
    /**
     * True when at least one of the three kilometer counts is nonzero; a locality with all three
     * at zero reports no kilometers.
     */
    private fun hasKilometers(locality: Locality) =
        locality.kilometersNumberPlain != 0 ||
                locality.kilometersNumberMontain != 0 ||
                locality.kilometersNumberSpecial != 0

    override fun compute(arg: GrabbedPosition.City): LocalityMatch {
        // A city without a locality id or cabinet id yields an empty list and therefore NoMatch.
        // Only the city's zip code is trimmed, so a stored zip code with surrounding spaces does
        // not match.
        val localities = arg.localityId?.cabinetId?.let { cabinetRepository.findLocalities(it) }.orEmpty()
            .filter { locality ->
                locality.zipCode ==
                        arg.zipCode.trim() && locality.normalizedName ==
                        arg.name.normalizeForSearch()
            }
        // For example, two localities sharing the zip code and normalized name give MultipleMatch
        // with two rows, and no kilometer flag is reported.
        return when (localities.size) {
            0 -> LocalityMatch.NoMatch
            1 -> {
                localities.single()
                    .let { localityRow ->
                        LocalityMatch.SingleMatch(
                            localityRow = localityToRowMapper.apply(localityRow),
                            withKm = hasKilometers(localityRow)
                        )
                    }
            }
            else -> LocalityMatch.MultipleMatch(
                localities.map(localityToRowMapper::apply)
            )
        }
    }
}
