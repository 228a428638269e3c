/*
 * Keeps the flow's state in a ViewModel so that it survives configuration changes. ngapIdState is
 * given a value up front, so observers never receive null.
 */
package bridge.treatment.care

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier

class BridgeTreatmentCareViewModel: ViewModel() {
    val ngapIdState = MutableLiveData<String>().apply { value = "" }
    var loading: Boolean = false

    var patientId: CabinetObjIdentifier = CabinetObjIdentifier()
}
