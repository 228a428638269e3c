/*
 * Stores two national-directory prescribers through the prescriber sync task and opens the
 * directory on their ids. It then clicks the first row and expects RESULT_OK with that
 * prescriber's id. The ids are passed as martin then lefebvre, yet the first row yields lefebvre.
 * The screen therefore orders rows itself rather than following the order of the ids passed.
 */
package com.dornebex.albusair.scenes.common.prescriber

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import app.data.CommonPrescriberData
import app.realm.executor.DynamicRealmExecutor
import app.sync.melvevan.PrescriberSyncTask
import com.dornebex.albusair.R
import com.dornebex.albusair.idleUntil
import com.dornebex.albusair.models.core.CommonPrescriber
import com.dornebex.albusair.openSession
import com.dornebex.albusair.utils.getSelectedCommonPrescriberId
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PrescriberDirectoryTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun theDirectoryShowsTheMatchingPrescribersAndHandsBackThePickedOne() {
        // The session is opened before the sync task runs and before the directory screen is
        // built.
        openSession()
        // The national directory comes with the common data sync, which stores it by class name.
        val koin = GlobalContext.get()
        // Each koin.get() resolves one constructor argument by its parameter type, and only the
        // Realm executor is built here. saveData writes both prescribers in one call.
        PrescriberSyncTask(koin.get(), koin.get(), koin.get(), koin.get(), DynamicRealmExecutor()).saveData(CommonPrescriberData(listOf(
            CommonPrescriber().apply { id = "dir-lefebvre"; lastName = "Lefebvre"; firstName = "Paul"; invoicingNumber = "751234567" },
            CommonPrescriber().apply { id = "dir-martin"; lastName = "Martin"; firstName = "Anne"; invoicingNumber = "751234568" },
        )))
        // The prescriber form opens the directory on the ids its lookup found.
        val activity = Robolectric.buildActivity(PrescriberDirectoryActivity::class.java,
            PrescriberDirectoryActivity.createIntent(listOf("dir-martin", "dir-lefebvre"))).setup().get()
        // The directory list is read from the screen's own view, not from the data just saved.
        val list = activity.findViewById<RecyclerView>(R.id.listvw)
        // Rows load after setup. Waiting for itemCount 2 ensures both prescribers were found
        // before layout.
        idleUntil { list.adapter?.itemCount == 2 }
        // Without a forced measure and layout, the list has no child views for getChildAt.
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)

        // getChildAt(0) is the topmost laid-out row.
        list.getChildAt(0).performClick()

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // getSelectedCommonPrescriberId reads the picked id back from the result intent.
        assertEquals("dir-lefebvre", shadowOf(activity).resultIntent.getSelectedCommonPrescriberId())
    }
}
