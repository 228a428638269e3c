/*
 * Shows document summaries as rows with a date and an edit icon, and reports a tapped row's
 * document id to an optional callback. setDocuments replaces the adapter's own list and rebinds
 * everything. Each row's tag holds its current summary, which the one shared click listener reads
 * back to find the id.
 */
package com.dornebex.albusair.scenes.prescription.edit

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.prescription.edit.models.DocumentSummary
import com.dornebex.albusair.utils.setVisible
import app.ids.IdResources
import app.ids.ViewIds
import org.koin.core.component.KoinComponent

internal class DocumentListAdapter : RecyclerView.Adapter<DocumentListAdapter.DocumentViewHolder>(),
    KoinComponent,
    View.OnClickListener {

    /**
     * Looks up the date and edit-icon views once per inflated row.
     */
    class DocumentViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val root = view

        val dateView: TextView = view.findViewById(ViewIds.jD)
        val editIcon: View = view.findViewById(ViewIds.kD)
    }

    private val documents: MutableList<DocumentSummary> = mutableListOf()

    private var clickListener: ((CabinetObjIdentifier) -> Unit)? = null

    override fun onBindViewHolder(holder: DocumentViewHolder, position: Int) {

        val documentData = documents[position]
        // The tag is how onClick finds the summary, and it is overwritten on recycle so taps match
        // the row's current data.
        holder.itemView.tag = documentData
        holder.dateView.text = documentData.date
        // The icon is toggled on every bind, so a recycled row never keeps an icon from a previous
        // editable document.
        holder.editIcon.setVisible(documentData.isEditable)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DocumentViewHolder {

        val itemView = LayoutInflater.from(parent.context)
            .inflate(IdResources.Z6, parent, false)

        // A single adapter-level listener serves all rows.
        itemView.setOnClickListener(this)

        return DocumentViewHolder(itemView)
    }

    /**
     * Copies the items, so later changes to the caller's list show up only after another call.
     */
    fun setDocuments(documents: List<DocumentSummary>) {
        this.documents.clear()
        this.documents.addAll(documents)
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: ((CabinetObjIdentifier) -> Unit)?) {

        clickListener = listener
    }

    override fun getItemCount() = documents.size

    override fun onClick(v: View?) {

        v?.tag?.let { (it as? DocumentSummary) }?.let {
            // Only the id is passed on, and taps on views without a DocumentSummary tag, or with
            // no listener set, are ignored.
            clickListener?.invoke(it.id)
        }
    }
}
