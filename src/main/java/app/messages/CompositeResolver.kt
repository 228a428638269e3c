/*
 * Calls each resolver in list order and merges all their messages. Sorting by nullable date
 * descending puts messages with no date last.
 */
package app.messages

class CompositeResolver(private val resolvers: List<MessageResolver>) : MessageResolver {

    constructor(vararg resolvers: MessageResolver) : this(resolvers.asList())

    // Newest messages first
    override fun resolve(): List<MessageResolver.Message> = resolvers
        .flatMap(MessageResolver::resolve)
        .sortedWith(compareByDescending { it.date })
}
