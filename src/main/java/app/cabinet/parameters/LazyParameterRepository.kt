/*
 * Delegates every parameter lookup to a repository fetched through a factory at call time, so
 * building this object does not need a repository binding to exist yet.
 */
package app.cabinet.parameters

import app.data2.CabinetParameterRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class LazyParameterRepository(
        private val factory: () -> CabinetParameterRepository = Companion.factory()
) : CabinetParameterRepository {

    /**
     * The factory runs on each call, so each lookup uses whatever instance it returns at that
     * moment.
     */
    override fun getAgendaAndPlanningParameter(cabinetId: String) = factory().getAgendaAndPlanningParameter(cabinetId)

    override fun getPublicHolidayTypes(cabinetId: String) = factory().getPublicHolidayTypes(cabinetId)

    override fun getStsParameter(cabinetId: String) = factory().getStsParameter(cabinetId)

    override fun getCndaParameter(cabinetId: String) = factory().getCndaParameter(cabinetId)

    override fun getSubstituteParameter(cabinetId: String) = factory().getSubstituteParameter(cabinetId)

    override fun getInvoicingParameter(cabinetId: String) = factory().getInvoicingParameter(cabinetId)

    override fun getPrescriptionParameter(cabinetId: String) = factory().getPrescriptionParameter(cabinetId)

    private companion object : KoinComponent {
        // The default factory resolves CabinetParameterRepository from Koin lazily, inside the
        // returned lambda.
        fun factory() = { get<CabinetParameterRepository>() }
    }
}
