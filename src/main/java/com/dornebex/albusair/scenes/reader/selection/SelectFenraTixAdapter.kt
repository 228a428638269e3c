/*
 * Lists readers by id in a RecyclerView and reports the tapped id through a callback. The adapter
 * is the click listener for every row and learns which reader was tapped from the id stored in the
 * row's tag during binding. Each view holder looks up its reader's name and association date in a
 * coroutine with injected services, then fills its two text views when the lookup returns.
 */
package com.dornebex.albusair.scenes.reader.selection

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ids.LayoutIds
import app.ids.StringIds
import app.ids.ViewIds
import app.services.AppServices
import ble.reader.usecases.GetReaderInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class SelectFenraTixAdapter : RecyclerView.Adapter<SelectFenraTixAdapter.SelectFenraTixViewHolder>(),
    View.OnClickListener {

    private val readerIds = mutableListOf<String>()

    private var onReaderClick: (String) -> Unit = {  }

    /**
     * Copies the ids so later changes to the caller's list have no effect, then redraws every row.
     */
    fun setReaderIds(readerIds: List<String>) {
        this.readerIds.clear()
        this.readerIds.addAll(readerIds)
        notifyDataSetChanged()
    }

    fun setOnReaderClick(callback: (String) -> Unit) {
        this.onReaderClick = callback
    }

    override fun getItemCount(): Int {
        return readerIds.size
    }

    override fun onBindViewHolder(holder: SelectFenraTixViewHolder, position: Int) {
        val readerId = readerIds[position]
        // onClick reads this tag back, so it has to be set on every bind, including binds of
        // reused holders.
        holder.itemView.tag = readerId
        holder.load(readerId)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectFenraTixViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(LayoutIds.readerItem, parent, false)
        val holder = SelectFenraTixViewHolder(view)
        holder.itemView.setOnClickListener(this)
        return holder
    }

    override fun onClick(v: View) {
        // Taps on rows without a String tag are ignored.
        val readerId = v.tag as? String
        if(readerId != null) {
            this.onReaderClick(readerId)
        }
    }


    class SelectFenraTixViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), KoinComponent {

        private var readerId: String? = null
        private val resources: Resources by inject()
        private val readerService: GetReaderInfo by inject()

        private var loadJob: Job? = null

        private val nameView: TextView = itemView.findViewById(ViewIds.readerName)
        private val detailView: TextView = itemView.findViewById(ViewIds.readerDetail)

        fun load(readerId: String) {
            // Rebinding the same id does nothing and keeps the text already shown. A new id
            // cancels the previous lookup and blanks both texts until the new result arrives.
            if (readerId != this.readerId) {
                this.readerId = readerId
                loadJob?.cancel()
                this.nameView.text = ""
                this.detailView.text = ""
                loadJob = CoroutineScope(AppServices.primaryService).launch {
                    val readerInfo = readerService.run(readerId)
                    nameView.text = readerInfo.shortName
                    detailView.text = resources.getString(
                        StringIds.readerAssociationDate,
                        readerInfo.associationDate
                    )
                }
            }
        }
    }

}
