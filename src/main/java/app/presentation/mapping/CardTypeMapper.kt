/*
 * Decides whether a cabinet, given by id, uses test or production cards, from the feature flag or
 * else from its signatory practitioner's invoicing number.
 */
package app.presentation.mapping

import app.ble.api.TerminalOperations.CardTypes.CardType
import app.data2.CabinetModelRepository
import app.mapping.api.Transform
import com.dornebex.albusair.deciders.feature.FeatureDecider

class CardTypeMapper(
    private val featureStateDecider: FeatureDecider,
    private val cabinetIdToSignatoryHpIdMapper: Transform<String, String?>,
    private val invoicingNumberToCardTypeMapper: Transform<String, CardType?>,
    private val modelResolver: CabinetModelRepository
) : Transform<String, CardType> {

    override fun apply(arg: String): CardType {
        // Feature AD8 forces test cards.
        if (featureStateDecider.isEnabled(FeatureDecider.Feature.AD8)) {
            return CardType.TEST
        }
        // Any missing step falls back to PRODUCTION: no signatory, no practitioner found, no
        // invoicing number, or no type for it.
        return cabinetIdToSignatoryHpIdMapper.apply(arg)
            ?.let { signatoryHpId -> modelResolver.findHp(signatoryHpId, arg) }
            ?.invoicingNumber
            ?.let { invoicingNumberToCardTypeMapper.apply(it) }
            ?: return CardType.PRODUCTION
    }
}
