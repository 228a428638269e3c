/*
 * Shows inbox messages in a RecyclerView and passes a tapped message to a callback the caller
 * sets. setMessages replaces the backing list and redraws every row. onBindViewHolder fills a row
 * from the message at its position and stores that message in the row view's tag. The adapter is
 * the click listener of every row it inflates, so onClick reads the tag back to learn which
 * message was tapped.
 */
package messagelist

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ids.IdResources
import app.ids.ViewIds
import com.dornebex.albusair.utils.setVisible
import app.inbox.InboxMessage
import org.koin.core.component.KoinComponent
import text.format.HtmlTextFormatter.Companion.formatHtml

class MessageListAdapter : RecyclerView.Adapter<MessageListAdapter.ViewHolder>(),
    KoinComponent, View.OnClickListener {

    /**
     * Owned by the adapter: setMessages copies the caller's elements in, so later changes to the
     * caller's list show up only after another setMessages call.
     */
    private val messages: MutableList<InboxMessage> = mutableListOf()
    /**
     * Starts as a no-op, so taps before setOnItemClickListener do nothing.
     */
    private var onItemClick: (InboxMessage) -> Unit = {}

    fun setMessages(messagesList: List<InboxMessage>) {
        messages.clear()
        messages.addAll(messagesList)
        // Every row is rebound, because no per-item difference is computed.
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(callback: (InboxMessage) -> Unit) {
        onItemClick = callback
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(IdResources.itemMessageRow, parent, false)
                .apply { setOnClickListener(this@MessageListAdapter) }
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val message = messages[position]
        // The tag lets the single shared onClick map the tapped row back to its message.
        holder.itemView.tag = message
        holder.titleView.text = message.title
        holder.timeView.text = message.content.formatHtml()
        bindDate(holder, message.date)
        bindReadState(message.isRead, holder)
    }

    private fun bindDate(
        holder: ViewHolder,
        date: String?
    ) {
        // When date is null the view is hidden and its old text is left as it was, since it is not
        // shown.
        holder.dateView.setVisible(date != null)
        if (date != null) {
            holder.dateView.text = date
        }
    }

    override fun getItemCount(): Int {
        return messages.size
    }

    override fun onClick(v: View?) {
        val message = v?.tag
        // Taps on a view whose tag is null or is not a message are ignored.
        if (message is InboxMessage) {
            onItemClick(message)
        }
    }

    private fun bindReadState(isRead: Boolean, holder: ViewHolder) {
        holder.readIndicator.setVisible(!isRead)
        // Unread messages get bold title, date and content text and a visible indicator, while
        // read ones get normal text and no indicator.
        val typefaceStyle = if (!isRead) {
            Typeface.BOLD
        } else {
            Typeface.NORMAL
        }
        listOf(
            holder.titleView,
            holder.dateView,
            holder.timeView
        ).forEach {
            it.setTypeface(null, typefaceStyle)
        }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val titleView: TextView = itemView.findViewById(ViewIds.messageTitle)
        val dateView: TextView = itemView.findViewById(ViewIds.messageDate)
        val timeView: TextView = itemView.findViewById(ViewIds.messageContent)
        val readIndicator: View = itemView.findViewById(ViewIds.messageReadIndicator)
    }
}
