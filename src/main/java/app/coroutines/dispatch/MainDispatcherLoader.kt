/*
 * Creates the Main coroutine dispatcher from a chosen factory and routes every creation failure
 * through createMissingDispatcher, which rethrows the cause or throws an IllegalStateException
 * asking for the Main dispatcher module; isMissingMainDispatcher tests a dispatcher's immediate
 * variant for the marker type.
 */
@file:JvmName("MainDispatcherLoader")
@file:OptIn(InternalCoroutinesApi::class)

package app.coroutines.dispatch

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.internal.MainDispatcherFactory
import kotlinx.coroutines.MainCoroutineDispatcher

// Never returns: rethrows the cause, or reports the missing Main dispatcher.
internal fun createMissingDispatcher(cause: Throwable? = null, errorHint: String? = null): MissingMainDispatcher {
    if (cause != null) throw cause
    throwMissingMainDispatcher()
}

/**
 * Checks the result of immediate, not the dispatcher itself.
 */
fun isMissingMainDispatcher(dispatcher: MainCoroutineDispatcher): Boolean =
    dispatcher.immediate is MissingMainDispatcher

fun throwMissingMainDispatcher(): Nothing {
    throw IllegalStateException(
        "Module with the Main dispatcher is missing. Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android' " +
                "and ensure it has the same version as 'kotlinx-coroutines-core'"
    )
}

/**
 * The factory receives the whole factories list, and any Throwable it throws, errors included, is
 * rethrown unchanged because the cause passed on is never null.
 */
fun createMainDispatcher(factory: MainDispatcherFactory, factories: List<MainDispatcherFactory>): MainCoroutineDispatcher {
    return try {
        factory.createDispatcher(factories)
    } catch (cause: Throwable) {
        createMissingDispatcher(cause, factory.hintOnError())
    }
}
