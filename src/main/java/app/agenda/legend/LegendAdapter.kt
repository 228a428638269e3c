/*
 * Shows agenda legend rows in a RecyclerView, each with a label and either an image or a text
 * icon. setItems replaces the adapter's own copy of the list and redraws it. onCreateViewHolder
 * inflates a row, and the holder looks up its three views once. onBindViewHolder then fills those
 * views for each position and shows only the icon view that matches the icon's kind.
 */
package app.agenda.legend

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import app.ids.IdResources
import app.ids.ViewIds
import com.dornebex.albusair.resolvers.agenda.RdvTagIcon
import com.dornebex.albusair.scenes.home.agenda.legend.models.AgendaLegendItem
import com.dornebex.albusair.utils.setVisible

class LegendAdapter : RecyclerView.Adapter<LegendAdapter.LegendViewHolder>() {
  private val items = ArrayList<AgendaLegendItem>()

  override fun getItemCount() = items.size

  override fun onBindViewHolder(holder: LegendViewHolder, position: Int) {
    val item = items[position]
    holder.titleText.text = item.label

    val icon = item.icon
    // Holders are recycled, so each branch hides the other icon view as well as showing its own.
    // The image comes from item.buildDrawable(), not from the icon value itself.
    if (icon is RdvTagIcon.Drawable) {
      holder.iconText.setVisible(false)
      holder.iconImage.setVisible(true)
      holder.iconImage.setImageDrawable(item.buildDrawable())
    } else if (icon is RdvTagIcon.Text) {
      holder.iconImage.setVisible(false)
      holder.iconText.setVisible(true)
      holder.iconText.setText(icon.text)
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LegendViewHolder {
    val view = LayoutInflater.from(parent.context).inflate(IdResources.item_agenda_legend, parent, false)
    return LegendViewHolder(view)
  }

  fun setItems(items: List<AgendaLegendItem>) {
    this.items.clear()
    this.items.addAll(items)
    notifyDataSetChanged()
  }

  class LegendViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {
    val iconImage: AppCompatImageView = view.findViewById(ViewIds.agenda_legend_icon_image)
    val iconText: TextView = view.findViewById(ViewIds.agenda_legend_icon_text)
    val titleText: TextView = view.findViewById(ViewIds.agenda_legend_title)
  }
}
