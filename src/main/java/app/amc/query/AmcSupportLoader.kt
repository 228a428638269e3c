/*
 * Finds the AMCs that match a support and returns them as a flag plus displayable id/name pairs.
 * An AMC found by the support's id and cabinet id wins outright; otherwise the support's code,
 * convention type and end point are normalised and used to query Realm. The cabinet is searched
 * first, and the fallback query runs only when that gives nothing.
 */
package app.amc.query

import app.amc.form2.MatchingAmcs
import app.data2.CabinetModelRepository
import app.media.SyncUseCase
import app.realm.migration.RealmExecutor
import com.dornebex.albusair.models.core.am.Amc
import com.dornebex.albusair.models.core.am.AmcSupport
import com.dornebex.albusair.models.enums.am.AmcManagementType
import com.dornebex.albusair.scenes.common.models.DisplayableItem
import com.dornebex.albusair.utils.emptyIfZero
import com.dornebex.albusair.utils.nullIfBlank
import com.dornebex.albusair.utils.queryOfType
import com.dornebex.albusair.utils.whereCabinetIdEquals
import com.dornebex.albusair.utils.whereStringEqualToCased
import com.dornebex.albusair.utils.whereStringEqualToIfPresent
import io.realm.Realm
import io.realm.RealmResults
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Use Case that retrieve the [Amc] which match the given support
 *
 */
class AmcSupportLoader
/**
 * Constructor
 */
constructor(
    private val realmExecutor: RealmExecutor, private val modelResolver: CabinetModelRepository, dispatcher: CoroutineDispatcher
) : SyncUseCase<AmcSupport, MatchingAmcs>(dispatcher) {

    public override fun compute(arg: AmcSupport): MatchingAmcs {

        var amcs: MutableList<Amc> = mutableListOf()

        val formattedConventionType = arg.conventionType.trim().uppercase()

        // The end point is left-padded to three digits, so "7" becomes "007"; when nullIfBlank
        // yields null it is the empty string instead.
        val formattedEndPoint = arg.secondaryEndPoint.trim().nullIfBlank()?.padStart(3, '0') ?: ""

        // The code is upper-cased and left-padded to ten characters, so "ab12" becomes
        // "000000AB12" before emptyIfZero is applied.
        val formattedAmcCode = arg.amcCode.trim().uppercase().padStart(10, '0').emptyIfZero()

        // Stays false unless the fallback query below runs, including when the AMC is found by id
        // or no query is made.
        var areRoAmc = false

        val existingAmc = modelResolver.findAmc(arg.amcId, arg.cabinetId)

        if (existingAmc != null) {

            amcs.add(existingAmc)

        } else {

            // Only the SEPARATE management type with a non-empty formatted code searches; in every
            // other case the result list stays empty.
            if (arg.managementType == AmcManagementType.SEPARATE.rawValue && formattedAmcCode.isNotEmpty()) {

                amcs = realmExecutor.execute {

                    var queryResults = queryAmcs(it, arg.cabinetId, formattedAmcCode, formattedConventionType, formattedEndPoint)

                    // No cabinet-specific match: fall back to the AMCs not bound to a cabinet
                    if (queryResults.isEmpty()) {
                        areRoAmc = true
                        queryResults = queryAmcs(it, "", formattedAmcCode, formattedConventionType, formattedEndPoint)
                    }

                    // copyFromRealm returns unmanaged copies, so the AMCs can be read after the
                    // executor's Realm instance is done.
                    queryResults.mapTo(mutableListOf()) { amc -> it.copyFromRealm(amc) }
                }
            }
        }

        // Only id and name reach the caller; the flag tells whether the matches came from the
        // fallback query.
        return MatchingAmcs(areRoAmc, amcs.mapTo(mutableListOf()) { amc -> DisplayableItem(amc.id, amc.name) })
    }

    /**
     * Returns a [RealmResults] of [Amc] that matches the given arguments
     *
     */
    private fun queryAmcs(realm: Realm, cabinetId: String, amcCode: String, conventionType: String, secondaryEndPoint: String): RealmResults<Amc> {

        var query = realm.queryOfType(Amc::class).whereCabinetIdEquals(cabinetId).whereStringEqualToCased(Amc::amcCode, amcCode)

        query = query.whereStringEqualToIfPresent(Amc::conventionType, conventionType.ifBlank { "RO" })

        query = query.whereStringEqualToIfPresent(Amc::conventionType, conventionType)

        query = query.whereStringEqualToIfPresent(Amc::secondaryEndPoint, secondaryEndPoint)

        return query.findAll()
    }
}
