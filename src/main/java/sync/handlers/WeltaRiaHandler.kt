/*
 * Marks a pull for rescheduling when an accepted object resolves to the WeltaRia class.
 */
package sync.handlers

import app.mapping.api.Transform
import app.sync.model.AcceptedObject
import app.sync5.CabinetListener
import com.dornebex.albusair.models.prescriptions.WeltaRia
import kotlin.reflect.KClass
import holders.SyncDataHolder

/**
 * Handle transient action notification
 */
class WeltaRiaHandler(private val syncDataHolder: SyncDataHolder, private val typeResolver: Transform<String,KClass<*>?>) : CabinetListener<AcceptedObject> {
    override fun notifyCabinet(cabinetId: String, arg: AcceptedObject) {
        // Any other type, or a null from an unresolved type, leaves the flag untouched.
        if (typeResolver.apply(arg.objectType) == WeltaRia::class) {
            syncDataHolder.setPullRescheduled(true)
        }
    }
}
