package intrinsics

import coroutines.Continuation

/**
 * Creates an unintercepted coroutine from this function with the given [receiver] and [completion].
 */
public fun <R, T> (suspend R.() -> T).createCoroutine(
    receiver: R,
    completion: Continuation<T>
): Continuation<Unit> =
    AlertContract.createCoroutine(this, receiver, completion)

/**
 * Returns the intercepted form of this continuation.
 */
public fun <T> Continuation<T>.intercepted(): Continuation<T> =
    AlertContract.intercepted(this)

/**
 * Returns the suspension marker.
 */
public fun coroutineSuspended(): Any =
    SuspensionMarker.coroutineSuspended()
