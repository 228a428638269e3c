/*
 * Lets the user pick one AlreadyExistingPatient from a list passed in the launching Intent and
 * returns the whole chosen object. The companion writes the list into an ArrayList extra. onCreate
 * reads it back with readPatients, shows a visible subtitle and binds each patient's name and
 * last-modified date into a row. A click puts the tapped patient into a result Intent with
 * putPatient and passes it to finishWithResult, and callers extract it with getPatient. The back
 * button finishes without a result Intent.
 */
package com.dornebex.albusair.scenes.reader.process.select

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import app.cardreader2.CardReaderBaseActivity
import com.dornebex.albusair.R
import com.dornebex.albusair.scenes.reader.process.models.AlreadyExistingPatient
import com.dornebex.albusair.utils.finishWithResult
import com.dornebex.albusair.utils.setFormattedText
import com.dornebex.albusair.utils.setTextValue
import com.dornebex.albusair.utils.setVisible
import app.activitycallbacks.ReadingRallenoActivityCallback.ReaderHostActivity
import org.koin.core.component.KoinComponent
import ui.recycler.BindingListAdapter
import ui.recycler.ListDividerDecoration

class ReaderSelectExistingPatientActivity : CardReaderBaseActivity(), ReaderHostActivity {
    companion object IntentFactory : KoinComponent {
        /**
         * The Context is resolved from Koin, so callers pass only the patient list.
         */
        fun createIntent(items: List<AlreadyExistingPatient>) = Intent(getKoin().get<Context>(), ReaderSelectExistingPatientActivity::class.java)
            .putPatients(items)

        // API 33 added the type-safe overload; older versions use the untyped one
        private fun Intent.readPatients(): List<AlreadyExistingPatient> =
            (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) getParcelableArrayListExtra("com.dornebex.albusair.EXTRA_ITEMS", AlreadyExistingPatient::class.java)
            else getParcelableArrayListExtra<AlreadyExistingPatient>("com.dornebex.albusair.EXTRA_ITEMS"))?.toList() ?: emptyList()

        /**
         * The parcelable-list extra requires an ArrayList, so the list is stored as one.
         * readPatients reads the same key and falls back to an empty list when it is absent.
         */
        private fun Intent.putPatients(items: List<AlreadyExistingPatient>): Intent =
            this.putParcelableArrayListExtra("com.dornebex.albusair.EXTRA_ITEMS", ArrayList(items))

        fun Intent.putPatient(arg: AlreadyExistingPatient): Intent = this.putExtra("com.dornebex.albusair.EXTRA_ALREADY_EXISTING_PATIENT", arg)
        /**
         * On API 33 and above the typed overload returns the patient or null. Below that, the
         * untyped Parcelable is cast to the nullable type, so a missing extra gives null while an
         * extra of another Parcelable type throws ClassCastException.
         */
        fun Intent.getPatient(): AlreadyExistingPatient? =
            (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) getParcelableExtra("com.dornebex.albusair.EXTRA_ALREADY_EXISTING_PATIENT", AlreadyExistingPatient::class.java)
            else getParcelableExtra<Parcelable>("com.dornebex.albusair.EXTRA_ALREADY_EXISTING_PATIENT")) as AlreadyExistingPatient?
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_reader_select_list)

        findViewById<TextView>(R.id.reader_select_title).apply{ setText(R.string.reader_select_existing_patient_title) }
        findViewById<TextView>(R.id.reader_select_subtitle).apply{ setText(R.string.reader_select_existing_patient_subtitle); setVisible(true) }

        findViewById<TextView>(R.id.reader_select_back).setOnClickListener(this::onBackClick)

        val recyclerView = findViewById<RecyclerView>(R.id.reader_select_list)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.addItemDecoration(ListDividerDecoration())

        val items = intent.readPatients()
        // Each row shows the name plus the last-modified date filled into a format string. The
        // click handler ignores the position and returns the patient object itself.
        val adapter = BindingListAdapter(
            itemLayout = R.layout.item_reader_existing_patient,
            onClickHandler = { patient, position ->
                finishWithResult(Intent().putPatient(patient))
            },
            items = items,
            binder = { binding, item ->
                binding.findViewById<TextView>(R.id.existing_patient_name)
                    .setTextValue(item.name)
                binding.findViewById<TextView>(R.id.existing_patient_last_modified)
                    .setFormattedText(R.string.reader_existing_patient_last_modified, item.lastModifiedDate)
            }
        )
        recyclerView.adapter = adapter
    }

    private fun onBackClick(view: View) {
        finish()
    }
}
