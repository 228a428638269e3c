/*
 * Checks choosing the practice's nurse. setUp seeds one TITULAIRE practitioner, hp-1 Martin
 * claire, into cabinet-1. The test opens the picker, clicks the row showing MARTIN Claire and
 * saves. It then expects RESULT_OK and hp-1 stored as the cabinet's associatedHpId. find searches
 * the view tree for an exact text, and the test climbs from that view to the first clickable
 * ancestor.
 */
package com.dornebex.albusair.scenes.home.setting.cabinet.details.hp

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.realm.migration.RealmExecutor
import com.dornebex.albusair.R
import com.dornebex.albusair.assertInReach
import com.dornebex.albusair.assertNoBlankButtons
import com.dornebex.albusair.idleUntil
import com.dornebex.albusair.models.core.Cabinet
import com.dornebex.albusair.models.core.CabinetPractitioner
import com.dornebex.albusair.models.enums.ExecutePracticeMode
import com.dornebex.albusair.openSession
import com.dornebex.albusair.startManifestProviders
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The nurse of the practice the user works as, chosen from the practice's holders (as the practice alert and patient screens open it). */
@RunWith(RobolectricTestRunner::class)
class SelectAssociatedHpTest {

    /**
     * A getter, so each use reads RealmExecutor from the current Koin context instead of keeping
     * one across tests.
     */
    private val realm get() = GlobalContext.get().get<RealmExecutor>()

    @Before
    fun setUp() {
        startManifestProviders()
        openSession()
        val hp = CabinetPractitioner().apply {
            // The name is seeded as Martin and claire but looked for as MARTIN Claire, so the
            // screen's formatting of the name is part of what the test checks.
            id = "hp-1"; cabinetId = "cabinet-1"; lastName = "Martin"; firstName = "claire"; initials = "CM"
            executePracticeMode = ExecutePracticeMode.TITULAIRE.rawValue
        }
        realm.execute { it.executeTransaction { r -> r.copyToRealmOrUpdate(hp) } }
    }

    @After
    fun tearDown() = stopKoin()

    private fun find(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    private fun settleUntil(done: () -> Boolean) = idleUntil(done)

    @Test
    fun theChosenHolderBecomesThePracticesNurse() {
        val activity = Robolectric.buildActivity(SelectAssociatedHpActivity::class.java,
            SelectAssociatedHpActivity.createIntent(R.string.select_associated_hp_title, "cabinet-1")).setup().get()
        assertNoBlankButtons(activity)
        assertInReach(activity)
        // The exact-text search returns the TextView itself, not the row it sits in.
        settleUntil { find(activity.window.decorView, "MARTIN Claire") != null }

        var row: View? = find(activity.window.decorView, "MARTIN Claire")
        // Climbs parents until one has a click listener. If none has one, row becomes null and the
        // !! fails the test.
        while (row != null && !row.hasOnClickListeners()) row = row.parent as? View
        row!!.performClick()
        shadowOf(activity).clickMenuItem(R.id.actionSave)
        settleUntil { activity.isFinishing }

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The check reads the first Cabinet found, so it relies on cabinet-1 being the first
        // stored practice.
        assertEquals("hp-1", realm.execute { it.where(Cabinet::class.java).findFirst()!!.associatedHpId })
    }
}
