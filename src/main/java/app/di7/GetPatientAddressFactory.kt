/*
 * Assembles GetPatientAddress from the cabinet repository, the address-to-coordinates lookup and
 * the kilometres mapper, all resolved from the Koin scope in argument order, plus AppServices'
 * secondary service.
 */
package app.di7

import app.di.retyped
import app.data2.CabinetModelRepository
import app.locality.mapping.ParenthesizedKilometersMapper
import app.patient.detail2.GetLatLngFromAddress
import app.patient.detail2.GetPatientAddress
import app.services.AppServices
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object GetPatientAddressFactory : Function2<Scope, ParametersHolder , GetPatientAddress> {

    /**
     * The mapper is looked up by its own class, so that binding must exist, and the constructor
     * gets the result of retyped() rather than the resolved instance.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetPatientAddress = GetPatientAddress(scope.get<CabinetModelRepository>(),
        scope.get<GetLatLngFromAddress>(),
        scope.get<ParenthesizedKilometersMapper>().retyped(), AppServices.secondaryService)
}
