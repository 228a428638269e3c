/*
 * Receives ObjectReference values tagged with a cabinet id, with one call for each value.
 */
package app.sync5

import app.sync.model.ObjectReference

interface CabinetListener<E : ObjectReference> {

    fun notifyCabinet(cabinetId: String, arg: E)

    companion object {
        // A null collection sends nothing; otherwise each item goes to notifyCabinet in iteration
        // order.
        fun <E : ObjectReference> CabinetListener<E>.dispatchToCabinets(cabinetId: String, args: Collection<E>?) {
            args?.forEach { obj ->
                notifyCabinet(cabinetId, obj)
            }
        }
    }

}
