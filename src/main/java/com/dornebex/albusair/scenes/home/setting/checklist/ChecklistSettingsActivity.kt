/*
 * Lets the user choose one of five maximum item counts for the checklist. onCreate highlights the
 * row that matches the count stored in CounterState and falls back to the 400 row for any other
 * value. Tapping a row stores its count and closes the screen. The CabinetCounts store is cleared
 * only when that count differs from the stored one. Up closes without changing anything.
 */
package com.dornebex.albusair.scenes.home.setting.checklist

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import app.scenes.activityfilter.ActivityMarkerPredicate
import app.appointments.CabinetCounts
import app.appointments.CounterState
import app.cardreader2.CardReaderBaseActivity
import com.dornebex.albusair.models.enums.MaxItemCount
import com.dornebex.albusair.utils.setChipSelected
import app.ids.IdResources
import app.ids.ViewIds
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject

@ActivityMarkerPredicate.ActivityMarker
class ChecklistSettingsActivity : CardReaderBaseActivity() {

    /**
     * Cleared here whenever the chosen limit differs from the one already stored in
     * maxItemSetting.
     */
    private val checklistStore: CabinetCounts by inject()
    private val maxItemSetting: CounterState by inject()

    private lateinit var row100 : TextView
    private lateinit var row200 : TextView
    private lateinit var row400 : TextView
    private lateinit var row600 : TextView
    private lateinit var row800 : TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(IdResources.activityChecklistSettings)

        val toolbar = findViewById<Toolbar>(ViewIds.checklistToolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        row100 = findViewById<TextView>(ViewIds.checklistRow100).addClickHandler(MaxItemCount.MAX_100.count)
        row200 = findViewById<TextView>(ViewIds.checklistRow200).addClickHandler(MaxItemCount.MAX_200.count)
        row400 = findViewById<TextView>(ViewIds.checklistRow400).addClickHandler(MaxItemCount.MAX_400.count)
        row600 = findViewById<TextView>(ViewIds.checklistRow600).addClickHandler(MaxItemCount.MAX_600.count)
        row800 = findViewById<TextView>(ViewIds.checklistRow800).addClickHandler(MaxItemCount.MAX_800.count)

        // For example, a stored count equal to MAX_600.count selects row600. A count that matches
        // none of the four listed cases, MAX_400.count included, selects row400.
        val current = maxItemSetting.count
        when (current) {
            (MaxItemCount.MAX_800.count) -> row800.setChipSelected(true)
            (MaxItemCount.MAX_600.count) -> row600.setChipSelected(true)
            (MaxItemCount.MAX_200.count) -> row200.setChipSelected(true)
            (MaxItemCount.MAX_100.count) -> row100.setChipSelected(true)
            else -> row400.setChipSelected(true)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Returns the receiver so that each row can be looked up, wired and assigned in one
     * expression. Tapping the row whose value is already stored only closes the screen and keeps
     * the checklist.
     */
    private fun <E: View> E.addClickHandler(value: Int): E {
        this.setOnClickListener {
            // A different limit invalidates the stored checklist
            if(maxItemSetting.count != value) {
                maxItemSetting.count = value
                checklistStore.clear()
            }
            finish()
        }
        return this
    }

    companion object Navigator : KoinComponent {

        /**
         * Needs no extras, because the screen reads its state from the injected CounterState.
         */
        fun createIntent(): Intent {
            return Intent(get(), ChecklistSettingsActivity::class.java)
        }
    }
}
