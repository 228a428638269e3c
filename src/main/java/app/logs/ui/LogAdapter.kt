/*
 * Shows a fixed list of log entries in a RecyclerView, rendering section entries as header rows
 * and row entries as label/value pairs. getItemViewType maps each entry to 1 or 2,
 * onCreateViewHolder inflates the matching layout, with any type other than 1 becoming a row, and
 * onBindViewHolder fills a holder only when holder and entry kinds agree.
 */
package app.logs.ui

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ids.IdResources
import app.ids.ViewIds
import com.dornebex.albusair.scenes.home.setting.logs.models.LogEntry

internal class LogAdapter(private val items: List<LogEntry>) : RecyclerView.Adapter<LogAdapter.LogViewHolder>() {

  // 1: section header, 2: log row
  override fun getItemViewType(position: Int): Int = when (items[position]) {
    is LogEntry.SectionLogEntry -> 1
    is LogEntry.RowLogEntry -> 2
  }

  override fun getItemCount(): Int = items.size

  override fun onBindViewHolder(holder: LogViewHolder, position: Int) {
    val item = items[position]
    // Both type checks must hold together; a mismatched holder and entry pair is left unbound.
    if (holder is LogViewHolder.SectionViewHolder && item is LogEntry.SectionLogEntry) {
      holder.headerView.text = item.label
    } else if (holder is LogViewHolder.RowViewHolder && item is LogEntry.RowLogEntry) {
      holder.titleView.text = item.label
      holder.valueView.text = item.text
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = when (viewType) {
    1 -> LogViewHolder.SectionViewHolder(
      LayoutInflater.from(parent.context).inflate(IdResources.sectionHeaderItem, parent, false),
    )
    else -> LogViewHolder.RowViewHolder(
      LayoutInflater.from(parent.context).inflate(IdResources.logRowItem, parent, false),
    )
  }

  /**
   * Sealed, so the two subclasses below are the only holder kinds onBindViewHolder has to handle.
   */
  internal sealed class LogViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    class SectionViewHolder(view: View) : LogViewHolder(view) {
      val headerView: TextView = view.findViewById(ViewIds.sectionHeaderTitle)

      /**
       * Header styling is applied once when the holder is created: white title text, with the
       * accessory and trailing views hidden.
       */
      init {
        headerView.setTextColor(Color.WHITE)
        view.findViewById<View>(ViewIds.sectionHeaderAccessory).visibility = View.GONE
        view.findViewById<View>(ViewIds.sectionHeaderTrailingView).visibility = View.GONE
      }
    }

    class RowViewHolder(view: View) : LogViewHolder(view) {
      val titleView: TextView = view.findViewById(ViewIds.logRowTitle)
      val valueView: TextView = view.findViewById(ViewIds.logRowValue)
    }
  }

  internal companion object {
    const val MAX_VISIBLE = 8
  }
}
