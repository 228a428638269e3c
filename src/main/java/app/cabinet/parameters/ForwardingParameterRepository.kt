/*
 * Passes every parameter lookup straight to a wrapped repository, so decorators can subclass it
 * and override only the lookups they change, chaining by wrapping one another.
 */
package app.cabinet.parameters

import app.data2.CabinetParameterRepository

/**
 * Decorators pass their inner repository here, and their overrides reach it through super.
 */
open class ForwardingParameterRepository(
        private val innerRepository: CabinetParameterRepository
) : CabinetParameterRepository {

    override fun getAgendaAndPlanningParameter(cabinetId: String) = innerRepository.getAgendaAndPlanningParameter(cabinetId)

    override fun getPublicHolidayTypes(cabinetId: String) = innerRepository.getPublicHolidayTypes(cabinetId)

    override fun getStsParameter(cabinetId: String) = innerRepository.getStsParameter(cabinetId)

    override fun getCndaParameter(cabinetId: String) = innerRepository.getCndaParameter(cabinetId)

    override fun getSubstituteParameter(cabinetId: String) = innerRepository.getSubstituteParameter(cabinetId)

    override fun getInvoicingParameter(cabinetId: String) = innerRepository.getInvoicingParameter(cabinetId)

    override fun getPrescriptionParameter(cabinetId: String) = innerRepository.getPrescriptionParameter(cabinetId)
}
