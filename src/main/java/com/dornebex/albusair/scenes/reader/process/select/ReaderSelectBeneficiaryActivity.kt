/*
 * Shows a list of Beneficiary records passed in the launching Intent and returns the index of the
 * tapped row as its result. The companion builds the launch Intent and stores the list under a
 * fixed extra key. onCreate reads that list back with readBeneficiaries and hands it to a
 * BindingListAdapter. A row click wraps the row position with putBeneficiaryIndex and passes that
 * Intent to finishWithResult, so a caller reads it back with getBeneficiaryIndex. The back button
 * just finishes.
 */
package com.dornebex.albusair.scenes.reader.process.select

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cardreader2.CardReaderBaseActivity
import com.dornebex.albusair.R
import com.dornebex.albusair.scenes.bridge.ralleno.models.Beneficiary
import com.dornebex.albusair.utils.finishWithResult
import com.dornebex.albusair.utils.nullIf
import com.dornebex.albusair.utils.setTextValue
import com.dornebex.albusair.utils.setVisible
import app.activitycallbacks.ReadingRallenoActivityCallback.ReaderHostActivity
import org.koin.core.component.KoinComponent
import ui.recycler.BindingListAdapter
import ui.recycler.ListDividerDecoration

class ReaderSelectBeneficiaryActivity : CardReaderBaseActivity(), ReaderHostActivity {
    companion object IntentFactory : KoinComponent {
        /**
         * The Context is resolved from Koin, so callers need only the list to build the launch
         * Intent.
         */
        fun createIntent(items: List<Beneficiary>) = Intent(getKoin().get<Context>(), ReaderSelectBeneficiaryActivity::class.java)
            .putBeneficiaries(items)

        // API 33 added the type-safe overload; older versions use the untyped one
        private fun Intent.readBeneficiaries(): List<Beneficiary> =
            (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) getParcelableArrayListExtra("com.dornebex.albusair.EXTRA_BENEFICIARIES", Beneficiary::class.java)
            else getParcelableArrayListExtra<Beneficiary>("com.dornebex.albusair.EXTRA_BENEFICIARIES"))?.toList() ?: emptyList()

        /**
         * The parcelable-list extra takes an ArrayList, so the list is copied into one.
         * readBeneficiaries reads the same key and yields an empty list when the extra is absent.
         */
        private fun Intent.putBeneficiaries(items: List<Beneficiary>): Intent =
            this.putParcelableArrayListExtra("com.dornebex.albusair.EXTRA_BENEFICIARIES", ArrayList(items))

        fun Intent.putBeneficiaryIndex(index: Int): Intent = this.putExtra("com.dornebex.albusair.EXTRA_BENEFICIARY_INDEX", index)
        /**
         * A missing extra gives the -1 default, which the negative check passed to nullIf catches,
         * so callers get null instead of an out-of-range index. 0 is a valid first row.
         */
        fun Intent.getBeneficiaryIndex(): Int? =
            getIntExtra("com.dornebex.albusair.EXTRA_BENEFICIARY_INDEX", -1).nullIf { it < 0 }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_reader_select_list)

        findViewById<TextView>(R.id.reader_select_title).apply{ setText(R.string.reader_select_beneficiary_title) }

        findViewById<TextView>(R.id.reader_select_back).setOnClickListener(this::onBackClick)

        val recyclerView = findViewById<RecyclerView>(R.id.reader_select_list)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.addItemDecoration(ListDividerDecoration())

        val items = intent.readBeneficiaries()
        // The click handler receives the tapped item and its position, and only the position is
        // sent back.
        val adapter = BindingListAdapter(
            itemLayout = R.layout.item_reader_beneficiary,
            onClickHandler = { _, position -> finishWithResult(Intent().putBeneficiaryIndex(position)) },
            items = items,
            binder = { binding, item ->
                binding.findViewById<TextView>(R.id.beneficiary_name).setTextValue(item.name)
                binding.findViewById<TextView>(R.id.beneficiary_birth_date).setTextValue(item.birthDate)

                binding.findViewById<ImageView>(R.id.beneficiary_invoice_indicator).run {
                    // The indicator is hidden when neither flag is set. Otherwise it is tinted,
                    // and the own-invoice colour wins when both flags are true: mine=true with
                    // others=true gives pending_invoice_mine.
                    if (!item.withPendingInvoiceForMe && !item.withPendingInvoiceForOthers)
                        setVisible(false)
                    else {
                        setVisible(true)
                        setColorFilter(ContextCompat.getColor(
                            this@ReaderSelectBeneficiaryActivity,
                            if (item.withPendingInvoiceForMe) R.color.pending_invoice_mine else R.color.pending_invoice_others
                        ))
                    }
                }
            }
        )
        recyclerView.adapter = adapter
    }

    private fun onBackClick(view: View) {
        finish()
    }
}
