/*
 * Checks that PeriodLabelMapper labels a start-only Period exactly as the shared formatter prints
 * that start date.
 */
package app.mapping.period

import app.di.DateFormats
import com.dornebex.albusair.scenes.common.models.Period
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Test

class PeriodLabelMapperTest {

    @Test
    fun aPeriodWithOnlyItsStartShowsJustThatDate() {
        val from = Date(1_600_000_000_000)
        assertEquals(DateFormats.formatterFor().apply(from), PeriodLabelMapper(DateFormats.formatterFor()).apply(Period(from = from)))
    }
}
