package intrinsics

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted as interceptedContinuation

/**
 * Creates an unintercepted coroutine from this function with the given [receiver] and [completion].
 */
public fun <R, T> (suspend R.() -> T).createCoroutine(
    receiver: R,
    completion: Continuation<T>
): Continuation<Unit> =
    createCoroutineUnintercepted(receiver, completion)

/**
 * Returns the intercepted form of this continuation.
 */
public fun <T> Continuation<T>.intercepted(): Continuation<T> =
    interceptedContinuation()

/**
 * Returns the suspension marker.
 */
public fun coroutineSuspended(): Any =
    COROUTINE_SUSPENDED
