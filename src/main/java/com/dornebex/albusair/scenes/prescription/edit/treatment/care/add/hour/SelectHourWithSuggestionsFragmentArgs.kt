package com.dornebex.albusair.scenes.prescription.edit.treatment.care.add.hour

import android.os.Bundle
import androidx.core.os.BundleCompat
import com.dornebex.albusair.scenes.prescription.edit.treatment.models.SuggestedHours

/** The arguments the "with hours" NGAP directions put for this fragment: the suggested hours. */
class SelectHourWithSuggestionsFragmentArgs(val suggestions: Array<SuggestedHours>) {
    companion object {
        fun fromBundle(bundle: Bundle) = SelectHourWithSuggestionsFragmentArgs(
            BundleCompat.getParcelableArray(bundle, "suggestions", SuggestedHours::class.java)
                .orEmpty().filterIsInstance<SuggestedHours>().toTypedArray()
        )
    }
}
