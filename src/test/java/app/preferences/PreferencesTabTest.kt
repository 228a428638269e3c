/*
 * Opens the launcher on its preferences tab and drives the tab's RecyclerView rows by their view
 * tags rather than their text. Each row's tag is the item it shows, so rows are matched by
 * predicates over types such as NavigateRow or ClickableBanner. After a click, the activities
 * started from HomeActivity are drained and checked by class name and cabinet id. Each test opens
 * its own session before openTab, and Koin is stopped afterwards.
 */
package app.preferences

import android.Manifest.permission.POST_NOTIFICATIONS
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.cabinet.state.CabinetStateDecider
import app.ids.ViewIds
import app.session.SessionRepository
import app.session2.PinLockStore
import app.settings.AppPreferences
import app.settings4.ClickableBanner
import app.settings4.CountNavigateRow
import app.settings4.EmailDisconnectBanner
import app.settings4.NavigateRow
import com.dornebex.albusair.R
import com.dornebex.albusair.idleUntil
import com.dornebex.albusair.models.enums.UserFeatureEnum
import com.dornebex.albusair.openSession
import com.dornebex.albusair.scenes.home.HomeActivity
import com.dornebex.albusair.scenes.home.setting.cabinet.details.SettingsCabinetDetailsActivity
import com.dornebex.albusair.scenes.synchronization.SynchronizationActivity
import com.dornebex.albusair.startManifestProviders
import com.dornebex.albusair.useAppServer
import com.dornebex.albusair.utils.getCabinetId
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.concurrent.TimeUnit

/** The preferences tab of the launcher: each entry that stays in the app opens its screen; the nurse's practice opens its details (or, postponed for sync, offers the sync), her e-mail row signs her out. */
@RunWith(RobolectricTestRunner::class)
class PreferencesTabTest {

    private lateinit var home: HomeActivity

    @Before
    fun setUp() {
        startManifestProviders()
        useAppServer()
    }

    @After
    fun tearDown() = stopKoin()

