/*
 * Shows one cabinet's cloud documents in a two-column grid. When opened for selection, it returns
 * the identifier of the document the user picks. onCreate binds the views into lateinit fields and
 * wires the listeners. It then registers itself with the injected CabinetCloudView, passes the
 * sync flag and a query built from the intent, and calls start. From then on the presenter drives
 * the screen through the CloudListView callbacks. Tapping a cell opens the document viewer through
 * viewerLauncher, whose result either closes this screen with the chosen identifier or starts a
 * sync. onDestroy stops the presenter.
 */
package com.dornebex.albusair.scenes.home.setting.cabinet.details.cloud

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cardreader2.CardReaderBaseActivity
import cabinet.cloud.ui.CabinetCloudView
import cabinet.cloud.ui.CloudCellAdapter
import cabinet.cloud.ui.CloudListView
import app.cloud.CloudDocumentQuery
import app.cloud.CloudSection
import com.dornebex.albusair.models.enums.documents.DocumentNature
import com.dornebex.albusair.scenes.home.patient.show.documents.viewer.PatientDocumentViewerActivity
import com.dornebex.albusair.utils.getCabinetId
import com.dornebex.albusair.utils.getDocumentIdentifier
import com.dornebex.albusair.utils.getOptionalDocumentNature
import com.dornebex.albusair.utils.putCabinetId
import com.dornebex.albusair.utils.putDocumentIdentifier
import com.dornebex.albusair.utils.putDocumentNature
import com.dornebex.albusair.utils.registerActivityResultCallback
import com.dornebex.albusair.utils.setSpanSizeLookup
import com.dornebex.albusair.views.form.AlbusSwitch
import app.ids.IdResources
import app.ids.ResourceIds
import app.ids.StringResources
import app.ids.ViewIds
import ui.items.ItemListAdapter
import app.messages2.StickyMessageRow
import org.koin.android.ext.android.get
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import app.snackbar.TimedSnackbar
import app.sync5.SyncTrigger

class SelectCloudDocumentActivity : CardReaderBaseActivity(), CloudListView {

    val viewModel: CabinetCloudView by Companion.getKoin().inject()
    private val stickyMessagesAdapter = ItemListAdapter()
    private val documentsAdapter = CloudCellAdapter()
    /**
     * Registered while the activity is being constructed, before it starts, as activity result
     * registration requires.
     */
    private val viewerLauncher = registerActivityResultCallback { resultCode, data ->
        when (resultCode) {
            // A RESULT_OK with no document identifier does nothing, so the user stays on the list.
            // With an identifier, it is forwarded to this screen's caller and the screen closes.
            Activity.RESULT_OK -> data
                ?.getDocumentIdentifier()
                ?.let { identifier ->
                    setResult(
                        Activity.RESULT_OK,
                        Intent().putDocumentIdentifier(
                            identifier
                        )
                    )
                    finish()
                }
            // The viewer returns 101 when a sync has to be started
            101 -> {
                // After starting the sync, the presenter is told to show its empty state. Any
                // other result code, including a cancel, is ignored.
                get<SyncTrigger>().start()
                TimedSnackbar.make(
                    this,
                    ResourceIds.cloudDocumentSyncStarted
                ).show()
                viewModel.showEmpty()
            }
        }
    }

