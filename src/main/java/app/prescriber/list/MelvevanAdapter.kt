/*
 * Feeds a RecyclerView with a mixed prescriber list. setRows builds the backing list,
 * getItemViewType maps each item to an integer type, onCreateViewHolder inflates the matching
 * layout and holder, and onBindViewHolder fills it in. The adapter is also the click listener:
 * bound views carry their item in the tag, which onClick hands to onRowClick, and a view without
 * such a tag triggers onAddClick. Changing selectedPrescriber or displayAsTunnel rebinds every
 * row, but only setRows decides whether the header row exists.
 */
package app.prescriber.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ids.IdResources
import app.ids.ResourceIds
import app.ids.ViewIds
import app.prescriber4.PrescriberListItem
import com.dornebex.albusair.utils.addFlaggedItem
import com.dornebex.albusair.utils.hideIfBlank
import com.dornebex.albusair.utils.setVisible

class MelvevanAdapter : RecyclerView.Adapter<MelvevanAdapter.BaseViewHolder>(), View.OnClickListener {
    var onAddClick: () -> Unit = {}
    var onRowClick: (PrescriberListItem) -> Unit = {}

    /**
     * Supplies the header text. The header row is added by setRows only when this is non-null at
     * that call, so it must be set before setRows for the header to appear.
     */
    var selectedPrescriber: PrescriberListItem.PrescriberRowCell? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    /**
     * When true, every plain prescriber row shows its selection mark on the next bind.
     */
    var displayAsTunnel = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    // Internal list that holds all the prescriber rows.
    private val melvevanList: MutableList<PrescriberListItem> = mutableListOf()

    companion object {}

