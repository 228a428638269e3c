package app.di7

import app.data.repository.CabinetRepository
import app.data2.CabinetModelRepository
import app.patient.detail2.PatientDraftCreator
import app.services.AppServices
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object MeasurementFactory : Function2<Scope, ParametersHolder , PatientDraftCreator> {

    /**
     * Two repository types, CabinetModelRepository and CabinetRepository, are both required; each
     * is requested by explicit type.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): PatientDraftCreator = PatientDraftCreator(p1.get<CabinetModelRepository>(), p1.get<CabinetRepository>(),
        AppServices.secondaryService)
}
