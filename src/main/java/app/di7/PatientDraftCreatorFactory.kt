/*
 * Builds PatientDraftCreator from two separate cabinet repositories, CabinetModelRepository and
 * CabinetRepository, both resolved from the Koin scope, plus AppServices' secondary service.
 */
package app.di7

import app.data.repository.CabinetRepository
import app.data2.CabinetModelRepository
import app.patient.detail2.PatientDraftCreator
import app.services.AppServices
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PatientDraftCreatorFactory : Function2<Scope, ParametersHolder , PatientDraftCreator> {

    /**
     * Explicit type arguments keep the two repository lookups distinct, so each class needs its
     * own binding.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): PatientDraftCreator = PatientDraftCreator(scope.get<CabinetModelRepository>(), scope.get<CabinetRepository>(),
        AppServices.secondaryService)
}
