package app.coroutines

import app.coroutines.dispatch.ResumableContinuation
import app.coroutines.dispatch.restoreThreadContext
import app.coroutines.dispatch.updateThreadContext
import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.probeCoroutineCreated
import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.unboxState

/**
 *  Starts coroutine blocks undispatched, in the calling thread.
 */
object UndispatchedRunner
{
	/**
	 *  Runs this block at once with [receiver] under the thread context of [completion] and
	 *  resumes the continuation with its result unless the block suspended.
	 */
	@Suppress("UNCHECKED_CAST")
	fun <R, T> (suspend R.() -> T).startUndispatched(
		receiver: R, completion: Continuation<T>
	)
	{
		// Every resume below goes to d, not completion, so that any wrapper returned by the probe
		// stays in the chain.
		val d: Continuation<T> = probeCoroutineCreated(completion)
		val r: Any? = try
		{
			val context = completion.context
			// The thread context elements of completion's context apply only while the synchronous
			// part runs. The finally restores them even if the block throws.
			val value = updateThreadContext(context, null)
			try
			{
				startCoroutineUninterceptedOrReturn(receiver, d)
			}
			finally
			{
				restoreThreadContext(context, value)
			}
		}
		catch (t: Throwable)
		{
			// A throw from the synchronous part becomes a failure of d instead of escaping to the
			// caller.
			d.resumeWith(Result.failure(t))
			return
		}
		// A suspended block resumes d itself later. Resuming it here too would complete it twice.
		if (r === COROUTINE_SUSPENDED) return
		d.resumeWith(Result.success(r as T))
	}

	/**
	 *  Runs [block] undispatched in this coroutine and completes the coroutine with its result.
	 *
	 *  @param  receiver The receiver [block] is run with
	 *  @param  block The block to execute undispatched
	 *  @param  T Continuation result type
	 *  @param  R Receiver type of [block]
	 *  @return  [COROUTINE_SUSPENDED] if the block suspended or the coroutine waits for its
	 *          children, otherwise the unboxed state. When [CompletedExceptionally], its
	 *          [CompletedExceptionally.cause] is thrown.
	 */
	fun <T, R> ResumableContinuation<T>.undispatchedResult(
		receiver: R, block: suspend R.() -> T
	): Any?
	{
		val r: Any? = try
		{
			block.startCoroutineUninterceptedOrReturn(receiver, this)
		}
		catch (e: Throwable)
		{
			// The throw is wrapped so that it passes through makeResumed like any other outcome
			// and completes the coroutine.
			CompletedExceptionally(e)
		}
		return when {
			r === COROUTINE_SUSPENDED           -> COROUTINE_SUSPENDED
			else -> when (val result = makeResumed(r))
			{
				// The block is done but the coroutine waits for its children, so the caller
				// suspends until they finish.
				COMPLETING_WAITING_CHILDREN -> COROUTINE_SUSPENDED
				is CompletedExceptionally    -> throw result.cause
				else                    -> result.unboxState()
			}
		}
	}

	/**
	 *  Runs [block] undispatched in this coroutine and completes the coroutine with its result.
	 *
	 *  @param  receiver The receiver [block] is run with
	 *  @param  block The block to execute undispatched
	 *  @param  T Continuation result type
	 *  @param  R Receiver type of [block]
	 *  @return  [COROUTINE_SUSPENDED] if the block suspended or the coroutine waits for its
	 *          children, otherwise the unboxed state. When [CompletedExceptionally] with a
	 *          [TimeoutCancellationException] of this coroutine, the block's own result is
	 *          returned (or its failure thrown); any other cause is thrown.
	 */
	fun <T, R> ResumableContinuation<T>.undispatchedResultWithTimeout(
		receiver: R, block: suspend R.() -> T
	): Any?
	{
		var r: Any? = try
		{
			block.startCoroutineUninterceptedOrReturn(receiver, this)
		}
		catch (e: Throwable)
		{
			CompletedExceptionally(e)
		}
		return when {
			r === COROUTINE_SUSPENDED           -> COROUTINE_SUSPENDED
			else -> when (val result = makeResumed(r))
			{
				COMPLETING_WAITING_CHILDREN -> COROUTINE_SUSPENDED
				is CompletedExceptionally    -> {
					val cause = result.cause
					// Only a timeout raised by this coroutine falls back to the block's outcome. A
					// timeout from any other coroutine is rethrown like any other cause.
					if (cause !is TimeoutCancellationException || cause.coroutine !== this)
					{
						throw cause
					}
					// r is the block's own outcome, taken before makeResumed, so a value is
					// returned and a thrown failure is rethrown.
					when(val it = r)
					{
						is CompletedExceptionally   ->
						{
							throw it.cause
						}
						else                        -> it
					}
				}
				else                    ->
				{
					result.unboxState()
				}
			}
		}
	}
}
