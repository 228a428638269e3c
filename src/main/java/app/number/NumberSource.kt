/*
 * Supplies an integer on demand through its single getNumber method.
 */
package app.number

interface NumberSource {
    fun getNumber(): Int
}
