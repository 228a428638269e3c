/*
 * Shows a mixed list of document header rows and document cell rows in a RecyclerView, and reports
 * taps on cells to one callback. setDocuments replaces the backing list. getItemViewType maps
 * headers to type 0 and every other row to 1, and onCreateViewHolder inflates the header or item
 * layout from that type. Binding stores the bound cell in the row view's tag. The adapter is
 * registered as each item view's click listener, so onClick reads that tag back to call the
 * callback.
 */
package app.document2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.documents3.DocumentHeader
import app.documents3.DocumentRow
import app.documents3.DocumentRowCell
import app.ids.ColorRes
import app.ids.IdResources
import app.ids.ViewIds
import com.dornebex.albusair.utils.whenBothNotNull
import org.koin.core.component.KoinComponent

class DocumentListAdapter : RecyclerView.Adapter<DocumentListAdapter.BaseViewHolder>(),
    View.OnClickListener, KoinComponent {

    private val documents = mutableListOf<DocumentRow>()
    /**
     * Defaults to a no-op, so clicks before setOnDocumentClickListener do nothing.
     */
    private var documentClickListener = { cell: DocumentRowCell -> }

    override fun onBindViewHolder(abstractHolder: BaseViewHolder, position: Int) {
        // The row is cast with as? to the type its holder expects, which gives null instead of
        // throwing when they differ.
        val document = documents[position]
        when {
            abstractHolder is HeaderViewHolder -> {
                whenBothNotNull(
                    document as? DocumentHeader,
                    abstractHolder
                ) { header, viewHolder ->
                    viewHolder.textView.setText(header.text)
                }
                return
            }
            abstractHolder is DocumentViewHolder -> {
                whenBothNotNull(
                    document as? DocumentRowCell,
                    abstractHolder
                ) { cell, viewHolder ->
                    viewHolder.titleView.text = cell.date
                    // An empty comment hides the subtitle and uses the without-comment title
                    // color. Because views are recycled, both branches must set color and
                    // visibility, or a previous row's state would remain.
                    if (cell.comment.isEmpty()) {
                        viewHolder.titleView.setTextColor (
                            ContextCompat.getColor(
                                getKoin().get<Context>(),
                                ColorRes.document_title_without_comment
                            )
                        )

                        viewHolder.subtitleView.visibility = View.GONE
                    } else {
                        viewHolder.titleView.setTextColor (
                            ContextCompat.getColor(
                                getKoin().get<Context>(),
                                ColorRes.document_title_with_comment
                            )
                        )

                        viewHolder.subtitleView.text = cell.comment
                        viewHolder.subtitleView.visibility = View.VISIBLE
                    }
                    // onClick reads this back to learn which cell was tapped.
                    viewHolder.rootView.tag = cell
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val context = parent.context
        // Any nonzero type is treated as a document item, matching the 1 returned by
        // getItemViewType.
        if (viewType != 0) {
            val view = LayoutInflater.from(context)
                .inflate(IdResources.document_list_item, parent, false)
            // Only item views get the listener, so header rows never reach onClick.
            view.setOnClickListener(this)
            return DocumentViewHolder(view)
        }
        val view = LayoutInflater.from(context)
            .inflate(IdResources.document_list_header, parent, false)
        return HeaderViewHolder(view)
    }

    fun setDocuments(documents: List<DocumentRow>) {
        this.documents.clear()
        this.documents.addAll(documents)
        // Rebinds every row, since no finer change set is computed.
        notifyDataSetChanged()
    }

    fun setOnDocumentClickListener(callback: (DocumentRowCell) -> Unit) {
        documentClickListener = callback
    }

    override fun getItemCount(): Int {
        return documents.size
    }

    override fun getItemViewType(position: Int): Int {
        return if (documents[position] is DocumentHeader) 0 else 1
    }

    override fun onClick(view: View?) {
        (view?.tag as? DocumentRowCell)?.let { documentRowCell ->
            documentClickListener(documentRowCell)
        }
    }

    abstract class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        val rootView: View = view
    }

    class HeaderViewHolder(view: View) : BaseViewHolder(view) {

        val textView: TextView = view.findViewById(ViewIds.document_header_text)
    }

    class DocumentViewHolder(view: View) : BaseViewHolder(view) {

        val titleView: TextView = view.findViewById(ViewIds.document_title)
        val subtitleView: TextView = view.findViewById(ViewIds.document_subtitle)
    }

    companion object
}
