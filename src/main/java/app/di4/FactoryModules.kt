/*
 * Registers one Koin factory, so each injection of RdvTagResolver gets a fresh instance built by
 * AgendaResolver.
 */
package app.di4

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Factory bean definitions.
 */
object FactoryModules {

    val module: Module = module {
        factory<com.dornebex.albusair.resolvers.agenda.RdvTagResolver> {
            com.dornebex.albusair.resolvers.agenda.AgendaResolver.rdvTagResolver()
        }
    }
}
