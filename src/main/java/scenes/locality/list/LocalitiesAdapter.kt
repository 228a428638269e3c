/*
 * Shows LocalityResult rows in a RecyclerView and passes taps on a row to one callback. Each row
 * view is tagged with its LocalityResult when bound, and the adapter itself listens for clicks on
 * every row, so onClick reads the tag back rather than looking up a position. setLocalities
 * replaces the whole list and redraws all rows.
 */
package scenes.locality.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ids.IdResources
import app.ids.ViewIds
import com.dornebex.albusair.utils.hideIfBlank
import locality.LocalityResult
import org.koin.core.component.KoinComponent

class LocalitiesAdapter : RecyclerView.Adapter<LocalitiesAdapter.LocalityViewHolder>(),
    View.OnClickListener, KoinComponent {

    private val rows = mutableListOf<LocalityResult>()

    /**
     * Defaults to a no-op, so taps made before setOnLocalityClickListener is called do nothing.
     */
    private var onLocalityClick: (LocalityResult) -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LocalityViewHolder {
        return LocalityViewHolder(
            LayoutInflater.from(parent.context).inflate(IdResources.localityRow, parent, false)
        ).also {
            // All rows share this one listener, and the row's identity travels in the view tag set
            // in onBindViewHolder.
            it.itemView.setOnClickListener(this)
        }
    }

    override fun onBindViewHolder(holder: LocalityViewHolder, position: Int) {
        val locality = rows[position]
        // Recycled views are rebound to other positions, so the tag must be reset on every bind or
        // a tap would report a stale locality.
        holder.itemView.tag = locality
        holder.titleView.text = locality.label
        holder.subtitleView.text = locality.distance
        holder.subtitleView.hideIfBlank()
    }

    override fun getItemCount(): Int = rows.size

    fun setOnLocalityClickListener(callback: (LocalityResult) -> Unit) {
        onLocalityClick = callback
    }

    fun setLocalities(localitiesList: List<LocalityResult>) {
        rows.clear()
        rows.addAll(localitiesList)
        // The list is swapped wholesale with no diff, so every row is marked changed.
        notifyDataSetChanged()
    }

    override fun onClick(v: View?) {
        // A null view, or a view without a LocalityResult tag, is ignored.
        when (val tag = v?.tag) {
            is LocalityResult -> onLocalityClick(tag)
        }
    }

    class LocalityViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val titleView: TextView = itemView.findViewById(ViewIds.localityTitle)
        val subtitleView: TextView = itemView.findViewById(ViewIds.localitySubtitle)
    }

}
