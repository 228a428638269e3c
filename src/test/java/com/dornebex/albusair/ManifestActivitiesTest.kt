/*
 * Builds one parameterized test per activity declared in the merged manifest and starts each one
 * signed in, with the providers and media players set up as on a device. The parameters come from
 * reading the manifest file that the build's test config names. Each run resolves the class, skips
 * the screens listed as needing their caller's intent, and counts the screen as shown if it has a
 * layout or opened a dialog, another activity or a fragment. It then applies the shared
 * blank-button and reach checks to the activity's views and shown dialogs.
 */
package com.dornebex.albusair

import android.app.Activity
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import java.io.File
import java.util.Properties
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.ParameterizedRobolectricTestRunner
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/**
 * Every activity of the manifest is a built class and, signed in, starts and shows its screen: its layout, or for a screen with
 * none, the dialog or screen it opens. The screens that read what their caller puts in the intent (a draft, a payload of the
 * billing bridge, a title) refuse an empty one; they are only loaded here, and started by their jobs' tests. No shown button lacks
 * both word and icon, and no shown image button its image.
 */
@RunWith(ParameterizedRobolectricTestRunner::class)
class ManifestActivitiesTest(private val name: String) {

    companion object {
        /**
         * Names are written relative to the app's package, with a leading dot. The test matches
         * them after stripping that package from the resolved class name, so a full name added
         * here would never match.
         */
        private val needTheirCallersIntent = setOf(
            ".scenes.absence.details.AbsenceDetailsActivity",
            ".scenes.bridge.ralleno.SelectBeneficiaryActivity",
            ".scenes.common.select.hp.agenda.SelectAgendaFilterActivity",
            ".scenes.common.select.item.SelectItemActivity",
            ".scenes.common.select.patient.SelectPatientActivity",
            ".scenes.common.select.prescription.SelectAmountActivity",
            ".scenes.home.agenda.hp.substitute.SelectHpSubstituteActivity",
            ".scenes.home.patient.edit.EditPatientActivity",
            ".scenes.home.patient.form.amc.directflash.DirectIxveRenActivity",
            ".scenes.home.patient.show.detail.teleconsultation.TeleconsultationActivity",
            ".scenes.home.patient.show.documents.importer.DocumentImporterActivity",
            ".scenes.home.patient.show.documents.warp.WarpingPerspectiveActivity",
            ".scenes.home.prescriber.edit.EditPrescriberActivity",
            ".scenes.home.prescriber.list.PrescriberSelectActivity",
            ".scenes.home.scan.association.TorriTroAssociationActivity",
            ".scenes.home.setting.cabinet.details.hp.SelectAssociatedHpActivity",
            ".scenes.home.setting.sections.SettingsSectionActivity",
            ".scenes.invoice.BridgeFormatInvoiceActivity",
            ".scenes.invoice.amc.care.BridgeUpdateCareAmcActivity",
            ".scenes.invoice.amc.directory.BridgeAmcDirectoryActivity",
            ".scenes.invoice.amc.formula.parameter.BridgeSelmeLixParameterActivity",
            ".scenes.invoice.amc.formula.select.BridgeSelectSelmeLixActivity",
            ".scenes.invoice.amc.rooting.details.BridgeDetailGalveNiaInfoActivity",
            ".scenes.invoice.amc.rooting.list.BridgeListGalveNiaInfoActivity",
            ".scenes.invoice.amo.BridgeUpdateCareAmoActivity",
            ".scenes.invoice.care.BridgeInvoiceCaresActivity",
            ".scenes.invoice.ik.BridgeUpdateIkAbatmentRateActivity",
            ".scenes.invoice.infos.BridgeSelectPeriodAndHpToInvoiceActivity",
            ".scenes.invoice.show.BridgeInvoicesActivity",
            ".scenes.invoice.sts.BridgeStsAssistanceActivity",
            ".scenes.invoice.sts.BridgeStsTarificationActivity",
            ".scenes.invoice.success.BridgeInvoiceSavedActivity",
            ".scenes.prescription.SyncPrescriptionForInvoicingActivity",
            ".scenes.prescription.atl.edit.EditSyroNixActivity",
            ".scenes.prescription.edit.agreement.BridgePrescriptionAgreementActivity",
            ".scenes.prescription.edit.amc.PelbeMexActivity",
            ".scenes.prescription.edit.amc.edit.BridgeEditAmcActivity",
            ".scenes.prescription.edit.amo.BridgePrescriptionAmoActivity",
            ".scenes.prescription.edit.at.BridgePrescriptionSelectAtInfoActivity",
            ".scenes.prescription.edit.details.BridgePrescriptionDetailsActivity",
            ".scenes.prescription.edit.payment.context.PrescriptionPaymentContextSummaryActivity",
            ".scenes.prescription.edit.payment.context.type.at.code.PrescriptionPaymentContextAtCodeActivity",
            ".scenes.prescription.edit.payment.context.type.at.number.PrescriptionPaymentContextAtNumberActivity",
            ".scenes.prescription.edit.payment.summary.PrescriptionPaymentSummaryActivity",
            ".scenes.prescription.edit.summary.BridgePrescriptionSummaryActivity",
            ".scenes.prescription.edit.treatment.BridgePrescriptionTreatmentActivity",
            ".scenes.prescription.edit.treatment.add.BridgePrescriptionAddTreatmentActivity",
            ".scenes.prescription.edit.treatment.care.BridgePrescriptionTreatmentCareActivity",
            ".scenes.prescription.edit.treatment.care.add.BridgePrescriptionTreatmentAddCareActivity",
            ".scenes.prescription.edit.treatment.care.ngap.SelectNgapListActivity",
            ".scenes.prescription.edit.treatment.duration.SelectDurationActivity",
            ".scenes.prescription.edit.treatment.hp.SelectHpActivity",
            ".scenes.prescription.edit.treatment.intervals.SelectIntervalsActivity",
            ".scenes.prescription.edit.treatment.period.SelectTreatmentPeriodActivity",
            ".scenes.prescription.saved.BridgePrescriptionSavedActivity",
            ".scenes.promo.PromoLeadActivity",
            ".scenes.rdvs.add.AddRdvActivity",
            ".scenes.rdvs.edit.EditRdvActivity",
            ".scenes.timeline.item.carousel.DocumentsCarouselActivity",
        )

        /** The manifest that Robolectric reads (the build's test config names it). */
        @JvmStatic
        @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
        fun activities(): List<Array<Any>> {
            // The properties file is read from the test classpath; the !! fails every parameter at
            // once if the build did not write it.
            val config = Properties().apply {
                ManifestActivitiesTest::class.java.getResourceAsStream("/com/android/tools/test_config.properties")!!.use { load(it) }
            }
            // Takes the android:name attribute of each activity tag. Each match becomes one
            // argument array, and the parameter name "{0}" uses it as the test's name. A name may
            // be relative (leading dot) or fully qualified, which the test resolves.
            return Regex("<activity[^>]*android:name=\"([^\"]+)\"")
                .findAll(File(config.getProperty("android_merged_manifest")).readText())
                .map { arrayOf<Any>(it.groupValues[1]) }.toList()
        }
    }

