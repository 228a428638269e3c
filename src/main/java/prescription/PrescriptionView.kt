/*
 * One-method callback, so any lambda that closes the screen can serve as the view.
 */
package prescription

fun interface PrescriptionView {
    fun close()
}
