/*
 * One sequencer step: a frame range, looping unless overridden.
 */
package app.animation

interface AnimationStep {
    val isInfinite: Boolean
        get() = true
    fun start(): Int
    val end: Int
}
