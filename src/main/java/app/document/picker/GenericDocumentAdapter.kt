/*
 * Shows a list of GenericDocument items in a RecyclerView, one row per document with its label as
 * the title and a details icon beside it. Callers replace the whole list through setDocuments. The
 * two click callbacks get the document under the tapped row, and both do nothing until they are
 * assigned.
 */
package app.document.picker

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ids.IdResources
import app.ids.ViewIds
import com.dornebex.albusair.scenes.prescription.edit.document.generic.models.GenericDocument

class GenericDocumentAdapter : RecyclerView.Adapter<GenericDocumentAdapter.DocumentViewHolder>() {
    private val documents = mutableListOf<GenericDocument>()

    var onItemClick: (GenericDocument) -> Unit = { _ -> }

    var onDetailsClick: (GenericDocument) -> Unit = { _ -> }

    class DocumentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleView: TextView = itemView.findViewById(ViewIds.documentTitle)

        val detailsImage: ImageView = itemView.findViewById(ViewIds.documentDetails)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DocumentViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(IdResources.genericDocumentItem, parent, false)
        val holder = DocumentViewHolder(view)
        holder.itemView.setOnClickListener {
            // The position is read when the click happens rather than kept from creation, because
            // the holder is reused for other rows. NO_POSITION, which occurs when the row is being
            // removed or is not laid out yet, skips the callback.
            holder.adapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { onItemClick(documents[it]) }
        }
        holder.detailsImage.setOnClickListener {
            holder.adapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { onDetailsClick(documents[it]) }
        }
        return holder
    }

    override fun onBindViewHolder(holder: DocumentViewHolder, position: Int) {
        val document = documents[position]
        holder.titleView.text = document.label
    }

    fun setDocuments(items: List<GenericDocument>) {
        documents.clear()
        documents.addAll(items)
        // Every row is redrawn, since the whole list was replaced rather than edited item by item.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = documents.size

}
