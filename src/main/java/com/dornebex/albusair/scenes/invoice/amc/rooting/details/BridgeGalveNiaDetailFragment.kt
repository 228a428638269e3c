/*
 * Renders one routing entry as a list of title and content rows by acting as the view for
 * GalveNiaPresenter. On every resume the fragment rebuilds RoutingArgs from its arguments, pushes
 * them into the presenter and calls start. The presenter then calls back into showTitle and
 * showRoutingRows. onPause calls stop, so the start and stop pair follows the fragment's visible
 * lifecycle. The options menu hands the send action to the presenter.
 */
package com.dornebex.albusair.scenes.invoice.amc.rooting.details

import galvenia.GalveNiaPresenter
import galvenia.GalveNiaView
import galvenia.RoutingArgs
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cardreader2.CardReaderBaseActivity
import com.dornebex.albusair.utils.argumentsOrEmpty
import com.dornebex.albusair.utils.setTextValue
import com.dornebex.albusair.utils.setupMenu
import org.koin.android.ext.android.getKoin
import app.ids.IdResources
import app.ids.StringResources
import app.ids.ViewIds
import app.invoice.TitleContent
import ui.recycler.BindingListAdapter
import ui.recycler.ListDividerDecoration

class BridgeGalveNiaDetailFragment : Fragment(), GalveNiaView {

    companion object {
        /**
         * This stateless binder is shared by every adapter built here. It fills each row's two
         * text views and shows a null title or content as empty text.
         */
        private object RowBinder : Function2<View, TitleContent, Unit> {
            override fun invoke(view: View, item: TitleContent) {
                bindRow(view, item)
            }

            private fun bindRow(view: View, item: TitleContent) {
                view.findViewById<TextView>(ViewIds.rowTitle).apply {
                    this.setTextValue(item.title.orEmpty())
                }
                view.findViewById<TextView>(ViewIds.rowContent).apply {
                    this.setTextValue(item.content.orEmpty())
                }
            }
        }
    }


    /**
     * This field is set in onCreateView. showRoutingRows must therefore not be called before the
     * view exists.
     */
    private lateinit var galveNiaDetailRecyclerView: RecyclerView

    val presenter: GalveNiaPresenter by lazy {
        getKoin().get<GalveNiaPresenter>(GalveNiaPresenter::class, null, null)
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(IdResources.fragmentGalveNiaDetail, container, false).also { v ->
            galveNiaDetailRecyclerView = v.findViewById<RecyclerView>(ViewIds.galveNiaDetailRecyclerView)
        }
    }

    override fun onPause() {
        super.onPause()
        // This call pairs with start() in onResume, so the presenter is stopped whenever the
        // fragment leaves the foreground.
        presenter.stop()
    }

    override fun onResume() {
        super.onResume()

        val args = argumentsOrEmpty().let { RoutingArgs.fromBundle(it) }

        // The view is attached before the fields are set and start() runs. This order lets any
        // callback made during start reach this fragment.
        presenter.setValue(this)
        presenter.data = args.galveNiaDetail
        presenter.title = args.galveNiaInfo
        presenter.callbackId = args.callbackId
        // isOnlyDisplay feeds the loading flag; onViewCreated reads the same argument for the menu title.
        presenter.isLoading = args.isOnlyDisplay
        presenter.start()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupMenu(
            menuRes = if (RoutingArgs.fromBundle(argumentsOrEmpty()).isOnlyDisplay) StringResources.galveNiaLoading
            else StringResources.galveNiaDefault,
            onMenuItemSelected = { item ->
                when (item.itemId) {
                    ViewIds.actionSendRouting -> {
                        // The send action is delegated to the presenter, and the event is reported
                        // as consumed.
                        presenter.sendRoutingResult()
                        true
                    }

                    else -> {
                        // Returning false leaves unknown menu items to other handlers.
                        false
                    }
                }
            },
        )
    }

    override fun showTitle(title: String) {
        // The hosting activity is cast to CardReaderBaseActivity to reach its action bar. Any
        // subtitle is cleared so that only the presenter's title shows.
        activity
            .let { it as CardReaderBaseActivity }
            .supportActionBar
            ?.apply {
                setTitle(title)
                setSubtitle(null)
            }
    }

    override fun showRoutingRows(galveNiaDetailRows: List<TitleContent>) {
        galveNiaDetailRecyclerView.layoutManager = LinearLayoutManager(getKoin().get<Context>(Context::class, null, null))
        // showRoutingRows can run again after a later resume. The count check keeps divider
        // decorations from stacking.
        if (galveNiaDetailRecyclerView.itemDecorationCount == 0) {
            galveNiaDetailRecyclerView.addItemDecoration(ListDividerDecoration())
        }
        // A new adapter replaces the old one on each call. The empty click handler leaves rows
        // display-only.
        galveNiaDetailRecyclerView.adapter = BindingListAdapter(
            itemLayout = IdResources.galveNiaDetailRow,
            onClickHandler = { _, _ -> },
            items = galveNiaDetailRows,
            binder = RowBinder,
        )
    }
}
