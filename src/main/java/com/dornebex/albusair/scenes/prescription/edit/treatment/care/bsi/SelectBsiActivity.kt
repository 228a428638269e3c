/*
 * Hosts a BSI-selection fragment and returns the number it picks to the caller. The fragment
 * writes its choice into a CounterViewModel scoped to this activity. The activity observes that
 * model and finishes whenever a value is posted.
 */
package com.dornebex.albusair.scenes.prescription.edit.treatment.care.bsi

import app.scenes.activityfilter.ActivityMarkerPredicate.ActivityMarker
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import app.cardreader2.CardReaderBaseActivity
import com.dornebex.albusair.R
import com.dornebex.albusair.utils.getBsi
import com.dornebex.albusair.utils.getOrAddFragment
import com.dornebex.albusair.utils.putBsi
import com.dornebex.albusair.utils.withArguments
import com.dornebex.albusair.utils.withBsi
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import app.state.CounterViewModel

@ActivityMarker
class SelectBsiActivity : CardReaderBaseActivity() {

	private lateinit var bsiViewModel: CounterViewModel

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.activity_select_bsi)
		setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
		supportActionBar?.setDisplayHomeAsUpEnabled(true)

		// The BSI from the launching intent, when present, is turned into a string and stored in
		// the fragment's arguments, which the fragment uses as its starting text.
		getOrAddFragment(R.id.select_bsi_container) {
			SelectBsiFragment()
				.withArguments {
					intent?.getBsi()?.let { bsi ->
						withBsi(bsi.toString())
					}
				}
		}

		// This is the same instance the fragment gets through ViewModelProvider(activity), so each
		// value it posts, including null, ends this activity.
		bsiViewModel = ViewModelProvider(this).get(CounterViewModel::class.java)
		bsiViewModel.count.observe(this) { number -> finishWithResult(number) }

		setTitle(R.string.prescription_repartition)
	}

	override fun onCreateOptionsMenu(menu: Menu): Boolean {
		menuInflater.inflate(R.menu.select_bsi_activity, menu)
		return true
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
	 * A null number is posted when the text is not a whole number in 1..120. It finishes without
	 * setResult, which leaves the caller with Android's default cancelled result.
	 */
	private fun finishWithResult(number: Int?) {
		number?.let {
			setResult(RESULT_OK, Intent().putBsi(it))
		}
		finish()
	}

	companion object : KoinComponent {

		fun createIntent(selectedValue: Int?): Intent = Intent(get<Context>(), SelectBsiActivity::class.java)
			.putBsi(selectedValue)

	}
}
