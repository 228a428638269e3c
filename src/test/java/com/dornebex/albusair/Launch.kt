/*
 * Runs the app under Robolectric from a plain main method and prints the screen it reaches, for
 * looking at the program by hand. main hands one test method to JUnit, so the Robolectric runner
 * builds the manifest's Application first. The test then starts the launcher activity, follows at
 * most one activity it starts in turn, and prints the visible view tree.
 */
package com.dornebex.albusair

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.Request
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** Starts the program under Robolectric (the manifest's Application, then the launcher) and prints what the screen shows. */
object Launch {
    @JvmStatic
    fun main(args: Array<String>) {
        // JUnitCore drives the method through its @RunWith runner, which sets up the Android
        // environment that a plain call would lack.
        val result = JUnitCore().run(Request.method(LaunchRun::class.java, "run"))
        result.failures.forEach { println(it.trace) }
        // Exit status 1 on any failure, so a script can tell a failed start from a good one.
        System.exit(if (result.wasSuccessful()) 0 else 1)
    }
}

@RunWith(RobolectricTestRunner::class)
class LaunchRun {
    @Test
    fun run() {
        val app = RuntimeEnvironment.getApplication()
        println("Application: ${app.javaClass.name}")
        startManifestProviders()
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val home = start(launcher)
        // A launcher that forwards at once (to a sign-in screen, say) shows nothing itself; only
        // this first hop is followed.
        val next = shadowOf(home).nextStartedActivity
        val activity = if (next != null) start(next) else home
        ShadowLooper.idleMainLooper()
        println("Screen: ${activity.javaClass.name}")
        dump(activity.window.decorView, 0)
    }

    @Suppress("UNCHECKED_CAST")
    private fun start(intent: Intent): Activity {
        println("Starting ${intent.component!!.className}")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        // setup() drives the activity through create, start and resume; idling then runs what
        // those callbacks posted to the main looper.
        return Robolectric.buildActivity(type, intent).setup().get().also { ShadowLooper.idleMainLooper() }
    }

    private fun dump(view: View, depth: Int) {
        // A hidden view is skipped with all its children, so only what a user could see is
        // printed.
        if (view.visibility != View.VISIBLE) return
        val text = (view as? TextView)?.text?.takeIf { it.isNotBlank() }?.let { " '$it'" } ?: ""
        println("  ".repeat(depth) + view.javaClass.simpleName + text)
        if (view is ViewGroup) for (i in 0 until view.childCount) dump(view.getChildAt(i), depth + 1)
    }
}
