/*
 * Wraps a CabinetCounts and passes each of its counts through nullUnless, guarded by whether a
 * feature is enabled. Each count method has its own feature, and the decider is asked again on
 * every call.
 */
package app.repository.decorators

import app.appointments.CabinetCounts
import com.dornebex.albusair.deciders.feature.FeatureDecider
import com.dornebex.albusair.deciders.feature.FeatureDecider.Feature
import com.dornebex.albusair.utils.nullUnless
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class FeatureGatedRepository(
  private val innerRepository: CabinetCounts,
  private val featureStateDecider: FeatureDecider,
) : CabinetCounts {

  /**
   * create takes the FeatureDecider from Koin with get(), so Koin must be able to provide one when
   * this is called.
   */
  companion object : KoinComponent {
    fun CabinetCounts.create(): FeatureGatedRepository =
      FeatureGatedRepository(this, get())
  }

  /**
   * When the inner count is null, the result stays null and the decider is never consulted.
   */
  private fun <E : Any> E?.applyFeatureState(feature: Feature): E? =
    this?.nullUnless { featureStateDecider.isEnabled(feature) }

  override fun countAppointments(cabinetId: String): Int? =
    innerRepository.countAppointments(cabinetId).applyFeatureState(Feature.TODO_TO_RENEW)

  override fun countDocuments(cabinetId: String): Int? =
    innerRepository.countDocuments(cabinetId).applyFeatureState(Feature.TODO_TO_VALIDATE)

  override fun countPending(cabinetId: String): Int? =
    innerRepository.countPending(cabinetId).applyFeatureState(Feature.TODO_TO_SCAN)

  /**
   * clear only forwards to the inner repository.
   */
  override fun clear() {
    innerRepository.clear()
  }

}
