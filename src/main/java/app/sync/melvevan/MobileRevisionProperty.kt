/*
 * Exposes SyncableModel.mobileRevision as a mutable property reference object, reading and writing
 * it through casts.
 */
package app.sync.melvevan

import com.dornebex.albusair.models.SyncableModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

object MobileRevisionProperty: MutablePropertyReference1Impl(SyncableModel::class.java, "mobileRevision",
    "getMobileRevision()I", 0) {

    override fun get(receiver: Any?): Any {
        return (receiver as SyncableModel).mobileRevision
    }

    /**
     * Any Number is accepted and narrowed with toInt; other values throw ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as SyncableModel).mobileRevision = (value as Number).toInt()
    }
}
