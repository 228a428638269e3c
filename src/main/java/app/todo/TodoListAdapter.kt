package app.todo

import android.content.res.Resources
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.dispense.state.DispenseEvent
import com.dornebex.albusair.utils.LabelValueRow
import com.dornebex.albusair.utils.letIf
import com.dornebex.albusair.utils.nullIf
import org.koin.core.component.KoinComponent
import sections.SectionTitleProvider
import spans.EllipsisSpan
import text.format.HtmlTextFormatter.Companion.formatResource

class TodoListAdapter : RecyclerView.Adapter<TodoListAdapter.BaseHolder>(), SectionTitleProvider,
    KoinComponent {

    /**
     * Changed only through setSyncStarted, so the trailing row's insert and remove notices match
     * what getItemCount reports.
     */
    private var syncStarted = false
    /**
     * Both callbacks start as no-ops, so clicks or actions before a listener is set do nothing.
     */
    private var onItemClick: (DispenseEvent) -> Unit = {}
    private var onItemAction: (DispenseEvent) -> Unit = {}
    private val todos = ArrayList<DispenseEvent>()
    /**
     * One listener is shared by every clickable row; it finds the event through the tag set in
     * onBindViewHolder.
     */
    private val itemClickListener = View.OnClickListener { handleClick(it) }

    /**
     * A view whose tag is not a DispenseEvent, such as one not yet bound, is ignored.
     */
    private fun handleClick(view: View) {
        (view.tag as? DispenseEvent)?.also { onItemClick(it) }
    }

    /**
     * The new item goes at index size - 1; with 3 items it lands at 3, ahead of any sync row,
     * which moves to 4.
     */
    fun addTodo(todo: DispenseEvent) {
        todos += todo
        notifyItemInserted(todos.size - 1)
    }

    override fun onBindViewHolder(holder: BaseHolder, position: Int) {
        // The sync row has no item, so it returns here and never gets a tag.
        val item = todos.getOrNull(position) ?: return

        // The tag is set before the type checks, so even a row that matches no branch below still
        // reports its event on click.
        holder.itemView.tag = item

        when {
            item is DispenseEvent.LabelAction && holder is HeaderHolder -> {
                holder.titleView.text = item.label
            }
            item is DispenseEvent.ExecutionRecord && holder is CountHolder -> {
                with(holder) {
                    countView.text = item.count.toString()
                    labelView.text = item.formattedDate
                }
            }
            // Card and detail rows take the same four fields from their events.
            item is DispenseEvent.PrescriptionDetails && holder is FullDetailHolder -> {
                with(holder) {
                    nameView.text = item.dates
                    dateView.text = item.patient
                    valueView.text = item.infos
                    EllipsisSpan.applyTo(iconView, item.ngaps)
                }
            }
            item is DispenseEvent.PrescriptionInfo && holder is DetailHolder -> {
                with(holder) {
                    nameView.text = item.dates
                    dateView.text = item.patient
                    valueView.text = item.infos
                    EllipsisSpan.applyTo(iconView, item.ngaps)
                }
            }
            item is DispenseEvent.PatientSelected && holder is SingleTextHolder -> {
                with(holder) {
                    // Builds the count and the trimmed string with one space between them; a count
                    // of 3 gives "3 " followed by the text.
                    titleView.text = SpannableStringBuilder().apply {
                        LabelValueRow.createPlainValue(item.count.toString()).appendTo(this)
                        append(" ")
                        append(R.string.todo_patients_selected.formatResource().trim())
                    }
                }
            }
            item is DispenseEvent.PrescriptionDated && holder is SubtitleHolder -> {
                with(holder) {
                    // The count is followed directly by a label and value row built from the
                    // trimmed string and the date, with no space added here.
                    titleView.text = SpannableStringBuilder().apply {
                        LabelValueRow.createPlainValue(item.count.toString()).appendTo(this)
                        LabelValueRow.create(
                            R.string.todo_prescription_dated.formatResource().trim(),
                            item.date
                        ).appendTo(this)
                    }
                }
            }
        }
    }

    /**
     * Every holder except the header and blank ones gets the shared click listener; an unknown
     * viewType falls back to the count layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_HEADER -> HeaderHolder(inflater.inflate(R.layout.todo_list_item_header, parent, false))
            TYPE_ITEM -> DetailHolder(
                inflater.inflate(
                    R.layout.todo_list_item_details,
                    parent,
                    false
                )
            ).apply {
                itemView.setOnClickListener(itemClickListener)
            }
            TYPE_CARD -> FullDetailHolder(
                inflater.inflate(
                    R.layout.todo_list_item_card,
                    parent,
                    false
                )
            ).apply {
                itemView.setOnClickListener(itemClickListener)
            }

            TYPE_COUNT -> CountHolder(
                inflater.inflate(
                    R.layout.todo_list_item_count,
                    parent,
                    false
                )
            ).apply {
                itemView.setOnClickListener(itemClickListener)
            }
            TYPE_PATIENT_SELECT -> SingleTextHolder(
                inflater.inflate(
                    R.layout.todo_list_item_single_text,
                    parent,
                    false
                )
            ).apply {
                itemView.setOnClickListener(itemClickListener)
            }
            TYPE_DATED -> SubtitleHolder(
                inflater.inflate(
                    R.layout.todo_list_item_title_subtitle,
                    parent,
                    false
                )
            ).apply {
                itemView.setOnClickListener(itemClickListener)
            }
            TYPE_EMPTY -> BlankHolder(inflater.inflate(R.layout.todo_list_blank, parent, false))
            else -> CountHolder(inflater.inflate(R.layout.todo_list_item_count, parent, false)).apply {
                itemView.setOnClickListener(itemClickListener)
            }
        }
    }

    fun removeTodo(todo: DispenseEvent) {
        // indexOf uses equals, and -1 becomes null, so an event that is not in the list is
        // silently skipped.
        todos.indexOf(todo)
            .nullIf { it == -1 }
            ?.also {
                // remove drops the first equal element, the same one indexOf found, so the
                // notified index matches.
                todos.remove(todo)
                notifyItemRemoved(it)
            }
    }

    fun setSyncStarted(value: Boolean) {
        if (syncStarted != value) {
            syncStarted = value
            if (value) {
                notifyItemInserted(todos.size)
            } else {
                notifyItemRemoved(todos.size)
            }
        } else {
            if (value) {
                notifyItemChanged(todos.size)
            }
        }
    }

    fun setTodos(todos: List<DispenseEvent>) {
        // The adapter keeps its own copy of the items, so later changes to the caller's list do
        // not reach it.
        this.todos.clear()
        this.todos.addAll(todos)
        notifyDataSetChanged()
    }

    fun setOnItemClick(listener: (DispenseEvent) -> Unit) {
        onItemClick = listener
    }

    fun setOnItemAction(listener: (DispenseEvent) -> Unit) {
        onItemAction = listener
    }

    // One extra trailing row while a sync is running
    override fun getItemCount(): Int {
        return todos.size.letIf(syncStarted) { it + 1 }
    }

    /**
     * Only PrescriptionInfo rows get a section title, read from Resources fetched through Koin on
     * each call; all other rows return null.
     */
    override fun getSectionTitle(position: Int): String? {
        return if (getItemViewType(position) == TYPE_ITEM) {
            getKoin().get<Resources>().getString(R.string.todo_section_title)
        } else {
            null
        }
    }

    override fun performActionAt(position: Int) {
        // Positions with no item, such as the sync row, trigger no action.
        todos.getOrNull(position)?.also { onItemAction(it) }
    }

    override fun getItemViewType(position: Int): Int {
        return when (todos.getOrNull(position)) {
            is DispenseEvent.LabelAction -> TYPE_HEADER
            is DispenseEvent.PrescriptionInfo -> TYPE_ITEM
            is DispenseEvent.PrescriptionDetails -> TYPE_CARD
            is DispenseEvent.ExecutionRecord -> TYPE_COUNT
            is DispenseEvent.PatientSelected -> TYPE_PATIENT_SELECT
            is DispenseEvent.PrescriptionDated -> TYPE_DATED
            // Only the sync row position has no item, so it alone gets the blank layout.
            null -> TYPE_EMPTY

            else -> TYPE_DATED
        }
    }

    /**
     * Common supertype, so one adapter can hold every row holder.
     */
    abstract class BaseHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Each holder looks up its views once, when it is created, so binding does no view searches.
     */
    class HeaderHolder(view: View) : BaseHolder(view) {
        val titleView: TextView = view.findViewById(R.id.todo_header_title)
    }

    class DetailHolder(view: View) : BaseHolder(view) {
        val nameView: TextView = view.findViewById(R.id.todo_details_name)
        val dateView: TextView = view.findViewById(R.id.todo_details_date)
        val valueView: TextView = view.findViewById(R.id.todo_details_value)
        val iconView: TextView = view.findViewById(R.id.todo_details_icon)
    }

    class FullDetailHolder(view: View) : BaseHolder(view) {
        val nameView: TextView = view.findViewById(R.id.todo_card_name)
        val dateView: TextView = view.findViewById(R.id.todo_card_date)
        val valueView: TextView = view.findViewById(R.id.todo_card_value)
        val iconView: TextView = view.findViewById(R.id.todo_card_icon)
    }

    class CountHolder(view: View) : BaseHolder(view) {
        val countView: TextView = view.findViewById(R.id.todo_count_value)
        val labelView: TextView = view.findViewById(R.id.todo_count_label)
    }

    class SubtitleHolder(view: View) : BaseHolder(view) {
        val titleView: TextView = view.findViewById(R.id.todo_subtitle_title)
    }

    class BlankHolder(view: View) : BaseHolder(view)

    class SingleTextHolder(view: View) : BaseHolder(view) {
        val titleView: TextView = view.findViewById(R.id.todo_single_text_title)
    }

    /**
     * These values are the view-type keys RecyclerView uses to reuse holders, so they must stay
     * distinct.
     */
    companion object {
        private const val TYPE_ITEM = 1
        private const val TYPE_HEADER = 0
        private const val TYPE_CARD = 2
        private const val TYPE_EMPTY = 6
        private const val TYPE_COUNT = 3
        private const val TYPE_PATIENT_SELECT = 4
        private const val TYPE_DATED = 5
    }
}
