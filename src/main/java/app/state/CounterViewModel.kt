/*
 * ViewModel holding one observable count, which starts with no value.
 */
package app.state

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class CounterViewModel : ViewModel() {
    val count = MutableLiveData<Int>()
}
