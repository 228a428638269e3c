package app.di7

import android.content.res.Resources
import app.data2.NgapRuleRepository
import app.data2.PrescriptionDao
import app.data2.RdvDao
import app.di.DateFormats
import app.home.documents.JalreLioLoader
import app.permission.CabinetFeatureDecider
import app.rdv.mapping.NgapLabelMapper
import app.prescription.mapping.PrescriptionTitleResolver
import app.services.AppServices
import app.filter.planning.PrescriptionStateFilter
import prescription.mapping.PrescriptionAtlStatusMapper
import syderia.PrescriptionLabelFormatter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds a JalreLioLoader from twelve positional arguments. Ten are resolved from the scope by
 * type alone; two are not.
 */
internal object JalreLioLoaderFactory : Function2<Scope, ParametersHolder, JalreLioLoader> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): JalreLioLoader {
        // DateFormats.formatterFor() is evaluated among the scope lookups on every invocation
        // and is outside scope control, as is the AppServices secondary service.
        return JalreLioLoader(
            scope.get(Resources::class, null, null),
            scope.get(PrescriptionDao::class, null, null),
            scope.get(RdvDao::class, null, null),
            scope.get(NgapRuleRepository::class, null, null),
            scope.get(CabinetFeatureDecider::class, null, null),
            DateFormats.formatterFor(),
            scope.get(PrescriptionLabelFormatter::class, null, null),
            scope.get(NgapLabelMapper::class, null, null),
            scope.get(PrescriptionTitleResolver::class, null, null),
            scope.get(PrescriptionAtlStatusMapper::class, null, null),
            scope.get(PrescriptionStateFilter::class, null, null),
            AppServices.secondaryService
        )
    }
}
