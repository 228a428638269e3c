/*
 * Holds a Duration in a MutableLiveData that observers can watch and any holder can overwrite.
 */
package duration

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dornebex.albusair.scenes.prescription.edit.treatment.duration.models.Duration

class DurationViewModel : ViewModel() {

    val duration = MutableLiveData<Duration>()
}
