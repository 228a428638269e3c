package app.di4

import org.koin.dsl.module

/**
 * Registers twenty-eight definitions, one per Factory object in this package that no other module
 * lists. A Factory object has no effect until it is listed in a module, and removing a line leaves
 * its type unregistered in this module.
 */
val AppModule3 = module  {
    factory(definition = FactoryA)
    factory(definition = FactoryB)
    factory(definition = FactoryC)
    factory(definition = FactoryD)
    factory(definition = FactoryE)
    factory(definition = FactoryF)
    factory(definition = FactoryG)
    factory(definition = FactoryH)
    factory(definition = FactoryI)
    factory(definition = FactoryJ)
    factory(definition = FactoryK)
    factory(definition = FactoryL)
    factory(definition = FactoryM)
    factory(definition = FactoryN)
    factory(definition = FactoryA0)
    factory(definition = FactoryB0)
    factory(definition = FactoryC0)
    factory(definition = FactoryD0)
    factory(definition = FactoryE0)
    factory(definition = FactoryF0)
    factory(definition = FactoryG0)
    factory(definition = FactoryH0)
    factory(definition = FactoryI0)
    factory(definition = FactoryJ0)
    factory(definition = FactoryK0)
    factory(definition = FactoryM0)
    factory(definition = FactoryO0)
    factory(definition = FactoryP0)

}
