package app.di4

import org.koin.dsl.module

/**
 * Registers nineteen definitions, one per Factory object in this package that no other module
 * lists. A Factory object has no effect until it is listed in a module, and removing a line leaves
 * its type unregistered in this module.
 */
val AppModule3 = module  {
    factory(definition = FactoryA)
    factory(definition = FactoryB)
    factory(definition = FactoryD)
    factory(definition = FactoryE)
    factory(definition = FactoryF)
    factory(definition = FactoryG)
    factory(definition = FactoryH)
    factory(definition = FactoryJ)
    factory(definition = FactoryL)
    factory(definition = FactoryA0)
    factory(definition = FactoryB0)
    factory(definition = FactoryC0)
    factory(definition = FactoryD0)
    factory(definition = FactoryE0)
    factory(definition = FactoryF0)
    factory(definition = FactoryG0)
    factory(definition = FactoryH0)
    factory(definition = FactoryM0)
    factory(definition = FactoryO0)

}
