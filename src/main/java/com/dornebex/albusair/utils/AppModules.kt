/*
 * Koin helpers: one builds a module that offers this Application as a single instance, the other
 * reports whether Koin's global context exists.
 */
package com.dornebex.albusair.utils

import android.app.Application
import org.koin.core.component.KoinComponent
import org.koin.core.context.GlobalContext
import org.koin.dsl.module

fun Application.createAppModule() = module {
    single { this@createAppModule }
}

fun KoinComponent.isKoinStarted() = GlobalContext.getOrNull() != null
