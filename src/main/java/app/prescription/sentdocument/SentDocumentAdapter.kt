/*
 * Shows a list of sent documents in a RecyclerView and reports taps by document id. setDocuments
 * replaces the whole list and redraws every row. onBindViewHolder fills each row's title,
 * indicator and label/value details, and stores the document id in the row's tag. The adapter is
 * itself the click listener for every row and passes that tag to the callback set through
 * setOnItemClick.
 */
package app.prescription.sentdocument

import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.documents2.SentDocument
import resources.R
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.utils.LabelValueRow

class SentDocumentAdapter : RecyclerView.Adapter<SentDocumentAdapter.DocumentViewHolder>(),
    View.OnClickListener {

    class DocumentViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        val titleView = itemView.findViewById<TextView>(R.id.sent_document_title)
        val indicatorView = itemView.findViewById<View>(R.id.sent_document_indicator)
        val detailsView = itemView.findViewById<TextView>(R.id.sent_document_details)
    }

    private val documents = mutableListOf<SentDocument>()
    /**
     * Defaults to a no-op, so taps before setOnItemClick is called do nothing.
     */
    private var onItemClick: ((CabinetObjIdentifier) -> Unit) = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DocumentViewHolder {
        val context = parent.context
        return DocumentViewHolder(
            itemView = LayoutInflater.from(context)
                .inflate(R.layout.item_sent_document, parent, false)
                .apply {
                    // One shared listener serves all rows; the tapped row is told apart only by
                    // the tag set when binding.
                    setOnClickListener(this@SentDocumentAdapter)
                }
        )
    }

    override fun onBindViewHolder(holder: DocumentViewHolder, position: Int) {
        val document = documents[position]
        // The date row is appended before the prescriber row, so the details show the date first.
        val detailsBuilder = SpannableStringBuilder()
        LabelValueRow.createFromLabelResource(R.string.sent_document_date_label, document.prescriptionDate)
            .appendTo(detailsBuilder)
        LabelValueRow.createFromLabelResource(R.string.sent_document_prescriber_label, document.prescriber)
            .appendTo(detailsBuilder)
        with(holder) {
            // The row's tag carries the document id read back in onClick
            itemView.tag = document.documentId
            titleView.text = document.period
            // GONE rather than INVISIBLE, so rows without scor leave no gap where the indicator
            // would be.
            indicatorView.visibility = if (document.scor) View.VISIBLE else View.GONE
            detailsView.text = detailsBuilder
        }
    }

    override fun getItemCount(): Int = documents.size

    /**
     * Copies the items into the adapter's own list, so later changes to the caller's list don't
     * show until this is called again.
     */
    fun setDocuments(items: List<SentDocument>) {
        documents.clear()
        documents.addAll(items)
        notifyDataSetChanged()
    }

    fun setOnItemClick(listener: (CabinetObjIdentifier) -> Unit) {
        onItemClick = listener
    }

    override fun onClick(v: View?) {
        // A null view, or a tag that is not a CabinetObjIdentifier, is ignored.
        val id = v?.tag as? CabinetObjIdentifier
        if (id != null) {
            onItemClick(id)
        }
    }
}
