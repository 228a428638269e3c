/*
 * Assembles the cabinet parameter repository. A CabinetParameterRepositoryImpl is fed by scope
 * lookups plus a locally built country-code parser and holiday mapper, then wrapped in three
 * decorators through aliased companion create functions.
 */
package app.di4

import app.di.retyped
import app.cabinet.parameters.CabinetParameterRepositoryImpl
import app.cabinet.parameters.CndaDateRepository.Companion.create as withCndaDate
import app.cabinet.parameters.DoneRdvInvoicingRepository.Companion.create as withDoneRdvInvoicing
import app.cabinet.parameters.SubstituteDefaultingRepository.Companion.create as withSubstituteDefault
import app.data2.CabinetDataRepository
import app.data2.CabinetParameterRepository
import app.data2.UserContext
import app.holiday.dates.CountryCodeParser
import app.holiday.dates.CountryPublicHolidayMapper
import app.presentation.mapping.InvoicingNumberMapper
import app.realm.migration.RealmExecutor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Each invoke builds the two CountryCodeParser instances and the CountryPublicHolidayMapper anew
 * instead of taking them from the scope. retyped is only an unchecked cast that adjusts the type
 * arguments' nullability, with no conversion at runtime.
 */
internal object CabinetParameterRepositoryFactory : Function2<Scope, ParametersHolder, CabinetParameterRepository> {
    /**
     * Decorators apply from the inside out, so callers reach DoneRdvInvoicingRepository first and
     * CabinetParameterRepositoryImpl last. Reordering the create calls changes which layer sees
     * results first.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): CabinetParameterRepository =
        CabinetParameterRepositoryImpl(
            scope.get<CabinetDataRepository>(),
            CountryCodeParser.forNineDigitCode().retyped(),
            CountryCodeParser.forFiveDigitCode().retyped(),
            CountryPublicHolidayMapper().retyped(),
            scope.get<InvoicingNumberMapper>().retyped(),
            scope.get<UserContext>(),
            scope.get<RealmExecutor>(),
        )
            .withSubstituteDefault()
            .withCndaDate()
            .withDoneRdvInvoicing()
}
