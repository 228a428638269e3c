package ngap.search

import app.ngap.NgapQueryInPrescription
import app.ngap.NgapRowCell
import app.realm.migration.RealmExecutor
import com.dornebex.albusair.models.enums.PrescriptionType
import com.dornebex.albusair.models.prescriptions.Ngap
import com.dornebex.albusair.models.prescriptions.NgapRule
import com.dornebex.albusair.models.prescriptions.TreatmentCare
import com.dornebex.albusair.clearRealm
import com.dornebex.albusair.openSession
import java.util.Date
import java.util.GregorianCalendar
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** Which of the practice's acts the NGAP picker offers for each prescription type (the rows the care screens' act list shows). */
@RunWith(RobolectricTestRunner::class)
class SearchNgapsInPrescriptionTest {

    @After
    fun tearDown() = stopKoin()

    /** Acts by name and allowance code, each with a rule in force. */
    private fun seedActs(vararg acts: Pair<String, String>) = GlobalContext.get().get<RealmExecutor>().execute { realm ->
        realm.executeTransaction {
            acts.forEach { (name, allowance) ->
                it.copyToRealmOrUpdate(Ngap().apply { cabinetId = "cabinet-1"; id = "ngap-type-${name.lowercase()}"; ngapName = name; specialityCode = 24 })
                it.copyToRealmOrUpdate(NgapRule().apply {
                    cabinetId = "cabinet-1"; id = "rule-type-$name"; ngapId = "ngap-type-${name.lowercase()}"; designation = name
                    startApplicationDate = Date(0); quantity = 1; allowanceCodeList = allowance; coefficient = 1.0
                })
            }
        }
    }

    private fun offered(type: PrescriptionType) = runBlocking {
        GlobalContext.get().get<SearchNgapsInPrescription>()
            .run(NgapQueryInPrescription("cabinet-1", Date(), null, null, type, false, null))
            .filterIsInstance<NgapRowCell>().map { it.code }.toSet()
    }

    @Test
    fun eachPrescriptionTypeOffersItsOwnActs() {
        openSession()
        seedActs("AMI" to "AMI", "TLD" to "TLD", "PAI" to "PAI", "IFIMP" to "IFI", "HNA" to "HN")

        assertEquals(setOf("AMI", "IFIMP", "HNA"), offered(PrescriptionType.STANDARD))
        assertEquals(setOf("TLD"), offered(PrescriptionType.REMOTE_MEDICINE))
        assertEquals(setOf("PAI"), offered(PrescriptionType.IPA))
        assertEquals(setOf("HNA"), offered(PrescriptionType.HORS_NOMENCLATURE))
        assertEquals(setOf("AMI", "TLD", "PAI", "IFIMP", "HNA"), offered(PrescriptionType.HAD_SSIAD))
    }

    @Test
    fun anActShownUntilTheTreatmentsEndIsOfferedForThatTreatment() {
        clearRealm()
        openSession()
        seedActs("AMI" to "AMI")
        GlobalContext.get().get<RealmExecutor>().execute { realm ->
            realm.executeTransaction { it.where(NgapRule::class.java).equalTo("id", "rule-type-ami").findFirst()!!.showingEndDate = "2020-12-31" }
        }

        val codes = runBlocking {
            GlobalContext.get().get<SearchNgapsInPrescription>()
                .run(NgapQueryInPrescription("cabinet-1", Date(), null, GregorianCalendar(2020, 5, 1).time, PrescriptionType.STANDARD, false, null))
                .filterIsInstance<NgapRowCell>().map { it.code }
        }
        assertEquals(listOf("AMI"), codes)
    }

    @Test
    fun anActInForceFromLaterOnTheCareDayIsOfferedForThatDay() {
        clearRealm()
        openSession()
        seedActs("AMI" to "AMI")
        GlobalContext.get().get<RealmExecutor>().execute { realm ->
            realm.executeTransaction { it.where(NgapRule::class.java).equalTo("id", "rule-type-ami").findFirst()!!.startApplicationDate = GregorianCalendar(2024, 5, 1, 10, 0).time }
        }

        val codes = runBlocking {
            GlobalContext.get().get<SearchNgapsInPrescription>()
                .run(NgapQueryInPrescription("cabinet-1", GregorianCalendar(2024, 5, 1, 8, 0).time, null, null, PrescriptionType.STANDARD, false, null))
                .filterIsInstance<NgapRowCell>().map { it.code }
        }
        assertEquals(listOf("AMI"), codes)
    }

    @Test
    fun anActTheNurseRecordedLastWeekIsOfferedFirst() {
        clearRealm()
        openSession()
        seedActs("AMI" to "AMI", "IFIMP" to "IFI")
        GlobalContext.get().get<RealmExecutor>().execute { realm ->
            realm.executeTransaction {
                it.copyToRealmOrUpdate(TreatmentCare().apply {
                    cabinetId = "cabinet-1"; id = "care-1"; ngapId = "ngap-type-ifimp"; userStamp = "user-1"
                    timeStamp = Date(System.currentTimeMillis() - 7 * 24 * 3600_000L)
                })
            }
        }

        val codes = runBlocking {
            GlobalContext.get().get<SearchNgapsInPrescription>()
                .run(NgapQueryInPrescription("cabinet-1", Date(), null, null, PrescriptionType.STANDARD, false, null))
                .filterIsInstance<NgapRowCell>().map { it.code }
        }
        assertEquals(listOf("IFIMP", "AMI", "IFIMP"), codes)
    }
}
