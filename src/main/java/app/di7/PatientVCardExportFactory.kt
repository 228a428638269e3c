package app.di7

import app.di.retyped
import app.files.ExternalTempFileProvider
import app.data2.CabinetModelRepository
import app.services.AppServices
import app.patient.detail2.PatientVCardExport
import text.format.SlugFormatter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds a PatientVCardExport on each call. The temp-file provider is created through
 * ExternalTempFileProvider, so scope bindings cannot substitute it.
 */
internal object PatientVCardExportFactory : Function2<Scope, ParametersHolder, PatientVCardExport> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): PatientVCardExport {
        return PatientVCardExport(
            scope.get(CabinetModelRepository::class, null, null),
            scope.get(SlugFormatter::class, null, null),
            ExternalTempFileProvider.patientVcfFile().retyped(),
            AppServices.secondaryService
        )
    }
}
