package com.dornebex.albusair.scenes.prescription.hpprescription.models

import android.os.Parcelable
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import kotlinx.parcelize.Parcelize
import java.util.Date

/**
 * The nurse's prescription being written: its patient, articles, date, note, renewal and whether
 * it relates to an ALD or a work accident (ATMP). The wizard's steps edit one instance in place.
 */
@Parcelize
data class SummaryData(
    val patientId: CabinetObjIdentifier,
    val articles: MutableList<Article> = mutableListOf(),
    var date: Date? = null,
    var comment: String? = null,
    var renewable: Renewable = Renewable.No,
    var relatedTo: RelatedTo = RelatedTo.Nothing,
) : Parcelable {

    sealed class Renewable : Parcelable {
        @Parcelize
        data object No : Renewable()

        @Parcelize
        data class Yes(val times: Int) : Renewable()
    }

    sealed class RelatedTo : Parcelable {
        @Parcelize
        data object Nothing : RelatedTo()

        @Parcelize
        data object Ald : RelatedTo()

        @Parcelize
        data class Atmp(val date: Date?) : RelatedTo()
    }
}
