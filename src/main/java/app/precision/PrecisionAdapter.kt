/*
 * Shows a list of cabinet records where at most one row is expanded: the selected row reveals its
 * media player and turns its arrow by 180 degrees. setPrecisions replaces the data, and
 * onBindViewHolder stores the bound record in the tag of each clickable view. Handlers created
 * once per adapter read that tag, so title and arrow clicks toggle the expanded row, while
 * subtitle and meta clicks go to the listener's primary and secondary actions.
 */
package app.precision

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.RecyclerView
import app.ids.LayoutIds
import app.ids.ViewIds
import com.dornebex.albusair.scenes.common.record.AlbusPlayerView
import com.dornebex.albusair.scenes.common.record.ErrorToastListener
import com.dornebex.albusair.utils.setVisible
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import records.CabinetRecord
import records.CabinetRecord.FileCabinetRecord
import records.CabinetRecord.LinkCabinetRecord
import records.CabinetRecord.PendingFileRecord

class PrecisionAdapter : RecyclerView.Adapter<PrecisionAdapter.PrecisionViewHolder>(), KoinComponent {
  /**
   * The one expanded record, or null when every row is collapsed; rows are matched against it with
   * equals.
   */
  private var selectedPrecision: CabinetRecord? = null
  private val precisions = mutableListOf<CabinetRecord>()
  var listener: PrecisionListener? = null

  private val toggleClickHandler: (View) -> Unit = { v ->
    val precision = v.tag
    if (precision is CabinetRecord) toggleSelection(precision)
  }

  private val primaryClickHandler: (View) -> Unit = { v ->
    val precision = v.tag
    if (precision is CabinetRecord) listener?.onPrimaryAction(precision)
  }

  private val secondaryClickHandler: (View) -> Unit = { v ->
    val precision = v.tag
    if (precision is CabinetRecord) listener?.onSecondaryAction(precision)
  }

  /**
   * Drops the previous contents and redraws every row; the selection is kept, so a new record
   * equal to it still shows expanded.
   */
  fun setPrecisions(records: List<CabinetRecord>) {
    precisions.clear()
    precisions.addAll(records)
    notifyDataSetChanged()
  }

  /**
   * Only ever selects: when the record is already expanded nothing changes, whereas a tap on the
   * title or arrow would collapse it.
   */
  fun selectPrecision(precision: CabinetRecord) = run { if (selectedPrecision != precision) toggleSelection(precision) }

  private fun toggleSelection(precision: CabinetRecord) {
    if (selectedPrecision == precision) {
      selectedPrecision = null
    } else {
      // The previous row's index has to be read before the field is overwritten, so that row can
      // be redrawn collapsed.
      val oldPos = precisions.indexOf(selectedPrecision)
      selectedPrecision = precision
      notifyItemChanged(oldPos)
    }
    // Redraws the tapped row in both branches, whether it is being collapsed or expanded.
    notifyItemChanged(precisions.indexOf(precision))
  }

  interface PrecisionListener {
    fun onPrimaryAction(precision: CabinetRecord)
    fun onSecondaryAction(precision: CabinetRecord)
  }

  class PrecisionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val titleText: TextView = view.findViewById(ViewIds.precisionTitle)
    val iconView: ImageView = view.findViewById(ViewIds.precisionIcon)
    val arrowView: View = view.findViewById(ViewIds.precisionArrow)
    /**
     * The error listener is attached once, when the holder is created, not on every bind.
     */
    val playerView: AlbusPlayerView = view.findViewById<AlbusPlayerView>(ViewIds.precisionPlayer).also {
      it.withListener(ErrorToastListener())
    }
    val metaView: View = view.findViewById(ViewIds.precisionMeta)
    val subtitleView: View = view.findViewById(ViewIds.precisionSubtitle)
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PrecisionViewHolder {
    val view = LayoutInflater.from(parent.context).inflate(LayoutIds.precisionItem, parent, false)
    val holder = PrecisionViewHolder(view)

    // Listeners are set once per holder and survive recycling because each click reads the record
    // from the view's tag rather than from a captured position.
    holder.titleText.setOnClickListener(toggleClickHandler)
    holder.arrowView.setOnClickListener(toggleClickHandler)

    holder.subtitleView.setOnClickListener(primaryClickHandler)
    holder.metaView.setOnClickListener(secondaryClickHandler)

    return holder
  }

  override fun onBindViewHolder(holder: PrecisionViewHolder, position: Int) {
    val precision = precisions[position]

    // Tags are rewritten on every bind so a recycled view reports the record it now shows.
    holder.arrowView.tag = precision
    holder.titleText.tag = precision
    holder.subtitleView.tag = precision
    holder.metaView.tag = precision

    holder.subtitleView.setVisible(precision.isExportable)
    holder.metaView.setVisible(precision.isDeletable)

    holder.titleText.text = precision.date

    when (precision) {
      is PendingFileRecord -> holder.playerView.loadLocalFile(precision.record, false)
      is FileCabinetRecord -> holder.playerView.loadLocalFile(precision.record, false)
      is LinkCabinetRecord -> holder.playerView.loadRemoteUrl(precision.url, false)
    }

    // The colour is resolved through the Context supplied by Koin; both the icon and its tint come
    // from the record's state.
    val iconColor = get<Context>().let {
      ContextCompat.getColor(it, precision.state.color)
    }
    holder.iconView.setImageResource(precision.state.icon)
    ImageViewCompat.setImageTintList(holder.iconView, ColorStateList.valueOf(iconColor))

    // Player visibility and arrow rotation follow the selection, so notifyItemChanged after a
    // toggle is enough to expand or collapse a row.
    val isSelected = selectedPrecision == precision
    holder.playerView.setVisible(isSelected)
    holder.arrowView.rotation = if (isSelected) 180f else 0f
  }

  override fun getItemCount(): Int = precisions.size
}
