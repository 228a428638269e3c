package com.dornebex.albusair.scenes.prescription.hpprescription.articles

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.prescription.articles.ArticlesContract
import app.prescription.articles.ArticlesView
import com.dornebex.albusair.R
import prescription.articles.adapter.HpPrescriptionRow
import prescription.articles.adapter.PrescriptionRowAdapter
import com.dornebex.albusair.scenes.prescription.hpprescription.models.Article
import com.dornebex.albusair.scenes.prescription.hpprescription.models.HpPrescriptionArticlesFilter
import com.dornebex.albusair.utils.setActionExpandListeners
import com.dornebex.albusair.utils.navigateToDirectionsIfFrom
import com.dornebex.albusair.utils.nullIfBlank
import com.dornebex.albusair.utils.setOnTextChangeListener
import com.dornebex.albusair.utils.setVisible
import com.dornebex.albusair.utils.setupMenu
import com.dornebex.albusair.views.recycler.AlbusFastScrollerView
import com.dornebex.albusair.views.selector.HorizontalSelectorView
import org.koin.core.component.KoinComponent
import app.dialog.DialogBuilder
import menu.MenuItemHider
import ui.recycler.ListDividerDecoration
import app.selector.PrescriptionFilterSelectorAdapter

/**
 * Lists HP prescription articles with a filter selector, search, an empty state and a fast
 * scroller. User input (filter choice, search text, row click, retry) goes to the ArticlesContract
 * presenter. The presenter answers through the ArticlesView methods here, which toggle views,
 * update the adapter or navigate. Views are bound in onCreateView. The presenter is bound and
 * started in onViewCreated and stopped in onDestroyView, so its callbacks find the views assigned.
 */
class ArticlesFragment : Fragment(), KoinComponent, ArticlesView {

    val presenter: ArticlesContract by lazy {
        getKoin().get<ArticlesContract>(ArticlesContract::class, null, null)
    }
    /**
     * Created with the fragment rather than the view, so it keeps its rows across view recreation
     * and is reattached in each onCreateView.
     */
    private val adapter = PrescriptionRowAdapter()
    private lateinit var articlesFilterView: HorizontalSelectorView
    private lateinit var emptyView: View
    private lateinit var recyclerView: RecyclerView

    /**
     * Shows a non-cancelable failed-to-load dialog whose only button asks the presenter to retry.
     */
    override fun showLoading() {
        DialogBuilder(activity)
            .setTitle(R.string.general_error_title)
            .setMessage(R.string.general_failed_to_load_message)
            .setCancelable(false)
            .setFourthButton(R.string.general_retry_button) { presenter.onRetry() }
            .show()
    }

    override fun showFilter(filter: HpPrescriptionArticlesFilter) {
        // The enum ordinal is used as the selector position, so the enum order must match the
        // adapter's item order; a filter with ordinal 2 selects the third item.
        articlesFilterView.selectPosition(filter.ordinal)
    }

    override fun showArticles(
        articles: List<HpPrescriptionRow>,
        currentFilter: HpPrescriptionArticlesFilter
    ) {
        emptyView.setVisible(false)
        recyclerView.setVisible(true)
        // The current filter goes to the adapter together with the rows.
        adapter.updateRows(articles, currentFilter)
    }

    override fun showEmptyState() {
        // Only visibility changes; the adapter keeps its previous rows.
        emptyView.setVisible(true)
        recyclerView.setVisible(false)
    }

    override fun onArticleAdded(article: Article) {
        val articlesDirections = ArticlesDirections.toArticleEdit(article)
        // Navigation goes through navigateToDirectionsIfFrom with the carousel id as the origin,
        // not this fragment's own id.
        findNavController().navigateToDirectionsIfFrom(R.id.prescriptionCarouselFragment, articlesDirections)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.articles_fragment, container, false)

        articlesFilterView = view.findViewById(R.id.articlesFilterView)
        articlesFilterView.setAdapter(PrescriptionFilterSelectorAdapter())
        // The position is mapped back through values(), the reverse of showFilter; returning true
        // accepts the selection.
        articlesFilterView.onItemSelected = {
            presenter.onFilterChanged(HpPrescriptionArticlesFilter.values()[it])
            true
        }
        emptyView = view.findViewById(R.id.emptyView)
        recyclerView = view.findViewById(R.id.recyclerView)
        // View types 1 and 4 are passed as the ones to ignore; they must match the view types used
        // by the adapter.
        recyclerView.addItemDecoration(ListDividerDecoration(viewTypeToIgnore = listOf(1, 4)))
        recyclerView.layoutManager = LinearLayoutManager(activity)
        val itemAnimator = recyclerView.itemAnimator
        if (itemAnimator is SimpleItemAnimator) {
            // With change animations off, updateRows redraws changed rows in place instead of
            // cross-fading them.
            itemAnimator.supportsChangeAnimations = false
        }
        // Row clicks go straight to the presenter through a method reference.
        adapter.setOnRowClickListener(presenter::onArticleClick)
        recyclerView.adapter = adapter

        val fastScroller = view.findViewById<AlbusFastScrollerView>(R.id.fastScroller)
        fastScroller.attachRecyclerView(recyclerView)
        return view
    }

    override fun onStart() {
        super.onStart()
        val hostActivity = activity
        if (hostActivity is AppCompatActivity) {
            val supportActionBar = hostActivity.supportActionBar
            if (supportActionBar != null) {
                supportActionBar.setTitle(R.string.hpprescription_articles_title)
                // The subtitle string is read through a Koin-provided Resources rather than the
                // fragment's own.
                supportActionBar.subtitle = (getKoin().get<Resources>(Resources::class, null, null)
                    .getString(R.string.hpprescription_articles_subtitle))

                // The up arrow is turned on only when the articles destination itself is current;
                // otherwise the action bar's up state is left as it was.
                if (findNavController().currentBackStackEntry?.destination?.id == R.id.articlesFragment) {
                    supportActionBar.setDisplayHomeAsUpEnabled(true)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupMenu(R.menu.menu_hp_prescription_articles, onMenuCreated = { menu ->
            val searView = menu.findItem(R.id.fhp_search)
                .setActionExpandListeners(MenuItemHider(menu))
                .actionView as? SearchView

            searView?.setOnTextChangeListener { query ->
                presenter.onSearchChanged(query.nullIfBlank())
            }
        }, onMenuItemSelected = {
            when (it.itemId) {
                // Here home finishes the activity directly; the activity's own home handler shows
                // the exit dialog first.
                R.id.fs_home -> {
                    activity?.finish()
                    true
                }
                else -> false
            }
        })

        // Bound only after onCreateView has assigned the views the presenter's callbacks use.
        presenter.setValue(this)
        presenter.start()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Matches the start in onViewCreated; the adapter and its rows outlive this.
        presenter.stop()
    }
}
