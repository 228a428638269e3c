package predicate

/**
 * A 'Predicate' implementation which encapsulates a [block] which is invoked as 'Predicate#apply'.
 */
internal class BlockPredicate<in I>(private val block: (I) -> Boolean) : Predicate<I> {
    /**
     * Runs the wrapped block on every call; no result is cached.
     */
    override fun apply(candidate: I): Boolean = block(candidate)
}
