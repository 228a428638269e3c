package app.repository2

import app.appointments.AppointmentSource
import com.dornebex.albusair.deciders.feature.FeatureDecider
import org.koin.core.component.KoinComponent

class FeatureGatedRepository(
    private val featureStateDecider: FeatureDecider,
    private val innerRepository: AppointmentSource
) : AppointmentSource {

    /**
     * The inner source is queried before this check runs, because its call is an argument, so it
     * runs even when the feature is off and its result is discarded.
     */
    private fun <E> filterByFeature(list: List<E>, feature: FeatureDecider.Feature): List<E> {
        return if (featureStateDecider.isEnabled(feature)) list else listOf()
    }

    override fun getUpcomingRdvs() = filterByFeature(
        innerRepository.getUpcomingRdvs(),
        FeatureDecider.Feature.TODO_TO_VALIDATE
    )

    override fun getPastRdvs() = filterByFeature(
        innerRepository.getPastRdvs(),
        FeatureDecider.Feature.TODO_TO_VALIDATE
    )

    override fun getPrescriptions() = filterByFeature(
        innerRepository.getPrescriptions(),
        FeatureDecider.Feature.TODO_TO_RENEW
    )

    override fun getCancelledRdvs() = filterByFeature(
        innerRepository.getCancelledRdvs(),
        FeatureDecider.Feature.TODO_TO_VALIDATE
    )

    override fun getExpiredPrescriptions() = filterByFeature(
        innerRepository.getExpiredPrescriptions(),
        FeatureDecider.Feature.TODO_TO_SCAN
    )

    companion object Factory : KoinComponent {
        // Wraps the receiver, as in source.create(), and resolves the FeatureDecider from Koin
        // with no qualifier and no parameters.
        fun AppointmentSource.create() =
            FeatureGatedRepository(getKoin().get(FeatureDecider::class, null, null), this)
    }
}
