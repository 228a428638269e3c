package app.mapping.api

import org.koin.core.component.KoinComponent

/**
 * Simple function from [I] to [O].
 *
 * ### Companion
 * The companion [Combinators] object provides higher-order utilities—composition,
 * block adaptation, and safety helpers—without polluting the functional
 * interface itself.
 *
 * @param I input type.
 * @param O output type.
 */
fun interface Transform<I, O> {

    /**
     * Applies this transform to [arg] and returns the mapped value.
     */
    fun apply(arg: I): O

    /** Call form of [apply]. */
    operator fun invoke(arg: I): O = apply(arg)

    /**
     * Namespace for combinators that manipulate [Transform] instances.
     */
    companion object Combinators: KoinComponent {

        /**
         * Creates a transform from a plain Kotlin lambda.
         *
         * @param block function to wrap.
         * @return [Transform] instance delegating to [block].
         */
        fun <I, O> fromBlock(block: (I) -> O): Transform<I, O> {

            // Simple wrapper that simply delegates to the provided block
            class BlockTransform(private val block: (I) -> O) : Transform<I, O> {
                /**
                 * The wrapped block runs again on every call, and no result is cached between
                 * calls.
                 */
                override fun apply(arg: I) = block(arg)
            }

            return BlockTransform(block)
        }

        /**
         * Pass-through transform that returns the input unchanged.
         */
        fun <I> identity(): Transform<I, I> = fromBlock { it }

        /**
         * Composes [this] with [mapper] yielding a new transform.
         *
         * Equivalent to `mapper ∘ this` (i.e. `mapper(this(i))`).
         */
        fun <I, O, T> Transform<I, O>.compose(mapper: Transform<O, T>): Transform<I, T> = fromBlock { mapper.apply(apply(it)) }

        /**
         * Null-safe variant of [compose]: short-circuits when [this] yields `null`.
         */
        fun <I, O, T> Transform<I, O?>.composeNullSafe(mapper: Transform<O, T>): Transform<I, T?> = fromBlock { apply(it)?.let { value -> mapper.apply(value) } }

        /**
         * Returns the first non-null value produced by the supplied [mappers]; returns `null` if all yield `null`.
         */
        fun <I, O> firstNonNull(vararg mappers: Transform<I, O?>): Transform<I, O?> = fromBlock { input ->

            // Iterate in order and return the first non-null result
            for (mapper in mappers) {
                val value = mapper.apply(input)
                if (value != null) {
                    // Leaves only the lambda, so the remaining mappers are not applied to this
                    // input.
                    return@fromBlock value
                }
            }
            // Reached when no mappers were given or every mapper yielded null.
            null
        }

        /**
         * Concatenates the list returned by [this] with the list returned by [mapper].
         */
        fun <I, F> Transform<I, List<F>>.concatLists(mapper: Transform<I, List<F>>): Transform<I, List<F>> = fromBlock {

            // A new list on every call. The result of this transform comes first and is followed
            // by the result of mapper, with duplicates kept.
            val list = mutableListOf<F>()

            list.addAll(apply(it))
            // Both transforms receive the same input. Neither sees the other's output.
            list.addAll(mapper.apply(it))

            list
        }

        /**
         * Non-null assertion that throws when [this] returns `null`.
         */
        fun <I, O> Transform<I, O?>.requireNonNull(): Transform<I, O> = fromBlock { apply(it) ?: error("Required value was null.") }

        /**
         * Flattens a list-of-lists result into a single list.
         */
        fun <I, O> Transform<I, List<List<O>>>.flatten(): Transform<I, List<O>> = fromBlock { apply(it).flatten() }
    }
}
