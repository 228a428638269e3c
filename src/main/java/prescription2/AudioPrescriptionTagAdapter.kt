/*
 * Shows a list of AudioPrescriptionTag rows in a RecyclerView, either as plain tags or as rows
 * with a bubble that switches sides from row to row. setItems replaces the whole list and sets the
 * adapter-wide withBubble flag. getItemViewType gives every row the same type from that flag,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder binds the tag and applies
 * the bubble layout and a staggered entrance animation. Both setters return the adapter, so they
 * can be chained straight into a RecyclerView.adapter assignment.
 */
package prescription2

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import app.ids.IdResources
import app.ids.ViewIds
import com.dornebex.albusair.scenes.prescription.infos.audio.tutorial.models.AudioPrescriptionTag
import com.dornebex.albusair.utils.animateInWithDelay
import com.dornebex.albusair.utils.dpToPx
import com.dornebex.albusair.views.view.AudioPrescriptionTagView
import org.koin.core.component.KoinComponent

@SuppressLint("NotifyDataSetChanged")
class AudioPrescriptionTagAdapter : RecyclerView.Adapter<AudioPrescriptionTagAdapter.BaseTagHolder>(), KoinComponent {

    /**
     * Both inflated layouts need a view with ViewIds.tag_view, because binding always goes through
     * this shared field.
     */
    abstract class BaseTagHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tagView: AudioPrescriptionTagView = itemView.findViewById(ViewIds.tag_view)
    }

    class BubbleTagHolder(view: View) : BaseTagHolder(view) {
        val leftBubble: View = itemView.findViewById(ViewIds.tag_left_bubble)
        val rightBubble: View = itemView.findViewById(ViewIds.tag_right_bubble)
    }

    class PlainTagHolder(view: View) : BaseTagHolder(view)

    /**
     * setItems copies the caller's elements into this list, so later changes to the caller's list
     * don't reach the adapter.
     */
    private val items = mutableListOf<AudioPrescriptionTag>()
    /**
     * Set only by setItems; it decides the view type of every row and the animation step size.
     */
    private var withBubble: Boolean = false
    private var animateEntrance = true

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: BaseTagHolder, position: Int) {
        val tag = items[position]
        // Keeps the model on the view itself, so it can be read back from the view.
        holder.tagView.tag = tag
        holder.tagView.bindTag(tag)

        // Bubbles alternate sides from row to row
        if (holder is BubbleTagHolder) {
            // For example, position 0 shows the left bubble with a right margin of BUBBLE_MARGIN,
            // and position 1 shows the right bubble with a left margin.
            if (position % 2 == 0) {
                holder.leftBubble.visibility = View.VISIBLE
                holder.rightBubble.visibility = View.GONE
                val rightMargin = BUBBLE_MARGIN
                // Both margins are written on every bind because holders are recycled between even
                // and odd rows, and a stale margin would otherwise carry over.
                holder.itemView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    this.leftMargin = 0
                    this.rightMargin = rightMargin
                }
            } else {
                holder.leftBubble.visibility = View.GONE
                holder.rightBubble.visibility = View.VISIBLE
                val leftMargin = BUBBLE_MARGIN
                holder.itemView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    this.rightMargin = 0
                    this.leftMargin = leftMargin
                }
            }
        }

        if (animateEntrance) {
            // The delay grows with position, so position 2 gives 3 × 300 = 900 with bubbles and 3
            // × 150 = 450 without.
            val duration = (position + 1) * (if (withBubble) 300L else 150L)
            // This runs on every bind while the flag is true, including rebinds after scrolling.
            holder.itemView.animateInWithDelay(duration)
        }
    }

    /**
     * There is one type for the whole list: 1 for bubble rows, 0 for plain rows.
     */
    override fun getItemViewType(position: Int) = if (withBubble) 1 else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseTagHolder {
        // viewType reflects the withBubble value and picks one layout for every row, which
        // the holder type check in onBindViewHolder depends on.
        return if (viewType == 1) {
            val view = LayoutInflater.from(parent.context).inflate(IdResources.item_audio_prescription_tag_bubble, parent, false)
            BubbleTagHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context).inflate(IdResources.item_audio_prescription_tag, parent, false)
            PlainTagHolder(view)
        }
    }

    fun setAnimateEntrance(value: Boolean): AudioPrescriptionTagAdapter {
        animateEntrance = value
        return this
    }

    /**
     * withBubble is stored before notifying, so the refreshed rows ask for the new view type.
     */
    fun setItems(values: List<AudioPrescriptionTag>, withBubble: Boolean = false): AudioPrescriptionTagAdapter {
        this.withBubble = withBubble
        items.clear()
        items.addAll(values)
        // A full refresh is needed because switching withBubble changes the view type of every
        // row.
        notifyDataSetChanged()
        return this
    }

    private companion object {
        /**
         * This is converted once, when the companion object is first used.
         */
        private val BUBBLE_MARGIN = 50.dpToPx()
    }
}
