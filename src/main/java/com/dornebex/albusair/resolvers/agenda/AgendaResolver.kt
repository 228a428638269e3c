package com.dornebex.albusair.resolvers.agenda

import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * @see RdvTagResolver
 */
class AgendaResolver(
    private val factory: () -> RdvTagResolver = defaultFactory()
) : RdvTagResolver {

    // Every call goes to the resolver currently returned by the factory
    override fun getTags() = factory().getTags()

    /**
     * The factory is called again inside each method, so getTags and resolveRdvTags may be
     * answered by different resolvers.
     */
    override suspend fun resolveRdvTags(context: RdvTagResolver.RdvContext) =
        factory().resolveRdvTags(context)

    private companion object : KoinComponent {
        // The Koin lookup sits inside the lambda, so no binding is needed when this is built, only
        // when a method is called.
        fun defaultFactory(): () -> RdvTagResolver = { get() }
    }
}
