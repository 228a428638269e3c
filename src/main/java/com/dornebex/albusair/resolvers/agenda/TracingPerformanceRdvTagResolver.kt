/*
 * Decorates another RdvTagResolver so that each resolveRdvTags call is timed under a performance
 * trace, while getTags is forwarded unchanged. The companion extension builds it around the
 * receiver, with the tracer taken from Koin.
 */
package com.dornebex.albusair.resolvers.agenda

import app.tracing.PerformanceTracer
import com.dornebex.albusair.resolvers.agenda.RdvTagResolver.RdvTag
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class TracingPerformanceRdvTagResolver(
    private val innerResolver: RdvTagResolver,
    private val performanceTracer: PerformanceTracer,
) : RdvTagResolver {

    companion object : KoinComponent {
        fun RdvTagResolver.create(): RdvTagResolver {
            return TracingPerformanceRdvTagResolver(
                innerResolver = this,
                performanceTracer = get<PerformanceTracer>(),
            )
        }
    }

    override fun getTags(): List<RdvTag> {
        return innerResolver.getTags()
    }

    override suspend fun resolveRdvTags(context: RdvTagResolver.RdvContext): List<RdvTag> {
        // The trace spans the whole inner call, including any cache lookup done by inner wrappers.
        return with(PerformanceTracer) { performanceTracer.suspendTrace("rdv_tags_process") {
            innerResolver.resolveRdvTags(context)
        } }
    }
}
