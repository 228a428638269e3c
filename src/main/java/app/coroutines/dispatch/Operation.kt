package app.coroutines.dispatch

/**
 * Subclasses define affect; toString joins the simple class name and the hex identity hash of this instance with '@'.
 */
abstract class Operation {
    /**
     * Applies this operation to [affected].
     */
    abstract fun affect(affected: Any): Any?

    override fun toString(): String = "${this::class.java.simpleName}@${Integer.toHexString(System.identityHashCode(this))}"
}
