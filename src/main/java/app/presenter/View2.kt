/*
 * A view that a presenter asks to draw itself through render.
 */
package app.presenter

interface View2 {
    fun render()
}
