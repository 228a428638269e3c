/*
 * Exposes SyncableModel.rejectCount as a mutable property reference object, with get and set going
 * through casts.
 */
package app.sync.melvevan

import com.dornebex.albusair.models.SyncableModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

object RejectCountProperty: MutablePropertyReference1Impl(SyncableModel::class.java, "rejectCount",
    "getRejectCount()I", 0) {

    override fun get(receiver: Any?): Any {
        return (receiver as SyncableModel).rejectCount
    }

    /**
     * Any Number is narrowed with toInt; other values throw ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as SyncableModel).rejectCount = (value as Number).toInt()
    }
}