    /**
     * Each test's Application starts Koin anew; stopping it afterwards lets the next parameter's
     * start succeed.
     */
    @After
    fun tearDown() = stopKoin()

    @Test
    fun startsAndShowsItsScreen() {
        // Class.forName here already checks that the declared activity is a built class. A missing
        // one throws, so even the screens skipped below fail when their class is absent.
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(if (name.startsWith(".")) "com.dornebex.albusair$name" else name) as Class<out Activity>
        // A listed screen passes once its class has loaded, without being started.
        if (type.name.removePrefix("com.dornebex.albusair") in needTheirCallersIntent) return
        // Providers, empty media sources and the stored session are all set up before the activity
        // is built, since the screen reads them as it is created.
        startManifestProviders()
        startMediaPlayersEmpty()
        openSession()

        // Builds the activity with no intent extras, which is why the screens that read their
        // caller's intent are skipped above.
        val activity = Robolectric.buildActivity(type).setup().get()
        // Runs the work the lifecycle callbacks posted, so dialogs, fragments and started
        // activities exist before the checks.
        ShadowLooper.idleMainLooper()

        // A screen counts as drawn if the window's content frame holds at least one child view.
        val layout = activity.findViewById<ViewGroup>(android.R.id.content).childCount > 0
        // With no layout, the screen still counts as shown if it popped a dialog, started another
        // activity or added any fragment.
        val opened = ShadowDialog.getLatestDialog() != null || shadowOf(activity).peekNextStartedActivity() != null ||
            (activity as? FragmentActivity)?.supportFragmentManager?.fragments.orEmpty().isNotEmpty()
        assertTrue("$name shows nothing", layout || opened)
        // Both checks also walk the shown dialogs, so a screen made only of a dialog is checked
        // too.
        assertNoBlankButtons(activity)
        assertInReach(activity)
    }
}
