/*
 * Checks the Candidate description that AmcDescriptionMapper gives for an AMC support, covering
 * its type line and the first line of its details. The support helper builds supports in memory
 * with an AMC data type. Only the insurer, which the mapper finds through amcId, is stored in
 * Realm. Each test opens a session before resolving the mapper from Koin, and tearDown stops Koin.
 */
package amc

import amc.AmcDescriptionMapper.Candidate
import android.content.Context
import app.realm.migration.RealmExecutor
import com.dornebex.albusair.R
import com.dornebex.albusair.models.core.am.Amc
import com.dornebex.albusair.models.core.am.AmcSupport
import com.dornebex.albusair.models.enums.am.AmcDataType
import com.dornebex.albusair.models.enums.am.AmcManagementType
import com.dornebex.albusair.models.enums.am.CmuOrAmeType
import com.dornebex.albusair.openSession
import java.util.Date
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** How an AMC support reads in the AMC rows (the prescription's AMC source screen): its name and its code line. */
@RunWith(RobolectricTestRunner::class)
class AmcDescriptionMapperTest {

    @After
    fun tearDown() = stopKoin()

    /**
     * Resolved on each access, so it reads the context of the Koin graph that is current in the
     * running test.
     */
    private val context get() = GlobalContext.get().get<Context>()

    /**
     * The edit block runs after the defaults, so a test can override dataType or cmuOrAmeType as
     * well as set other fields.
     */
    private fun support(type: CmuOrAmeType, edit: AmcSupport.() -> Unit = {}) = AmcSupport().apply {
        cabinetId = "cabinet-1"; cmuOrAmeType = type.rawValue; dataType = AmcDataType.AMC.rawValue
    }.apply(edit)

    /**
     * The Candidate's date is the current time. The result may be null, so the tests assert
     * non-null where they expect a description.
     */
    private fun describe(support: AmcSupport, fromCard: Boolean = false) =
        GlobalContext.get().get<AmcDescriptionMapper>().apply(Candidate(support, fromCard, Date()))

    @Test
    fun theNameIsTheInsurersOrTheCoverageTypesAndSaysWhenItWasReadFromTheCard() {
        openSession()
        GlobalContext.get().get<RealmExecutor>().execute { realm ->
            realm.executeTransaction { it.copyToRealmOrUpdate(Amc().apply { cabinetId = "cabinet-1"; id = "amc-desc"; name = "Mutuelle Test" }) }
        }
        // The text added after a space to a type read from the card.
        val suffix = context.getString(R.string.amc_ralleno_suffix)
        assertEquals("Mutuelle Test", describe(support(CmuOrAmeType.NONE) { amcId = "amc-desc" })!!.type)
        assertEquals("Mutuelle Test $suffix", describe(support(CmuOrAmeType.NONE) { amcId = "amc-desc" }, fromCard = true)!!.type)
        // Without an insurer, a CMU_C coverage is named by its coverage-type string, and it still
        // takes the suffix.
        assertEquals("${context.getString(R.string.amc_type_cmu)} $suffix", describe(support(CmuOrAmeType.CMU_C), fromCard = true)!!.type)
        // The state medical aid never says it was read from the card.
        assertEquals(context.getString(R.string.amc_type_ame_b), describe(support(CmuOrAmeType.AME_B), fromCard = true)!!.type)
    }

    @Test
    fun aSeparateManagementShowsItsCodeConventionAndEndpointAndASupportWithoutTypeNothing() {
        openSession()
        val separate = describe(support(CmuOrAmeType.NONE) {
            managementType = AmcManagementType.SEPARATE.rawValue; amcCode = "12345678"; conventionType = ""; secondaryEndPoint = "EP"
        })!!
        // In separate management the first details line joins the AMC code and the secondary
        // endpoint with a slash, and the empty convention type does not show in it.
        assertEquals("12345678 / EP", separate.details.lines().first())
        // A support whose data type is NONE gives no description at all.
        assertNull(describe(support(CmuOrAmeType.NONE) { dataType = AmcDataType.NONE.rawValue }))
    }
}
