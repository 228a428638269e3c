/*
 * Reuses the calendar date picker for the care payment context. On confirm it records the risk
 * type and the formatted date into the care data on the host activity's intent, then returns to
 * the summary screen. The date goes into privacyAccidentDate and pregnancyPresumedDate through
 * nullIfTrue, keyed on the risk type not being PREVENTION or MATERNITY respectively.
 */
package com.dornebex.albusair.scenes.prescription.edit.payment.context.date

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.dornebex.albusair.scenes.prescription.edit.models.EditingRiskType
import com.dornebex.albusair.scenes.prescription.edit.payment.context.PrescriptionPaymentContextDateFragment
import com.dornebex.albusair.scenes.prescription.edit.payment.context.PrescriptionPaymentContextSummaryActivity
import com.dornebex.albusair.utils.getRiskType
import com.dornebex.albusair.utils.nullIfTrue
import com.dornebex.albusair.utils.setupMenu
import app.date.DateFormatter
import org.koin.core.component.KoinComponent
import resources.R

class PrescriptionPaymentContextCareDateFragment : PrescriptionPaymentContextDateFragment(), KoinComponent {

    private fun navigateUp() {
        // Passing false keeps the summary destination on the back stack and removes only what lies
        // above it.
        findNavController().popBackStack(R.id.fragment_payment_context_summary, false)
    }

    /**
     * Swaps in an empty menu before the view goes, replacing the confirm menu the parent
     * installed.
     */
    override fun onDestroyView() {
        setupMenu(R.menu.m_none)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        super.setArguments(arguments)

        // Assigned after the parent's onViewCreated; the parent's menu lambda reads onDateSelected
        // only when clicked, so this replacement is the one used.
        super.onDateSelected = {
            val type = arguments?.getRiskType() ?: EditingRiskType.NONE
            val date = DateFormatter("yyyy-MM-dd'T'HH:mm:ss").format(it)
            activity?.intent?.also {
                // Brings the summary activity's companion members, such as applyCareType, into
                // scope for the intent.
                with(PrescriptionPaymentContextSummaryActivity) {
                    it.applyCareType { care ->
                        care.riskType = type.rawValue
                        care.privacyAccidentDate = date.nullIfTrue(type != EditingRiskType.PREVENTION)
                        care.pregnancyPresumedDate = date.nullIfTrue(type != EditingRiskType.MATERNITY)
                    }
                }
            }
            navigateUp()
        }
    }
}
