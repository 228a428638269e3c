/*
 * Holds care data as an observable LiveData list, plus a selected id that only this view model may
 * assign.
 */
package app.prescription.care3

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dornebex.albusair.scenes.prescription.edit.models.BridgeTreatmentCareData

class CareDataViewModel : ViewModel() {

    val careData = MutableLiveData<List<BridgeTreatmentCareData>>()
    var selectedId: String? = null
        private set

}
