/*
 * Lists DisplayableItem entries passed through the launching Intent and returns the id of the
 * tapped one. The companion stores the list in an ArrayList extra. onCreate reads it back with
 * readItems and binds each entry's label into a row. A click passes an Intent carrying item.id via
 * putCabinetId to finishWithResult, while the back button finishes without building a result
 * Intent.
 */
package com.dornebex.albusair.scenes.reader.process.select

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cardreader2.CardReaderBaseActivity
import com.dornebex.albusair.R
import com.dornebex.albusair.scenes.common.models.DisplayableItem
import com.dornebex.albusair.utils.finishWithResult
import com.dornebex.albusair.utils.putCabinetId
import com.dornebex.albusair.utils.setTextValue
import app.activitycallbacks.ReadingRallenoActivityCallback.ReaderHostActivity
import org.koin.core.component.KoinComponent
import ui.recycler.BindingListAdapter
import ui.recycler.ListDividerDecoration

class ReaderSelectCabinetActivity : CardReaderBaseActivity(), ReaderHostActivity{
    companion object IntentFactory : KoinComponent {
        /**
         * The Context is resolved from Koin, so only the items are needed to build the launch
         * Intent.
         */
        fun createIntent(items: List<DisplayableItem>) = Intent(getKoin().get<Context>(), ReaderSelectCabinetActivity::class.java)
            .putItems(items)

        // API 33 added the type-safe overload; older versions use the untyped one
        private fun Intent.readItems(): List<DisplayableItem> =
            (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) getParcelableArrayListExtra("com.dornebex.albusair.EXTRA_ITEMS", DisplayableItem::class.java)
            else getParcelableArrayListExtra<DisplayableItem>("com.dornebex.albusair.EXTRA_ITEMS"))?.toList() ?: emptyList()

        /**
         * The parcelable-list extra takes an ArrayList, so the list is copied into one. readItems
         * reads the same key back.
         */
        private fun Intent.putItems(items: List<DisplayableItem>): Intent =
            this.putParcelableArrayListExtra("com.dornebex.albusair.EXTRA_ITEMS", ArrayList(items))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_reader_select_list)

        findViewById<TextView>(R.id.reader_select_title).apply{ setText(R.string.reader_select_cabinet_title) }

        findViewById<TextView>(R.id.reader_select_back).setOnClickListener(this::onBackClick)

        val recyclerView = findViewById<RecyclerView>(R.id.reader_select_list)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.addItemDecoration(ListDividerDecoration())

        // An Intent without the extra yields an empty list, so the screen shows no rows instead of
        // failing.
        val items = intent.readItems()
        val adapter = BindingListAdapter(
            itemLayout = R.layout.item_reader_cabinet,
            onClickHandler = { item, _ -> finishWithResult(Intent().putCabinetId(item.id)) },
            items = items,
            binder = { binding, item ->
                binding.findViewById<TextView>(R.id.cabinet_label).setTextValue(item.label)
            }
        )
        recyclerView.adapter = adapter
    }

    private fun onBackClick(view: View) {
        finish()
    }
}
