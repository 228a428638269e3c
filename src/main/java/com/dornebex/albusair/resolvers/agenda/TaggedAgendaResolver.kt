/*
 * Resolves Rdv tags by testing each tag's predicate against the given context; both the full tag
 * list and the matching tags keep the order the predicates were given in.
 */
package com.dornebex.albusair.resolvers.agenda

import predicate.Predicate

class TaggedAgendaResolver(
    private val predicates: List<RdvTagPredicate>
) : RdvTagResolver {

    constructor(
        vararg predicates: Pair<RdvTagResolver.RdvTag, Predicate<RdvTagResolver.RdvContext>>
    ) : this(
        predicates = predicates.toList().map { (tag, predicate) -> RdvTagPredicate(tag, predicate) }
    )

    override fun getTags() = predicates.map { it.tag }

    /**
     * Several predicates may match, or none, which returns an empty list.
     */
    override suspend fun resolveRdvTags(context: RdvTagResolver.RdvContext) =
        predicates.filter { it.predicate.apply(context) }.map { it.tag }

    data class RdvTagPredicate(
        val tag: RdvTagResolver.RdvTag,
        val predicate: Predicate<RdvTagResolver.RdvContext>
    )
}
