package app.cardreader2

/**
 * A step of the app's processing (a use case) taking [I] and giving [O].
 */
interface Pipeline<I, O> {

    /** Told when a step starts with its argument, and when it ends with its error or result. */
    interface Listener {
        fun onResourceReady(source: Pipeline<*, *>, arg: Any?)
        fun onFailure(source: Pipeline<*, *>, throwable: Throwable?, result: Any?)
    }
}
