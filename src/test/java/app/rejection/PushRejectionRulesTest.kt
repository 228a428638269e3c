package app.rejection

import app.data.PushData
import app.di3.PipelineModule
import app.sync.model.RejectedObject
import com.dornebex.albusair.models.SyncModel
import com.dornebex.albusair.models.core.Patient
import com.dornebex.albusair.openSession
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import holders.SyncDataHolder
import io.realm.Realm
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * The push's answer for objects the server refused, as the core push step hands it to its result pipeline: a refused change stays
 * to push with its refusal counted, an object the server says it deleted is removed here.
 */
@RunWith(RobolectricTestRunner::class)
class PushRejectionRulesTest {

    private val dumpThreshold = "autoDump_blocked_data_rejected_count_threshold"

    @Before
    fun setUp() {
        // As the config a device fetched: a support dump once a change has been refused that many times.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf(dumpThreshold to 3))
        openSession()
    }

    @After
    fun tearDown() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf(dumpThreshold to ""))
        stopKoin()
    }

    /** A patient the server holds, edited here and not pushed yet. */
    private fun editedPatient(id: String) {
        Realm.getDefaultInstance().executeTransaction {
            it.copyToRealmOrUpdate(Patient().apply { this.id = id; cabinetId = "cabinet-1"; lastName = "Durand"; timeStampDatas = "1" })
        }
        val edited = Realm.getDefaultInstance().copyFromRealm(stored(id)!!).apply { lastName = "Durand-Lefèvre" }
        SyncModel.touch(edited)
        Realm.getDefaultInstance().executeTransaction { it.copyToRealmOrUpdate(edited) }
    }

    private fun stored(id: String) = Realm.getDefaultInstance().where(Patient::class.java).equalTo("pk", "${id}_cabinet-1").findFirst()

    private fun serverRefused(id: String, type: String, description: String) =
        PipelineModule.createOpenState(GlobalContext.get().get<SyncDataHolder>())
            .processResult(PushData("cabinet-1", listOf(RejectedObject(id, "Patient", type, description)), emptyList(), null))

    @Test
    fun aRefusedChangeStaysToPushWithItsRefusalCounted() {
        editedPatient("refused-1")

        serverRefused("refused-1", "InvalidDatas", "LastName too long")

        val patient = stored("refused-1")!!
        assertEquals(1, patient.rejectCount)
        assertEquals("InvalidDatas: LastName too long", patient.lastRejectCause)
        assertFalse(patient.isSynced())
    }

    @Test
    fun anObjectTheServerDeletedIsRemovedHere() {
        editedPatient("deleted-1")

        serverRefused("deleted-1", "Deleted", "Deleted on another device")

        assertNull(stored("deleted-1"))
    }
}
