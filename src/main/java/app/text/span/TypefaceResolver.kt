/*
 * Interface extending N_2 that adds resolveTypeface, which returns a Typeface for a weight, style
 * and synthesis.
 */
package app.text.span

import Q0.N_2
import Q0.y_2

import android.graphics.Typeface

interface TypefaceResolver : N_2 {
    fun resolveTypeface(fontWeight: y_2, fontStyle: Int, synthesis: Int): Typeface
}
