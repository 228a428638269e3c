/*
 * Converts a grabbed city into a locality, writes that locality through the Realm executor, and
 * maps it to a result row. A null from the city mapper skips both the write and the mapping, so
 * the result is null.
 */
package app.search3

import locality.LocalityResult
import app.mapping.api.Transform
import app.media.SyncUseCase
import app.realm.migration.RealmExecutor
import com.dornebex.albusair.models.core.Locality
import kotlinx.coroutines.CoroutineDispatcher
import position.GrabbedPosition

class CityLocalityRowUseCase(
    private val realmExecutor: RealmExecutor,
    private val cityToLocalityMapper: Transform<GrabbedPosition.City, Locality?>,
    private val localityToRowMapper: Transform<Locality, LocalityResult>,
    dispatcher: CoroutineDispatcher
) : SyncUseCase<GrabbedPosition.City, LocalityResult?>(dispatcher) {
    /**
     * A row is produced only after the executor has run the write block for the same locality.
     */
    override fun compute(arg: GrabbedPosition.City): LocalityResult? =
        cityToLocalityMapper.apply(arg)
            ?.also { locality ->
                // Store the locality in a Realm transaction before mapping it to a row
                realmExecutor.execute { realm ->
                    realm.w0 { realm.g0(locality) }
                }
            }?.let(localityToRowMapper::apply)
}
