/*
 * Forwards each trim level to every inner requester in list order; the vararg arguments become
 * that list.
 */
package memory

class CompositeRequester(
    private val innerRequesters: List<MemoryRequester>
) : MemoryRequester {

    constructor(vararg innerRequesters: MemoryRequester) : this(innerRequesters.asList())

    override fun trim(level: Int) {
        innerRequesters.forEach {
            it.trim(level)
        }
    }
}
