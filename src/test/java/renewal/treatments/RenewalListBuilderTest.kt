package renewal.treatments

import com.dornebex.albusair.models.enums.prescriptions.CareDurationType
import com.dornebex.albusair.models.enums.prescriptions.CareIntervalType
import com.dornebex.albusair.models.prescriptions.Treatment
import com.dornebex.albusair.models.prescriptions.TreatmentInterval
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import io.realm.Realm
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** Which treatments of a prescription get a new begin date when it is renewed (the list the renew screen steps through). */
@RunWith(RobolectricTestRunner::class)
class RenewalListBuilderTest {

    @After
    fun tearDown() = stopKoin()

    private fun treatment(id: String, duration: CareDurationType) =
        Treatment().apply { this.id = id; cabinetId = "renewal-c1"; prescriptionId = "renewal-p1"; careDurationType = duration.rawValue; careDuration = 10 }

    @Test
    fun onlyTreatmentsOfACountedDurationAndRegularIntervalsTakeANewDate() {
        Realm.getDefaultInstance().executeTransaction {
            it.copyToRealmOrUpdate(treatment("renewal-days", CareDurationType.DAYS))
            it.copyToRealmOrUpdate(treatment("renewal-rdvs", CareDurationType.RDVS))
            it.copyToRealmOrUpdate(treatment("renewal-unspecified", CareDurationType.UNSPECIFIED))
            it.copyToRealmOrUpdate(treatment("renewal-dates", CareDurationType.WEEKS))
            it.copyToRealmOrUpdate(TreatmentInterval().apply {
                id = "renewal-interval"; cabinetId = "renewal-c1"; treatmentId = "renewal-dates"; intervalType = CareIntervalType.CALENDAR_DATES.code
            })
        }

        val list = runBlocking { GlobalContext.get().get<RenewalListBuilder>().run(CabinetObjIdentifier("renewal-p1", "renewal-c1")) }

        val choosable = list.associate { it.id.objectId to it.canChooseDate }
        assertEquals(mapOf("renewal-days" to true, "renewal-rdvs" to false, "renewal-unspecified" to false, "renewal-dates" to false), choosable)
        // Each step is titled with its place among the prescription's treatments.
        assertEquals(List(4) { GlobalContext.get().get<android.content.res.Resources>().getString(res.R.string.renewable_treatment, it + 1, 4) }, list.map { it.title })
    }
}
