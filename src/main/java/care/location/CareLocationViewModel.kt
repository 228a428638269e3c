/*
 * Keeps one observable, mutable CareLocationType value in a ViewModel, so observers share it
 * across configuration changes.
 */
package care.location

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dornebex.albusair.models.enums.prescriptions.CareLocationType

class CareLocationViewModel : ViewModel() {

    val careLocation = MutableLiveData<CareLocationType>()
}
