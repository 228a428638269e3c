/*
 * Splits a non-empty string into regime, caisse and centre codes taken from fixed positions, and
 * returns null for an empty string.
 */
package app.prescription.mapping

import app.mapping.api.Transform
import com.dornebex.albusair.utils.safeSubstring

class AtmpCodeParser : Transform<String, AtmpCodeParser.AtmpCode?> {

    data class AtmpCode(
        val regimeCode: String,
        val caisseCode: String,
        val centreCode: String
    )

    override fun apply(arg: String): AtmpCode? {
        return if (arg.isEmpty()) null
        else AtmpCode(
            arg.safeSubstring(0..1),
            arg.safeSubstring(2..4),
            arg.safeSubstring(5..8))
    }
}
