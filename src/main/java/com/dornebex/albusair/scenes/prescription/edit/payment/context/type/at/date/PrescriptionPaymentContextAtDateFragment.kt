/*
 * Date step of the work accident flow. It reuses the base date fragment with accident titles and
 * info text. When a date is picked, it writes that date into the accident data carried by the host
 * activity's intent and then moves on to the accident code screen.
 */
package com.dornebex.albusair.scenes.prescription.edit.payment.context.type.at.date

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import app.date.DateFormatter
import app.ids.ResourceIds
import app.ids.ViewIds
import com.dornebex.albusair.scenes.prescription.edit.payment.context.PrescriptionPaymentContextDateFragment
import com.dornebex.albusair.scenes.prescription.edit.payment.context.models.PrescriptionPaymentContextDateArgs
import com.dornebex.albusair.scenes.prescription.edit.payment.context.type.at.PrescriptionPaymentContextAtActivity
import com.dornebex.albusair.utils.navigate
import directions.PaymentContextDirections
import org.koin.core.component.KoinComponent

class PrescriptionPaymentContextAtDateFragment : PrescriptionPaymentContextDateFragment(),
    KoinComponent {

    /**
     * Gives local date and time to the second, with no zone or offset in the text.
     */
    private val dateFormat = DateFormatter("yyyy-MM-dd'T'HH:mm:ss")

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val args = PrescriptionPaymentContextDateArgs(
            ResourceIds.payment_context_at_date_title,
            ResourceIds.payment_context_at_title,
            ResourceIds.payment_context_at_date_info
        )

        // Set before super.onViewCreated so these texts are already in arguments if the base class
        // reads them while building its view.
        arguments = with(PrescriptionPaymentContextDateFragment) { Bundle().putArgs(args) }

        super.onViewCreated(view, savedInstanceState)

        // Assigned after super.onViewCreated and stored on the base fragment.
        onDateSelected = { date ->
            activity?.intent?.let { intent ->
                with(PrescriptionPaymentContextAtActivity) {
                    intent.updateAtInfosData {
                        // If the activity, its intent or workAccidentInfos is null, the date is
                        // not stored, but the navigation below still runs.
                        workAccidentInfos?.date = dateFormat.format(date)
                    }
                }
            }

            findNavController().navigate(
                ViewIds.payment_context_at_date_fragment,
                PaymentContextDirections.actionFragmentPaymentContextAtCode()
            )
        }
    }
}
