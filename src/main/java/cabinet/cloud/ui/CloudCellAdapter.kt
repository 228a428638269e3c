/*
 * RecyclerView adapter that renders a flat list of CloudSection items as header rows or document
 * rows. setItems replaces the whole list. getItemViewType maps header items to 0 and everything
 * else to 1, and onCreateViewHolder inflates the matching cell from that type. Document rows keep
 * their item in the view tag, so one shared click listener can hand it to the callback set through
 * setOnItemClickListener. Each document holder loads its own thumbnail in a coroutine.
 */
package cabinet.cloud.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.cloud.CloudSection
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.squareup.picasso.Picasso
import app.documents.share.DocumentImageLoader
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.scan.documents.DocumentRequest
import app.ids.IdResources
import app.ids.ViewIds
import app.services.AppServices

class CloudCellAdapter : RecyclerView.Adapter<CloudCellAdapter.BaseViewHolder>(), KoinComponent {

    abstract class BaseViewHolder(val view: View) : RecyclerView.ViewHolder(view)

    class HeaderViewHolder(view: View) : BaseViewHolder(view) {
        val titleView: TextView

        init {
            titleView = itemView.findViewById(ViewIds.headerTitle)
        }
    }

    class DocumentViewHolder(view: View) : BaseViewHolder(view), KoinComponent {
        private val thumbnail: ImageView
        val titleView: TextView
        val subtitleView: TextView

        init {
            this.titleView = itemView.findViewById(ViewIds.documentTitle)
            this.subtitleView = itemView.findViewById(ViewIds.documentSubtitle)
            this.thumbnail = itemView.findViewById(ViewIds.documentThumbnail)
        }

        private val dataSource: DocumentImageLoader by inject()

        private var loadJob: Job? = null

        /**
         * Starts as a fresh identifier, so the first bind with any other id triggers a load.
         */
        private var currentDocumentId = CabinetObjIdentifier()

        fun bindDocument(documentId: CabinetObjIdentifier) {
            // A recycled holder rebound to the same document keeps its current thumbnail and any
            // running load instead of starting over.
            if (documentId != currentDocumentId) {
                currentDocumentId = documentId

                // Clear the previous thumbnail
                thumbnail.setImageDrawable(null)

                // Cancel previous job
                loadJob?.cancel()

                // Start a job to get new document image
                loadJob = CoroutineScope(AppServices.primaryService).launch {
                    // Any failure from the loader or from Picasso is caught and dropped, leaving
                    // the thumbnail cleared.
                    runCatching {
                        // A null result from the loader means no image is loaded.
                        dataSource.run(DocumentRequest(documentId))?.let {
                            Picasso.get().load(it.file).into(thumbnail)
                        }
                    }
                }
            }
        }
    }

    inner class ItemClickListener : View.OnClickListener {
        /**
         * Views whose tag is not a DocumentItem, such as an unbound cell, produce no callback.
         */
        override fun onClick(v: View) {
            (v.tag as? CloudSection.DocumentItem)?.let { this@CloudCellAdapter.onItemClick(it) }
        }
    }

    private val items = mutableListOf<CloudSection>()

    private val clickListener = ItemClickListener()

    /**
     * Defaults to a no-op, so clicks before a listener is set do nothing.
     */
    private var onItemClick: (item: CloudSection.DocumentItem) -> Unit = {}

    fun setOnItemClickListener(callback: (item: CloudSection.DocumentItem) -> Unit) {
        onItemClick = callback
    }

    fun setItems(items: List<CloudSection>) {
        this.items.clear()
        this.items.addAll(items)
        // Rebinds every row, because the old and new lists are not compared.
        this.notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Type 0 comes only from header items in getItemViewType. Every other type gets a
        // clickable document cell.
        return if (viewType == 0) {
            HeaderViewHolder(
                LayoutInflater.from(parent.context).inflate(IdResources.headerCell, parent, false)
            )
        } else {
            DocumentViewHolder(
                LayoutInflater.from(parent.context).inflate(IdResources.documentCell, parent, false).apply {
                    setOnClickListener(clickListener)
                }
            )
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // Any item that is not a HeaderItem is treated as a document row.
        return if (items[position] is CloudSection.HeaderItem) {
            0
        } else {
            1
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val item = items[position]
        when {
            // Pairs of holder and item that do not match fall through both branches, so the row
            // keeps whatever it showed before.
            holder is HeaderViewHolder && item is CloudSection.HeaderItem -> {
                holder.titleView.text = item.name
            }
            holder is DocumentViewHolder && item is CloudSection.DocumentItem -> {
                // The tag is what ItemClickListener reads back on click, so it must be set on
                // every bind for a recycled view to report the right item.
                holder.view.tag = item
                holder.bindDocument(item.identifier)
                holder.titleView.text = item.title
                holder.subtitleView.text = item.subtitle

            }
        }
    }

    companion object
}
