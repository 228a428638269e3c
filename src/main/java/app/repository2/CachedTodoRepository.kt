/*
 * Wraps another AppointmentSource so that each call is timed through the PerformanceTracer. Each
 * of the five methods forwards to the inner source unchanged inside trace, under its own label,
 * and returns the inner result. No data is kept between calls.
 */
package app.repository2

import app.appointments.AppointmentSource
import com.dornebex.albusair.models.prescriptions.Prescription
import com.dornebex.albusair.models.rdv.Rdv
import app.tracing.PerformanceTracer
import app.tracing.PerformanceTracer.Companion.trace

class CachedTodoRepository(
    private val innerRepository: AppointmentSource,
    private val performanceTracer: PerformanceTracer,
) : AppointmentSource {
    /**
     * Each trace label differs from its method name, so measurements are recorded under the label
     * and not under the method. The labels are fixed strings tied to a to-do category.
     */
    override fun getUpcomingRdvs(): List<Rdv> {
        return performanceTracer.trace("todo_rdv_to_validate_for_associated_hps") {
            innerRepository.getUpcomingRdvs()
        }
    }

    override fun getPastRdvs(): List<Rdv> {
        return performanceTracer.trace("todo_rdv_to_validate_for_substitutes") {
            innerRepository.getPastRdvs()
        }
    }

    override fun getPrescriptions(): List<Prescription> {
        return performanceTracer.trace("todo_prescription_to_renew") {
            innerRepository.getPrescriptions()
        }
    }

    override fun getCancelledRdvs(): List<Rdv> {
        return performanceTracer.trace("todo_rdv_to_validate_for_others") {
            innerRepository.getCancelledRdvs()
        }
    }

    override fun getExpiredPrescriptions(): List<Prescription> {
        return performanceTracer.trace("todo_prescription_without_document") {
            innerRepository.getExpiredPrescriptions()
        }
    }
}
