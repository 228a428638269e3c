package app.di7

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Wraps the AppModule declaration as a Koin module; every definition comes from that declaration.
 */
val appModules2: Module = module(moduleDeclaration = AppModule)
