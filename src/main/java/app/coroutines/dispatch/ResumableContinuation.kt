package app.coroutines.dispatch

import dp.d_2
import dp.g_2
import intrinsics.b_2
import kotlin.coroutines.jvm.internal.CoroutineStackFrame
import wp.D_2
import wp.a_2

open class ResumableContinuation<T>(context: g_2, uCont: d_2<in T>) : a_2<T>(context, true, true), CoroutineStackFrame {
    @JvmField
    val continuation: d_2<T> = uCont as d_2<T>

    final override fun s0(): Boolean = true

    override fun I(state: Any?) = resume(b_2.b(continuation), D_2.a(state, continuation))
    override fun U0(state: Any?) = continuation.resumeWith(D_2.a(state, continuation))

    /**
     * Null when the wrapped continuation is not a CoroutineStackFrame, which ends the frame chain
     * here.
     */
    final override val callerFrame: CoroutineStackFrame? get() = continuation as? CoroutineStackFrame
}
