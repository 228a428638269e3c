/*
 * Pulls a page of a patient's rdvs from the server, stores the returned treatment cares, plannings
 * and rdvs in Realm, and maps the rdvs into display rows with paging info. The cabinet's versioned
 * URL is read from Realm first. The pull runs only for a known patient that is not local-only. A
 * response error is thrown before anything is written, and all three lists are saved in one
 * transaction.
 */
package app.rdv.usecases

import app.api.request.PatientRdvsRequest
import app.data.PlanningRdvData
import app.data2.CabinetModelRepository
import app.mapping.api.Transform
import app.media.SuspendingUseCase
import app.network.api.PullApi
import app.realm.migration.RealmExecutor
import app.soltelor.RdvQuery
import app.soltelor.RdvRows
import app.session.SessionRepository
import com.dornebex.albusair.models.CabinetModel
import com.dornebex.albusair.models.core.Cabinet
import com.dornebex.albusair.models.rdv.Planning
import com.dornebex.albusair.models.rdv.Rdv
import com.dornebex.albusair.models.rdv.RdvTreatmentCare
import com.dornebex.albusair.sync.io.network.models.throwIfNotNull
import com.dornebex.albusair.utils.queryOfType
import com.dornebex.albusair.utils.whereStringEqualToIfPresent
import io.realm.Realm
import kotlinx.coroutines.CoroutineDispatcher

class LoadRemotePatientRdvs(
    private val pullService: PullApi,
    private val realmExecutor: RealmExecutor,
    private val sessionRepository: SessionRepository,
    private val modelResolver: CabinetModelRepository,
    private val rdvRowsMapper: Transform<List<Rdv>, RdvRows>,
    private val versionUrlResolver: Transform<Cabinet, String>,
    ioDispatcher: CoroutineDispatcher
) : SuspendingUseCase<RdvQuery, RdvRows>(ioDispatcher) {

    /**
     * Builds a writer that stamps the response's cabinet id on each model before copying or
     * updating it. copyToRealmOrUpdate needs an open write transaction, so writers must run inside
     * one.
     */
    private fun <E : CabinetModel> createCabinetWriter(
        realm: Realm,
        cabinetId: String,
    ): (E) -> Unit = { model ->
        model.cabinetId = cabinetId
        realm.copyToRealmOrUpdate(model)
    }

    private fun saveResponseData(
        data: PlanningRdvData,
        realm: Realm,
        reamInTransaction: Realm,
    ) {
        // A null list is skipped, and each writer is built once per model type.
        data.rdvTreatmentCares
            ?.let { itemsList ->
                createCabinetWriter<RdvTreatmentCare>(realm, data.cabinetId).let { writer ->
                    itemsList.forEach(writer)
                }
            }
        data.plannings?.let { itemsList ->
            createCabinetWriter<Planning>(realm, data.cabinetId).let { writer ->
                itemsList.forEach(writer)
            }
        }
        data.rdvs?.let { itemsList ->
            createCabinetWriter<Rdv>(realm, data.cabinetId).let { writer ->
                itemsList.forEach(writer)
            }
        }
    }

    override suspend fun suspendRun(arg: RdvQuery): RdvRows {
        // Becomes an empty string when no matching cabinet is stored, and that empty URL is still
        // passed to the pull.
        val rdvsUrl = realmExecutor.execute { realm ->
            realm.queryOfType<Cabinet>()
                .whereStringEqualToIfPresent(Cabinet::id, arg.patientId.cabinetId)
                .findFirst()
                ?.let { cabinet -> versionUrlResolver.apply(cabinet) }
                .orEmpty()
        }
        // Comparing with false means a missing patient also takes the else branch, as does a
        // local-only one.
        val response: PlanningRdvData = if (modelResolver.findPatient(
                arg.patientId.objectId,
                arg.patientId.cabinetId
            )?.isLocalOnly() == false
        ) {
            // Asks for at most 500 items dated before the query's from value.
            val request = PatientRdvsRequest(
                cabinetId = arg.patientId.cabinetId,
                maxDataToFetch = 500,
                beforeRdvDateTime = arg.from
            )
            pullService.pullRdvsForPatient(
                versionUrl = rdvsUrl,
                userId = sessionRepository.getSession()?.userId.orEmpty(),
                patientId = arg.patientId.objectId,
                request = request
            )
        } else {
            // Empty data flows through the rest unchanged: nothing is saved, the rows are empty
            // and hasMoreData is false.
            PlanningRdvData()
        }
        // Throwing here, before the transaction, leaves Realm untouched when the server reports an
        // error.
        response.error?.throwIfNotNull()
        realmExecutor.execute { realm ->
            realm.executeTransaction { realmInTransaction ->
                saveResponseData(response, realm, realmInTransaction)
            }
        }
        val rdvsToDisplay = rdvRowsMapper.apply(response.rdvs.orEmpty())

        // Keeps the mapper's rows, focus and section but takes paging from the response. For
        // example, moreDataToFetch null counts as 0 and gives false, while 3 gives true.
        return RdvRows(
            rows = rdvsToDisplay.rows,
            focusedPosition = rdvsToDisplay.focusedPosition,
            lastSection = rdvsToDisplay.lastSection,
            lastLoadedDate = response.lastRdvDateTime,
            hasMoreData = (response.moreDataToFetch ?: 0) > 0
        )
    }
}
