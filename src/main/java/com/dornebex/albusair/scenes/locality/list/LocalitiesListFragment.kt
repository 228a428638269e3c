/*
 * Shows a cabinet's localities in a searchable list and passes user actions to an injected
 * presenter, which answers through the LocalitiesListView methods. onViewCreated binds this view
 * to the presenter, gives it the cabinet id from the host activity's intent and starts it.
 * onDestroyView undoes this by unregistering the change receiver and stopping the presenter. A
 * return from the add or edit screen triggers a presenter reload, and the change broadcast reaches
 * a receiver built around the presenter. Empty states reuse one panel, with different text for an
 * empty cabinet and for a search with no matches.
 */
package com.dornebex.albusair.scenes.locality.list

import android.content.Context
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dornebex.albusair.R
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.locality.add.AddLocalityActivity
import com.dornebex.albusair.scenes.locality.edit.EditLocalityActivity
import com.dornebex.albusair.utils.setActionExpandListeners
import com.dornebex.albusair.utils.getCabinetId
import com.dornebex.albusair.utils.hideKeyboardFromFragment
import com.dornebex.albusair.utils.nullIfBlank
import com.dornebex.albusair.utils.registerActivityResult
import com.dornebex.albusair.utils.setClickAction
import com.dornebex.albusair.utils.setOnTextChangeListener
import com.dornebex.albusair.utils.setupMenu
import com.dornebex.albusair.views.form.AlbusSpeedDialView
import scenes.locality.list.LocalitiesAdapter
import scenes.locality.list.LocalitiesListContract
import scenes.locality.list.LocalitiesListView
import locality.LocalityResult
import menu.MenuItemHider
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import app.lifecycle4.ReloadReceiver
import ui.recycler.ListDividerDecoration

class LocalitiesListFragment : Fragment(), LocalitiesListView {
    val presenter: LocalitiesListContract by inject()
    /**
     * Built around the presenter; it is registered in onViewCreated and unregistered in
     * onDestroyView, both times on the Koin-provided Context, so the two calls act on the same
     * receiver.
     */
    private val localityChangedReceiver = ReloadReceiver(presenter)
    private val adapter = LocalitiesAdapter()
    /**
     * Only this class can replace the handler; by default a row click passes that row's locality
     * id to the presenter.
     */
    var rowClickHandler: (LocalityResult) -> Unit = { row -> presenter.onLocalityClicked(row.localityId) }
        private set

    private lateinit var recyclerView: RecyclerView
    private lateinit var noLocalityView: View
    private lateinit var noLocalityTextView: TextView
    private lateinit var fab: AlbusSpeedDialView

    /**
     * Registered while the fragment is being constructed, because the result API needs
     * registration before the fragment starts; the callback ignores the result code and data and
     * reloads on any return.
     */
    private val activityLauncher = registerActivityResult { _, _ ->
        // Refresh result
        presenter.reload()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_localities_list, container, false)
        noLocalityView = view.findViewById(R.id.no_locality_view)
        noLocalityTextView = view.findViewById(R.id.no_locality_text_view)

        recyclerView = view.findViewById(R.id.recycler_view)
        recyclerView.addItemDecoration(ListDividerDecoration())
        recyclerView.addOnScrollListener(ScrollListener())
        recyclerView.layoutManager = LinearLayoutManager(activity)
        // The listener reads rowClickHandler at click time, so a handler assigned later still
        // takes effect.
        adapter.setOnLocalityClickListener { rowClickHandler(it) }
        recyclerView.adapter = adapter

        fab = view.findViewById(R.id.fab)
        fab.mainFab.setClickAction(presenter::onAddLocalityClicked)

        this.setupMenu(R.menu.search, true, Lifecycle.State.CREATED, { menu ->
            val searchView = menu.findItem(R.id.action_search).setActionExpandListeners(MenuItemHider(menu))
                .actionView as? SearchView

            searchView?.setOnTextChangeListener { presenter.onSearchChanged(it.nullIfBlank()) }
        })

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()

        get<Context>().unregisterReceiver(localityChangedReceiver)

        presenter.stop()
    }

    override fun openLocalityEditor(draftId: CabinetObjIdentifier) {
        activityLauncher.launch(EditLocalityActivity.createIntent(draftId))
    }

    override fun showLoading() {
        // No loading indicator
    }

    override fun showNoLocalities() {
        noLocalityTextView.setText(R.string.no_localities)
        noLocalityView.visibility = View.VISIBLE
        recyclerView.visibility = View.GONE
    }

    override fun showLocalities(rows: List<LocalityResult>) {
        adapter.setLocalities(rows)

        noLocalityView.visibility = View.GONE
        recyclerView.visibility = View.VISIBLE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view is bound and the cabinet id is set before start, so the presenter's first load
        // targets this cabinet and can report back to this fragment.
        presenter.setValue(this)

        val cabinetId = activity?.intent?.getCabinetId() ?: ""
        presenter.cabinetId = cabinetId

        presenter.start()

        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent from within this app.
        ContextCompat.registerReceiver(get<Context>(), localityChangedReceiver,
            IntentFilter("com.dornebex.albusair.ACTION_LOCALITY_CHANGED"), ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    override fun openLocalityCreator(cabinetId: String) {
        activityLauncher.launch(
            AddLocalityActivity.createIntent(
                cabinetId,
                "preferences"
            )
        )
    }

    /**
     * Uses the same panel as showNoLocalities but with the no-matches text, so a filtered empty
     * list reads differently from an empty cabinet.
     */
    override fun showNoMatchingLocalities() {
        noLocalityTextView.setText(R.string.no_matching_localities)
        noLocalityView.visibility = View.VISIBLE
        recyclerView.visibility = View.GONE
    }

    private inner class ScrollListener : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            // Any change of scroll state, including the start of a drag, hides the keyboard.
            this@LocalitiesListFragment.hideKeyboardFromFragment()
        }
    }
}
