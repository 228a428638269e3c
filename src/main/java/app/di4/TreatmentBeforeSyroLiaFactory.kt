/*
 * Builds a TreatmentBeforeSyroLia from a PrescriptionDao and an RdvDao, both taken from the Koin
 * scope.
 */
package app.di4

import app.data2.PrescriptionDao
import app.data2.RdvDao
import filters.TreatmentBeforeSyroLia
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object TreatmentBeforeSyroLiaFactory : Function2<Scope, ParametersHolder, TreatmentBeforeSyroLia> {
    /**
     * The PrescriptionDao fills prescriptionRepository and the RdvDao fills rdvRepository.
     */
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): TreatmentBeforeSyroLia =
            TreatmentBeforeSyroLia(prescriptionRepository = scope.get<PrescriptionDao>(), rdvRepository = scope.get<RdvDao>())
}
