package com.dornebex.albusair.scenes.prescription.hpprescription

import android.view.View
import androidx.navigation.Navigation
import com.dornebex.albusair.R
import com.dornebex.albusair.openSession
import com.dornebex.albusair.repositories.hpprescription.HpPrescriptionRepository
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.startManifestProviders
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
import org.robolectric.shadows.ShadowLooper

/** The nurse's prescription of items, opened from a patient's file: the disclaimer first, then the article list. */
@RunWith(RobolectricTestRunner::class)
class HpPrescriptionTest {

    @Before
    fun setUp() {
        startManifestProviders()
        openSession()
    }

    @After
    fun tearDown() = stopKoin()

    @Test
    fun acceptingTheDisclaimerOpensTheArticlesAndIsRemembered() {
        val activity = Robolectric.buildActivity(
            HpPrescriptionActivity::class.java,
            HpPrescriptionActivity.createIntent(CabinetObjIdentifier("patient-1", "cabinet-1"))
        ).setup().get()

        activity.findViewById<View>(R.id.disclaimer_accept_button).performClick()
        ShadowLooper.idleMainLooper()

        val navController = Navigation.findNavController(activity.findViewById(R.id.nav_host_fragment))
        assertEquals(R.id.prescriptionCarouselFragment, navController.currentDestination?.id)
        assertTrue(GlobalContext.get().get<HpPrescriptionRepository>().isDisclaimerShown)
    }
}
