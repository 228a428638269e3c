package app.transactioner

import com.dornebex.albusair.deciders.feature.FeatureDecider
import com.dornebex.albusair.deciders.feature.FeatureDecider.Feature
import com.dornebex.albusair.models.CabinetObjDefinition
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * Objects are held only with the AD8 bridge: with [Feature.AD8] off nothing is registered and no
 * object counts as held. Clearing and deleting always reach [innerTransactioner].
 */
class FeatureGatedTransactioner(
    private val innerTransactioner: Transactioner,
    private val featureStateDecider: FeatureDecider,
) : Transactioner by innerTransactioner {

    private fun isEnabled() = featureStateDecider.isEnabled(Feature.AD8)

    override fun registerObject(definition: CabinetObjDefinition) {
        if (isEnabled()) innerTransactioner.registerObject(definition)
    }

    override fun containsObject(definition: CabinetObjDefinition): Boolean =
        isEnabled() && innerTransactioner.containsObject(definition)

    companion object : KoinComponent {
        fun create(innerTransactioner: Transactioner) = FeatureGatedTransactioner(innerTransactioner, get())
    }
}
