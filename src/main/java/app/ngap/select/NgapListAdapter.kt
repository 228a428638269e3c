/*
 * Shows a RecyclerView list that mixes header rows and selectable NGAP cell rows. setRows replaces
 * the backing list and redraws everything. getItemViewType maps headers to type 0 and all other
 * rows to 1, which onCreateViewHolder uses to choose the layout. Each bound cell keeps its row in
 * the view tag, and onClick reads that tag back to log analytics and pass the row's identifier to
 * onCellClick. readOnly and tunnel are read when holders are created, so they should be set before
 * rows are shown.
 */
package app.ngap.select

import analytics.Analytics
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ids.LayoutIds
import app.ids.ViewIds
import app.ngap.HeaderItem
import app.ngap.NgapRow
import app.ngap.NgapRowCell
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.utils.setVisible
import com.dornebex.albusair.utils.whenBothNotNull
import com.dornebex.albusair.utils.withInt
import com.dornebex.albusair.utils.withString
import org.koin.core.component.KoinComponent

internal class NgapListAdapter : RecyclerView.Adapter<NgapListAdapter.NgapBaseHolder>(), View.OnClickListener {
    companion object

    /**
     * Selected value
     */
    var selectedValue: String? = null

    /**
     * Indicate whether this list is readonly or not
     */
    var readOnly = false

    /**
     * Indicate whether the prescription is from tunnel
     */
    var tunnel = false

    /**
     * Callback for click event on NGAP cells
     */
    var onCellClick: (CabinetObjIdentifier) -> Unit = {}

    private val rows = mutableListOf<NgapRow>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NgapBaseHolder {
        // The click listener is attached only if readOnly is false when the cell is inflated;
        // holders created earlier keep whatever listener state they had.
        return if (viewType == 0) {
            LayoutInflater.from(parent.context).inflate(LayoutIds.ngapHeaderLayout, parent, false)
                .let(::NgapHeaderHolder)
        } else {
            LayoutInflater.from(parent.context).inflate(LayoutIds.ngapCellLayout, parent, false)
                .also { if (!readOnly) it.setOnClickListener(this) }
                .let { NgapCellHolder(it, tunnel) }
        }
    }

    fun setRows(items: List<NgapRow>) {
        rows.clear()
        rows.addAll(items)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = rows.size

    /**
     * An out-of-range position gives null from getOrNull and so is treated as a cell (type 1).
     */
    override fun getItemViewType(position: Int): Int = if (rows.getOrNull(position) is HeaderItem) 0 else 1

    override fun onBindViewHolder(abstractHolder: NgapBaseHolder, position: Int) {
        val item = rows[position]
        // The safe casts skip binding when the row does not match the holder kind, leaving the
        // recycled view unchanged.
        when (abstractHolder) {
            is NgapHeaderHolder -> whenBothNotNull(item as? HeaderItem, abstractHolder) { header, holder -> onBind(header, holder) }
            is NgapCellHolder -> whenBothNotNull(item as? NgapRowCell, abstractHolder) { ngap, holder -> onBind(ngap, holder) }
        }
    }

    private fun onBind(ngap: NgapRowCell, holder: NgapCellHolder) {
        // The tag is the only link from a clicked view back to its row; onClick depends on it.
        holder.itemView.tag = ngap
        holder.titleView.text = ngap.description
        holder.codeView.text = ngap.code
        holder.subtitleView.text = ngap.group
        holder.highlightView.visibility = if (ngap.requiresAP) View.VISIBLE else View.GONE
        // In tunnel mode the check icon stays hidden, as set in the holder's init. Otherwise it
        // shows only on the row whose ngapId.objectId equals selectedValue, so a null
        // selectedValue shows no check.
        if (!tunnel) {
            holder.checkIcon.visibility = if (ngap.ngapId.objectId == selectedValue) View.VISIBLE else View.GONE
        }
    }

    private fun onBind(header: HeaderItem, holder: NgapHeaderHolder) {
        holder.headerView.setText(header.title)
    }

    override fun onClick(v: View?) {
        val ngap = v?.tag as? NgapRowCell ?: return
        // Counts every cell in the current rows that has a smartSelectionIndex, not just the
        // clicked one. For example, three smart rows among ten log value_num 3.
        val numberOfSmartSelectionNgap = rows.count { it is NgapRowCell && it.smartSelectionIndex != null }
        // Analytics
        with(Analytics) {
            logEvent("prescription_care_smart_amount", Bundle().withInt("value_num", numberOfSmartSelectionNgap))
            logEvent("prescription_care", Bundle().withString("source", if (ngap.smartSelectionIndex != null) "smart" else "other"))
            // This third event is sent only for smart rows, carrying that row's own index.
            ngap.smartSelectionIndex?.also { logEvent("prescription_care_smart_choosen", Bundle().withInt("value_num", it)) }
        }
        onCellClick(ngap.ngapId)
    }

    internal abstract class NgapBaseHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val rootView = view
    }

    internal class NgapHeaderHolder(rootView: View) : NgapBaseHolder(rootView) {
        val headerView: TextView = rootView.findViewById(ViewIds.ngapHeaderText)
    }

    /**
     * The tunnel flag fixes at creation which of the two icons is visible; a rebind does not
     * change it.
     */
    internal class NgapCellHolder(rootView: View, isTunnel: Boolean) : NgapBaseHolder(rootView), KoinComponent {
        val checkIcon: ImageView = rootView.findViewById(ViewIds.ngapCheckIcon)
        val titleView: TextView = rootView.findViewById(ViewIds.ngapTitle)
        val codeView: TextView = rootView.findViewById(ViewIds.ngapCode)
        val subtitleView: TextView = rootView.findViewById(ViewIds.ngapSubtitle)
        val highlightView: View = rootView.findViewById(ViewIds.ngapHighlight)
        private val tunnelIcon: ImageView = rootView.findViewById(ViewIds.ngapTunnelIcon)

        init {
            tunnelIcon.setVisible(isTunnel)
            checkIcon.setVisible(!isTunnel)
        }
    }
}
