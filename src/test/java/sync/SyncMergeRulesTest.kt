package sync

import com.dornebex.albusair.models.SyncModel
import com.dornebex.albusair.models.core.Patient
import com.dornebex.albusair.openSession
import io.realm.Realm
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * The sync's merge rules: a pulled object meets this device's copy, renamed here (Durand -> Martin) and not pushed yet.
 * A field edited here is kept while the server still holds the value it replaced; where the server changed it too, its value wins.
 */
@RunWith(RobolectricTestRunner::class)
class SyncMergeRulesTest {

    private fun serverPatient() = Patient().apply {
        id = "merge-1"; cabinetId = "cabinet-1"; lastName = "Durand"; firstName = "Anne"; timeStampDatas = "1"
    }

    private fun stored() = Realm.getDefaultInstance().where(Patient::class.java).equalTo("pk", "merge-1_cabinet-1").findFirst()!!

    @Before
    fun setUp() {
        openSession()
        Realm.getDefaultInstance().executeTransaction { it.copyToRealmOrUpdate(serverPatient()) }
        val renamed = Realm.getDefaultInstance().copyFromRealm(stored()).apply { lastName = "Martin" }
        SyncModel.touch(renamed)
        Realm.getDefaultInstance().executeTransaction { it.copyToRealmOrUpdate(renamed) }
    }

    @After
    fun tearDown() = stopKoin()

    /** Stores the server's copy as a pull does (through the sync's merging holder). */
    private fun pull(edit: Patient.() -> Unit) = GlobalContext.get().get<MergingRealmHolder>().run {
        openRealm()
        insertObject(serverPatient().apply { timeStampDatas = "2" }.apply(edit))
        closeRealm()
    }

    @Test
    fun aLocalEditIsKeptAndStillToPushWhenTheServerChangedOtherFields() {
        pull { firstName = "Annie" }

        assertEquals("Martin", stored().lastName)
        assertEquals("Annie", stored().firstName)
        assertFalse(stored().isSynced())
    }

    @Test
    fun theServersValueWinsWhenItChangedTheEditedFieldToo() {
        pull { lastName = "Petit" }

        assertEquals("Petit", stored().lastName)
        assertTrue(stored().isSynced())
    }
}
