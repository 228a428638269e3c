/*
 * Shows the current release's change log as a scrolling list, logs an analytics event with the
 * current version name, and plays an intro-then-running Lottie animation. onCreate reads both the
 * version and the change log from the injected ChangeLogRepository. It flattens each feature group
 * into one header row followed by its feature rows, and hands that flat list to a
 * ReaderItemAdapter. Callers get the intent from the companion's createIntent, and onCloseClick
 * simply finishes the screen.
 */
package com.dornebex.albusair.scenes.version.changelog.whatsnew

import analytics.Analytics
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.animation.LottieSteps
import app.cardreader2.CardReaderBaseActivity
import app.ids.IdResources
import app.ids.ViewIds
import app.reader.list.ReaderItemAdapter
import com.airbnb.lottie.LottieAnimationView
import com.dornebex.albusair.repositories.system.update.changelog.ChangeLogRepository
import com.dornebex.albusair.utils.withString
import labels.TextLabel
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject

class WhatsNewActivity : CardReaderBaseActivity() {

    private val changeLogRepository: ChangeLogRepository by inject()

    fun onCloseClick(view: View) {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(IdResources.activity_whats_new)

        Analytics.logEvent("news_popup", Bundle().withString("version", changeLogRepository.getCurrentVersion().name))

        val lotticeView : LottieAnimationView = findViewById(ViewIds.whats_new_animation)
        LottieSteps.attach(lotticeView)
        LottieSteps.play(lotticeView, arrayOf(LottieSteps.INTRO, LottieSteps.RUNNING))

        val recyclerView : RecyclerView = findViewById(ViewIds.whats_new_list)
        recyclerView.layoutManager = LinearLayoutManager(this)

        val adapter = ReaderItemAdapter()
        // Group order is kept, and each group comes out as its header followed by its features, so
        // a group "Reader" with features A and B becomes GroupLabel(Reader), FeatureLabel(A),
        // FeatureLabel(B).
        adapter.replaceItems(
            changeLogRepository.getCurrentChangeLog().flatMap { featureList ->
                mutableListOf<TextLabel>(TextLabel.GroupLabel(featureList.name)).also {
                    it.addAll(featureList.features.map { feature -> TextLabel.FeatureLabel(feature) })
                }
            }
        )
        recyclerView.adapter = adapter
    }

    companion object : KoinComponent {
        fun createIntent(): Intent {
            // The Context comes from the Koin graph rather than from the caller, so this needs no
            // arguments but only works once Koin has a Context bound.
            return Intent(get<Context>(), WhatsNewActivity::class.java)
        }
    }
}