    /**
     * All these views are assigned in onCreate before setValue, so every presenter callback made
     * after registration finds them initialised. Calling the presenter earlier would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var toolbar: Toolbar
    private lateinit var recyclerView: RecyclerView
    private lateinit var stickyMessagesView: RecyclerView
    private lateinit var emptyView: View
    private lateinit var onlyMineSwitch: AlbusSwitch

    override fun onCreate(
            savedInstanceState: Bundle?
    ) {
        super.onCreate(
                savedInstanceState
        )

        setContentView(
                IdResources.activitySelectCloudDocument
        )

        toolbar = findViewById(
                ViewIds.selectCloudDocumentToolbar
        )
        setSupportActionBar(
                toolbar
        )
        supportActionBar?.setDisplayHomeAsUpEnabled(
                true
        )

        emptyView = findViewById(
                ViewIds.selectCloudDocumentEmptyView
        )
        stickyMessagesView = findViewById<RecyclerView>(
                ViewIds.selectCloudDocumentStickyMessages
        ).apply {
            // The value returned by setOnItemClick is what gets attached as the adapter. Tapping
            // any sticky message just asks the presenter to show its error.
            adapter = stickyMessagesAdapter.setOnItemClick {
                viewModel.showError()
            }
            layoutManager = LinearLayoutManager(
                    this@SelectCloudDocumentActivity
            )
        }

        recyclerView = findViewById<RecyclerView>(
                ViewIds.selectCloudDocumentRecyclerView
        ).apply {
            adapter = documentsAdapter

            layoutManager = GridLayoutManager(
                    this@SelectCloudDocumentActivity,
                    2
            ).setSpanSizeLookup {
                // Cells of view type 0 take both spans and fill a whole row, while every other
                // type takes one. For example, a type-0 item followed by two other cells makes two
                // grid rows.
                when (
                    documentsAdapter.getItemViewType(
                            it
                    )
                ) {
                    0 -> 2
                    else -> 1
                }
            }
        }

        onlyMineSwitch = findViewById(
                ViewIds.selectCloudDocumentOnlyMineSwitch
        )
        // setEditable writes the same switch, so the presenter's own changes also reach this
        // listener if the switch reports programmatic changes.
        onlyMineSwitch.setOnCheckedChangeListener { _, isChecked ->
            viewModel.setRefreshing(isChecked)
        }

        documentsAdapter.setOnItemClickListener {
            // The selection extra picks the viewer variant. When it is true, the viewer opens with
            // the select menu action; when it is absent or false, the plain viewer opens. Both
            // receive the tapped cell's identifier.
            viewerLauncher.launch(
                    if (
                        intent.getBooleanExtra(
                                SelectCloudDocumentActivity.EXTRA_FOR_SELECTION,
                                false
                        )
                    ) {
                        PatientDocumentViewerActivity.createIntentWithMenu(
                                it.identifier,
                                StringResources.documentViewerSelectMenu,
                                ViewIds.documentViewerSelectAction
                        )
                    } else {
                        PatientDocumentViewerActivity.createIntent(
                                it.identifier
                        )
                    }
            )
        }

        viewModel.setValue(
                this
        )
        // The display-cabinet-name extra, read as false when absent (as from
        // createSelectionIntent), is the value passed to setSyncEnabled.
        viewModel.setSyncEnabled(intent.getBooleanExtra(
                SelectCloudDocumentActivity.EXTRA_DISPLAY_CABINET_NAME,
                false
        ))
        // The query pairs the cabinet id with the document nature, which only
        // createSelectionIntent writes into the intent.
        viewModel.showDocument(
            CloudDocumentQuery(
                intent.getCabinetId(),
                intent.getOptionalDocumentNature(),
            )
        )
        viewModel.start()
    }

    override fun onDestroy() {
        super.onDestroy()

        viewModel.stop()
    }

    override fun showCabinet(
            cabinet: String
    ) {
        toolbar.title = cabinet
        toolbar.subtitle = getString(
                ResourceIds.cloudDocumentsTitleFormat,
                get<Resources>().getString(
                        ResourceIds.cloudDocumentsTitleArgument
                )
        )
    }

    /**
     * Only hides the sticky message list. The grid and emptyView keep their visibility.
     */
    override fun showEmptyState() {
        stickyMessagesView.isVisible = false
    }

    override fun showFiles(
            items: List<StickyMessageRow>
    ) {
        stickyMessagesAdapter.setItems(
                items
        )
        emptyView.isVisible = false
        stickyMessagesView.isVisible = true
    }

    /**
     * emptyView also serves as the loading state. It is shown while the grid is hidden, and
     * hideLoading and showItems reverse that.
     */
    override fun showLoading() {
        emptyView.isVisible = true
        recyclerView.isVisible = false
    }

    override fun hideLoading() {
        emptyView.isVisible = false
        recyclerView.isVisible = true
        toolbar.subtitle = getString(
                ResourceIds.cloudDocumentsTitleFormat,
                get<Resources>().getString(
                        ResourceIds.cloudDocumentsTitleArgument
                )
        )
    }

    override fun setEditable(
            isEnabled: Boolean
    ) {
        // Changes the switch's checked state, not whether it can be used.
        onlyMineSwitch.isChecked = isEnabled
    }

    override fun showItems(
            items: List<CloudSection>
    ) {
        documentsAdapter.setItems(
            items
        )
        emptyView.isVisible = false
        recyclerView.isVisible = true
    }

    override fun onOptionsItemSelected(
            item: MenuItem
    ): Boolean {
        return when (
            item.itemId
        ) {
            android.R.id.home -> {
                finish()

                true
            }
            else -> super.onOptionsItemSelected(
                    item
            )
        }
    }

    companion object : KoinComponent {
        /**
         * Private keys, so these flags are set only through the two factory methods below.
         */
        private const val EXTRA_DISPLAY_CABINET_NAME = "com.dornebex.albusair.EXTRA_DISPLAY_CABINET_NAME"
        private const val EXTRA_FOR_SELECTION = "com.dornebex.albusair.EXTRA_FOR_SELECTION"

        /**
         * Browse entry: it sets no nature and no selection extra, so taps open the plain viewer.
         */
        fun createIntent(
                cabinetId: String,
                displayCabinetName: Boolean
        ): Intent {
            return Intent(
                    get<Context>(),
                    SelectCloudDocumentActivity::class.java
            ).putCabinetId(
                    cabinetId
            ).putExtra(
                    SelectCloudDocumentActivity.EXTRA_DISPLAY_CABINET_NAME,
                    displayCabinetName
            )
        }

        /**
         * Selection entry: the nature narrows the query, and the selection extra makes the viewer
         * offer the select action. The display flag is not set, so it reads as false.
         */
        fun createSelectionIntent(
            cabinetId: String,
            nature: DocumentNature
        ): Intent {
            return Intent(
                get<Context>(),
                SelectCloudDocumentActivity::class.java,
            ).putCabinetId(
                cabinetId
            ).putDocumentNature(
                nature
            ).putExtra(
                SelectCloudDocumentActivity.EXTRA_FOR_SELECTION,
                true
            )
        }
    }
}
