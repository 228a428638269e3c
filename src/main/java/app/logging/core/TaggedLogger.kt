package app.logging.core

class TaggedLogger(
    private val tag: String
) : Logger {
    fun logToTag(arg: String) {
        // Every message goes out under the tag fixed at construction.
        yq.a_2.i(tag).a(arg)
    }

    override fun log(arg: String) = logToTag(arg)
}
