/*
 * Decorates a parameter repository so that holder-only users always get invoiceOnlyDoneRdv enabled
 * on their invoicing parameter.
 */
package app.cabinet.parameters

import app.data2.CabinetParameterRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import app.permission.CabinetFeatureDecider

open class DoneRdvInvoicingRepository(
        innerRepository: CabinetParameterRepository,
        private val userStateDecider: CabinetFeatureDecider
) : ForwardingParameterRepository(innerRepository) {

    /**
     * Other users keep whatever value the inner repository returned, and a null parameter stays
     * null.
     */
    override fun getInvoicingParameter(cabinetId: String) = super.getInvoicingParameter(cabinetId)?.apply {
        if (userStateDecider.isHolderOnly()) invoiceOnlyDoneRdv = true
    }

    companion object : KoinComponent {

        /**
         * The feature decider is taken from Koin.
         */
        fun CabinetParameterRepository.create() = DoneRdvInvoicingRepository(
                innerRepository = this,
                userStateDecider = get()
        )
    }
}
