package app.prescription.validation

import app.validation.TreatmentCareError
import com.dornebex.albusair.scenes.prescription.edit.models.BridgeTreatmentCareData
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import validators.Validators

/** What a care line of a treatment needs before it is kept (the validator the care screen runs): a BSI care needs its distribution. */
@RunWith(RobolectricTestRunner::class)
class TreatmentCareValidatorTest {

    @After
    fun tearDown() = stopKoin()

    /** A care line as the care picker fills it: its act is the NGAP model as the app maps it for the engine (upper-camel names). */
    private fun care(ngapName: String?, allowanceCode: String? = null, bsiDistribution: Int? = null) = BridgeTreatmentCareData().apply {
        ngap = ngapName?.let { JsonParser.parseString("""{"NgapName":"$it"}""").asJsonObject }
        this.allowanceCode = allowanceCode
        this.bsiDistribution = bsiDistribution
    }

    @Test
    fun aBsiCareNeedsItsDistribution() {
        val validator = Validators.treatmentCareValidator()

        assertEquals(listOf(TreatmentCareError.TREATMENT_CARE_EMPTY_DISTRIBUTION), validator.validate(care("BSB")))
        assertEquals(listOf(TreatmentCareError.TREATMENT_CARE_EMPTY_DISTRIBUTION), validator.validate(care(null, allowanceCode = "BSC")))
        assertEquals(emptyList<TreatmentCareError>(), validator.validate(care("BSA", bsiDistribution = 1)))
        assertEquals(emptyList<TreatmentCareError>(), validator.validate(care("AMI")))
    }
}
