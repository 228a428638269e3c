package com.dornebex.albusair.scenes.home

import com.dornebex.albusair.scenes.login.LoginActivity
import com.dornebex.albusair.startManifestProviders
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeRoutingTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun aFreshInstallIsSentFromTheLauncherToTheLoginScreen() {
        startManifestProviders()
        val app = RuntimeEnvironment.getApplication()
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!

        val home = Robolectric.buildActivity(HomeActivity::class.java, launcher).setup().get()

        assertEquals(LoginActivity::class.java.name, shadowOf(home).nextStartedActivity.component?.className)
    }
}
