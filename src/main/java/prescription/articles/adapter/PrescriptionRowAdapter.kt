/*
 * Shows HpPrescriptionRow values in a RecyclerView as section headers, clickable article and
 * divider rows, and an empty-state message. updateRows swaps in the whole list together with the
 * current filter, which then picks both the fast-scroller hint and the empty-state text.
 * getItemViewType, onCreateViewHolder and onBindViewHolder must agree with each other, since
 * binding casts to the holder that the view type implies. Clicks arrive through each row view's
 * tag and are passed to the registered callback.
 */
package prescription.articles.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dornebex.albusair.scenes.prescription.hpprescription.models.HpPrescriptionArticlesFilter
import com.dornebex.albusair.views.recycler.AlbusFastScrollerView
import org.koin.core.component.KoinComponent
import java.util.Locale
import app.ids.IdResources
import app.ids.ResourceIds
import app.ids.ViewIds

class PrescriptionRowAdapter :
    RecyclerView.Adapter<PrescriptionRowAdapter.BaseRowHolder>(),
    View.OnClickListener,
    KoinComponent {

    /**
     * LoadingRow has no constant of its own and uses viewTypeDivider + 1 instead.
     */
    companion object {
        private const val viewTypeSection = 1
        private const val viewTypeArticle = 2
        private const val viewTypeDivider = 3
    }

    /**
     * Lets the fast scroller ask any visible holder for its hint text.
     */
    abstract class BaseRowHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView),
        AlbusFastScrollerView.HintProvider {
        /**
         * Holders are reused, so clickable rows reset this hint on every bind; section holders
         * never set it and keep "".
         */
        var label: String = ""

        override fun getHintText(): String = label
    }

    class SectionHolder(itemView: View) : BaseRowHolder(itemView) {
        val titleView: TextView = itemView.findViewById(ViewIds.sectionTitle)
    }

    class ClickableRowHolder(itemView: View) : BaseRowHolder(itemView) {
        val titleView: TextView = itemView.findViewById(ViewIds.articleRowText)
    }

    class EmptyStateHolder(itemView: View) : BaseRowHolder(itemView) {
        val titleView: TextView = itemView.findViewById(ViewIds.emptyStateText)
    }

    private val rows = mutableListOf<HpPrescriptionRow>()
    /**
     * Read during binding, so a new value affects only rows bound after updateRows.
     */
    private var filter: HpPrescriptionArticlesFilter = HpPrescriptionArticlesFilter.PRESCRIPTIBLE

    /**
     * No-op until setOnRowClickListener is called; each later call replaces the previous callback.
     */
    private var rowClickCallback: (HpPrescriptionRow) -> Unit = {}

    fun setOnRowClickListener(callback: (HpPrescriptionRow) -> Unit) {
        rowClickCallback = callback
    }

    fun updateRows(newRows: List<HpPrescriptionRow>, currentFilter: HpPrescriptionArticlesFilter) {
        // Stored before notifying so that the rebind already sees the new filter.
        filter = currentFilter
        rows.clear()
        rows.addAll(newRows)
        // Rebinds every row rather than diffing, even when the list is unchanged.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(rawHolder: BaseRowHolder, position: Int) {
        // A holder of the wrong type for its row makes the casts below throw ClassCastException.
        when (val row = rows[position]) {
            is HpPrescriptionRow.SectionRow -> {
                (rawHolder as SectionHolder).titleView.text = row.title
            }
            is HpPrescriptionRow.DividerRow -> {
                val holder = rawHolder as ClickableRowHolder
                holder.titleView.setText(ResourceIds.dividerRowText)
                // onClick reads this tag to find which row was tapped.
                holder.itemView.tag = row
                // Cleared because the reused holder may have shown an article's letter hint
                // before.
                holder.label = ""
            }
            is HpPrescriptionRow.ArticleRow -> {
                val holder = rawHolder as ClickableRowHolder
                holder.titleView.text = row.text
                holder.itemView.tag = row
                // Fast scroller hint: initial letter, only in the detailed LPP list
                holder.label =
                    if (filter == HpPrescriptionArticlesFilter.DETAILED_LPP) {
                        // For example, "aspirin" gives "A"; empty text gives null from
                        // firstOrNull, then "" through orEmpty.
                        row.text.firstOrNull()
                            ?.titlecase(Locale.ROOT)
                            .orEmpty()
                    } else {
                        ""
                    }
            }
            HpPrescriptionRow.LoadingRow -> {
                val holder = rawHolder as EmptyStateHolder
                // Exhaustive over the filter values, so adding a filter value needs a message here
                // before it compiles.
                val messageId = when (filter) {
                    HpPrescriptionArticlesFilter.PRESCRIPTIBLE -> ResourceIds.emptyPrescriptibleArticles
                    HpPrescriptionArticlesFilter.DETAILED_LPP -> ResourceIds.emptyDetailedLppArticles
                }
                holder.titleView.setText(messageId)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRowHolder =
        when (viewType) {
            viewTypeSection ->
                SectionHolder(
                    LayoutInflater.from(parent.context).inflate(
                        IdResources.itemSection,
                        parent,
                        false,
                    ),
                )
            viewTypeArticle, viewTypeDivider ->
                ClickableRowHolder(
                    LayoutInflater.from(parent.context).inflate(
                        IdResources.itemArticleRow,
                        parent,
                        false,
                    ),
                ).also { holder ->
                    holder.itemView.setOnClickListener(this)
                }
            else ->
                EmptyStateHolder(
                    LayoutInflater.from(parent.context).inflate(
                        IdResources.itemEmptyState,
                        parent,
                        false,
                    ),
                )
        }

    override fun getItemCount(): Int = rows.size

    override fun getItemViewType(position: Int): Int =
        when (rows[position]) {
            is HpPrescriptionRow.SectionRow -> viewTypeSection
            is HpPrescriptionRow.ArticleRow -> viewTypeArticle
            is HpPrescriptionRow.DividerRow -> viewTypeDivider
            // 3 + 1 = 4 matches no named view type, so onCreateViewHolder's else branch builds an
            // EmptyStateHolder.
            HpPrescriptionRow.LoadingRow -> viewTypeDivider + 1
        }

    /**
     * Only article and divider holders get this listener; a null view or a tag that is not a row
     * is ignored.
     */
    override fun onClick(v: View?) {
        (v?.tag as? HpPrescriptionRow)?.let { row ->
            if (row is HpPrescriptionRow.ArticleRow || row is HpPrescriptionRow.DividerRow) {
                rowClickCallback(row)
            }
        }
    }
}
