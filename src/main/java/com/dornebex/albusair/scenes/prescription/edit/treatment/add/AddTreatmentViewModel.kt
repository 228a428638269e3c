/*
 * Holds the state shared by the add-treatment screens: requirement and editability flags, the
 * prescription type, the cabinet identifier, and a header that fragments publish through LiveData.
 * The HeaderText factories turn string resources into text using a Resources instance fetched from
 * Koin, so Koin must provide Resources before either factory is called.
 */
package com.dornebex.albusair.scenes.prescription.edit.treatment.add

import android.content.res.Resources
import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import com.dornebex.albusair.models.enums.PrescriptionType
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import org.koin.core.component.KoinComponent

internal class AddTreatmentViewModel : ViewModel() {
    var actsRequired: Boolean = false
    var careRequired: Boolean = false
    var ngapRequired: Boolean = false

    var editable: Boolean = false
    var prescriptionType: PrescriptionType = PrescriptionType.STANDARD

    /**
     * The init block seeds this with an empty title, so an observer attached before any fragment
     * sets a header still receives a value.
     */
    val headerText = MutableLiveData<HeaderText>()
    var identifier = CabinetObjIdentifier()

    data class HeaderText(val title: String, val subtitle: String? = null) {

        companion object : KoinComponent {

            /**
             * Each call fetches Resources from Koin again and resolves the string immediately, so
             * the header holds the text for the resource id passed in.
             */
            fun createTitleOnly(@StringRes res: Int) = HeaderText(
                title = getKoin().get<Resources>(Resources::class, null, null).getString(res)
            )

            fun createWithSubtitle(@StringRes titleRes: Int, @StringRes subtitleRes: Int) = HeaderText(
                title = getKoin().get<Resources>(Resources::class, null, null).getString(titleRes),
                subtitle = getKoin().get<Resources>(Resources::class, null, null).getString(subtitleRes)
            )
        }
    }

    init {
        headerText.setValue(HeaderText(""))
    }
}
