package app.di7

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Wraps appModuleDeclaration as a Koin module; every definition comes from that declaration.
 */
val appModule: Module = module(moduleDeclaration = appModuleDeclaration)
