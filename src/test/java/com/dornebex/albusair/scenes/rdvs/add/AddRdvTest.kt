/*
 * Robolectric tests of the screen that creates an appointment from a draft. setUp empties Realm,
 * opens a session whose cabinet is tied to hp-1, and stores that practitioner with its HpExecute.
 * The first test reaches the screen from the home agenda; the other tests make a draft directly
 * through PersonalRdvDraftCreator. Each test waits until the duration picker shows 30 before
 * touching the form, and reads what the form wrote back through CabinetRepository.loadRdv on the
 * draft id. Results are judged on Realm's Rdv rows and the screen's finishing state, and in the
 * first test on what home starts and lists afterwards.
 */
package com.dornebex.albusair.scenes.rdvs.add

import android.app.Activity
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import android.widget.EditText
import app.data.repository.CabinetRepository
import app.ids.ViewIds
import app.rdv.RdvPreparation
import app.scenes.usecases.PersonalRdvDraftCreator
import app.realm.migration.RealmExecutor
import com.dornebex.albusair.R
import com.dornebex.albusair.assertInReach
import com.dornebex.albusair.assertNoBlankButtons
import com.dornebex.albusair.clearRealm
import com.dornebex.albusair.idleUntil
import com.dornebex.albusair.idleUntilSettled
import com.dornebex.albusair.models.core.CabinetPractitioner
import com.dornebex.albusair.models.core.HpExecute
import com.dornebex.albusair.models.rdv.Rdv
import com.dornebex.albusair.openSession
import com.dornebex.albusair.scenes.common.select.hpExecute.SelectHpExecuteActivity
import com.dornebex.albusair.scenes.home.HomeActivity
import com.dornebex.albusair.scenes.home.agenda.show.perso.AgendaPersonalRdvDetailsActivity
import com.dornebex.albusair.startManifestProviders
import com.dornebex.albusair.utils.getDraftId
import com.dornebex.albusair.utils.getRdvIdentifier
import com.dornebex.albusair.utils.putSelectionIdentifier
import com.dornebex.albusair.views.picker.IntPickerView
import com.leinardi.android.speeddial.FabWithLabelView
import com.leinardi.android.speeddial.SpeedDialView
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class AddRdvTest {

    @Before
    fun setUp() {
        // Runs first: the Realm writes below reach RealmExecutor through GlobalContext.
        startManifestProviders()
        // Emptied so that storedRdvs() sees only what the running test creates; single() in the
        // first test and the empty list in the refusal test rely on it.
        clearRealm()
        // The cabinet's associatedHpId names hp-1, the practitioner written just below, whose
        // HpExecute he-1 has it as both physical and holder practitioner.
        openSession(editCabinet = { associatedHpId = "hp-1" })
        // copyToRealmOrUpdate writes by primary key, so a row already under one of these ids is
        // overwritten rather than refused.
        GlobalContext.get().get<RealmExecutor>().execute { realm ->
            realm.executeTransaction {
                it.copyToRealmOrUpdate(CabinetPractitioner().apply { cabinetId = "cabinet-1"; id = "hp-1"; lastName = "Bernard"; firstName = "Lucie" })
                it.copyToRealmOrUpdate(HpExecute().apply { cabinetId = "cabinet-1"; id = "he-1"; physicalHpId = "hp-1"; holderHpId = "hp-1" })
            }
        }
    }

    @After
    fun tearDown() = stopKoin()

    /**
     * copyFromRealm returns detached copies, so the list can still be read after execute has
     * returned.
     */
    private fun storedRdvs(): List<Rdv> = GlobalContext.get().get<RealmExecutor>().execute { realm ->
        realm.copyFromRealm(realm.where(Rdv::class.java).findAll())
    }

    /**
     * Collects the text of every TextView under view, depth first; EditText and Button are
     * TextViews too. For a group holding a TextView "A" and a child group with a TextView "B", the
     * result is ["A", "B"].
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun aPersonalAppointmentAddedFromTheAgendaIsStoredAndOpened() {
        val app = RuntimeEnvironment.getApplication()
        val home = Robolectric.buildActivity(HomeActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        shadowOf(home).nextStartedActivity // the PIN lock
        // The tomorrow date checked at the end rests on this click moving the agenda on; the form
        // itself never picks a day in this test.
        home.findViewById<View>(R.id.toolbar_agenda_next).performClick()
        val fab = home.findViewById<SpeedDialView>(R.id.speed_dial_view)
        // The speed dial's action items appear only later; clicking before they exist would find
        // no second item to press.
        idleUntil { fab.actionItems.isNotEmpty() }
        fab.mainFab.performClick()
        home.findViewById<FabWithLabelView>(ViewIds.fab_agenda_list_second).fab.performClick()
        // peekNextStartedActivity leaves the intent in place for nextStartedActivity to take on
        // the next line.
        idleUntil { shadowOf(home).peekNextStartedActivity() != null }
        val addIntent = shadowOf(home).nextStartedActivity

        // The intent home started carries the draft id that is read back below.
        val add = Robolectric.buildActivity(AddRdvActivity::class.java, addIntent).setup().get()
        // Edits wait until the duration picker shows 30 and the looper has settled, the same gate
        // every test passes before touching the form.
        idleUntil { add.findViewById<View>(R.id.duration_view).findViewById<IntPickerView>(R.id.picker).value == 30 }
        idleUntilSettled()
        // A lambda, so each poll reloads the draft from the repository instead of keeping one
        // stale copy.
        val draft = { GlobalContext.get().get<CabinetRepository>().loadRdv(addIntent.getDraftId()!!) }
        add.findViewById<View>(R.id.title).findViewById<EditText>(ViewIds.fieldInput).setText("Réunion de cabinet")
        // The test moves on only once the draft holds the typed title.
        idleUntil { draft().title == "Réunion de cabinet" }
        add.findViewById<View>(R.id.hour_view).performClick()
        idleUntil { ShadowDialog.getLatestDialog() is TimePickerDialog }
        (ShadowDialog.getLatestDialog() as TimePickerDialog).apply { updateTime(9, 30); getButton(DialogInterface.BUTTON_POSITIVE).performClick() }
        // Only the hour is polled here; the minute 30 is checked at the end through the formatted
        // date.
        idleUntil { Calendar.getInstance().apply { time = draft().rdvDateTime }.get(Calendar.HOUR_OF_DAY) == 9 }
        idleUntilSettled()
        shadowOf(add).clickMenuItem(R.id.action_create_rdv)
        // Both conditions are needed: the screen closing alone does not show that the Rdv row has
        // been written yet.
        idleUntil { add.isFinishing && storedRdvs().isNotEmpty() }

        // single() fails on zero or several rows, which clearRealm in setUp keeps to the one
        // created here.
        val rdv = storedRdvs().single()
        val minute = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ROOT)
        // tomorrowAt930 keeps the current seconds and milliseconds; formatting both dates to the
        // minute drops them, so 9:30:41 and 9:30:00 compare equal.
        val tomorrowAt930 = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 1); set(Calendar.HOUR_OF_DAY, 9); set(Calendar.MINUTE, 30) }.time
        // Comparing pairs reports title and time together in one failure message.
        assertEquals("Réunion de cabinet" to minute.format(tomorrowAt930), rdv.title to minute.format(rdv.rdvDateTime))
        assertEquals(Activity.RESULT_OK, shadowOf(add).resultCode)
        // Delivers the add screen's result to home as though that screen had returned; home is
        // expected to answer by starting the details screen for the new rdv.
        shadowOf(home).receiveResult(addIntent, Activity.RESULT_OK, shadowOf(add).resultIntent)
        val details = shadowOf(home).nextStartedActivity
        assertEquals(AgendaPersonalRdvDetailsActivity::class.java.name to rdv.id, details.component?.className to details.getRdvIdentifier()?.objectId)
        val list = home.findViewById<RecyclerView>(R.id.agenda_rdvs)
        // measure(0, 0) passes UNSPECIFIED specs and layout gives a 1000 by 4000 frame, so the
        // RecyclerView lays out and binds rows that can then be searched for the title.
        fun shown() = list.run { measure(0, 0); layout(0, 0, 1000, 4000); (0 until childCount).any { texts(getChildAt(it)).contains("Réunion de cabinet") } }
        idleUntil { shown() }
        assertTrue(shown())
    }

    @Test
    fun anAppointmentWithoutItsHourIsRefused() {
        // The draft is made directly and dated now, without going through home; runBlocking waits
        // for the suspending run to return its id.
        val draftId = runBlocking { GlobalContext.get().get<PersonalRdvDraftCreator>().run(RdvPreparation(cabinetId = "cabinet-1", date = Date())) }
        val add = Robolectric.buildActivity(AddRdvActivity::class.java, AddRdvActivity.createIntent(draftId)).setup().get()
        assertNoBlankButtons(add)
        assertInReach(add)
        idleUntil { add.findViewById<View>(R.id.duration_view).findViewById<IntPickerView>(R.id.picker).value == 30 }
        idleUntilSettled()
        add.findViewById<View>(R.id.title).findViewById<EditText>(ViewIds.fieldInput).setText("Réunion de cabinet")
        idleUntil { GlobalContext.get().get<CabinetRepository>().loadRdv(draftId).title == "Réunion de cabinet" }

        // Create is asked for with a title but no hour picked; the screen must show
        // rdv_missing_date_message in its snackbar area instead of finishing.
        shadowOf(add).clickMenuItem(R.id.action_create_rdv)
        val message = add.getString(R.string.rdv_missing_date_message)
        idleUntil { texts(add.findViewById(R.id.add_rdv_snackbar_wrapper)).contains(message) }

        assertTrue(texts(add.findViewById(R.id.add_rdv_snackbar_wrapper)).contains(message))
        // The screen is still open and nothing has been written to Realm.
        assertEquals(false to emptyList<Rdv>(), add.isFinishing to storedRdvs())
    }

    @Test
    fun thePickedDayAndNurseShowOnTheFormBeforeItIsSaved() {
        // A second practitioner, Roux, with its own HpExecute he-2, so the pick can be told apart
        // from the session's own hp-1.
        GlobalContext.get().get<RealmExecutor>().execute { realm ->
            realm.executeTransaction {
                it.copyToRealmOrUpdate(CabinetPractitioner().apply { cabinetId = "cabinet-1"; id = "hp-2"; lastName = "Roux"; firstName = "Anne" })
                it.copyToRealmOrUpdate(HpExecute().apply { cabinetId = "cabinet-1"; id = "he-2"; physicalHpId = "hp-2"; holderHpId = "hp-2" })
            }
        }
        val draftId = runBlocking { GlobalContext.get().get<PersonalRdvDraftCreator>().run(RdvPreparation(cabinetId = "cabinet-1", date = Date())) }
        val add = Robolectric.buildActivity(AddRdvActivity::class.java, AddRdvActivity.createIntent(draftId)).setup().get()
        idleUntil { add.findViewById<View>(R.id.duration_view).findViewById<IntPickerView>(R.id.picker).value == 30 }
        idleUntilSettled()

        val tomorrow = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 1) }
        add.findViewById<View>(R.id.date_view).performClick()
        idleUntil { ShadowDialog.getLatestDialog() is DatePickerDialog }
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH), tomorrow.get(Calendar.DAY_OF_MONTH)) }
            .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        add.findViewById<View>(R.id.hcp_execute_view).performClick()
        // The PIN lock may come up meanwhile: the nurse chooser is the one to answer.
        var chooser: Intent? = null
        // generateSequence takes started activities until one is null, and firstOrNull stops at
        // the first chooser intent; intents before it, such as a PIN lock, are consumed and
        // dropped.
        idleUntil { chooser = generateSequence { shadowOf(add).nextStartedActivityForResult?.intent }.firstOrNull { it.component?.className == SelectHpExecuteActivity::class.java.name }; chooser != null }
        // Answers the chooser as if he-2 had been selected.
        shadowOf(add).receiveResult(chooser, Activity.RESULT_OK, Intent().putSelectionIdentifier("he-2"))
        // The date view is expected to show the day in dd/MM/yyyy form.
        val day = SimpleDateFormat("dd/MM/yyyy", Locale.ROOT).format(tomorrow.time)
        // The name is matched ignoring case, so an uppercase last name still counts.
        fun shown() = texts(add.findViewById(R.id.date_view)).contains(day) to texts(add.findViewById(R.id.hcp_execute_view)).any { it.contains("Roux", ignoreCase = true) }
        idleUntil { shown() == (true to true) }

        assertEquals(true to true, shown())
    }

    @Test
    fun aPersonalAppointmentsFormAsksForItsTitleAndNoCareLocation() {
        val draftId = runBlocking { GlobalContext.get().get<PersonalRdvDraftCreator>().run(RdvPreparation(cabinetId = "cabinet-1", date = Date())) }
        val add = Robolectric.buildActivity(AddRdvActivity::class.java, AddRdvActivity.createIntent(draftId)).setup().get()
        idleUntil { add.findViewById<View>(R.id.duration_view).findViewById<IntPickerView>(R.id.picker).value == 30 }

        // A personal appointment shows the title field and hides the care location.
        assertEquals(View.VISIBLE to View.GONE, add.findViewById<View>(R.id.title).visibility to add.findViewById<View>(R.id.location_view).visibility)
    }
}
