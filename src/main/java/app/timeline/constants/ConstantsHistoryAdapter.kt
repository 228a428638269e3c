/*
 * Horizontal picker of constants in which the item snapped to the centre, or the item tapped,
 * becomes the selected one. A LinearSnapHelper and a scroll listener attach when the adapter joins
 * a RecyclerView. When the user drags and the list comes to rest on a new centre item, selectItem
 * records it and calls the listener. A tap scrolls the tapped item to the snap point and selects
 * it immediately. Both paths then rebind every row so that only selectedPosition is drawn
 * highlighted.
 */
package app.timeline.constants

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import androidx.recyclerview.widget.LinearSnapHelper
import app.R
import com.dornebex.albusair.scenes.timeline.history.models.AvailableConstant
import com.dornebex.albusair.utils.nullIf
import com.dornebex.albusair.utils.setVisible
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

@SuppressLint("NotifyDataSetChanged")
class ConstantsHistoryAdapter : RecyclerView.Adapter<ConstantsHistoryAdapter.ConstantViewHolder>(), KoinComponent {

    /**
     * Koin supplies the Context that resolves the highlight colours during binding.
     */
    private val context: Context by inject()

    private var recyclerView: RecyclerView? = null
    private val scrollListener = ScrollListener()
    private val itemClickListener = ItemClickListener()

    private val snapHelper = LinearSnapHelper()
    private val constants = mutableListOf<AvailableConstant>()
    /**
     * Starts at 0, so the first item is highlighted before any scroll or tap; -1 means no row is
     * highlighted.
     */
    private var selectedPosition: Int = 0

    private var onSelectedListener: (Int, AvailableConstant) -> Unit = { _, _ -> }

    fun setConstants(items: List<AvailableConstant>) {
        constants.clear()
        constants += items
        notifyDataSetChanged()
    }

    fun setOnSelectedListener(listener: (Int, AvailableConstant) -> Unit): ConstantsHistoryAdapter {
        onSelectedListener = listener
        return this
    }

    /**
     * Does nothing, not even select, while the adapter is not attached to a RecyclerView.
     */
    fun scrollToPosition(position: Int, smoothScroll: Boolean = true) {
        recyclerView?.let { rv ->
            val target = rv.findViewHolderForAdapterPosition(position)
            // The holder is null when the position is not laid out, so no scroll happens, but the
            // item is still selected below.
            if (target != null) {
                // The returned array is the x and y distance, for example [120, 0] to move the
                // target 120 pixels right of its snapped place.
                snapHelper.calculateDistanceToFinalSnap(rv.layoutManager!!, target.itemView)?.let {
                    if (smoothScroll) {
                        rv.smoothScrollBy(it[0], it[1])
                    } else {
                        rv.scrollBy(it[0], it[1])
                    }
                }
            }
            selectItem(position)
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int = constants.size

    /**
     * Keeps the RecyclerView so that scrollToPosition and findCenterPosition can act on it.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        snapHelper.attachToRecyclerView(recyclerView)
        recyclerView.addOnScrollListener(scrollListener)
        this.recyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        recyclerView.removeOnScrollListener(scrollListener)
        this.recyclerView = null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConstantViewHolder =
        ConstantViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.resource_constants_history_item,
                parent,
                false
            )
        ).also { holder ->
            holder.itemView.setOnClickListener(itemClickListener)
        }

    override fun onBindViewHolder(holder: ConstantViewHolder, position: Int) {
        constants.getOrNull(position)?.let { item ->
            holder.labelView.text = item.shortname
            // The tag carries the bound item so the click listener can find its index without a
            // position lookup.
            holder.itemView.tag = item
            if (position == selectedPosition) {
                holder.labelView.setBackgroundResource(R.drawable.background_input_unfocused_rounded)
                holder.selectionIndicator.setBackgroundColor(ContextCompat.getColor(context, R.color.colorAccent))
                holder.backgroundView.setVisible(true)
            } else {
                holder.labelView.setBackgroundResource(R.drawable.background_table_row)
                holder.selectionIndicator.setBackgroundColor(ContextCompat.getColor(context, R.color.colorPrimary))
                holder.backgroundView.setVisible(false)
            }
        }
    }

    // Adapter position of the view the snap helper currently snaps to
    private fun SnapHelper.findCenterPosition(): Int? =
        recyclerView?.let { rv ->
            findSnapView(rv.layoutManager)?.let { rv.getChildAdapterPosition(it) }
        }

    /**
     * Stores any index, even an out-of-range one, but calls the listener only when it points at an
     * existing item.
     */
    private fun selectItem(value: Int) {
        this.selectedPosition = value
        constants.getOrNull(value)?.let { item ->
            onSelectedListener(value, item)
        }
    }

    class ConstantViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val labelView: TextView = itemView.findViewById(R.id.text_label)
        val selectionIndicator: View = itemView.findViewById(R.id.view_indicator)
        val backgroundView: View = itemView.findViewById(R.id.view_background)
    }

    private inner class ScrollListener : RecyclerView.OnScrollListener() {

        /**
         * Set only by a user drag; programmatic smoothScrollBy moves through SETTLING instead of
         * DRAGGING, so taps never set it.
         */
        private var settling = false
        /**
         * Centre item when the drag began, used to skip a reselect when the list settles back on
         * the same item.
         */
        private var lastCenteredPosition: Int? = null

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            when (newState) {
                RecyclerView.SCROLL_STATE_IDLE -> {
                    if (settling) {
                        settling = false
                        val center = snapHelper.findCenterPosition()
                        if (lastCenteredPosition != center) {
                            // With no snap view, or no adapter position for it, this passes -1,
                            // which clears the highlight and skips the listener.
                            selectItem(center ?: -1)
                            notifyDataSetChanged()
                        }
                    }
                }
                RecyclerView.SCROLL_STATE_DRAGGING -> {
                    settling = true
                    lastCenteredPosition = snapHelper.findCenterPosition()
                }
            }
        }
    }

    private inner class ItemClickListener : View.OnClickListener {

        override fun onClick(v: View) {
            val item = v.tag as? AvailableConstant
            // indexOf returns -1 for a missing or null tag and the first match for duplicate
            // items; the it < 0 predicate screens out -1.
            val index = nullIf(constants.indexOf(item)) { it < 0 }
            if (index != null) {
                scrollToPosition(index)
            }
        }
    }
}
