/*
 * Shows invoices to secure and passes each user action to an injected presenter, which answers
 * through the SecureInvoiceView methods implemented here. Once the views are bound, the presenter
 * receives this view and is started. It is reloaded on each resume and on two in-app broadcasts,
 * and stopped in onDestroy after the receiver is removed. Selection goes from the adapter to the
 * presenter and comes back through updateSelection. The secure menu item's visibility and icon are
 * worked out in refreshMenuState from selectedIconRes and the search item's expanded state.
 */
package app.invoice.secure2

import android.content.Context
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.form.FormButtonBinder
import app.invoice.BridgeInvoiceRow
import app.invoice.list.InvoiceCellAdapter
import analytics.Analytics
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.reader.process.ReaderProcessActivity
import com.dornebex.albusair.scenes.reader.process.models.ReaderProcessQuery
import com.dornebex.albusair.utils.setActionExpandListeners
import com.dornebex.albusair.utils.ReceiverFactory
import com.dornebex.albusair.utils.getDrawable
import com.dornebex.albusair.utils.hideKeyboardFromFragment
import com.dornebex.albusair.utils.mutateTinted
import com.dornebex.albusair.utils.withString
import com.dornebex.albusair.views.form.AlbusSwitch
import menu.DefaultExpandListener
import menu.MenuItemHider
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import ui.recycler.HideOnScrollListener
import ui.recycler.ListDividerDecoration

class SecureInvoiceFragment : Fragment(), SecureInvoiceView {

    /**
     * The adapter initializer below takes a bound reference to presenter, which reads this
     * delegate while the fragment is constructed. The presenter is therefore resolved then, not on
     * first use.
     */
    private val presenter: SecureInvoicePresenter by inject()
    private lateinit var emptyView: View
    private lateinit var recyclerView: RecyclerView
    private lateinit var button: TextView
    private lateinit var footer: View
    private lateinit var onlyMineSwitch: AlbusSwitch

    /**
     * Both stay null until onCreateOptionsMenu runs, so view calls that arrive earlier only record
     * state and the ?. accesses skip the menu.
     */
    private var searchMenuItem: MenuItem? = null
    private var secureMenuItem: MenuItem? = null
    /**
     * Visibility applied to the secure item at inflation. It starts false and only
     * hideSecureMenuItem writes it; refreshMenuState then settles the real visibility.
     */
    private var secureMenuVisible: Boolean = false

    /**
     * Icon for the secure menu item; null keeps the item hidden in refreshMenuState.
     */
    private var selectedIconRes: Int? = null
    private lateinit var emptyViewDescription: TextView

    private val adapter = InvoiceCellAdapter().apply {
        setSelectionCallback(presenter::onSelectionChange)
    }

