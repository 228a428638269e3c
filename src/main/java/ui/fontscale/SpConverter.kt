/*
 * Contract for turning one sp value into a float, which FontScaleConverter implements.
 */
package ui.fontscale

interface SpConverter {
    fun convert(sp: Float): Float
}
