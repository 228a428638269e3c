package clock

import com.dornebex.albusair.utils.withField
import app.common.provider.Provider
import java.util.Calendar
import java.util.Date

class NoonDateSupplier : Provider<Date> {

    override fun get(): Date {
        // Keeps today's date and sets only the hour and minute fields, to 12:00.
        return Date().withField(Calendar.HOUR_OF_DAY, 12)
            .withField(Calendar.MINUTE, 0)
    }
}
