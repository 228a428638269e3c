package com.dornebex.albusair.scenes.prescription.infos.date

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.dornebex.albusair.R
import com.dornebex.albusair.scenes.prescription.edit.payment.context.PrescriptionPaymentContextDateFragment
import com.dornebex.albusair.scenes.prescription.infos.PrescriptionInfosActivity.Companion.updateData
import com.dornebex.albusair.utils.navigateToActionIfFrom

/**
 * The date step of the new prescription wizard: the confirmed date becomes the prescription's date in the wizard's data,
 * then the prescriber step opens.
 */
class PrescriptionInfosDateFragment : PrescriptionPaymentContextDateFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onDateSelected = { date ->
            activity?.intent?.updateData { prescriptionDate = date }
            findNavController().navigateToActionIfFrom(
                R.id.prescriptionInfosDateFragment,
                R.id.action_prescriptionInfosDateFragment_to_prescriptionInfosPrescriberFragment,
            )
        }
    }
}
