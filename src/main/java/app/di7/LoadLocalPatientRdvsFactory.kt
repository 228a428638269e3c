/*
 * Gives Koin a new loader of a patient's locally stored appointments on each call, reading nothing
 * from the call parameters.
 */
package app.di7

import app.data2.RdvDao
import app.scenes.mappers.RdvSectionMapper
import app.rdv.usecases.LoadLocalPatientRdvs
import app.services.AppServices
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds LoadLocalPatientRdvs from RdvDao and RdvSectionMapper. LoadRemotePatientRdvsFactory's remote loader
 * resolves the same RdvSectionMapper type.
 */
internal object LoadLocalPatientRdvsFactory : Function2<Scope, ParametersHolder, LoadLocalPatientRdvs> {
    /**
     * Both lookups are unqualified, so a missing RdvDao or RdvSectionMapper binding makes Koin
     * throw here rather than fall back.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): LoadLocalPatientRdvs {
        return LoadLocalPatientRdvs(
            scope.get(RdvDao::class, null, null),
            scope.get(RdvSectionMapper::class, null, null),
            AppServices.secondaryService
        )
    }
}
