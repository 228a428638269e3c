/*
 * Builds a display label for an NGAP act, optionally followed by its rule details.
 */
package app.prescription.mapping

import app.mapping.api.Transform
import com.dornebex.albusair.models.prescriptions.Ngap
import com.dornebex.albusair.models.prescriptions.NgapRule
import com.dornebex.albusair.utils.formatDecimal

class NgapLabelMapper : Transform<Pair<Ngap, NgapRule?>, String> {

    override fun apply(arg: Pair<Ngap, NgapRule?>): String {
        val (ngap, rule) = arg

        return buildString {
            append(ngap.ngapName)
            // With a rule, the suffix reads " (codes coefficient)", plus " - AP" inside the
            // brackets when agreement is required. A null agreementRequired counts as not
            // required.
            append(
                rule?.let {
                    " (${rule.allowanceCodeList} ${rule.coefficient.formatDecimal()}" +
                            (if (rule.agreementRequired == true)" - AP" else "") +
                            ")"
                } ?: ""
            )
        }
    }
}
