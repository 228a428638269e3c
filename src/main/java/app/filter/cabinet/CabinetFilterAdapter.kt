/*
 * Drives a RecyclerView of filter rows: an optional sort section, then for each cabinet a header
 * checkbox, its hp and zone rows, and optional inactive and unaffected toggle rows. setData stores
 * the cabinet map and rebuilds the flat items list. applySelectedFilters or applyOrderFilters
 * reload the four selection sets and the sort order that binding reads. Each click changes those
 * sets, redraws every row with notifyDataSetChanged, passes the live sets to the SelectionListener
 * and logs the matching label through Analytics. The cabinet checkbox state is never stored;
 * getCheckState derives it from the sets on each bind.
 */
package app.filter.cabinet

import app.agenda.filter2.AgendaFilterRow
import app.agenda.filter2.AgendaSelectedFilters
import analytics.Analytics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.R
import com.dornebex.albusair.models.core.Cabinet
import com.dornebex.albusair.models.core.Zone
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.utils.addFlaggedItem
import com.dornebex.albusair.utils.getDrawable
import com.dornebex.albusair.utils.mutateTinted
import com.dornebex.albusair.utils.toggleItem
import app.drawable.ColorStripeDrawable
import org.koin.core.component.KoinComponent
import java.util.SortedMap
import java.util.TreeMap
import app.order.SortOrder
import app.order.TodoSelectedFilters
import app.evmevan.Evmevan

/**
 * Listener callbacks receive the adapter's own mutable sets through this read-only type, so a held
 * reference shows the changes made by later clicks.
 */
typealias Selection = Set<CabinetObjIdentifier>
/**
 * Maps each cabinet to its filter rows; the map's key order is not used for display, because
 * rebuildItems re-sorts cabinets by name.
 */
typealias CabinetObjMap = SortedMap<Cabinet, List<AgendaFilterRow>>

class CabinetFilterAdapter : RecyclerView.Adapter<BaseItemViewHolder>(), KoinComponent {

    companion object {
        /**
         * getItemViewType maps each FilterItem subtype to one of these values and
         * onCreateViewHolder maps it back to a holder; zone and order rows share ImageTextHolder,
         * and the two placeholder types differ only by label string.
         */
        private const val TYPE_CABINET       = 1
        private const val TYPE_EVMEVAN     = 2
        private const val TYPE_ZONE          = 3
        private const val TYPE_PLACEHOLDER   = 4
        private const val TYPE_CABINET_ID    = 5
        private const val TYPE_SORT_HEADER   = 6
        private const val TYPE_ORDER         = 7
    }

    // Event keys handed to Analytics.logEvent; when no labels are set, trackEvent receives null
    // and nothing is logged.
    interface ActionTrackingLabels {
        val cabinetCheckedEvent: String
        val cabinetUncheckedEvent: String
        val cabinetCheckedWithZonesEvent : String
        val cabinetUncheckedWithZonesEvent: String
        val evmevanEvent: String
        val zoneEvent : String

        val inactiveHpEvent : String
        val unaffectedHpEvent : String
    }

    // Called after notifyDataSetChanged on every click; a cabinet header click fires the hp, zone
    // and cabinet callbacks in that order, while the other clicks fire only their own callback.
    interface SelectionListener {
        fun onHpFiltersChanged(hpExecuteIds: Selection)
        fun onZoneFiltersChanged(zoneIds: Selection)
        fun onCabinetFiltersChanged(unaffectedRdvsCabinetIds: MutableSet<String>,
                                    inactiveRdvsCabinetIds: MutableSet<String>)
        fun onOrderChanged(orderType: SortOrder)
    }

    private val scope     = getKoin()
    // Resolved from Koin on the first logged event, not when the adapter is constructed.
    private val service   : Analytics by lazy { scope.get<Analytics>(Analytics::class, null, null) }
    private var listener  : SelectionListener? = null
    private var labels    : CabinetFilterAdapter.ActionTrackingLabels? = null
    // Starts as an empty map so binding and getCheckState work before setData is called.
    private var cabinetData         : SortedMap<Cabinet, List<AgendaFilterRow>> = TreeMap()
    // Flat row list indexed by adapter position; only rebuildItems writes to it.
    private val items               = ArrayList<FilterItem>()
    
