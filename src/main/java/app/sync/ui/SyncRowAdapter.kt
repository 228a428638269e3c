/*
 * Shows one SyncRow per line in a RecyclerView, with an icon, a title and a status icon for the
 * row's SectionStatus. The adapter keeps its own list but shares the row objects with callers.
 * setRows, updateRowState and markRowFailed write to those objects, so the caller's rows change
 * too. Every change ends with a notify call, which makes the list rebind. Tints come from a
 * Context obtained through Koin or from the view's own context.
 */
package app.sync.ui

import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.ids.AnimRes
import app.ids.ColorRes
import app.ids.DrawableRes
import app.ids.LayoutRes
import app.ids.ViewIds
import app.sync.model.SectionStatus
import app.sync.model.SyncRow
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class SyncRowAdapter : RecyclerView.Adapter<SyncRowAdapter.SyncRowViewHolder>(), KoinComponent {

    private val rows: MutableList<SyncRow> = mutableListOf()

    class SyncRowViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val iconView: ImageView = view.findViewById(ViewIds.rowIcon)
        val titleView: TextView = view.findViewById(ViewIds.rowTitle)
        val statusView: ImageView = view.findViewById(ViewIds.rowStatus)
    }

    /**
     * Clears the failed flag on the rows passed in before copying them, then redraws the whole
     * list.
     */
    fun setRows(rows: List<SyncRow>) {
        this.rows.clear()
        rows.forEach {
            it.failed = false
        }
        this.rows.addAll(rows)
        notifyDataSetChanged()
    }

    fun removeIncompleteRows() {
        // Keeps only rows whose isDone is true.
        rows.removeAll { !it.isDone }
        notifyDataSetChanged()
    }

    fun updateRowState(row: SyncRow, state: SectionStatus) {
        row.status = state
        // The status is written to the row itself, and only the position that indexOf finds is
        // rebound.
        notifyItemChanged(rows.indexOf(row))
    }

    /**
     * Sets the flag and the ERROR status, so the rebound row shows the error icon.
     */
    fun markRowFailed(section: SyncRow) {
        section.failed = true
        updateRowState(section, SectionStatus.ERROR)
    }

    override fun getItemCount(): Int = rows.size

    override fun onBindViewHolder(holder: SyncRowViewHolder, position: Int) {
        val row = rows[position]
        holder.apply {
            iconView.setImageResource(row.iconRes)
            // get() resolves a Context through Koin to look up the white tint.
            iconView.setColorFilter(ContextCompat.getColor(get(), android.R.color.white), PorterDuff.Mode.SRC_IN)
            titleView.setText(row.title)
            titleView.setTextColor(ContextCompat.getColor(get(), android.R.color.white))
            // When status is null, the status icon keeps whatever it showed before.
            row.status?.let { updateStatusIcon(statusView, it) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SyncRowViewHolder =
        SyncRowViewHolder(LayoutInflater.from(parent.context).inflate(LayoutRes.syncRow, parent, false))

    /**
     * Each state sets its own drawable and tint. Only ONGOING starts the spin, and every other
     * state clears it, so a rebound view stops spinning. Nothing is tinted or animated when the
     * view has no context.
     */
    private fun updateStatusIcon(rightIcon: ImageView, state: SectionStatus) {
        with(rightIcon) {
            when (state) {
                SectionStatus.WAITING -> {
                    setImageResource(DrawableRes.syncWaiting)
                    context?.let {
                        setColorFilter(ContextCompat.getColor(it, ColorRes.waitingTint), PorterDuff.Mode.SRC_IN)
                        clearAnimation()
                    }
                }

                SectionStatus.ONGOING -> {
                    setImageResource(DrawableRes.syncOngoing)
                    context?.let {
                        setColorFilter(
                            ContextCompat.getColor(it, android.R.color.white),
                            PorterDuff.Mode.SRC_IN
                        )
                        val rotateAnimation = AnimationUtils.loadAnimation(it, AnimRes.SPIN)
                        // fillAfter keeps the rotation it reached once the animation ends.
                        rotateAnimation.fillAfter = true
                        startAnimation(rotateAnimation)
                    }
                }

                SectionStatus.DONE -> {
                    setImageResource(DrawableRes.syncDone)
                    context?.let {
                        setColorFilter(ContextCompat.getColor(it, ColorRes.doneTint), PorterDuff.Mode.SRC_IN)
                        clearAnimation()
                    }
                }

                SectionStatus.ERROR -> {
                    setImageResource(DrawableRes.syncError)
                    context?.let {
                        setColorFilter(ContextCompat.getColor(it, ColorRes.errorTint), PorterDuff.Mode.SRC_IN)
                        clearAnimation()
                    }
                }
            }
        }
    }
}
