/*
 * Holds optional, mutable prescription details: a type code, an input type and a date. It is a
 * Parcelable, so it can travel in an Intent or Bundle.
 */
package com.dornebex.albusair.scenes.prescription.infos.models

import android.os.Parcelable
import java.util.Date
import kotlinx.parcelize.Parcelize

@Parcelize
data class PrescriptionInfosData(var type: Int? = null, var inputType: PrescriptionInputType? = null, var prescriptionDate: Date? = null) : Parcelable {
    enum class PrescriptionInputType {
        STANDARD,
        ISOLATED_CARE,
        AUDIO
    }
}
