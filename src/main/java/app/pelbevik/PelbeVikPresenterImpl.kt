/*
 * Loads the user's cabinet localities on the given dispatcher and keeps those whose cabinet is in
 * localityIds. It then pushes counts, mapped rows and the first locality's details to the view.
 * view and localityIds must be set before start(), and stop() cancels the load's Job.
 */
package app.pelbevik

import app.data2.LocalityRepository
import app.data2.UserContext
import app.mapping.api.Transform
import com.dornebex.albusair.models.core.Locality
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import locality.LocalityResult

class PelbeVikPresenterImpl(
    private val localityRepository: LocalityRepository,
    private val userRepository: UserContext,
    private val localityToRowMapper: Transform<Locality, LocalityResult>,
    private val dispatcher: CoroutineDispatcher,
) : PelbeVikPresenter {
    override lateinit var view: PelbeVikView
    private lateinit var job: Job
    override lateinit var localityIds: List<CabinetObjIdentifier>
    
    private fun loadLocalities() {
        CoroutineScope(dispatcher + job).launch {
            val cabinetIds = userRepository.cabinets.map { it.id }
            val localities = localityRepository.findLocalitiesByCabinets(cabinetIds.toSet())
                .filter { localityIds.contains(it.cabinetObjId()) }
            view.showLocalitiesCount(localities.size)
            view.showLocalitiesTotal(localities.size)
            view.showLocalityRows(localities.map(localityToRowMapper::apply))
            // Details come from the first locality only; with none, the details area is left
            // untouched.
            localities.firstOrNull()?.let {
                view.showLocalityDetails(it.name, it.zipCode)
            }
        }
    }
    
    override fun start() {
        // Each start gets a fresh Job because a launch under an already-cancelled Job would not
        // run.
        job = Job()
        loadLocalities()
    }
    
    override fun stop() {
        job.cancel()
    }
    
}
