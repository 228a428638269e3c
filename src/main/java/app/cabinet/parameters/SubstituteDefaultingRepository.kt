/*
 * Decorates a parameter repository so substitute parameters are never null, falling back to a
 * default that grants full and restricted access.
 */
package app.cabinet.parameters

import app.data2.CabinetParameterRepository
import com.dornebex.albusair.models.core.parameters.SubstituteParameter

class SubstituteDefaultingRepository(
        innerRepository: CabinetParameterRepository,
        private val defaultSubstituteParameter: SubstituteParameter = defaultParameter
) : ForwardingParameterRepository(innerRepository) {

    /**
     * The default is used only when the inner repository returns null, and the same instance is
     * returned every time.
     */
    override fun getSubstituteParameter(cabinetId: String) = super.getSubstituteParameter(cabinetId) ?: defaultSubstituteParameter

    companion object {

        /**
         * The default enables both affect access flags plus full prescription and invoice access.
         */
        private val defaultParameter = SubstituteParameter().apply {
            affectAllowFullAccess = true
            affectAllowRestrictedAccess = true
            prescriptionAllowFullAccess = true
            invoiceAllowFullAccess = true
        }

        fun CabinetParameterRepository.create() = SubstituteDefaultingRepository(this)
    }
}
