/*
 * Function object that returns info.rdv.id, for use wherever a one-argument selector is expected.
 */
package app.treatment.context

import com.dornebex.albusair.bridge.models.post.invoice.InvoicableRdvInfo

object RdvIdSelector : Function1<InvoicableRdvInfo, String> {
        override fun invoke(info: InvoicableRdvInfo): String {
            return info.rdv.id
        }
    }
