package predicate

/**
 * A functional interface which evaluates something.
 *
 * [I] - The incoming type to 'Predicate'
 */
interface Predicate<in I> {

    /**
     * Evaluates a condition against the input ([candidate]).
     * @param candidate The incoming value to evaluate.
     * @return True or False depending on the evaluation.
     */
    fun apply(candidate: I): Boolean

    /**
     * Lets a lambda serve as a predicate without declaring a class, e.g. fromBlock { it > 0 }.
     */
    companion object Factory {
        /**
         * Creates a 'Predicate' from the given [block].
         */
        fun <I> fromBlock(block: (I) -> Boolean): Predicate<I> = BlockPredicate(block)
    }

}
