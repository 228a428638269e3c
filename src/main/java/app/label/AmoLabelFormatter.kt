/*
 * Builds a label from a localised prefix string followed by the regime, caisse and centre codes,
 * joined by single spaces.
 */
package app.label

import android.content.Context
import app.ids.ResourceIds
import app.mapping.api.Transform
import com.dornebex.albusair.models.core.am.Amo

class AmoLabelFormatter(private val context: Context) : Transform<Amo, String> {
    override fun apply(arg: Amo): String =
        "${context.getString(ResourceIds.pl)} ${arg.regimeCode} ${arg.caisseCode} ${arg.centreCode}"
}
