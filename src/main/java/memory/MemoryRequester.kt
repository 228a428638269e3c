/*
 * Receives a memory trim level; implementations clear caches, log, or pass it on.
 */
package memory

interface MemoryRequester {

    fun trim(level: Int)
}
