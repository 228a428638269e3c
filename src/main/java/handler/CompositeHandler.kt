/*
 * Forwards each cabinet notification to every handler in list order, with the same cabinet id and
 * argument.
 */
package handler

import app.sync.model.ObjectReference
import app.sync5.CabinetListener

class CompositeHandler<E : ObjectReference>(private val handlers: List<CabinetListener<E>>) : CabinetListener<E> {
    constructor(vararg handlers: CabinetListener<E>) : this(handlers.toList())

    override fun notifyCabinet(cabinetId: String, arg: E) {
        handlers.forEach { it.notifyCabinet(cabinetId, arg) }
    }
}
