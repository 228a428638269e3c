/*
 * Abstracts running a block under some gating policy, where the block's Boolean reports success;
 * the helper extensions run Unit blocks that always count as succeeded.
 */
package app.spreader

interface Spreader {
    fun execute(block: () -> Boolean)
    suspend fun executeAsync(block: suspend () -> Boolean)
    fun cancel()

    companion object {
        fun Spreader.executeWithSuccess(block: () -> Unit) =
            execute {
                block()
                true
            }

        suspend fun Spreader.executeWithSuccessAsync(block: suspend () -> Unit) =
            executeAsync {
                block()
                true
            }
    }
}