    // Selection state read by onBindViewHolder and getCheckState; it is kept apart from items, so
    // ids for rows no longer shown stay selected until they are cleared.
    private val selectedHpIds        = mutableSetOf<CabinetObjIdentifier>()
    private val selectedZoneIds      = mutableSetOf<CabinetObjIdentifier>()
    // Cabinet ids whose unaffected toggle is on; inactiveCabinetIds does the same for the inactive
    // toggle. A cabinet header click adds or removes the id in both sets even when those rows are
    // hidden.
    private val unaffectedCabinetIds = mutableSetOf<String>()
    private val inactiveCabinetIds   = mutableSetOf<String>()
    // Only applyOrderFilters and order clicks change this value; clearSelections leaves it as it
    // is.
    private var selectedOrder        = SortOrder.FROM_NEWEST

    // The when is exhaustive over the sealed FilterItem, so a new subtype must be added here and
    // in onCreateViewHolder.
    override fun getItemViewType(position: Int): Int = items[position].let {
        when (it) {
            is FilterItem.CabinetItem -> TYPE_CABINET
            is FilterItem.EvmevanItem -> TYPE_EVMEVAN
            is FilterItem.ZoneItem -> TYPE_ZONE
            is FilterItem.UnaffectedCabinetItem -> TYPE_PLACEHOLDER
            is FilterItem.CabinetIdItem -> TYPE_CABINET_ID
            is FilterItem.SortHeaderItem -> TYPE_SORT_HEADER
            is FilterItem.OrderItem -> TYPE_ORDER
        }
    }

