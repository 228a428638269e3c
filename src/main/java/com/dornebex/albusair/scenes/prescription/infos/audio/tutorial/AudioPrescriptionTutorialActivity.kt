/*
 * Hosts a swipeable tutorial for the audio prescription. It has a ViewPager2 of pages, a tab strip
 * that mirrors them through TabLayoutMediator, and one button that either advances or closes. The
 * injected presenter gets this activity as its TutorialView, is started in onCreate and is stopped
 * in onDestroy. The showData and showTitle callbacks feed the pager adapter and the button label,
 * and every page change is reported back through onStepSelected.
 */
package com.dornebex.albusair.scenes.prescription.infos.audio.tutorial

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.annotation.StringRes
import androidx.viewpager2.widget.ViewPager2
import app.cardreader2.CardReaderBaseActivity
import app.prescription.step.Step
import com.dornebex.albusair.scenes.prescription.infos.audio.tutorial.models.AudioPrescriptionDisplayData
import com.dornebex.albusair.utils.isLastTabSelected
import com.dornebex.albusair.views.form.AlbusButton
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import org.koin.android.ext.android.inject
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import prescription2.TutorialPagerAdapter
import prescription2.TutorialPresenter
import prescription2.TutorialView

/**
 * Didacticiel pour l'ordonnance à l'oral.
 */
class AudioPrescriptionTutorialActivity : CardReaderBaseActivity(), TutorialView {

    companion object AudioPrescriptionTutorialLauncher : KoinComponent {

        /**
         * Builds the launch intent from the Context held by Koin, so callers do not need a Context
         * of their own.
         */
        fun createIntent() = Intent(get<Context>(), AudioPrescriptionTutorialActivity::class.java)
    }

    val presenter: TutorialPresenter by inject()

    private lateinit var pager: ViewPager2
    private val pagerAdapter: TutorialPagerAdapter by lazy { TutorialPagerAdapter(this.supportFragmentManager, lifecycle) }

    private lateinit var button: AlbusButton

    private lateinit var tabLayout: TabLayout

    fun onCloseClick(@Suppress("UNUSED_PARAMETER") view: View) = finish()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(app.ids.R.layout.activity_audio_prescription_tutorial)

        this.pager = this.findViewById(app.ids.R.id.viewPager)
        this.pager.adapter = this.pagerAdapter

        this.button = this.findViewById(app.ids.R.id.nextOrCloseBtn)
        this.button.setOnClickListener {
            // On the last tab, the button closes the tutorial. Otherwise it selects the next tab,
            // and the mediator turns that into a pager page change. tabLayout is assigned further
            // down in onCreate, before any click can arrive.
            if (this.tabLayout.isLastTabSelected) {
                finish()
            } else {
                this.selectTab(this.tabLayout.selectedTabPosition + 1)
            }
        }

        // The view is attached before start. At this point the button is already assigned, so
        // showTitle works during start, but tabLayout is not yet assigned.
        this.presenter.setValue(this)
        this.presenter.start()

        this.tabLayout = this.findViewById(app.ids.R.id.tutorialTabContainer)

        TabLayoutMediator(this.tabLayout, this.pager) { _, _ -> }.attach()

        selectTab(0)

        this.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) = presenter.onStepSelected(position)
        })
    }

    override fun onDestroy() {
        super.onDestroy()

        this.presenter.stop()
    }

    private fun selectTab(position: Int) {
        this.tabLayout.selectTab(this.tabLayout.getTabAt(position), true)
    }

    override fun showTitle(@StringRes title: Int) {
        this.button.setText(title)
    }

    /**
     * The home id is the action bar's up arrow, which is handled here as a back press.
     */
    override fun onOptionsItemSelected(item: MenuItem) = if (item.itemId == android.R.id.home) {
        // Back Button
        this.onBackPressed()
        true
    } else super.onOptionsItemSelected(item)

    override fun showData(data: Map<Step, AudioPrescriptionDisplayData>) {
        this.pagerAdapter.addData(data)
    }
}
