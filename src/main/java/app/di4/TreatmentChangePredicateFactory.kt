/*
 * Builds a TreatmentChangePredicate from the scope's CabinetModelRepository and a
 * TypeOfChangeResolver, ignoring the Koin parameters.
 */
package app.di4

import app.di.retyped
import app.data2.CabinetModelRepository
import app.filter.planning.TreatmentChangePredicate
import app.prescription.mapping.TypeOfChangeResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object TreatmentChangePredicateFactory : Function2<Scope, ParametersHolder, TreatmentChangePredicate> {
    /**
     * The mapper argument is not the resolver itself but the value its retyped() extension
     * returns, so the predicate receives that converted form.
     */
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): TreatmentChangePredicate =
            TreatmentChangePredicate(modelResolver = scope.get<CabinetModelRepository>(), prescriptionIdToTypesOfChangeMapper = scope.get<TypeOfChangeResolver>().retyped())
}
