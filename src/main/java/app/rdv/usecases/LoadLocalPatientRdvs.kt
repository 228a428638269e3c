/*
 * Reads a patient's stored rdvs from the local DAO and maps them into display rows, running
 * synchronously on the given dispatcher.
 */
package app.rdv.usecases

import app.data2.RdvDao
import app.mapping.api.Transform
import app.media.SyncUseCase
import app.soltelor.RdvQuery
import app.soltelor.RdvRows
import com.dornebex.albusair.models.rdv.Rdv
import kotlinx.coroutines.CoroutineDispatcher

class LoadLocalPatientRdvs(
    private val rdvRepository: RdvDao,
    private val rdvRowsMapper: Transform<List<Rdv>, RdvRows>,
    ioDispatcher: CoroutineDispatcher
) : SyncUseCase<RdvQuery, RdvRows>(ioDispatcher) {
    override fun compute(arg: RdvQuery): RdvRows {
        // The patient is matched by object id plus cabinet id, and the query's from value is
        // passed through as given.
        val rows = rdvRepository.getRdvs(
            arg.patientId.objectId,
            arg.patientId.cabinetId,
            arg.from
        )

        return rdvRowsMapper.apply(rows)
    }
}
