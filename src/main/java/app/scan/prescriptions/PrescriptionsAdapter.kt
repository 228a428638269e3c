/*
 * Shows a list of SuitablePrescription rows in a RecyclerView and reports taps on them.
 * setPrescriptions replaces the backing list and triggers a full rebind. onBindViewHolder stores
 * each row's item as the view's tag. onClick is registered on every inflated row; it reads that
 * tag back and passes the item to the callback set by setOnPrescriptionClickListener.
 */
package app.scan.prescriptions

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.documents.association.SuitablePrescription
import app.ids.IdResources
import app.ids.ViewIds
import spans.EllipsisSpan
import com.dornebex.albusair.utils.hideIfBlank
import com.dornebex.albusair.utils.setTintedDrawable
import com.dornebex.albusair.utils.setVisible
import org.koin.core.component.KoinComponent

class PrescriptionsAdapter : RecyclerView.Adapter<PrescriptionsAdapter.ViewHolder>(), View.OnClickListener, KoinComponent {

    private val items = ArrayList<SuitablePrescription>()
    /**
     * Does nothing until setOnPrescriptionClickListener replaces it, so taps made before then are
     * dropped.
     */
    private var callback: (SuitablePrescription) -> Unit = { }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]

        // The tag is how onClick finds the item for a tapped row, since recycled rows get bound to
        // different positions.
        holder.itemView.setTag(item)

        holder.iconView.setVisible(false)
        holder.statusView.setTintedDrawable(item.status.iconRes, item.status.colorRes)
        holder.titleView.setText(item.title)
        holder.detailsView.setText(item.subtitle)
        // Joins the ngaps entries with no separator and wraps each entry in its own EllipsisSpan
        // covering that entry's full text. An empty ngaps gives blank text, which hideIfBlank then
        // hides.
        holder.dateView.setText(item.ngaps.joinTo(SpannableStringBuilder(), "") {
            SpannableStringBuilder(it).apply {
                setSpan(EllipsisSpan(), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        })
        holder.dateView.hideIfBlank()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return LayoutInflater.from(parent.context).inflate(IdResources.prescriptionItem, parent, false)
                .apply { setOnClickListener(this@PrescriptionsAdapter) }
                .let(::ViewHolder)
    }

    fun setPrescriptions(prescriptionsList: List<SuitablePrescription>) {
        items.clear()
        items.addAll(prescriptionsList)
        // Rebinds every row after the contents are replaced.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    fun setOnPrescriptionClickListener(callback: (SuitablePrescription) -> Unit) {
        this.callback = callback
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val rootView: View = itemView

        val iconView: ImageView = rootView.findViewById(ViewIds.prescriptionIcon)
        val statusView: ImageView = rootView.findViewById(ViewIds.prescriptionStatus)
        val titleView: TextView = rootView.findViewById(ViewIds.prescriptionTitle)
        val detailsView: TextView = rootView.findViewById(ViewIds.prescriptionDetails)
        val dateView: TextView = rootView.findViewById(ViewIds.prescriptionDates)

    }

    /**
     * A null view, or a tap on a view whose tag is not a SuitablePrescription, is ignored.
     */
    override fun onClick(v: View?) {
        (v?.tag as? SuitablePrescription)?.let(callback)
    }
}
