/*
 * Covers the item prescription flow hosted by HpPrescriptionActivity and its navigation graph.
 * That flow spans the LATITUDE feature check, the disclaimer, the article list, the article edit,
 * the summary and the PDF viewer. Tests move between screens either by tapping views or by calling
 * navigate on the activity's NavController directly, then read the current destination id to check
 * where they landed. The summary's articles are read from summaryData on the activity's intent.
 * The last test logs in through LoginActivity so that the generate request reaches the server set
 * by useAppServer.
 */
package com.dornebex.albusair.scenes.prescription.hpprescription

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import app.realm.migration.RealmExecutor
import com.dornebex.albusair.R
import com.dornebex.albusair.assertInReach
import com.dornebex.albusair.assertNoBlankButtons
import com.dornebex.albusair.idleUntil
import com.dornebex.albusair.models.core.Cabinet
import com.dornebex.albusair.models.core.CabinetPractitioner
import com.dornebex.albusair.models.core.Patient
import com.dornebex.albusair.models.core.User
import com.dornebex.albusair.models.enums.UserFeatureEnum
import com.dornebex.albusair.openSession
import com.dornebex.albusair.repositories.hpprescription.HpPrescriptionRepository
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.login.LoginActivity
import com.dornebex.albusair.scenes.prescription.hpprescription.HpPrescriptionActivity.Companion.summaryData
import com.dornebex.albusair.scenes.prescription.hpprescription.articles.ArticlesDirections
import com.dornebex.albusair.scenes.prescription.hpprescription.edit.ArticleEditFragmentDirections
import com.dornebex.albusair.scenes.prescription.hpprescription.models.Article
import com.dornebex.albusair.scenes.promo.PromoLeadActivity
import com.dornebex.albusair.startManifestProviders
import com.dornebex.albusair.useAppServer
import java.io.File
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/**
 * The nurse's prescription of items, opened from a patient's file by a nurse with the Latitude offer: the disclaimer, the
 * article list, an article's edit, the summary, and the PDF the server makes of it.
 */
@RunWith(RobolectricTestRunner::class)
class HpPrescriptionTest {

    /** The app builds its HTTP client once a process: every test points it at the server stand-in, which makes the PDF. */
    @Before
    fun setUp() {
        startManifestProviders()
        useAppServer()
    }

    @After
    fun tearDown() = stopKoin()

    /** The nurse's prescription is part of the Latitude offer: other nurses are shown its promotion instead. */
    private fun openLatitudeSession() = openSession(editUser = { features = UserFeatureEnum.LATITUDE.rawValue })

    /**
     * setup() runs the activity through create, start and resume, so the first destination is
     * already chosen when it returns.
     */
    private fun open(patient: CabinetObjIdentifier) = Robolectric.buildActivity(
        HpPrescriptionActivity::class.java, HpPrescriptionActivity.createIntent(patient)
    ).setup().get()

    /**
     * The controller is reached through the nav host fragment's view, which
     * Navigation.findNavController can resolve a controller from.
     */
    private val HpPrescriptionActivity.navController: NavController
        get() = Navigation.findNavController(findViewById(R.id.nav_host_fragment))

    /** The prescription is being written with the disclaimer accepted earlier: it opens on the article list. */
    private fun openOnArticles(patient: CabinetObjIdentifier = CabinetObjIdentifier("patient-1", "cabinet-1")): HpPrescriptionActivity {
        // The flag is set before open so the activity reads it when it chooses where to start.
        GlobalContext.get().get<HpPrescriptionRepository>().isDisclaimerShown = true
        return open(patient)
    }

    @Test
    fun aNurseWithoutTheOfferIsShownItsPromotion() {
        openSession()
        val activity = open(CabinetObjIdentifier("patient-1", "cabinet-1"))

        // Without the feature, the activity finishes at once.
        assertTrue(activity.isFinishing)
        // generateSequence stops at the first null, so this drains every intent started and the
        // check does not depend on their order.
        val started = generateSequence { shadowOf(activity).nextStartedActivity }.map { it.component?.className }.toList()
        assertTrue(PromoLeadActivity::class.java.name in started)
    }

    @Test
    fun acceptingTheDisclaimerOpensTheArticlesAndIsRemembered() {
        openLatitudeSession()
        val activity = open(CabinetObjIdentifier("patient-1", "cabinet-1"))

        activity.findViewById<View>(R.id.disclaimer_accept_button).performClick()
        // Runs the navigation posted by the click before the destination is read.
        ShadowLooper.idleMainLooper()

        assertEquals(R.id.prescriptionCarouselFragment, activity.navController.currentDestination?.id)
        // The flag is read back from the repository, which shows that the acceptance outlives this
        // screen.
        assertTrue(GlobalContext.get().get<HpPrescriptionRepository>().isDisclaimerShown)
    }

    @Test
    fun theFreeArticleRowOpensABlankArticle() {
        openLatitudeSession()
        val activity = openOnArticles()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        // The free row is matched on the text of dividerRowText, read from resources so the match
        // follows the locale in use.
        val free = activity.getString(R.string.dividerRowText)
        fun freeRow() = (0 until list.childCount).map { list.getChildAt(it) }
            .firstOrNull { it.findViewById<TextView>(R.id.articleRowText)?.text?.toString() == free }

        idleUntil { freeRow() != null }
        freeRow()!!.performClick()
        ShadowLooper.idleMainLooper()

        assertEquals(R.id.summary, activity.navController.currentDestination?.id)
        // The name field of a blank article starts empty.
        assertEquals("", activity.findViewById<View>(R.id.itemNameContainer).findViewById<EditText>(R.id.fieldInput).text.toString())
    }

