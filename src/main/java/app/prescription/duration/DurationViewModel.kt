package app.prescription.duration

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dornebex.albusair.scenes.common.models.Period
import com.dornebex.albusair.utils.startOfDay
import app.time.DateTimeProvider
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class DurationViewModel: ViewModel(), KoinComponent {
    val period = MutableLiveData<Period>()
    val isolatedCare = MutableLiveData<Boolean>()

    init {
        // Only the start is given: midnight of the provider's current date, resolved through Koin at
        // construction.
        period.value = Period(from = get<DateTimeProvider>().now().startOfDay())
    }
}
