/*
 * Binds NgapRuleRepository to FilteredNgapRepository, which wraps the concrete NgapRepositoryImpl
 * together with the scope's PrescriptionDao and CabinetFeatureDecider.
 */
package app.di4

import app.data2.NgapRuleRepository
import app.data2.PrescriptionDao
import app.ngap4.FilteredNgapRepository
import app.ngap4.NgapRepositoryImpl
import app.permission.CabinetFeatureDecider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object NgapRuleRepositoryFactory : Function2<Scope, ParametersHolder, NgapRuleRepository> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): NgapRuleRepository {
        // NgapRepositoryImpl is requested by its concrete class, so it needs a binding under that
        // exact type, not only under an interface.
        return FilteredNgapRepository(
            scope.get(NgapRepositoryImpl::class),
            scope.get(PrescriptionDao::class),
            scope.get(CabinetFeatureDecider::class)
        )
    }
}