    @Test
    fun aNamedArticleIsConfirmedIntoTheSummary() {
        openLatitudeSession()
        val activity = openOnArticles()
        // Navigating straight to the edit screen skips the list. The article has an id and an
        // empty name.
        activity.navController.navigate(ArticlesDirections.toArticleEdit(Article("hp-article-1", "")))
        ShadowLooper.idleMainLooper()

        activity.findViewById<View>(R.id.itemNameContainer).findViewById<EditText>(R.id.fieldInput).setText("Compresses stériles")
        shadowOf(activity).clickMenuItem(R.id.action_confirm)
        ShadowLooper.idleMainLooper()

        assertEquals(R.id.fragmentHpPrescriptionSummary, activity.navController.currentDestination?.id)
        // summaryData on the activity's intent holds the confirmed article with the name that was
        // typed.
        assertEquals(listOf("Compresses stériles"), activity.intent.summaryData!!.articles.map { it.name })
        assertNoBlankButtons(activity)
        assertInReach(activity)
    }

    @Test
    fun anArticleDeletedFromItsEditLeavesTheSummary() {
        openLatitudeSession()
        val activity = openOnArticles()
        // Opens the summary already holding one article, named by the test.
        activity.navController.navigate(ArticleEditFragmentDirections.actionToSummary(Article("hp-article-3", "Bandes de crêpe")))
        ShadowLooper.idleMainLooper()
        val list = activity.findViewById<RecyclerView>(R.id.articlesView)
        fun row() = (0 until list.childCount).map { list.getChildAt(it) }
            .firstOrNull { it.findViewById<TextView>(R.id.nameView)?.text?.toString() == "Bandes de crêpe" }

        idleUntil { row() != null }
        row()!!.performClick()
        ShadowLooper.idleMainLooper()
        shadowOf(activity).clickMenuItem(R.id.action_delete)
        // The third button of the delete confirmation is the one pressed, after which the list is
        // expected to be empty.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialog_button_third).performClick()
        ShadowLooper.idleMainLooper()

        assertEquals(R.id.fragmentHpPrescriptionSummary, activity.navController.currentDestination?.id)
        assertEquals(emptyList<Article>(), activity.intent.summaryData!!.articles)
    }

    @Test
    fun generatingSendsThePrescriptionAndShowsItsPdf() {
        // The test logs in through LoginActivity and waits for that screen to finish. The Cabinet
        // and User records edited below are then read with findFirst()!!, which needs them to
        // exist.
        val login = Robolectric.buildActivity(LoginActivity::class.java, LoginActivity.createIntent(null)).setup().get()
        login.findViewById<EditText>(R.id.mailAddressEditText).setText("nurse@example.org")
        login.findViewById<EditText>(R.id.passwordEditText).setText("secret")
        login.findViewById<View>(R.id.connectButton).performClick()
        idleUntil { login.isFinishing }
        // execute returns its block's value, which here is the id of the first cabinet found.
        val cabinetId = GlobalContext.get().get<RealmExecutor>().execute { realm ->
            val cabinet = realm.where(Cabinet::class.java).findFirst()!!
            realm.executeTransaction {
                // The feature is set on the logged-in user directly, since this test does not call
                // openSession.
                realm.where(User::class.java).findFirst()!!.features = UserFeatureEnum.LATITUDE.rawValue
                // associatedHpId points at the practitioner written in the same transaction.
                cabinet.associatedHpId = "hp-nurse-1"
                it.copyToRealmOrUpdate(CabinetPractitioner().apply {
                    id = "hp-nurse-1"; cabinetId = cabinet.id; firstName = "Claire"; lastName = "Martin"; rppsNumber = "10000000001"
                })
                it.copyToRealmOrUpdate(Patient().apply { id = "hp-patient-1"; cabinetId = cabinet.id; firstName = "Jean"; lastName = "Dupont" })
            }
            cabinet.id
        }
        // Opened for the seeded patient in the cabinet that the login produced.
        val activity = openOnArticles(CabinetObjIdentifier("hp-patient-1", cabinetId))
        activity.navController.navigate(ArticleEditFragmentDirections.actionToSummary(Article("hp-article-2", "Compresses stériles", 2)))
        ShadowLooper.idleMainLooper()

        activity.findViewById<View>(R.id.generateButton).performClick()
        // The viewer destination is polled for, since it is reached only after the generate
        // request completes.
        idleUntil { activity.navController.currentDestination?.id == R.id.fragmentHpPrescriptionViewer }
        assertNoBlankButtons(activity)
        assertInReach(activity)

        // The viewer's File argument is read from the current back stack entry under the key
        // "file".
        val pdf = activity.navController.currentBackStackEntry!!.arguments!!.getSerializable("file") as File
        // ISO-8859-1 maps each byte to one character, so any file content decodes. The patient's
        // full name must appear, and the article check stops before the accented letter so it does
        // not depend on how that letter is encoded in the PDF.
        assertTrue(pdf.readText(Charsets.ISO_8859_1).let { "Jean Dupont" in it && "Compresses st" in it })
    }
}