    // Each layout is inflated unattached to parent, leaving RecyclerView to add it; an unknown
    // viewType throws.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseItemViewHolder = when (viewType) {
        TYPE_CABINET      -> BaseItemViewHolder.SimpleHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_filter_cabinet, parent, false))
        TYPE_EVMEVAN    -> BaseItemViewHolder.DetailHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_filter_checkable, parent, false))
        TYPE_ZONE, TYPE_ORDER -> BaseItemViewHolder.ImageTextHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_filter_option, parent, false))
        TYPE_PLACEHOLDER  -> BaseItemViewHolder.PlaceholderHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_filter_checkable, parent, false), R.string.filter_unaffected)
        TYPE_CABINET_ID   -> BaseItemViewHolder.PlaceholderHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_filter_checkable, parent, false), R.string.filter_inactive)
        TYPE_SORT_HEADER  -> BaseItemViewHolder.LabelHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_filter_title, parent, false), R.string.filter_sort_title)
        else              -> throw Exception("No viewHolder for viewType $viewType")
    }

    // Matches item and holder types together; a pair that fits no branch binds nothing. Each
    // branch sets a fresh click listener because holders are reused across rows.
    override fun onBindViewHolder(holder: BaseItemViewHolder, position: Int) {
        val item = items[position]
        when {
            item is FilterItem.CabinetItem && holder is BaseItemViewHolder.SimpleHolder -> {
                val cabinet = item.cabinet

                holder.run {
                    label.text = cabinet.name
                    // The box is computed from the selection sets on every bind rather than stored
                    // in the item, so any click that changes the sets updates it on the next
                    // redraw.
                    iconView.setImageDrawable(when (getCheckState(cabinet)) {
                        CheckState.CHECKED   -> R.drawable.ic_checkbox_checked
                        CheckState.UNCHECKED -> R.drawable.ic_checkbox_unchecked
                        CheckState.PARTIAL   -> R.drawable.ic_checkbox_partial
                    }.getDrawable()?.mutateTinted(R.color.filter_checkbox_tint))
                    iconView.setOnClickListener {
                        // position is the bound position captured in the closure; onCabinetClicked
                        // uses it to inspect the row right after this header.
                        onCabinetClicked(cabinet, position, it)
                    }
                }
            }
            item is FilterItem.EvmevanItem && holder is BaseItemViewHolder.DetailHolder -> {
                val evmevan = item.evmevan

                holder.run {
                    itemView.tag = evmevan.id.key
                    photo.setImageDrawable(evmevan.run {
                        ColorStripeDrawable(colors)
                    })
                    title.text = evmevan.initials
                    subtitle.text = evmevan.name

                    // Both visibility and alpha are set in each branch so a recycled holder never
                    // keeps the check mark of the row it showed before.
                    val isSelected = evmevan.id in selectedHpIds
                    when {
                        isSelected -> {
                            with(icon) {
                                visibility = View.VISIBLE
                                this.alpha = 1f
                            }
                        }
                        !isSelected -> {
                            with(icon) {
                                visibility = View.INVISIBLE
                                alpha = 0f
                            }
                        }
                    }
                    itemView.setOnClickListener {
                        onEvmevanClicked(evmevan, it)
                    }
                }
            }
            item is FilterItem.ZoneItem && holder is BaseItemViewHolder.ImageTextHolder -> {
                val zone = item.zone
                // The zone id is computed once and reused for the tag, the check test and the
                // click handler.
                val zoneId = zone.cabinetObjId().also {
                    holder.itemView.tag = it
                }

                holder.run {
                    caption.text = zone.name

                    val tick = zoneId in selectedZoneIds
                    when {
                        tick -> {
                            with(thumbnail) {
                                visibility = View.VISIBLE
                                this.alpha = 1f
                            }
                        }
                        !tick -> {
                            with(thumbnail) {
                                visibility = View.INVISIBLE
                                alpha = 0f
                            }
                        }
                    }
                    itemView.setOnClickListener {
                        onZoneClicked(zoneId, it)
                    }
                }
            }
            item is FilterItem.OrderItem && holder is BaseItemViewHolder.ImageTextHolder -> {
                holder.caption.setText(when (item.orderType) {
                    SortOrder.FROM_NEWEST -> R.string.sort_from_newest
                    SortOrder.FROM_OLDEST -> R.string.sort_from_oldest
                })

                // Only one of the two order rows shows its mark, since selectedOrder holds a
                // single value.
                if (selectedOrder == item.orderType) {
                    holder.thumbnail.visibility = View.VISIBLE
                    holder.thumbnail.alpha = 1f
                } else {
                    holder.thumbnail.visibility = View.INVISIBLE
                    holder.thumbnail.alpha = 0f
                }

                holder.itemView.setOnClickListener {
                    onOrderClicked(item, it)
                }
            }
            // Both placeholder row types share this branch; destSet points at the adapter's own
            // set, so the click handler edits that set directly.
            holder is BaseItemViewHolder.PlaceholderHolder -> {
                // If a PlaceholderHolder is paired with any other item type, the method returns
                // without binding.
                val cabinetId: String
                val destSet: MutableSet<String>
                val event: String?
                when {
                    item is FilterItem.UnaffectedCabinetItem -> {
                        cabinetId = item.cabinetId
                        destSet   = unaffectedCabinetIds
                        event     = labels?.unaffectedHpEvent
                    }
                    item is FilterItem.CabinetIdItem  -> {
                        cabinetId = item.cabinetId
                        destSet   = inactiveCabinetIds
                        event     = labels?.inactiveHpEvent
                    }
                    else -> return
                }

                holder.itemView.tag = cabinetId
                holder.itemView.setOnClickListener {
                    onCabinetIdClicked(destSet, cabinetId, event, it)
                }

                val selected = cabinetId in destSet
                when {
                    selected -> {
                        holder.image.visibility = View.VISIBLE
                        holder.image.alpha = 1f
                    }
                    !selected -> {
                        holder.image.visibility = View.INVISIBLE
                        holder.image.alpha = 0f
                    }
                }
            }
        }
    }
    
    override fun getItemCount() = items.size

    /* Public methods */
    
    fun setData(
            data: CabinetObjMap,
            showInactiveRdvCabinets: Boolean,
            showUnaffectedRdvCabinets: Boolean,
            showSortOrder: Boolean) {
        // Stores the map as given and rebuilds items; this method makes no notify call itself.
        this.cabinetData = data
        rebuildItems(showInactiveRdvCabinets, showUnaffectedRdvCabinets, showSortOrder)
    }

    fun setLabels(labels: ActionTrackingLabels?) {
        this.labels = labels
    }

    fun setListener(listener: SelectionListener?) {
        this.listener = listener
    }
    
    // Clears all four sets first, so zone and cabinet toggles from an earlier applySelectedFilters
    // are dropped and only hp ids and the order are restored.
    fun applyOrderFilters(selectedFilters: TodoSelectedFilters) {
        clearSelections()
        selectedHpIds.addAll(selectedFilters.hpExecuteIds)
        selectedOrder = selectedFilters.orderType
    }

    // Replaces all four sets and keeps selectedOrder; neither apply method redraws rows.
    fun applySelectedFilters(selectedFilters: AgendaSelectedFilters) {
        clearSelections()
        selectedHpIds.addAll(selectedFilters.hpExecuteIds)
        selectedZoneIds.addAll(selectedFilters.zoneIds)
        unaffectedCabinetIds.addAll(selectedFilters.unaffectedRdvCabinetIds)
        inactiveCabinetIds.addAll(selectedFilters.inactiveRdvCabinetIds)
    }

    /* Private methods */

    // rebuild the list of all viewHolder items based on data & filter params
    // Dynamically append/insert an extra place-holder row if appropriate
    private fun rebuildItems(showInactiveCabinets: Boolean, showUnaffectedCabinets: Boolean, showSortOrder :Boolean) {
        // Example: with showSortOrder true, one cabinet with two hp rows and both flags true, the
        // list is 3 sort rows, the header, two hp rows, the inactive row and the unaffected row, 8
        // rows in all, with the header at position 3.
        items.clear()
        
        if (showSortOrder) {
            items.add(FilterItem.SortHeaderItem)
            items.add(FilterItem.OrderItem(SortOrder.FROM_NEWEST))
            items.add(FilterItem.OrderItem(SortOrder.FROM_OLDEST))
        }
        
        // Cabinets are ordered by CabinetNameComparator, not by the map's own key order.
        cabinetData.keys.sortedWith(CabinetNameComparator())
                .forEach { cabinet ->
                    val zoneAndHpItems = ArrayList<FilterItem>().apply {
                        // Each row becomes an EvmevanItem or a ZoneItem, kept in the list order of
                        // the map.
                        cabinetData[cabinet]?.let { cabinetObjIds ->
                            addAll(cabinetObjIds.map { cabinetObj ->
                                when (cabinetObj) {
                                    is AgendaFilterRow.HpFilterRow ->
                                        FilterItem.EvmevanItem(cabinetObj.evmevan)
                                    is AgendaFilterRow.ZoneFilterRow ->
                                        FilterItem.ZoneItem(cabinetObj.zone)
                                }
                            })
                        }
                    }
                    // A cabinet with no rows gets no header row, yet its inactive and unaffected
                    // rows still follow the two flags.
                    val wantThisCabinet = zoneAndHpItems.isNotEmpty()
                    items.addFlaggedItem(wantThisCabinet, FilterItem.CabinetItem(cabinet))
                    items.addAll(zoneAndHpItems)
                    items.addFlaggedItem(showInactiveCabinets,
                            FilterItem.CabinetIdItem(cabinet.id))
                    items.addFlaggedItem(showUnaffectedCabinets,
                            FilterItem.UnaffectedCabinetItem(cabinet.id))
                }
    }

    // selectedOrder is not reset here.
    private fun clearSelections() {
        selectedHpIds        .clear()
        selectedZoneIds      .clear()
        unaffectedCabinetIds .clear()
        inactiveCabinetIds   .clear()
    }

    // A null key, which comes from missing labels, skips logging.
    private fun trackEvent(key: String?) {
        key?.let {
            service.logEvent(it, null)
        }
    }

    /* Click handling methods */

    private fun onCabinetClicked(cabinet: Cabinet, position: Int, view: View) {
        // PARTIAL is handled like UNCHECKED, so clicking a part-ticked box ticks everything in the
        // cabinet.
        val state = getCheckState(cabinet) // record before trashing!
        when (state) {
            CheckState.UNCHECKED, CheckState.PARTIAL -> {
                cabinetData[cabinet]?.forEach { cabinetObj ->
                    when (cabinetObj) {
                        is AgendaFilterRow.HpFilterRow -> selectedHpIds.add(cabinetObj.evmevan.id )
                        is AgendaFilterRow.ZoneFilterRow -> selectedZoneIds.add(cabinetObj.zone.cabinetObjId())
                    }
                }
                // Both ids are needed for getCheckState to report CHECKED when the cabinet has hp
                // rows, since every hp row also requires the cabinet id in both sets.
                unaffectedCabinetIds.add(cabinet.id)
                inactiveCabinetIds.add(cabinet.id)
                // The label depends on whether the row right after the header is a zone row;
                // getOrNull returns null past the end of the list, which takes the else branch.
                val evt: String? = when {
                    items.getOrNull(position + 1) is FilterItem.ZoneItem ->
                        labels?.cabinetUncheckedWithZonesEvent
                    else -> labels?.cabinetCheckedEvent
                }
                trackEvent(evt)
            }
            CheckState.CHECKED -> {
                cabinetData[cabinet]?.forEach { cabinetObj ->
                    when (cabinetObj) {
                        is AgendaFilterRow.HpFilterRow -> selectedHpIds.remove(cabinetObj.evmevan.id)
                        is AgendaFilterRow.ZoneFilterRow -> selectedZoneIds.remove(cabinetObj.zone.cabinetObjId())
                    }
                }
                // Once the ids leave both sets and the rows are unselected, hasTicks is false for
                // every row, so the box reads UNCHECKED.
                unaffectedCabinetIds.remove(cabinet.id)
                inactiveCabinetIds.remove(cabinet.id)
                val evt: String? = when {
                    items.getOrNull(position + 1) is FilterItem.ZoneItem ->
                        labels?.cabinetCheckedWithZonesEvent
                    else -> labels?.cabinetUncheckedEvent
                }
                trackEvent(evt)
            }
        }

        // Redraws all rows, since the header, hp, zone and placeholder marks of this cabinet may
        // all change.
        notifyDataSetChanged()
        listener?.onHpFiltersChanged(selectedHpIds)
        listener?.onZoneFiltersChanged(selectedZoneIds)
        listener?.onCabinetFiltersChanged(unaffectedCabinetIds,inactiveCabinetIds)
    }

    private fun onEvmevanClicked(evmevan: Evmevan, view: View) {
        // Only this hp id flips; the cabinet header's box follows on the redraw because it is
        // derived from the sets.
        selectedHpIds.toggleItem(evmevan.id)
        notifyDataSetChanged()
        listener?.onHpFiltersChanged(selectedHpIds)
        trackEvent(labels?.evmevanEvent)
    }

    private fun onZoneClicked(zoneId: CabinetObjIdentifier, view: View) {
        selectedZoneIds.toggleItem(zoneId)
        notifyDataSetChanged()
        listener?.onZoneFiltersChanged(selectedZoneIds)
        trackEvent(labels?.zoneEvent)
    }

    private fun onOrderClicked(item: FilterItem, view: View) {
        // The cast holds because only OrderItem rows bind this handler.
        selectedOrder = (item as FilterItem.OrderItem).orderType
        notifyDataSetChanged()
        listener?.onOrderChanged(selectedOrder)
    }

    private fun onCabinetIdClicked(targetSet: MutableSet<String>, cabinetId: String,
                                   event: String?, view: View) {
        // targetSet is unaffectedCabinetIds or inactiveCabinetIds itself, so the listener receives
        // the updated sets.
        targetSet.toggleItem(cabinetId)
        notifyDataSetChanged()
        listener?.onCabinetFiltersChanged(unaffectedCabinetIds, inactiveCabinetIds)
        trackEvent(event)
    }

    // Example: a cabinet with one hp row and one zone row, where the hp id and zone id are
    // selected and the cabinet id is in unaffectedCabinetIds but not in inactiveCabinetIds.
    // hasTicks is true and fullyTicked is false, so the result is PARTIAL.
    private fun getCheckState(cabinet: Cabinet): CheckState {
        val hasTicks   = cabinetData[cabinet]?.any {
            when (it) {
                is AgendaFilterRow.HpFilterRow -> it.evmevan.id in selectedHpIds || cabinet.id in unaffectedCabinetIds || cabinet.id in inactiveCabinetIds
                is AgendaFilterRow.ZoneFilterRow -> it.zone.cabinetObjId() in selectedZoneIds
            }

        } ?: false
        // all on an empty list is true, and a cabinet missing from the map also defaults to true,
        // so both cases read CHECKED.
        val fullyTicked: Boolean = cabinetData[cabinet]?.all {
            when (it) {
                is AgendaFilterRow.HpFilterRow -> it.evmevan.id in selectedHpIds && cabinet.id in unaffectedCabinetIds && cabinet.id in inactiveCabinetIds
                is AgendaFilterRow.ZoneFilterRow -> it.zone.cabinetObjId() in selectedZoneIds
            }
        } ?: true

        return when {
            fullyTicked -> CheckState.CHECKED
            hasTicks -> CheckState.PARTIAL
            else -> CheckState.UNCHECKED
        }
    }

    private enum class CheckState {
        UNCHECKED, PARTIAL, CHECKED,
    }
    // Each subtype maps to one view type; SortHeaderItem is an object because it carries no data.
    private sealed class FilterItem {
        class CabinetItem(val cabinet: Cabinet) : FilterItem()
        class UnaffectedCabinetItem(val cabinetId: String) : FilterItem()
        class CabinetIdItem(val cabinetId: String) : FilterItem()
        class EvmevanItem(val evmevan: Evmevan): FilterItem()
        class ZoneItem(val zone: Zone) : FilterItem()
        object SortHeaderItem : FilterItem()
        class OrderItem(val orderType: SortOrder) : FilterItem()
    }

    // Compares names only, so cabinets with equal names compare equal; sortedWith is stable and
    // keeps their incoming order.
    private class CabinetNameComparator : Comparator<Cabinet> {
        override fun compare(o1: Cabinet, o2: Cabinet): Int =
            compareValues(o1.name, o2.name)
    }
}