    private fun openTab() {
        HomeActivity.startWithTab(R.id.tab_preferences)
        // startWithTab only queues an intent; HomeActivity is built from that started intent so
        // the tab id reaches the activity.
        home = Robolectric.buildActivity(HomeActivity::class.java, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup().get()
    }

    /**
     * Searches depth first: a view whose tag matches is returned without searching inside it;
     * otherwise a ViewGroup's children are searched in child order.
     */
    private fun rows(view: View, matches: (Any?) -> Boolean): List<View> = when {
        matches(view.tag) -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { rows(view.getChildAt(it), matches) }
        else -> emptyList()
    }

    private fun row(view: View, matches: (Any?) -> Boolean): View? = rows(view, matches).firstOrNull()

    /** The row of the tab's list whose item [matches] (the list is laid out by hand: the test runs no frame after the tab is shown). */
    private fun click(matches: (Any?) -> Boolean) {
        // Measuring and laying out the list on every try lets rows bound since the last try
        // appear; the 4000 px height covers the rows these tests click.
        fun find(): View? = home.findViewById<RecyclerView>(ViewIds.pr)?.let { list ->
            list.measure(0, 0); list.layout(0, 0, 1000, 4000)
            row(list, matches)
        }
        idleUntil { find() != null }
        // find() runs again after the wait, so the click goes to the row from the latest layout.
        find()!!.performClick()
    }

    /** The tab's rows that open a screen of the app, in the order shown (the list is laid out by hand, tall enough to hold them all). */
    private fun screenRows(): List<View> {
        // Laid out 30000 px tall, so all of the tab's rows are bound at once and come back in
        // display order.
        fun find() = home.findViewById<RecyclerView>(ViewIds.pr)?.let { list ->
            list.measure(0, 0); list.layout(0, 0, 1000, 30000)
            rows(list) { it is NavigateRow || it is CountNavigateRow }
        }.orEmpty()
        idleUntil { find().isNotEmpty() }
        return find()
    }

    /**
     * The practice banner is the ClickableBanner whose cabinetId is cabinet-1.
     */
    private fun practiceRow() = click { (it as? ClickableBanner)?.cabinetId == "cabinet-1" }

    /**
     * Drains every intent started from home so far and returns an empty list if there are none, so
     * the next call sees only later starts.
     */
    private fun started() = generateSequence { shadowOf(home).nextStartedActivity }.toList()

    @Test
    fun eachEntryThatStaysInTheAppOpensItsScreen() {
        openSession(editUser = { features = UserFeatureEnum.TEMPS_LIBRE.rawValue })
        GlobalContext.get().get<AppPreferences>().isDemoMode(true)
        GlobalContext.get().get<PinLockStore>().recordUnlock()
        // Notifications allowed: the messages screen opens no permission step of its own.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(POST_NOTIFICATIONS)
        openTab()
        // Throws away the starts made while the tab opened, so each row's click is checked against
        // its own intent alone.
        started()

        val opened = screenRows().map { entry ->
            entry.performClick()
            // single() requires each entry to start exactly one activity.
            val intent = started().single()
            // Each started screen is built and set up from its own intent; one that finishes
            // during setup fails the next assertion, named by its class.
            val screen = Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup().get()
            assertFalse(intent.component!!.className, screen.isFinishing)
            // A screen that hosts a section carries the section's class in EXTRA_TYPE. The label
            // is that class's simple name, or else the activity's, followed by the intent's
            // cabinet id when it is not empty; the cloud-document row, for example, gives
            // "SelectCloudDocumentActivity cabinet-1".
            val section = intent.getSerializableExtra("com.dornebex.albusair.EXTRA_TYPE") as Class<*>?
            listOfNotNull((section ?: screen.javaClass).simpleName, intent.getCabinetId().ifEmpty { null }).joinToString(" ")
        }

        // The expected list fixes both which rows open screens and the order they appear in on the
        // tab.
        assertEquals(
            listOf(
                "SupportPreferencesFragment", "ChangelogActivity", "MessageListActivity", "SelectCloudDocumentActivity cabinet-1",
                "MelvevanListActivity cabinet-1", "LocalitiesListActivity cabinet-1", "NgapListActivity cabinet-1",
                "SecuritySettingsFragment", "AgendaSectionFragment", "ChecklistSettingsActivity", "AboutActivity", "SettingsListSection",
            ),
            opened,
        )
    }

    @Test
    fun thePracticeRowOpensItsDetails() {
        openSession()
        openTab()

        practiceRow()

        val details = started().first { it.component?.className == SettingsCabinetDetailsActivity::class.java.name }
        assertEquals("cabinet-1", details.getCabinetId())
    }

    @Test
    fun aPracticePostponedForSyncOffersTheSyncInstead() {
        openSession()
        // Blocks cabinet-1 for one hour (3,600,000 ms) before the tab is opened, so its banner
        // takes the postponed path.
        GlobalContext.get().get<CabinetStateDecider>().blockCabinets(listOf("cabinet-1"), TimeUnit.HOURS.toMillis(1))
        openTab()

        practiceRow()
        // The fourth button of the dialog the blocked banner shows is the one that leads to the
        // sync.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialog_button_fourth).performClick()

        val names = started().mapNotNull { it.component?.className }
        // Only the two relevant screens are kept, so other starts don't matter: the sync screen
        // must appear, and the details screen must not.
        assertEquals(listOf(SynchronizationActivity::class.java.name), names.filter { it == SynchronizationActivity::class.java.name || it == SettingsCabinetDetailsActivity::class.java.name })
    }

    @Test
    fun theEmailRowSignsOut() {
        openSession()
        openTab()

        click { (it as? EmailDisconnectBanner)?.emailAddress == "nurse@example.org" }

        // Tapping the e-mail row clears the stored session, and HomeActivity is then started again
        // from the application.
        assertNull(GlobalContext.get().get<SessionRepository>().getSession())
        assertEquals(HomeActivity::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component?.className)
    }
}