    /**
     * The lambda ignores all three arguments, so any matching broadcast just triggers a reload.
     */
    private val invoiceChangeReceiver =
        ReceiverFactory.createReceiver { _, _, _ ->
            presenter.reload()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return inflater.inflate(R.layout.fragment_invoice_secure, container, false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        emptyView = view.findViewById(R.id.emptyView)
        emptyViewDescription = view.findViewById(R.id.emptyViewDescription)
        onlyMineSwitch = view.findViewById(R.id.invoice_list_only_mine_switch)
        onlyMineSwitch.setOnCheckedChangeListener { _, isChecked ->
            presenter.onMineOnlyChanged(isChecked)
        }
        // Analytics logs only when a custom click turns the switch on. The presenter learns of
        // every change through the checked-change listener above.
        onlyMineSwitch.setOnCustomClickListener { _, isChecked ->
            if (isChecked) {
                Analytics.logEvent("preference_invoices_mine")
            }
        }
        button = view.findViewById(R.id.button)
        // One click informs the presenter first, then logs two analytics events, the second tagged
        // with origin "invoices".
        FormButtonBinder.bind(button, lifecycle) {
            presenter.onSecureButtonClicked()
            Analytics.logEvent("preference_invoices_degradation")
            Analytics.logEvent(
                "cardreader_secure",
                Bundle().withString("origin", "invoices"),
            )
        }

        footer = view.findViewById(R.id.footer)

        recyclerView = view.findViewById(R.id.recyclerView)
        // Scrolling both hides the keyboard and hands the footer to HideOnScrollListener.
        recyclerView.addOnScrollListener(ScrollIdleListener())
        recyclerView.addOnScrollListener(HideOnScrollListener(footer))
        recyclerView.addItemDecoration(ListDividerDecoration(viewTypeToIgnore = listOf(0)))
        recyclerView.layoutManager = LinearLayoutManager(get<Context>())
        recyclerView.adapter = adapter

        // The view is set before start, so calls made during start already have a target.
        presenter.view = this
        presenter.start()

        // Registered on the Context resolved from Koin, and unregistered on that same Context in
        // onDestroy. Not exported, so broadcasts from other apps are not delivered.
        ContextCompat.registerReceiver(
            get<Context>(),
            invoiceChangeReceiver,
            IntentFilter().apply {
                addAction("com.dornebex.albusair.ACTION_INVOICES_TO_SECURE_CHANGED")
                addAction("com.dornebex.albusair.ACTION_INVOICE_TO_SECURE_SEARCH_CHANGED")
            },
            ContextCompat.RECEIVER_NOT_EXPORTED,
        )
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, including a return from the reader activity started by
        // openRallenoSecureReader or openSignInvoices.
        presenter.reload()
    }

    override fun onDestroy() {
        super.onDestroy()

        // The receiver is removed before stop, so no broadcast reaches the presenter after it has
        // stopped.
        get<Context>().unregisterReceiver(invoiceChangeReceiver)
        presenter.stop()
    }

    //region View

    override fun showEmptyState() {
        // Items are cleared so old rows do not linger. The list becomes INVISIBLE and keeps its
        // layout space, while the button is removed with GONE.
        adapter.setItems(emptyList())
        emptyViewDescription.setText(R.string.empty_no_secure_invoice)
        emptyView.visibility = View.VISIBLE
        recyclerView.visibility = View.INVISIBLE
        button.visibility = View.GONE
    }

    override fun showDetailedEmptyState() {
        adapter.setItems(emptyList())
        emptyViewDescription.setText(R.string.empty_no_secure_invoice_detail)
        emptyView.visibility = View.VISIBLE
        recyclerView.visibility = View.INVISIBLE
        button.visibility = View.GONE
    }

    override fun showRows(rows: List<BridgeInvoiceRow>) {
        // This is the only state that makes the button visible.
        adapter.setItems(rows)
        emptyView.visibility = View.INVISIBLE
        recyclerView.visibility = View.VISIBLE
        button.visibility = View.VISIBLE
    }

    override fun showSecureButtonText() {
        button.setText(R.string.ralleno_validate_start)
    }

    override fun showRetryButtonText() {
        button.setText(R.string.ralleno_validate_retry)
    }

    override fun openRallenoSecureReader() {
        startActivity(
            ReaderProcessActivity.newIntent(
                query = ReaderProcessQuery.ReadRallenoToSecure
            )
        )
    }

    override fun openSignInvoices(invoiceIds: Set<CabinetObjIdentifier>) {
        // The chosen identifiers travel inside the query given to the reader activity.
        startActivity(
            ReaderProcessActivity.newIntent(
                query = ReaderProcessQuery.SignToSecureInvoices(
                    invoiceIds = invoiceIds
                )
            )
        )
    }

    //endregion

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.fragment_invoice_secure, menu)
        // Starts with the stored visibility; the refreshMenuState call at the end of this method
        // then settles it.
        secureMenuItem = menu.findItem(R.id.preference_invoices_secure).apply {
            isVisible = secureMenuVisible
        }
        val searchItem = menu.findItem(R.id.preference_invoices_search)
        // The collapse listener posts refreshMenuState so that it runs after the collapse, when
        // isActionViewExpanded no longer reads true. view?.post skips it if the view is gone.
        searchMenuItem = searchItem.setActionExpandListeners(
            MenuItemHider(menu),
            object : DefaultExpandListener() {
                override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
                    view?.post {
                        refreshMenuState()
                    }
                    return false
                }
            }
        )
        // Icon calls made before the menu existed only stored selectedIconRes, so the state is
        // applied here to the new menu.
        refreshMenuState()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.preference_invoices_secure -> {
                presenter.onSecureMenuSelected()
            }

            R.id.preference_invoices_search -> {
                // Selecting search only logs an event. Both known ids return true, and any other
                // id goes to super.
                Analytics.logEvent("preference_invoices_search", Bundle().withString("type", "svvitale"))
            }

            else -> return super.onOptionsItemSelected(item)
        }

        return true
    }

    override fun updateSelection(selection: Set<CabinetObjIdentifier>) {
        adapter.setSelection(selection)
    }

    override fun showSearchIcon() {
        selectedIconRes = R.drawable.ic_search
        refreshMenuState()
    }

    override fun showClearIcon() {
        selectedIconRes = R.drawable.ic_close
        refreshMenuState()
    }

    override fun showSettingsIcon() {
        selectedIconRes = R.drawable.ic_settings
        refreshMenuState()
    }

    override fun hideSecureMenuItem() {
        secureMenuVisible = false
        selectedIconRes = null
        // Clearing the icon as well keeps later refreshes hiding the item until an icon method
        // picks a new one.
        secureMenuItem?.isVisible = false
    }

    override fun showOnlyMineSwitch(enabled: Boolean) {
        onlyMineSwitch.visibility = View.VISIBLE
        onlyMineSwitch.isChecked = enabled
        // The footer color follows the switch: picton_blue while it is shown, cloud when it is
        // hidden.
        footer.setBackgroundResource(R.color.picton_blue)
    }

    override fun hideOnlyMineSwitch() {
        onlyMineSwitch.visibility = View.GONE
        footer.setBackgroundResource(R.color.cloud)
    }

    private fun refreshMenuState() {
        // Example: with ic_close selected and search collapsed, the item shows a close icon tinted
        // cadet_blue. Expanding search hides it whatever the icon is. If loading or tinting gives
        // null, the item stays visible with its previous icon.
        if (searchMenuItem?.isActionViewExpanded == true || selectedIconRes == null) {
            secureMenuItem?.isVisible = false
        } else {
            secureMenuItem?.isVisible = true
            selectedIconRes?.let {
                it.getDrawable()?.let { drawable ->
                    drawable.mutateTinted(R.color.cadet_blue)?.let {
                        secureMenuItem?.icon = it
                    }
                }
            }
        }
    }

    // Hides the keyboard whenever the list scroll state changes.
    private inner class ScrollIdleListener : RecyclerView.OnScrollListener() {

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            hideKeyboardFromFragment()
        }
    }
}
