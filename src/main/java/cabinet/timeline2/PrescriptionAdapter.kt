/*
 * Shows a timeline as a RecyclerView list of section headers, notes and playable memo items. Rows
 * live in one private list that addItems appends to and replaceItems swaps out. getItemViewType
 * maps each row class to 0, 1 or 2, onCreateViewHolder inflates the layout for that number, and
 * onBindViewHolder fills the holder. Player rows keep their row in the view's tag, so one shared
 * click listener can pass it to onItemClickListener.
 */
package cabinet.timeline2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.cabinet.timeline.CabinetTimelineMemoRow
import app.drawable.ColorStripeDrawable
import app.ids.IdResources
import app.ids.ResourceIds
import app.ids.ViewIds
import app.timeline3.VoiceMemo
import com.dornebex.albusair.scenes.common.record.AlbusPlayerView
import com.dornebex.albusair.scenes.common.record.ErrorToastListener
import com.dornebex.albusair.scenes.common.record.MediaPlayerDelegate
import com.dornebex.albusair.utils.setTextAndHide
import com.dornebex.albusair.utils.setVisible
import org.koin.core.component.KoinComponent

class PrescriptionAdapter(
        private val mediaPlayerDelegate: MediaPlayerDelegate
) : RecyclerView.Adapter<PrescriptionAdapter.BaseViewHolder>() {

    companion object

    var onItemClickListener: (CabinetTimelineMemoRow.ItemRow) -> Unit = {}

    private val clickListener = View.OnClickListener { view ->
        handleClick(view)
    }

    private val items = mutableListOf<CabinetTimelineMemoRow>()

    /**
     * Reads the row that onBindViewHolder stored in the view's tag; a tag that is null or not an
     * ItemRow is ignored.
     */
    private fun handleClick(view: View) {
        (view.tag as? CabinetTimelineMemoRow.ItemRow)?.let {
            onItemClickListener(it)
        }
    }

    fun addItems(itemsToAdd: List<CabinetTimelineMemoRow>) {
        // Example: with 5 rows held and 3 added, from is 5 and positions 5 to 7 are reported as
        // inserted, so only the new range is announced.
        val from = items.size
        items.addAll(itemsToAdd)
        notifyItemRangeInserted(from, itemsToAdd.size)
    }

    fun replaceItems(newItems: List<CabinetTimelineMemoRow>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val item = items[position]
        // This is null at the last position; the next row decides below whether the action view
        // shows.
        val itemAfter = items.getOrNull(position + 1)

        when (item) {
            is CabinetTimelineMemoRow.SectionRow -> (holder as? SectionHeaderViewHolder)?.apply {
                titleView.text = item.label
            }
            is CabinetTimelineMemoRow.ZoneRow -> (holder as? NoteViewHolder)?.apply {
                textView.text = item.label
            }
            is CabinetTimelineMemoRow.ItemRow -> (holder as? PlayerViewHolder)?.apply {

                // handleClick reads this back when the row is tapped.
                holder.itemView.tag = item

                val memo = item.memo

                // Audio memos load from a local file and text memos from their URL, both without
                // starting playback.
                when (val voiceMemo = memo) {
                    is VoiceMemo.TimelineAudioMemo ->
                        playerView.loadLocalFile(
                                voiceMemo.file,
                                autoPlay = false
                        )
                    is VoiceMemo.TimelineTextMemo ->
                        playerView.loadRemoteUrl(
                                voiceMemo.url,
                                autoPlay = false
                        )
                }

                labelView.setTextAndHide(item.hour)
                detailView.setTextAndHide(item.hpName)

                dividerView.background = ColorStripeDrawable(listOf(item.hpColor))
                // This reads visibility as setTextAndHide left it, so the divider shows only when
                // the detail is visible.
                dividerView.setVisible(detailView.visibility == View.VISIBLE)

                // The container shows only when the label and the detail are both visible.
                containerView.setVisible(labelView.visibility == View.VISIBLE && detailView.visibility == View.VISIBLE)
                // The action view is hidden only when the next row is a section header; on the
                // last row itemAfter is null, which is not a SectionRow, so it shows.
                actionView.setVisible(itemAfter !is CabinetTimelineMemoRow.SectionRow)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // The numbers come from getItemViewType; any value other than 0 or 1 gives a player row.
        return when (viewType) {
            0 -> SectionHeaderViewHolder(
                    LayoutInflater.from(parent.context)
                            .inflate(IdResources.item_timeline_header, parent, false)
            )

            1 -> NoteViewHolder(
                    LayoutInflater.from(parent.context)
                            .inflate(IdResources.item_timeline_note, parent, false)
            )

            else -> PlayerViewHolder(
                    LayoutInflater.from(parent.context)
                            .inflate(IdResources.item_timeline_player, parent, false)
                            .apply {
                                // Player rows are the only rows clickable through the adapter.
                                setOnClickListener(clickListener)
                            }
            ).apply {
                // Every player holder gets the same delegate instance from the constructor.
                playerView.setMediaPlayerDelegate(mediaPlayerDelegate)
            }
        }

    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is CabinetTimelineMemoRow.SectionRow -> 0
            is CabinetTimelineMemoRow.ZoneRow -> 1
            is CabinetTimelineMemoRow.ItemRow -> 2
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        // Only positions whose holder is laid out at present are found. The rest give null, and
        // filterIsInstance drops them along with non-player holders.
        val players = (0 until itemCount).map {
            recyclerView.findViewHolderForAdapterPosition(it)
        }.filterIsInstance<PlayerViewHolder>()

        players.forEach {
            it.playerView.stop()
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        onAttachedToRecyclerView(recyclerView)
    }

    abstract class BaseViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {

    }

    class SectionHeaderViewHolder(view: View) : BaseViewHolder(view) {
        val titleView: TextView = view.findViewById(ViewIds.timeline_header_title)
    }

    class NoteViewHolder(view: View) : BaseViewHolder(view) {
        val textView: TextView = view.findViewById(ViewIds.timeline_note_text)
    }

    class PlayerViewHolder(view: View) : BaseViewHolder(view), KoinComponent {
        val playerView: AlbusPlayerView = view.findViewById(ViewIds.timeline_player)
        val labelView: TextView = view.findViewById(ViewIds.timeline_player_label)
        val dividerView: View = view.findViewById(ViewIds.timeline_player_divider)
        val detailView: TextView = view.findViewById(ViewIds.timeline_player_detail)
        val containerView: View = view.findViewById(ViewIds.timeline_player_container)
        val actionView: View = view.findViewById(ViewIds.timeline_player_action)

        /**
         * This runs once per holder. Each player gets an error-toast listener, and its extra
         * control is made invisible while keeping its layout space.
         */
        init {
            playerView.withListener(ErrorToastListener(ResourceIds.player_error_message))
            playerView.findViewById<View>(ViewIds.player_extra_control).visibility = View.INVISIBLE
        }
    }
}
