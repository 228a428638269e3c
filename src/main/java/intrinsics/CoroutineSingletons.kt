package intrinsics

/**
 * A current state of coroutine.
 */
enum class CoroutineSingletons { COROUTINE_SUSPENDED, UNDECIDED, RESUMED }
