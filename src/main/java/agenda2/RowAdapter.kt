/*
 * A RecyclerView adapter that lists RdvRowSection headers and RdvRowCell entries from one backing
 * list, with an optional trailing load-more footer. Callers fill the list through replaceRows or
 * appendRows and toggle the footer with setFooterVisible. getItemViewType maps each position to
 * code 0, 1 or 2, which onCreateViewHolder uses to pick a layout and holder, and onBindViewHolder
 * then fills that holder. A tap on a cell reaches onItemClick through the row stored in the view's
 * tag, and binding the footer runs onFooterClick.
 */
package agenda2

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.data2.RdvDao
import app.ids.DrawableRes
import app.ids.LayoutIds
import app.ids.ViewIds
import app.soltelor.RdvRow
import app.soltelor.RdvRowCell
import app.soltelor.RdvRowSection
import app.soltelor.RdvTimeframe
import app.scenes.mappers.CabinetRdvStatusMapper
import spans.EllipsisSpan
import attendance.AttendanceStatus
import com.dornebex.albusair.utils.whenBothNotNull
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class RowAdapter : RecyclerView.Adapter<RowAdapter.BaseHolder>(), View.OnClickListener,KoinComponent {

    companion object{
        const val PAGE_SIZE = 8
    }

    /**
     * Both dependencies are resolved by Koin on first use, so a Koin definition must exist for
     * each type before the first cell is bound.
     */
    private val repository: RdvDao by inject()
    private val settings: CabinetRdvStatusMapper by inject()

    /**
     * Positions 0 until rows.size map directly onto this list, and the footer, when shown, takes
     * position rows.size.
     */
    private val rows  = mutableListOf<RdvRow>()

    private var footerVisible = false
    /**
     * Both callbacks start as no-ops, so binding or clicking before the setters are called does
     * nothing.
     */
    private var onItemClick: (RdvRowCell) -> Unit = { _ -> }
    private var onFooterClick: () -> Unit = { }


    override fun onBindViewHolder(abstractHolder: BaseHolder, position: Int){

        val isHeader = (abstractHolder is HeaderHolder)
        when{
            isHeader ->{
                // The as? cast together with getOrNull yields null for an out-of-range position or
                // a row of the other type, and that null goes to whenBothNotNull instead of
                // causing an exception.
                abstractHolder.also{ header-> whenBothNotNull(rows.getOrNull(position) as? RdvRowSection, header){ row, holder->
                    applyAlpha(holder,row.state)
                    holder.label.text = row.label
                }}
            }
            abstractHolder is ContentHolder ->{
                abstractHolder.also{ view-> whenBothNotNull(rows.getOrNull(position) as? RdvRowCell, view){ row, holder->
                    holder.view.tag =row
                    applyAlpha(holder,row.state)

                    val status = settings.apply(row.rdvId)

                    holder.title.text = row.date
                    holder.subtitle.text = row.hours
                    // Each id string gets its own EllipsisSpan over its full length, and the
                    // pieces are joined with no separator into a single text.
                    holder.detail.text = repository.getRdvTreatmentCareIds(row.rdvId.objectId,row.rdvId.cabinetId).joinTo(SpannableStringBuilder(),"",transform = { it ->
                        val sp = SpannableStringBuilder(it)
                        sp.setSpan(EllipsisSpan(), 0, sp.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        sp
                    })
                    // Six statuses show the icon and any other status hides it, which matches the
                    // 0 resource chosen below for those same other statuses.
                    holder.icon.visibility = when(status){
                        AttendanceStatus.DONE,
                        AttendanceStatus.UNACCOMPLISHED,
                        AttendanceStatus.PARTIAL,
                        AttendanceStatus.PARTIAL_WITH_UNSET,
                        AttendanceStatus.MISSED,
                        AttendanceStatus.ABSENT -> View.VISIBLE
                        else -> View.GONE
                    }

                    holder.icon.setImageResource(when(status){
                        AttendanceStatus.DONE -> DrawableRes.ic_status_done
                        AttendanceStatus.UNACCOMPLISHED -> DrawableRes.ic_status_unaccomplished
                        // Both partial statuses share one drawable.
                        AttendanceStatus.PARTIAL,
                        AttendanceStatus.PARTIAL_WITH_UNSET -> DrawableRes.ic_status_partial
                        AttendanceStatus.MISSED -> DrawableRes.ic_status_missed
                        AttendanceStatus.ABSENT -> DrawableRes.ic_status_absent
                        else -> 0
                    })
                }}
            }
            // the footer callback fires as soon as the footer row gets bound
            abstractHolder is LoadMoreHolder -> onFooterClick.invoke()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup,viewType: Int): BaseHolder {
        return when(viewType){
            // These codes must match the ones returned by getItemViewType.
            0 ->{
                LayoutIds.item_rdv_section.let{ layout ->
                    HeaderHolder(
                        LayoutInflater.from(parent.context).inflate(
                            layout,
                            parent,
                            false
                        )
                    )
                }
            }
            2 ->{
                LayoutIds.item_load_more.let{ layout ->
                    LoadMoreHolder(
                        LayoutInflater.from(parent.context).inflate(
                            layout,
                            parent,
                            false
                        )
                    )
                }
            }
            else ->{
                LayoutIds.item_rdv_cell.let{ layout ->
                    LayoutInflater.from(parent.context).inflate(layout, parent, false).also{
                        // Only cell views get the adapter as their listener, so taps on headers
                        // and the footer are ignored.
                        it.setOnClickListener(this)
                    }.let{
                        ContentHolder(it)
                    }
                }
            }
        }
    }

    fun replaceRows(rows: List<RdvRow>) {
        this.rows.clear()
        this.rows.addAll(rows)
        // A full refresh is needed because the old and new lists can differ at any position.
        notifyDataSetChanged()
    }

    fun appendRows(rows: List<RdvRow>) {
        // For example, with 8 rows present and 8 appended, positions 8 to 15 are reported as
        // inserted, and a visible footer moves from 8 to 16.
        val startPosition = this.rows.size
        this.rows.addAll(rows)
        notifyItemRangeInserted(startPosition, rows.size)
    }

    fun setFooterVisible(value: Boolean) {
        // The footer always sits at rows.size, so it is inserted or removed at that position.
        if (footerVisible != value) {
            footerVisible = value
            if (value) {
                notifyItemInserted(rows.size)
            } else {
                notifyItemRemoved(rows.size)
            }
        } else if (value) {
            // When the footer is already visible, it is rebound, and that bind runs onFooterClick
            // again.
            notifyItemChanged(rows.size)
        }
    }

    fun setOnFooterClick(callback: () -> Unit) {
        onFooterClick = callback
    }

    fun setOnItemClick(callback: (RdvRowCell) -> Unit) {
        onItemClick = callback
    }

    /**
     * With 5 rows and the footer shown, the count is 6.
     */
    override fun getItemCount(): Int {
        val base = rows.size
        return if (footerVisible) base + 1 else base
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            // Position rows.size can only be requested when the footer is counted. For example,
            // with 3 rows and the footer, positions 0 to 2 follow the row type and position 3
            // returns 2.
            position == rows.size -> 2
            rows.getOrNull(position) is RdvRowSection -> 0
            else -> 1
        }
    }

    override fun onClick(v: View?) {
        (v?.tag as? RdvRowCell)?.let{ row->
            onItemClick(row)
        }
    }

    private fun applyAlpha(holder: BaseHolder, state: RdvTimeframe) {
        // FUTURE rows are dimmed to 70 percent opacity, and rows in every other state are fully
        // opaque.
        holder.view.alpha = when (state) {
            RdvTimeframe.FUTURE -> 0.7f
            else -> 1.0f
        }
    }

    class ContentHolder(view:View) : BaseHolder(view){
        val title: TextView = view.findViewById(ViewIds.rdv_title)
        val subtitle: TextView = view.findViewById(ViewIds.rdv_subtitle)
        val detail: TextView = view.findViewById(ViewIds.rdv_detail)
        val icon: ImageView = view.findViewById(ViewIds.rdv_status_icon)
    }

    class HeaderHolder(view:View): BaseHolder(view){
        val label: TextView = view.findViewById(ViewIds.rdv_section_label)
    }

    class LoadMoreHolder(view: View): BaseHolder(view)

    /**
     * The shared view field lets applyAlpha and the click tag work on every holder type.
     */
    abstract class BaseHolder(val view:View) : RecyclerView.ViewHolder(view)



}
