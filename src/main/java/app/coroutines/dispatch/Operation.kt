package app.coroutines.dispatch

import wp.K_2

/**
 * Subclasses define affect; toString joins K_2.a and K_2.b of this instance with '@'.
 */
abstract class Operation {
    /**
     * Applies this operation to [affected].
     */
    abstract fun affect(affected: Any): Any?

    override fun toString(): String = "${K_2.a(this)}@${K_2.b(this)}"
}
