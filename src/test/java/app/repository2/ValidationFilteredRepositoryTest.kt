/*
 * Stores one Document per practice, all pointing at the same prescription id, then asks the
 * repository which expiring prescriptions are still left to document. A stub source supplies two
 * expiring prescriptions with that id, one per practice, and returns nothing from its other lists.
 * The repository reads the documents through the same RealmExecutor the test writes with. An empty
 * result shows that each prescription was matched by the document of its own practice.
 */
package app.repository2

import app.appointments.AppointmentSource
import app.mapping.api.Transform
import app.realm.migration.RealmExecutor
import com.dornebex.albusair.clearRealm
import com.dornebex.albusair.models.core.Document
import com.dornebex.albusair.models.prescriptions.Prescription
import com.dornebex.albusair.models.rdv.Rdv
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** Which expiring prescriptions the todo list still asks a document for. */
@RunWith(RobolectricTestRunner::class)
class ValidationFilteredRepositoryTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun expiringPrescriptionsWithTheSameIdInTwoCabinetsEachWithADocumentAreBothDropped() {
        // Empties the database, so only the documents written below can match.
        clearRealm()
        val realmExecutor = GlobalContext.get().get<RealmExecutor>()
        // The write goes through the executor that is handed to the repository, so the rows it
        // stores are the ones the repository reads.
        realmExecutor.execute { realm ->
            realm.executeTransaction {
                // Each Document gets the id "doc-" plus its practice, for example doc-cabinet-2,
                // and both carry prescriptionId "prescription-1".
                listOf("cabinet-1", "cabinet-2").forEach { cabinet ->
                    it.copyToRealmOrUpdate(Document().apply { cabinetId = cabinet; id = "doc-$cabinet"; prescriptionId = "prescription-1" })
                }
            }
        }
        // These prescriptions are never stored; they reach the repository only through the stub
        // source.
        val expiring = listOf("cabinet-1", "cabinet-2").map { cabinet -> Prescription().apply { cabinetId = cabinet; id = "prescription-1" } }
        // Every list except the expired prescriptions is empty, so the result depends only on the
        // two expiring entries.
        val inner = object : AppointmentSource {
            override fun getUpcomingRdvs(): List<Rdv> = emptyList()
            override fun getPastRdvs(): List<Rdv> = emptyList()
            override fun getPrescriptions(): List<Prescription> = emptyList()
            override fun getCancelledRdvs(): List<Rdv> = emptyList()
            override fun getExpiredPrescriptions(): List<Prescription> = expiring
        }

        // The Transform lambda returns its input as is.
        val left = ValidationFilteredRepository(Transform { it }, realmExecutor, inner).getExpiredPrescriptions()

        // An empty list means neither prescription is still asked for a document.
        assertEquals(emptyList<Prescription>(), left)
    }
}