    /**
     * Type codes come from getItemViewType, and type 1, the plain prescriber row, falls to the
     * else branch. Section rows get no click listener, and the header listens on its container
     * rather than on the whole item view.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder = when (viewType) {
        0 -> HeaderViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(IdResources.item_prescriber_selection, parent, false)
        ).apply { headerContainer.setOnClickListener(this@MelvevanAdapter) }
        2 -> ButtonViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(IdResources.item_prescriber_add, parent, false)
        ).apply { itemView.setOnClickListener(this@MelvevanAdapter) }
        3 -> InfoViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(IdResources.item_prescriber_section, parent, false)
        )
        4 -> PrescriberViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(IdResources.item_prescriber_ai_detected, parent, false)
        ).apply { itemView.setOnClickListener(this@MelvevanAdapter) }
        else -> PrescriberRowViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(IdResources.item_prescriber, parent, false)
        ).apply { itemView.setOnClickListener(this@MelvevanAdapter) }
    }

    /**
     * Inside with, bare names such as name and identifier read properties of the item at this
     * position.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) = with(melvevanList[position]) {
        // A branch binds only when item and holder kinds agree, which the type mapping ensures.
        // Holders are recycled, so each branch sets every view it controls, including visibility
        // in both directions.
        if (this is PrescriberListItem.PrescriberRow && holder is PrescriberRowViewHolder) {
            // Bind the PrescriberRow data to the PrescriberRowViewHolder
            holder.itemView.tag = this
            holder.titleText.setText(name)
            holder.subtitleText.setText(identifier)
            holder.subtitleText.hideIfBlank()
            // The detail text is visible only for inactive prescribers.
            holder.detailText.setVisible(!isActive)
            holder.selectionMark.setVisible(displayAsTunnel)
        } else if (this is PrescriberListItem.PrescriberRowAiDetectedFromCabinetDirectory && holder is PrescriberViewHolder) {
            // Bind the PrescriberRowAiDetectedFromCabinetDirectory data to the PrescriberViewHolder
            holder.itemView.tag = this
            holder.nameText.setText(name)
            holder.codeText.setText(identifier)
            holder.subtitleText.setText(rpps)
            // rppsColor is a color resource id, resolved through the row's context.
            holder.subtitleText.setTextColor(holder.itemView.context.getColor(rppsColor))
        } else if (this is PrescriberListItem.PrescriberRowSelection && holder is HeaderViewHolder) {
            // Bind the PrescriberRowSelection data to the HeaderViewHolder
            holder.headerText.setText(selectedPrescriber?.name ?: "")
        } else if (this is PrescriberListItem.PrescriberRowAdd && holder is ButtonViewHolder) {
            // Bind the PrescriberRowAdd text resource to the ButtonViewHolder label
            holder.itemView.tag = this
            holder.labelText.setText(ResourceIds.add_prescriber)
        } else if (this is PrescriberListItem.PrescriberSection && holder is InfoViewHolder) {
            // Bind the PrescriberSection data to the InfoViewHolder
            holder.itemView.tag = this
            holder.messageText.setText(resTitle)
        }
    }

    // Set the melvevan list data and refresh the adapter to display it.
    fun setRows(melvevanList: List<PrescriberListItem>, withAddCell: Boolean) {
        // The parameter shadows the field, hence this. The list is rebuilt from scratch on each
        // call, so the previous header, add cell and rows are dropped.
        this.melvevanList.clear()
        // Flags are checked before addAll, so any header and add cell come first. For example,
        // with a selected prescriber, withAddCell true and three items, positions are 0 header, 1
        // add cell and 2 to 4 the items.
        this.melvevanList.addFlaggedItem(selectedPrescriber != null, PrescriberListItem.PrescriberRowSelection)
        this.melvevanList.addFlaggedItem(withAddCell, PrescriberListItem.PrescriberRowAdd)
        this.melvevanList.addAll(melvevanList)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = melvevanList.size

    /**
     * This when has no else, so every PrescriberListItem subtype must map here, and a new subtype
     * also needs a holder in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int = when (melvevanList[position]) {
        is PrescriberListItem.PrescriberRowSelection -> 0
        is PrescriberListItem.PrescriberRowAdd -> 2
        is PrescriberListItem.PrescriberRow -> 1
        is PrescriberListItem.PrescriberRowAiDetectedFromCabinetDirectory -> 4
        is PrescriberListItem.PrescriberSection -> 3
    }

    // Rows carry their item as tag; a view without one is the add button.
    override fun onClick(v: View?) {
        // Tags are set during binding for plain, AI-detected, add and section rows. The header
        // binding sets none.
        if (v?.tag is PrescriberListItem) {
            onRowClick(v.tag as PrescriberListItem)
        } else {
            onAddClick()
        }
    }

    /**
     * A common parent lets one adapter return any of the five holder kinds.
     */
    abstract class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * Each holder looks up its views once at creation and reuses them on every rebind.
     */
    class HeaderViewHolder(view: View) : BaseViewHolder(view) {
        val headerText: TextView = itemView.findViewById(ViewIds.selected_prescriber_name)
        val headerContainer: View = itemView.findViewById(ViewIds.selected_prescriber_container)
    }

    class ButtonViewHolder(view: View) : BaseViewHolder(view) {
        val labelText: TextView = itemView.findViewById(ViewIds.add_prescriber_label)
    }

    class InfoViewHolder(view: View) : BaseViewHolder(view) {
        val messageText: TextView = itemView.findViewById(ViewIds.prescriber_section_title)
    }

    class PrescriberViewHolder(view: View) : BaseViewHolder(view) {
        val nameText: TextView = itemView.findViewById(ViewIds.ai_prescriber_name)
        val codeText: TextView = itemView.findViewById(ViewIds.ai_prescriber_identifier)
        val subtitleText: TextView = itemView.findViewById(ViewIds.ai_prescriber_rpps)
    }

    class PrescriberRowViewHolder(view: View) : BaseViewHolder(view) {
        val titleText: TextView = itemView.findViewById(ViewIds.prescriber_name)
        val subtitleText: TextView = itemView.findViewById(ViewIds.prescriber_identifier)
        val detailText: TextView = itemView.findViewById(ViewIds.prescriber_inactive)
        val selectionMark: View = itemView.findViewById(ViewIds.prescriber_tunnel_mark)
    }
}
