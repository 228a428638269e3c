package app.cabinet.picker

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ids.IdResources
import com.dornebex.albusair.scenes.common.models.DisplayableItem
import org.koin.core.component.KoinComponent

/**
 * Adapter pour lister les cabinets disponible.
 *
 * @param rows [List] des éléments à afficher
 */
class ZalviNexAdapter(private val rows: List<DisplayableItem>) : RecyclerView.Adapter<ZalviNexAdapter.CabinetViewHolder>(), View.OnClickListener, KoinComponent {

    /**
     * Starts as a no-op so clicks before setOnItemClickListener is called are ignored rather than
     * failing.
     */
    private var onItemClick: ((DisplayableItem) -> Unit) = NoOpItemClickListener()

    /*
     * (non-Javadoc)
     * @see androidx.recyclerview.widget.RecyclerView.Adapter#onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder, int)
     */
    override fun onBindViewHolder(holder: CabinetViewHolder, position: Int) {
        val item: DisplayableItem = rows[position]
        // The bound item is kept in the row's tag so that onClick can read it back. One shared
        // listener then serves every row and always sees the item from the latest bind.
        holder.itemView.tag = item
        holder.titleView.text = item.label
    }

    /*
     * (non-Javadoc)
     * @see androidx.recyclerview.widget.RecyclerView.Adapter#onCreateViewHolder(android.view.ViewGroup, int)
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CabinetViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(IdResources.item_cabinet, parent, false)
        // The adapter itself handles clicks for every inflated row. Rows are identified by their
        // tag, not their adapter position.
        view.setOnClickListener(this)
        return CabinetViewHolder(view)
    }

    /*
     * (non-Javadoc)
     * @see androidx.recyclerview.widget.RecyclerView.Adapter#getItemCount()
     */
    override fun getItemCount(): Int {
        return rows.size
    }

    /*
     * (non-Javadoc)
     * @see android.view.View.OnClickListener#onClick(android.view.View)
     */
    override fun onClick(v: View?) {
        // A click on a view with no tag, or with a tag that isn't a DisplayableItem, is ignored.
        val displayableItem: DisplayableItem? = v?.tag as? DisplayableItem
        if (displayableItem != null) {
            onItemClick.invoke(displayableItem)
        }
    }

    /**
     * Permet de définir un listener à appeler lors de la sélection d'un item.
     *
     * @param callback Le lambda à appeler lors du click.
     */
    fun setOnItemClickListener(callback: ((DisplayableItem) -> Unit)) {
        onItemClick = callback
    }

    /**
     * Le viewholder pour afficher les cabinets.
     */
    class CabinetViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The item_cabinet layout must contain a TextView with id android.R.id.text1, or creating
         * the holder fails.
         */
        val titleView: TextView = itemView.findViewById(android.R.id.text1)
    }

    /**
     * Listener vide (sans action)
     *
     */
    private class NoOpItemClickListener : Function1<DisplayableItem, Unit> {

        override fun invoke(item: DisplayableItem) {}
    }
}
