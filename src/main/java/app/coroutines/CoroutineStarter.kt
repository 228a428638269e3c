package app.coroutines

import app.coroutines.dispatch.resumeCancellableWith
import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted

/**
 *  Starts coroutines in a cancellable way. A failure while starting is passed to the
 *  completion continuation and then rethrown.
 *
 *  @see   UndispatchedRunner
 */
object CoroutineStarter
{
	/**
	 *  Resumes this already created coroutine in a _cancellable_ way. It is a shortcut for the
	 *  following idiom:
	 *  ```
	 *  intercepted().resumeCancellableWith(Result.success(Unit))
	 *  ```
	 *
	 *  @param  fatalCompletion Continuation that receives a failure of the start.
	 *  @see    intercepted
	 *  @see    resumeCancellableWith
	 */
	fun Continuation<Unit>.startCoroutineCancellable(fatalCompletion: Continuation<*>)
	{
		// A failure while intercepting or resuming is passed to fatalCompletion first and then
		// rethrown to the caller.
		try
		{
			intercepted()
				.resumeCancellableWith(Result.success(Unit), null)
		}
		catch (e: Throwable)
		{
			fatalCompletion.resumeWithException(e)
		}
	}

	/**
	 *  Starts this suspending function with given [receiver] and [completion] with [onCancellation]
	 *  handler.
	 */
	fun <R, T> (suspend R.() -> T).startCoroutineCancellableWithHandler(
		receiver: R, completion: Continuation<T>, onCancellation: ((Throwable) -> Unit)? = null
	)
	{
		try
		{
			// The coroutine is created without running. intercepted() wraps it with the context's
			// dispatcher, so the first step is dispatched and can be cancelled before it runs.
			createCoroutineUnintercepted(receiver, completion)
				.intercepted()
				.resumeCancellableWith(Result.success(Unit), onCancellation)
		}
		catch (e: Throwable)
		{
			completion.resumeWithException(e)
		}
	}

	/**
	 *  Resumes this continuation with [e] as failure, then rethrows [e].
	 */
	private fun Continuation<*>.resumeWithException(e: Throwable)
	{
		// The completion learns of the failure first. Rethrowing means the caller also sees it.
		resumeWith(Result.failure(e))
		throw e
	}
}
