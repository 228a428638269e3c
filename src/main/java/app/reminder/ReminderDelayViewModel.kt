/*
 * Holds the chosen ReminderDelay as observable LiveData that survives configuration changes.
 */
package app.reminder

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dornebex.albusair.models.enums.prescriptions.ReminderDelay

class ReminderDelayViewModel : ViewModel() {
    val reminderDelay = MutableLiveData<ReminderDelay>()
}
