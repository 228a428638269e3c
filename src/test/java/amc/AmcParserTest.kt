package amc

import com.dornebex.albusair.models.enums.am.AmcManagementType
import com.dornebex.albusair.models.enums.am.RightsSupportType
import com.dornebex.albusair.openSession
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** The AMC card's data matrix line, as the flash screen hands it to the parser, for a nurse (domain "I"). */
@RunWith(RobolectricTestRunner::class)
class AmcParserTest {

    @After
    fun tearDown() = stopKoin()

    private fun parse(line: String) = GlobalContext.get().get<AmcParser>().apply(line to RightsSupportType.PATIENT_FILE)

    @Test
    fun aCardLineGivesTheContractConventionAndManagementOfTheNursesDomain() {
        openSession()
        val amc = parse(" AMC#1#12345#AB#XYZ#SPK#ROI ")!!
        assertEquals(listOf("0000012345", "AB", "XYZ"), listOf(amc.mutNum, amc.conventionType, amc.secondaryEndPoint))
        assertEquals(AmcManagementType.SINGLE, amc.descriptor.managementType)
        assertEquals(RightsSupportType.PATIENT_FILE, amc.rightsSupportType)
        assertEquals(AmcManagementType.SEPARATE, parse("AMC#1#12345#AB#XYZ#SP*")!!.descriptor.managementType)
        // A single management for the physiotherapists' domain only is not the nurse's.
        assertEquals(AmcManagementType.SEPARATE, parse("AMC#1#12345#AB#XYZ#ROK")!!.descriptor.managementType)
        // A hash longer than eight characters is the card's security hash, not a routing identifier.
        assertEquals("", parse("AMC#1#12345#AB#123456789#ROI")!!.secondaryEndPoint)
    }

    @Test
    fun linesThatAreNoValidAmcCardOfTheDomainGiveNothing() {
        openSession()
        assertNull(parse("AMO#1#12345#AB#XYZ#ROI"))
        assertNull(parse("AMC#1#12345#AB"))
        assertNull(parse("AMC##12345#AB#XYZ#ROI"))
        assertNull(parse("AMC#2#12345#AB#XYZ#ROI"))
        assertNull(parse("AMC#1#12345678901#AB#XYZ#ROI"))
        assertNull(parse("AMC#1#12345#ABC#XYZ#ROI"))
        assertNull(parse("AMC#1#12345#AB#1234567890123456#ROI"))
    }
}
