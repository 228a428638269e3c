/*
 * Records a failed push on the stored models it touched. handleError gets object definitions from
 * each pushed item and loads the matching objects. It keeps only SyncModel instances, stamps each
 * with the failure's text, time and kind, and then saves them all.
 */
package app.sync.processing2

import app.cabinet.repository.CabinetRepository
import app.mapping.api.Transform
import app.sync.push.BasePushAction
import app.time.DateTimeProvider
import com.dornebex.albusair.models.CabinetObjDefinition
import com.dornebex.albusair.models.SyncModel
import com.dornebex.albusair.models.enums.LastRejectKind
import com.dornebex.albusair.sync.errors.AlbusApiException
import com.dornebex.albusair.sync.errors.AnonymousUserException
import java.util.concurrent.CancellationException

internal class RejectedModelMarker<E : Any>(
    private val modelExtractor: Transform<E, List<CabinetObjDefinition>>,
    private val throwableToStringMapper: Transform<Throwable, String>,
    private val dateTimeProvider: DateTimeProvider,
    private val objectRepository: CabinetRepository
) : BasePushAction.ErrorProcessor<E> {
    override fun handleError(throwable: Throwable, data: List<E>) {
        // Definitions whose object is not found are dropped by mapNotNull, and objects that are
        // not SyncModel are dropped after that.
        val models = data
            .flatMap { modelExtractor.apply(it) }
            .mapNotNull { objectRepository.findById(it.type, it.id) }
            .filterIsInstance<SyncModel>()

        models.forEach { model ->
            model.lastRejectCause = throwableToStringMapper.apply(throwable)
            model.lastRejectDate = dateTimeProvider.now()
            // Branches are checked in order. Anonymous-user and cancellation failures leave the
            // kind null but still record the cause and date. API errors count as blocking and
            // raise rejectCount; anything else is temporary.
            model.lastRejectKind = when {
                throwable is AnonymousUserException -> null
                throwable is CancellationException -> null
                throwable is AlbusApiException -> {
                    model.rejectCount += 1
                    LastRejectKind.BLOCKING
                }

                else -> LastRejectKind.TEMP
            }?.rawValue
        }

        // Saving starts only after every model is updated, and an empty data list saves nothing.
        models.forEach(objectRepository::insertOrUpdate)
    }
}
