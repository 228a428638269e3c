/*
 * Holds a picked zone id, empty by default, plus a LiveData for it.
 */
package app.prescription.zone

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class SelectZoneViewModel : ViewModel(){

    var zoneId: String = ""
    val zoneLiveData = MutableLiveData<String>()
}
