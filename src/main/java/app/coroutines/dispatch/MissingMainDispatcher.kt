@file:OptIn(InternalCoroutinesApi::class)

package app.coroutines.dispatch

import kotlinx.coroutines.InternalCoroutinesApi

import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.Delay

/**
 * Marker type checked by isMissingMainDispatcher; it declares no members, so it is abstract.
 */
internal abstract class MissingMainDispatcher : MainCoroutineDispatcher(),
    Delay
