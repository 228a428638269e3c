/*
 * Wraps a schedule helper so that label lookups run inside a named performance trace. Every other
 * member is delegated unchanged to the wrapped helper through Kotlin class delegation.
 */
package app.planning

import app.data2.RdvScheduleHelper
import app.tracing.PerformanceTracer
import app.tracing.PerformanceTracer.Companion.trace
import com.dornebex.albusair.models.rdv.Rdv

internal class TracedRepository(
    private val innerRepository: RdvScheduleHelper,
    private val performanceTracer: PerformanceTracer
): RdvScheduleHelper by innerRepository {

    override fun getRdvLabel(rdv: Rdv): String = performanceTracer.trace(
        name = "rdv_hp_execute"
    ) {
        innerRepository.getRdvLabel(rdv)
    }
}
