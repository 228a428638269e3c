/*
 * When AD8 is enabled, checks whether a cabinet's secured FSE DREs, together with its
 * desynchronised ones still to secure, form a non-empty list in which every item holds HMAC data.
 */
package app.rules

import app.data2.InvoiceRepository
import com.dornebex.albusair.deciders.feature.FeatureDecider
import com.dornebex.albusair.models.PreparedFseDreModel
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import predicate.Predicate

class NoHmacDataInvoicePredicate(
    private val featureStateDecider: FeatureDecider,
    private val invoiceRepository: InvoiceRepository
) : Predicate<CabinetObjIdentifier> {

    /**
     * An empty list gives false, and so does a single model whose three HMAC lists are all empty.
     */
    private fun hasNoHmacData(preparedFseDres: List<PreparedFseDreModel>) =
        preparedFseDres.isNotEmpty()
                && preparedFseDres.all {
            it.hmacBinaryDatas.isNotEmpty()
                    || it.securableHmacBinaryDatas.isNotEmpty()
                    || it.degradableHmacBinaryDatas.isNotEmpty()
        }

    override fun apply(candidate: CabinetObjIdentifier): Boolean {
        return when {
            // With AD8 off this returns false without querying either repository.
            !featureStateDecider.isEnabled(FeatureDecider.Feature.AD8) -> false
            else -> hasNoHmacData(
                invoiceRepository.findSecuredFseDres(candidate) +
                        invoiceRepository.findFseDreDesynchroToSecure(candidate)
            )
        }
    }

}
