/*
 * Hosts the synchronization flow: a toolbar bound to a navigation host, and a Lottie ring
 * animation that the hosted fragments drive through this activity's public methods. onCreate wires
 * the toolbar with three top-level destinations, then prepares the animation and plays its INTRO
 * state. Fragments later call playRunningState or playCompletingState, and hideMenu to hide the
 * options menu. The animation is paused in onPause and resumed in onResume only when the injected
 * LottieConfiguration enables animation, and Launcher builds the start Intent.
 */
package com.dornebex.albusair.scenes.synchronization

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import app.animation.LottieConfiguration
import app.cardreader2.CardReaderBaseActivity
import com.airbnb.lottie.LottieAnimationView
import com.dornebex.albusair.R
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import syncanimation.SyncAnimationState

class SynchronizationActivity : CardReaderBaseActivity() {
    /**
     * Read by onPrepareOptionsMenu; only hideMenu changes it and nothing here sets it back to
     * true, so a hidden menu stays hidden for this activity instance.
     */
    private var menuVisible = true

    /**
     * Assigned in onCreate; the play methods check isInitialized, so a call made before that
     * assignment does nothing instead of throwing.
     */
    lateinit var lottieAnimation: LottieAnimationView


    fun hideMenu() {
        menuVisible = false
        // Invalidating makes the framework call onPrepareOptionsMenu again, which is where the new
        // flag is applied to the items.
        invalidateOptionsMenu()
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        val result = super.onPrepareOptionsMenu(menu)
        // Applies the flag to every item currently in the menu, whichever fragment added it, after
        // the superclass has prepared it.
        for (i in 0 until menu.size()) {
            menu.getItem(i).isVisible = menuVisible
        }
        return result
    }

    fun playRunningState() {
        if (::lottieAnimation.isInitialized) {
            SyncAnimationState.playState(
                lottieAnimation,
                SyncAnimationState.RUNNING
            )
        }
    }

    fun playCompletingState() {
        if (::lottieAnimation.isInitialized) {
            // COMPLETING is passed before COMPLETED, in that order.
            SyncAnimationState.playAll(
                lottieAnimation,
                SyncAnimationState.COMPLETING,
                SyncAnimationState.COMPLETED
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_synchronization)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        // These three destinations count as top level, so the toolbar shows no Up arrow on the
        // intro, completed and failed screens; any other destination, such as the progress screen
        // reached from intro, gets one.
        val appBarConfiguration =
            AppBarConfiguration(
                setOf(
                    R.id.fragment_synchronization_intro,
                    R.id.fragment_synchronization_completed,
                    R.id.fragment_synchronization_failed
                )
            )
        val navController = findViewById<View>(R.id.fragment_synchronization).findNavController()
        findViewById<Toolbar>(R.id.toolbar).setupWithNavController(navController, appBarConfiguration)

        lottieAnimation = findViewById(R.id.sync_ring)
        // prepare runs once on the view before the first state is played.
        SyncAnimationState.prepare(lottieAnimation)
        SyncAnimationState.playState(
            lottieAnimation,
            SyncAnimationState.INTRO
        )
    }

    override fun onPause() {
        super.onPause()

        if (lottieAnimation.isAnimating()) {
            lottieAnimation.pauseAnimation()
        }
    }

    override fun onResume() {
        super.onResume()

        // Resumes only when the view is not already animating and the LottieConfiguration resolved
        // from Koin has animation enabled; otherwise it stays paused.
        if (!lottieAnimation.isAnimating()
            && get<LottieConfiguration>().animationEnabled
        ) {
            lottieAnimation.resumeAnimation()
        }
    }

    companion object Launcher : KoinComponent {
        /**
         * The Context comes from Koin, so callers need no Context of their own to build the
         * Intent.
         */
        fun createIntent() = Intent(get<Context>(), SynchronizationActivity::class.java)
    }
}
