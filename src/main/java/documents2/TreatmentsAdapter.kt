/*
 * Binds AtlTreatment entries to item_treatment rows in a RecyclerView. setTreatments replaces the
 * whole backing list and redraws every row. onBindViewHolder then fills each holder from the entry
 * at its position. It sets the passages as the title and shows either the evmevan block (colour
 * stripe icon, initials, name) or the placeholder. It also joins the ngaps into one line. Each
 * holder looks up its views once at creation, so binding only assigns values.
 */
package documents2

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.atl.treatment.AtlTreatment
import app.drawable.ColorStripeDrawable
import com.dornebex.albusair.utils.hideIfBlank
import com.dornebex.albusair.utils.setVisible
import org.koin.core.component.KoinComponent
import spans.EllipsisSpan

/**
 * Each row shows the treatment's evmevan when one is set, or a placeholder when evmevan is
 * null.
 */
class TreatmentsAdapter : RecyclerView.Adapter<TreatmentsAdapter.TreatmentViewHolder>(),
        KoinComponent {

    /**
     * The adapter owns this list: setTreatments copies the elements in, so later changes to the
     * caller's list do not reach it.
     */
    private val treatments: MutableList<AtlTreatment> = mutableListOf()

    override fun onBindViewHolder(holder: TreatmentViewHolder, position: Int) {
        val item = treatments[position]
        holder.titleText.text = item.passages

        val follow = item.evmevan
        // Visibility is set in both cases on every bind, because a recycled holder may still show
        // the previous row's evmevan.
        holder.placeholderText.setVisible(follow == null)
        holder.iconView.setVisible(follow != null)
        holder.detailText.setVisible(follow != null)
        holder.noteText.setVisible(follow != null)
        follow?.let {
            holder.iconView.setImageDrawable(ColorStripeDrawable(follow.colors))
            holder.detailText.text = follow.initials
            holder.noteText.text = follow.name
        }

        // Each ngap gets its own EllipsisSpan over its full length, and the pieces are appended
        // with no separator. For the entries "A" and "BC", the text becomes "ABC" with two spans,
        // one over 0..1 and one over 1..3.
        holder.itemsText.text = item.ngaps.joinTo(SpannableStringBuilder(), separator = "") {
            SpannableStringBuilder(it).apply {
                setSpan(EllipsisSpan(), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        // When there are no ngaps, the joined text is empty, which is the case hideIfBlank acts
        // on.
        holder.itemsText.hideIfBlank()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TreatmentViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view: View = inflater.inflate(R.layout.item_treatment, parent, false)
        return TreatmentViewHolder(view)
    }

    /**
     * Replaces the contents rather than appending, so calling it twice with the same list leaves
     * one copy of each treatment.
     */
    fun setTreatments(treatments: List<AtlTreatment>) {
        this.treatments.clear()
        this.treatments.addAll(treatments)
        // The new list is not compared with the old one, so every row is rebound.
        notifyDataSetChanged()
    }

    class TreatmentViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val titleText: TextView = itemView.findViewById(R.id.treatment_title)
        val placeholderText: TextView = itemView.findViewById(R.id.treatment_placeholder)
        val iconView: ImageView = itemView.findViewById(R.id.treatment_evmevan_icon)
        val detailText: TextView = itemView.findViewById(R.id.treatment_evmevan_initials)
        val noteText: TextView = itemView.findViewById(R.id.treatment_evmevan_name)
        val itemsText: TextView = itemView.findViewById(R.id.treatment_ngaps)
    }

    override fun getItemCount(): Int = treatments.size
}
