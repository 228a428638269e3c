/*
 * Returns a new Holder on every call, with nothing cached or shared.
 */
@file:JvmName("HolderFactory")

package app.text.span

fun createHolder(): Holder {
    return Holder()
}
