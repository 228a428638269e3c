/*
 * Shows patient prescriptions as clickable rows in a RecyclerView, each with a title, subtitle,
 * status badge, invoicing icon and a detail line built from the item's ngaps. setPrescriptions
 * replaces the whole list and redraws it. Each bound row stores its item in the view tag, and
 * onClick reads that tag back to pass the prescription to the registered callback. Binding also
 * queries the post-it repository to decide whether the row's divider shows.
 */
package app.prescriptions

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.postit.repository.PostItRepository
import app.prescription.PatientPrescription
import com.dornebex.albusair.R
import com.dornebex.albusair.utils.hideIfBlank
import com.dornebex.albusair.utils.setTintedDrawable
import com.dornebex.albusair.utils.setVisible
import org.koin.core.component.KoinComponent
import spans.EllipsisSpan

internal class PrescriptionAdapter :
    RecyclerView.Adapter<PrescriptionAdapter.PrescriptionViewHolder>(), View.OnClickListener, KoinComponent {

    internal class PrescriptionViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {

        val icon: ImageView = itemView.findViewById(R.id.icon)
        val badge: ImageView = itemView.findViewById(R.id.badge);
        val title: TextView = itemView.findViewById(R.id.title)
        val subtitle: TextView = itemView.findViewById(R.id.subtitle)
        val detail: TextView = itemView.findViewById(R.id.detail)
        val divider: View = itemView.findViewById(R.id.divider)
    }

    
    private val scope = getKoin()
    /**
     * Resolved from Koin on first use, which is the first bind, not when the adapter is
     * constructed.
     */
    private val cache: PostItRepository by lazy { scope.get(
        PostItRepository::class,
        null,
        null
    ) }

    private val prescriptions = mutableListOf<PatientPrescription>()
    private var onItemClickListener: (PatientPrescription) -> Unit = {}

    fun setOnItemClickListener(callback: ((PatientPrescription) -> Unit)) {
        this.onItemClickListener = callback
    }

    fun setPrescriptions(prescriptionsList: List<PatientPrescription>) {
        this.prescriptions.clear()
        this.prescriptions.addAll(prescriptionsList)
        notifyDataSetChanged()
    }

    /**
     * A null view, or a view whose tag is not a PatientPrescription, is ignored, so the callback
     * only ever receives a bound item.
     */
    override fun onClick(view: View?) {
        (view?.tag as? PatientPrescription)?.let { event ->
            onItemClickListener.invoke(event)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PrescriptionViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.item_event, parent, false).apply {
            setOnClickListener(this@PrescriptionAdapter)
        }
        return PrescriptionViewHolder(view)
    }

    override fun onBindViewHolder(holder: PrescriptionViewHolder, position: Int) {
        val item = prescriptions[position]
        // Every row shares the adapter as its click listener, so this tag is the only way onClick
        // knows which prescription was tapped.
        holder.itemView.tag = item
        holder.title.text = item.title
        holder.subtitle.text = item.subtitle
        // INVISIBLE hides the icon but keeps its space in the layout.
        holder.icon.visibility = if (item.isInvoiced) View.INVISIBLE else View.VISIBLE

        // The repository is queried on every bind, and the divider shows only when this
        // prescription has at least one post-it.
        val postIts = cache.fetchPostItsByPrescription(item.id.cabinetId, item.id.objectId)
        holder.divider.setVisible(postIts.isNotEmpty())

        holder.badge.setTintedDrawable(item.status.iconRes, item.status.colorRes)

        // Ngaps are joined with no separator, and each piece carries its own EllipsisSpan over its
        // full length; for example, pieces of 3 and 4 characters give a 7-character text with
        // spans over 0–3 and 3–7.
        item.ngaps
            .joinTo(SpannableStringBuilder(), separator = "") { gap ->
                SpannableStringBuilder(gap).also {
                    it.setSpan(EllipsisSpan(), 0, it.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
            .run { holder.detail.text = this }

        // An empty ngaps list leaves empty text here, so the detail line is hidden.
        holder.detail.hideIfBlank()
    }

    override fun getItemCount(): Int {
        return prescriptions.size
    }
}
