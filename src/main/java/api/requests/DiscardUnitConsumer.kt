/*
 * Consumer for Unit values that ignores its argument, so invoking it has no effect.
 */
package api.requests

internal object DiscardUnitConsumer : (Unit) -> Unit {

    private fun consume(unit: Unit) {
        // Discard
    }

    override fun invoke(unit: Unit) {
        consume(unit)
    }
}
