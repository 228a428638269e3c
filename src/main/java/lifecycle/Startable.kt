/*
 * A ValueHolder of LifecycleState that can be started and stopped.
 */
package lifecycle

import app.cardreader2.ValueHolder

interface Startable: ValueHolder<LifecycleState> {
    fun start()
    fun stop()
}
