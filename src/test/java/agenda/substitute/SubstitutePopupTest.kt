/*
 * Drives ShouldChooseSubstitute and the home agenda against cabinet-1 seeded in Realm. In it, the
 * session practitioner hp-sub has two HpExecute links, one to holder hp-h1 and one to holder
 * hp-h2. setUp seeds through the Koin-provided RealmExecutor after the manifest providers and
 * session are started, and tearDown stops Koin so each test builds a fresh graph. Each test
 * records the PinLockStore unlock itself before the choice can be due.
 */
package agenda.substitute

import android.content.Intent
import app.realm.migration.RealmExecutor
import app.session2.PinLockStore
import com.dornebex.albusair.clearRealm
import com.dornebex.albusair.idleUntil
import com.dornebex.albusair.models.core.CabinetPractitioner
import com.dornebex.albusair.models.core.HpExecute
import com.dornebex.albusair.openSession
import com.dornebex.albusair.scenes.home.HomeActivity
import com.dornebex.albusair.scenes.home.agenda.hp.substitute.SelectHpSubstituteActivity
import com.dornebex.albusair.startManifestProviders
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The agenda asks the nurse whom she replaces today (ShouldChooseSubstitute) only once she is unlocked and works for more than one active holder. */
@RunWith(RobolectricTestRunner::class)
class SubstitutePopupTest {

    @Before
    fun setUp() {
        startManifestProviders()
        clearRealm()
        // The session's cabinet is tied to hp-sub, the practitioner whose HpExecute links are
        // seeded below.
        openSession(editCabinet = { associatedHpId = "hp-sub" })
        GlobalContext.get().get<RealmExecutor>().execute { realm ->
            realm.executeTransaction {
                // Seeds hp-sub and both holders as practitioners of cabinet-1, none of them marked
                // inactive.
                listOf("hp-sub" to "Roux", "hp-h1" to "Bernard", "hp-h2" to "Martin").forEach { (hp, name) ->
                    it.copyToRealmOrUpdate(CabinetPractitioner().apply { cabinetId = "cabinet-1"; id = hp; lastName = name; firstName = "Anne" })
                }
                // Two links with hp-sub as the physical practitioner give it two holders, and the
                // inactive case below relies on that count.
                it.copyToRealmOrUpdate(HpExecute().apply { cabinetId = "cabinet-1"; id = "he-s1"; physicalHpId = "hp-sub"; holderHpId = "hp-h1" })
                it.copyToRealmOrUpdate(HpExecute().apply { cabinetId = "cabinet-1"; id = "he-s2"; physicalHpId = "hp-sub"; holderHpId = "hp-h2" })
            }
        }
    }

    @After
    fun tearDown() = stopKoin()

    /**
     * Runs the use case with a null argument and blocks until it answers.
     */
    private fun isDue() = runBlocking { GlobalContext.get().get<ShouldChooseSubstitute>().run(null) }

    @Test
    fun theChoiceIsDueOnlyWhenUnlockedAndWorkingForTwoActiveHolders() {
        // Before recordUnlock the session counts as locked, so the choice is not due even with two
        // holders.
        val locked = isDue()
        GlobalContext.get().get<PinLockStore>().recordUnlock()
        val twoHolders = isDue()
        // Rewriting hp-h2 with isInactive set leaves hp-sub one active holder, which turns the
        // choice off again.
        GlobalContext.get().get<RealmExecutor>().execute { realm ->
            realm.executeTransaction { it.copyToRealmOrUpdate(CabinetPractitioner().apply { cabinetId = "cabinet-1"; id = "hp-h2"; lastName = "Martin"; isInactive = true }) }
        }
        val secondHolderInactive = isDue()

        assertEquals(listOf(false, true, false), listOf(locked, twoHolders, secondHolderInactive))
    }

    @Test
    fun theAgendaOpensTheSubstituteChoiceAsAPopup() {
        GlobalContext.get().get<PinLockStore>().recordUnlock()
        val app = RuntimeEnvironment.getApplication()
        // Launches HomeActivity with the package's launch intent after unlocking, so the agenda
        // runs its own check.
        val home = Robolectric.buildActivity(HomeActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        var popup: Intent? = null
        // The chooser may start only after pending work runs, so started intents are drained
        // repeatedly until one targets SelectHpSubstituteActivity.
        idleUntil {
            generateSequence { shadowOf(home).nextStartedActivity }.firstOrNull { it.component?.className == SelectHpSubstituteActivity::class.java.name }?.let { popup = it }
            popup != null
        }

        // The chooser must carry the is-popup extra, and a missing extra reads as false.
        assertEquals(true, popup?.getBooleanExtra("is-popup", false))
    }
}
