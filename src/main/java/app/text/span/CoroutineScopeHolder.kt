/*
 * Exposes Dispatchers.Main as a shared top-level dispatcher named scope.
 */
@file:JvmName("CoroutineScopeHolder")

package app.text.span

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

val scope: CoroutineDispatcher = Dispatchers.Main
