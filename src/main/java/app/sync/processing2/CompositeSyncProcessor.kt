/*
 * Fans one push result out to several result processors, calling each in list order with the same
 * data.
 */
package app.sync.processing2

import app.data.PushData
import app.sync.push.BasePushAction

class CompositeSyncProcessor(
    private val processors: List<BasePushAction.ResultProcessor>
) : BasePushAction.ResultProcessor {
    
    constructor(vararg processors: BasePushAction.ResultProcessor) : this(processors.toList())
    
    override fun processResult(data: PushData) {
        // An exception thrown by one processor stops the processors after it.
        processors.forEach { it.processResult(data) }
    }
}
