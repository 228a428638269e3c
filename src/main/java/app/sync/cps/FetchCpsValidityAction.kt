package app.sync.cps

import app.cache.Cache
import app.certificate.validity.CertificateValidityRepository
import app.di.AlertModule
import app.logging3.ErrorLogger
import app.spreader.Spreader
import app.sync5.SuspendableAction
import com.dornebex.albusair.deciders.feature.FeatureDecider
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

class FetchCpsValidityAction(
    private val context: CoroutineContext,
    private val errorLogger: ErrorLogger,
    private val featureStateDecider: FeatureDecider,
    private val cpsValidityStateRepository: CertificateValidityRepository,
    private val cpsCertificateCache: Cache,
    private val spreader: Spreader = AlertModule.cpsValiditySchedule,
) : SuspendableAction {
    override suspend fun execute() {
        val isRevocationFlowActivated: Boolean = featureStateDecider.isEnabled(
            FeatureDecider.Feature.READER_REVOCATION,
        )

        // Returning here means the spreader is never called and the cache is not read.
        if (isRevocationFlowActivated) {
            /**
             * The CPS validity state check is skipped while the reader revocation feature is activated.
             */
            return
        }

        return withContext(context) {
            // Exceptions are caught inside the block and turned into false, so they never leave
            // execute().
            spreader.executeAsync {
                try {
                    fetchCpsValidityState()
                } catch (t: Throwable) {
                    /**
                     * Only register with the error logger
                     */
                    errorLogger.recordException(t)
                    false
                }
            }
        }
    }

    /**
     * Fetch the state for each card saved in the [cpsCertificateCache].
     */
    private fun fetchCpsValidityState(): Boolean {
        // Keys resolve one by one. A throw on one key skips the rest until the next run. An empty
        // cache resolves nothing and still yields true.
        for (cps: String in cpsCertificateCache.keys()) {
            cpsValidityStateRepository.resolve(cps)
        }
        return true
    }
}
