/*
 * Renders a list of unused documents in a RecyclerView, showing each one's date as its title, and
 * reports taps back as document identifiers. setItems replaces the whole list. Binding stores each
 * row's document id in the row view's tag, and the single shared click listener reads that tag to
 * call onItemClick.
 */
package app.documents.unused

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.cabinet.document.UnusedDocument
import app.ids.IdResources
import app.ids.ViewIds
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier

class UnusedDocumentAdapter : RecyclerView.Adapter<UnusedDocumentAdapter.DocumentViewHolder>(),
    View.OnClickListener {

    private val items = ArrayList<UnusedDocument>()
    var onItemClick: (CabinetObjIdentifier) -> Unit = { }

    override fun onBindViewHolder(holder: DocumentViewHolder, position: Int) {
        items[position].also {
            holder.run {
                // The tag is the only link from a clicked row back to its document; onClick
                // ignores any tap whose tag is not a CabinetObjIdentifier.
                itemView.tag = it.documentId
                titleView.text = it.date
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DocumentViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(IdResources.item_unused_document, parent, false)
        view.setOnClickListener(this)
        return DocumentViewHolder(view)
    }

    override fun getItemCount(): Int = items.size

    fun setItems(items: List<UnusedDocument>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    override fun onClick(v: View?) {
        (v?.tag as? CabinetObjIdentifier)?.let(onItemClick)
    }

    class DocumentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleView: TextView = itemView.findViewById(ViewIds.unused_document_title)
    }
}
