/*
 * Marks the rendezvous pull for rescheduling whenever an accepted object resolves to one of the
 * three treatment model classes.
 */
package sync.handlers

import app.mapping.api.Transform
import app.sync.model.AcceptedObject
import app.sync5.CabinetListener
import com.dornebex.albusair.models.prescriptions.Treatment
import com.dornebex.albusair.models.prescriptions.TreatmentCare
import com.dornebex.albusair.models.prescriptions.TreatmentInterval
import kotlin.reflect.KClass
import holders.SyncDataHolder

/**
 * Handle treatment update event
 */
class TreatmentSyncHandler(private val syncDataHolder: SyncDataHolder, private val typeResolver: Transform<String,KClass<*>?>) : CabinetListener<AcceptedObject> {

    override fun notifyCabinet(cabinetId: String, arg: AcceptedObject) {
        // An unresolved type yields null, which is not in the list, so nothing happens. This
        // handler only ever sets the flag to true.
        if (typeResolver.apply(arg.objectType) in listOf(Treatment::class, TreatmentCare::class, TreatmentInterval::class)) {
            syncDataHolder.setPullRdvRescheduled(true)
        }
    }
}
