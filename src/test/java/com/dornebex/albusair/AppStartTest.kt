package com.dornebex.albusair

import android.app.Application
import android.content.Context
import org.junit.After
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun theManifestApplicationStartsTheDependencyGraph() {
        val app = RuntimeEnvironment.getApplication()

        assertTrue(app is App)
        val koin = GlobalContext.get()
        assertSame(app, koin.get<Application>())
        assertSame(app, koin.get<Context>())
    }
}
