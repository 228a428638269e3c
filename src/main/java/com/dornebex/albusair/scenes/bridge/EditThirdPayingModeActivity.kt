/*
 * Shows a single-choice list of four third paying modes and reports each tap back to the caller
 * through a callback held in CallbackRegistry. onCreate reads the current mode from the intent's
 * JSON as an int and marks it as selected in a SelectItemAdapter. Each tap wraps the chosen
 * identifier in a BridgeModel, turns it into a Gson tree and invokes the callback registered under
 * the intent's callback id. The screen stays open after a tap and closes only on back or up.
 */
package com.dornebex.albusair.scenes.bridge

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.CallbackRegistry
import app.cardreader2.CardReaderBaseActivity
import com.dornebex.albusair.scenes.common.select.item.SelectItemActivity
import com.dornebex.albusair.scenes.common.select.item.SelectItemAdapter
import com.dornebex.albusair.utils.getCallbackId
import com.dornebex.albusair.utils.getJson
import com.google.gson.Gson
import app.ids.IdResources
import app.ids.ResourceIds
import app.ids.ViewIds
import org.koin.android.ext.android.inject

class EditThirdPayingModeActivity : CardReaderBaseActivity() {
    /**
     * Payload shape sent to the callback; message stays null here, and Gson by default leaves null
     * fields out, so the tree holds only thirdPayingMode.
     */
    private data class BridgeModel(val thirdPayingMode: Int, val message: String? = null)

    private val model: CallbackRegistry by inject()
    private val gson = Gson()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        /**
         * Null when the intent carries no JSON, in which case the adapter is given no selection.
         */
        val thirdPayingMode = intent.getJson()?.asInt

        setContentView(IdResources.activity_edit_third_paying_mode)

        val toolbar = findViewById<Toolbar>(ViewIds.edit_third_paying_mode_toolbar)
        setSupportActionBar(toolbar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setTitle(ResourceIds.third_paying_mode_title)

        val selectRecyclerView = findViewById<RecyclerView>(ViewIds.edit_third_paying_mode_list)
        selectRecyclerView.layoutManager = LinearLayoutManager(this)

        val adapter = SelectItemAdapter(
            rows = createItems(),
            selection = thirdPayingMode
        )

        adapter.setOnRowSelectedListener { item ->
            intent?.getCallbackId()?.let { callbackId ->
                val data = BridgeModel(
                    thirdPayingMode = item?.identifier as Int
                )
                val json = gson.toJsonTree(data)

                // With no callback registered under the id, the tap is silently dropped.
                model[callbackId]?.invoke(json)
            }
        }

        selectRecyclerView.adapter = adapter
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Needed so the listener's intent lookup sees the new intent instead of the one that first
        // started the activity.
        setIntent(intent)
    }

    override fun onBackPressed() {
        // Leaving by back or up invokes no callback, so the caller only hears about taps.
        finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            finish()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    /**
     * Identifiers 1 to 4 are both what is compared with the incoming selection and what is sent
     * back as thirdPayingMode.
     */
    private fun createItems() = listOf(
        SelectItemActivity.Item(1, getString(ResourceIds.third_paying_mode_label_1)),
        SelectItemActivity.Item(2, getString(ResourceIds.third_paying_mode_label_2)),
        SelectItemActivity.Item(3, getString(ResourceIds.third_paying_mode_label_3)),
        SelectItemActivity.Item(4, getString(ResourceIds.third_paying_mode_label_4))
    )
}
