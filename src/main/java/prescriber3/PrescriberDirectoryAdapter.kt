/*
 * Shows PrescriberDirectoryRow items in a RecyclerView and reports taps through a callback.
 * setRows replaces the whole list and redraws it. onBindViewHolder stores each row in its item
 * view's tag. The adapter is the click listener for every inflated row, so onClick reads that tag
 * back and passes the row to the callback.
 */
package prescriber3

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ids.IdResources
import app.ids.ViewIds
import app.prescriber.directory.PrescriberDirectoryRow
import com.dornebex.albusair.utils.setTextAndHide
import org.koin.core.component.KoinComponent

class PrescriberDirectoryAdapter :
    RecyclerView.Adapter<PrescriberDirectoryAdapter.PrescriberRowHolder>(),
    View.OnClickListener, KoinComponent {
    /**
     * Starts as a no-op, so taps before setOnRowClickListener is called do nothing.
     */
    private var onRowClick: (PrescriberDirectoryRow) -> Unit = {}
    private val rows = mutableListOf<PrescriberDirectoryRow>()

    class PrescriberRowHolder(view: View) : RecyclerView.ViewHolder(view) {
        val dateView: TextView = view.findViewById(ViewIds.prescriberDate)
        val nameView: TextView = view.findViewById(ViewIds.prescriberName)
        val phoneView: TextView = view.findViewById(ViewIds.prescriberPhone)
        val statusView: TextView = view.findViewById(ViewIds.prescriberStatus)
    }

    fun setOnRowClickListener(callback: (PrescriberDirectoryRow) -> Unit) {
        onRowClick = callback
    }

    fun setRows(melvevanList: List<PrescriberDirectoryRow>) {
        this.rows.clear()
        this.rows.addAll(melvevanList)
        // The whole list is replaced, so every visible row is bound again.
        notifyDataSetChanged()
    }
    override fun getItemCount(): Int {
        return  rows.size
    }
    override fun onClick(view: View?) {
        // Reads the row that onBindViewHolder stored in the tag of the clicked item view.
        onRowClick(view?.tag as PrescriberDirectoryRow)
    }

    override fun onBindViewHolder(holder: PrescriberRowHolder, position: Int) {
        val row = rows[position]

        // Lets the shared click listener find out which row was tapped.
        holder.itemView.tag = row

        holder.nameView.text = row.name
        // The view names do not match the fields written into them: the date view shows
        // invoicingNumber, the status view officeName and the phone view locality.
        holder.dateView.setTextAndHide(row.invoicingNumber)
        holder.statusView.setTextAndHide(row.officeName)
        holder.phoneView.setTextAndHide(row.locality)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PrescriberRowHolder {
        // attachToRoot is false because RecyclerView adds the item view itself.
        return LayoutInflater.from(parent.context)
            .inflate(IdResources.prescriberDirectoryRow, parent, false)
            .apply {
                // One listener, the adapter itself, serves every row, and onClick tells rows apart
                // by their tag.
                setOnClickListener(this@PrescriberDirectoryAdapter)
            }
            .let(::PrescriberRowHolder)
    }
}
