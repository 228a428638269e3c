package app.di4

import app.di.retyped
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Factory bean definitions.
 */
object FactoryModules {

    /**
     * Every definition here is a factory, so each resolution builds a new instance and Koin keeps
     * none of them.
     */
    val module: Module = module {
        factory<app.treatment.TreatmentCareDescriber> {
            app.treatment.NgapTreatmentCareDescriber(
                modelResolver = get(),
                ngapRepository = get(),
                ngapToDisplayNameMapper = get<app.prescription.mapping.NgapLabelMapper>(),
            )
        }
        factory<com.dornebex.albusair.resolvers.agenda.RdvTagResolver> {
            com.dornebex.albusair.resolvers.agenda.AgendaResolver.rdvTagResolver()
        }
        // The HP id resolver is requested as the concrete fallback type, so that type must have
        // its own definition.
        factory<app.invoices.secure2.InvoiceSplitter> {
            app.invoices.secure2.CurrentUserInvoiceSplitter(
                invoiceRepository = get(),
                cabinetIdToSignatoryHpIdMapper = get<app.cabinet.hpid.CabinetHpIdFallbackResolver>().retyped(),
            )
        }
    }
}
