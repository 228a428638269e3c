/*
 * ViewModel holding an observable string and a separate plain selected value.
 */
package app.select

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class SelectionViewModel : ViewModel() {
    val values = MutableLiveData<String>()

    var selectedValue: String? = null
}
