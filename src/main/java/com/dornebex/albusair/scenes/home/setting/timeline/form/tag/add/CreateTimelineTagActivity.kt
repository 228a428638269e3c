/*
 * Hosts one tag form fragment in an activity with a toolbar and an up arrow, and the fragment is
 * opened for the cabinet id carried in the launch intent. onCreate sets up the layout and action
 * bar, then adds a new form only when the fragment manager has not already restored one into the
 * container. It keeps a reference to whichever fragment ends up there. createIntent builds the
 * matching launch intent.
 */
package com.dornebex.albusair.scenes.home.setting.timeline.form.tag.add

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import app.cardreader2.CardReaderBaseActivity
import com.dornebex.albusair.scenes.home.setting.timeline.form.tag.SolsaBexTagFormFragment
import com.dornebex.albusair.utils.getCabinetId
import com.dornebex.albusair.utils.putCabinetId
import org.koin.core.component.KoinComponent
import res.Layouts
import app.ids.ViewIds

class CreateTimelineTagActivity : CardReaderBaseActivity() {

    /**
     * Assigned at the end of onCreate to the fragment in the container, so it stays null until
     * onCreate has run.
     */
    private var tagFormFragment: SolsaBexTagFormFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(Layouts.activityCreateTimelineTag)
        setSupportActionBar(findViewById<Toolbar>(ViewIds.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val containerViewId = ViewIds.fragmentContainer

        // Reuse the form fragment restored with the activity, if any
        var tagFragment = supportFragmentManager.findFragmentById(containerViewId) as? SolsaBexTagFormFragment
        // Reached only when nothing was restored, so the launch intent is read once per fresh
        // start and a recreated activity does not add a second form to the container.
        if (tagFragment == null) {
            val cabinetId = intent.getCabinetId()

            tagFragment = SolsaBexTagFormFragment(cabinetId, true)
            supportFragmentManager
                .beginTransaction()
                .add(containerViewId, tagFragment)
                .commit()
        }

        tagFormFragment = tagFragment
    }

    companion object : KoinComponent {
        /**
         * The Context comes from the Koin container, so callers need none of their own. The id is
         * written with putCabinetId, the counterpart of the getCabinetId read in onCreate.
         */
        fun createIntent(cabinetId: String): Intent = Intent(
            getKoin().get<Context>(),
            CreateTimelineTagActivity::class.java
        ).putCabinetId(cabinetId)
    }
}
