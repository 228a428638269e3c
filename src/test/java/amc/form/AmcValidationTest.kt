/*
 * Runs AmcPresenter.validate on AmcData values and reports which view callback fired. outcomeOf
 * attaches a fake view whose callbacks each record a label. The labels name the check that failed,
 * not the callback, so each assertion states which check stopped the submission, and none means no
 * callback was made.
 */
package amc.form

import amc.AmcView
import com.dornebex.albusair.models.enums.am.AmcSupportContentType
import com.dornebex.albusair.scenes.common.amc.models.AmcData
import com.dornebex.albusair.scenes.common.amc.models.AmcDescriptor
import com.dornebex.albusair.scenes.common.models.Period
import java.util.Date
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** The checks the AMC wizard runs on submit: which entry stops it, and what it lets through. */
@RunWith(RobolectricTestRunner::class)
class AmcValidationTest {

    @After
    fun tearDown() = stopKoin()

    private fun outcomeOf(data: AmcData): String {
        var outcome = "none"
        // A presenter is taken from Koin on each call, and its view is set before validate runs.
        val presenter = GlobalContext.get().get<AmcPresenter>()
        presenter.setValue(object : AmcView {
            override fun showRightsError() { outcome = "mutNum" }
            override fun showNetworkError() { outcome = "conventionType" }
            override fun showValidationError() { outcome = "no period" }
            override fun showRetryError() { outcome = "empty period" }
            override fun showDeleteError() { outcome = "amcCode" }
            override fun showSaveError() { outcome = "no code" }
            override fun finishWithResult(amcData: AmcData) { outcome = "saved" }
        })
        presenter.validate(data)
        return outcome
    }

    /**
     * A period with no end, which passes the period check without any date.
     */
    private val open = Period(unlimited = true)

    @Test
    fun eachMalformedEntryStopsTheWizardAtItsOwnCheck() {
        // A seven-character AMC code stops at the AMC code check.
        assertEquals("amcCode", outcomeOf(AmcData(amcCode = "1234567", rightPeriod = open)))
        // A five-character mutNum stops at its own check.
        assertEquals("mutNum", outcomeOf(AmcData(mutNum = "12345", rightPeriod = open)))
        // A three-letter convention type is rejected.
        assertEquals("conventionType", outcomeOf(AmcData(conventionType = "ABC", rightPeriod = open)))
        val present = AmcDescriptor(contentType = AmcSupportContentType.AMC_PRESENT)
        // With an AMC marked present, the code 00000000 is treated as no code.
        assertEquals("no code", outcomeOf(AmcData(descriptor = present, amcCode = "00000000", rightPeriod = open)))
    }

    @Test
    fun rightsNeedAPeriodWithADateOrNoEnd() {
        // Without a rightPeriod, the period check stops the save.
        assertEquals("no period", outcomeOf(AmcData(amcCode = "12345678")))
        // A Period with neither a date nor unlimited counts as empty.
        assertEquals("empty period", outcomeOf(AmcData(amcCode = "12345678", rightPeriod = Period())))
        // A single start date is enough to save.
        assertEquals("saved", outcomeOf(AmcData(amcCode = "12345678", rightPeriod = Period(from = Date()))))
        // A ten-character mutNum with a two-letter convention type passes even without an AMC
        // code.
        assertEquals("saved", outcomeOf(AmcData(mutNum = "AB12345678", conventionType = "RO", rightPeriod = open)))
    }
}
