/*
 * Lets the user pick one existing locality from a list, or add a new one, and hands the chosen
 * identifier back to the caller as an activity result. A caller builds the intent with
 * createIntent, which carries the locality ids and a cabinet id. onCreate reads the ids back,
 * gives them to the injected presenter, attaches this view and starts it, and the presenter then
 * drives the show methods. A tapped row and a successful add-locality result both end in
 * finishWithLocality, which returns RESULT_OK with the identifier and closes the screen.
 */
package com.dornebex.albusair.scenes.home.patient.form.locality

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dornebex.albusair.R
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.locality.add.AddLocalityActivity
import com.dornebex.albusair.utils.getCabinetId
import com.dornebex.albusair.utils.getLocalityIdentifier
import com.dornebex.albusair.utils.putCabinetId
import com.dornebex.albusair.utils.putItems
import com.dornebex.albusair.utils.putLocalityIdentifier
import com.dornebex.albusair.utils.registerIntentResultCallback
import com.dornebex.albusair.utils.setTextValue
import com.dornebex.albusair.utils.setVisible
import locality.LocalityResult
import app.pelbevik.PelbeVikPresenter
import app.pelbevik.PelbeVikView
import org.koin.android.ext.android.inject
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import ui.recycler.BindingListAdapter
import ui.recycler.ListDividerDecoration

class SelectExistingLocalityActivity : AppCompatActivity(),
    PelbeVikView {
    companion object : KoinComponent {
        /**
         * Uses the Context supplied by Koin, so callers need no activity reference. The cabinet id
         * is kept in the intent so the add-locality flow can read it later.
         */
        fun createIntent(localityIds: List<CabinetObjIdentifier>, cabinetId: String): Intent {
            return Intent(get<Context>(), SelectExistingLocalityActivity::class.java)
                .putCabinetId(cabinetId)
                .putItems(localityIds)
        }
    }

    /**
     * Registered as a property initializer so it exists before the activity starts, as the
     * activity-result API requires. A result whose data carries no locality identifier, including
     * null data, is ignored and this screen stays open.
     */
    private val resultLauncher = registerIntentResultCallback { data ->
        val identifier = data?.getLocalityIdentifier() ?: return@registerIntentResultCallback
        finishWithLocality(identifier)
    }

    private val presenter: PelbeVikPresenter by inject()

    /**
     * The single exit used after a pick. Callers receive RESULT_OK together with the identifier.
     */
    private fun finishWithLocality(localityId: CabinetObjIdentifier) {
        val data = Intent().putLocalityIdentifier(localityId)
        setResult(RESULT_OK, data)
        finish()
    }

    override fun showLocalitiesTotal(localitiesCount: Int) {
        val textView = findViewById<TextView>(R.id.libraryLabelTextView)
        // Only a count of exactly 1 selects the singular string. Zero and every other count use
        // the plural one.
        textView.setText(
            if (localitiesCount == 1)
                R.string.locality_total_single else R.string.locality_total_plural
        )
        // The label becomes visible only once the presenter reports a total.
        textView.setVisible(true)
    }

    /**
     * Unlike showLocalitiesTotal, this leaves the view's visibility unchanged.
     */
    override fun showLocalitiesCount(localitiesCount: Int) {
        val textView = findViewById<TextView>(R.id.localitiesCountTextView)
        textView.setText(
            if (localitiesCount == 1)
                R.string.locality_count_single else R.string.locality_count_plural
        )
    }

    override fun showLocalityDetails(localityName: String, localityZipCode: String) {
        val textView = findViewById<TextView>(R.id.addOtherLocalityTextView)
        textView.setText(R.string.add_other_locality)
        textView.setVisible(true)
        // The cabinet id is read from this activity's launching intent when the view is clicked.
        // The name and zip code are the values passed to this call.
        textView.setOnClickListener {
            val intent = AddLocalityActivity.createIntent(
                intent.getCabinetId(),
                "geoloc",
                localityName,
                localityZipCode
            )
            // Launched through resultLauncher, so a locality added there also finishes this screen
            // with that locality.
            resultLauncher.launch(intent)
        }
    }

    override fun showLocalityRows(localityRows: List<LocalityResult>) {
        val recyclerView = findViewById<RecyclerView>(R.id.localitiesRecyclerView)
        val linearLayoutManager = LinearLayoutManager(this)
        recyclerView.layoutManager = linearLayoutManager
        recyclerView.addItemDecoration(ListDividerDecoration())
        // Tapping a row finishes at once with that row's localityId. The trailing lambda fills
        // each row's label and distance.
        val adapter = BindingListAdapter(
            R.layout.item_locality,
            { item, _ ->
                finishWithLocality(item.localityId)
            },
            localityRows
        ) { view, item ->
            view.findViewById<TextView>(R.id.labelTextView).setTextValue(item.label)
            view.findViewById<TextView>(R.id.distanceTextView).setTextValue(item.distance)
        }
        recyclerView.setAdapter(adapter)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select_existing_locality)
        findViewById<TextView>(R.id.closeTextView).setOnClickListener {
            finish()
        }
        // API 33 and above use the typed overload; older versions fall back to the deprecated
        // untyped call.
        val localityIds = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableArrayListExtra("com.dornebex.albusair.extra.ITEMS", CabinetObjIdentifier::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableArrayListExtra<CabinetObjIdentifier>("com.dornebex.albusair.extra.ITEMS")
        }
        // A missing extra becomes an empty list, so the presenter is never given null. This must
        // be set before start.
        presenter.localityIds = localityIds ?: emptyList()
        // The view is attached before start so the presenter's show calls have a target.
        presenter.setValue(this)
        presenter.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter is stopped after the activity's own teardown.
        presenter.stop()
    }
}
