/*
 * Row holder that looks up its title text view and icon view once, when the holder is built.
 */
package com.dornebex.albusair.scenes.common.select.item

import android.view.View
import android.widget.TextView
import app.ids.ViewIds

class DetailViewHolder(itemView: View) : ItemViewHolder(itemView) {

  val titleView = itemView.findViewById<TextView>(ViewIds.item_title)

  val iconView = itemView.findViewById<View>(ViewIds.item_icon)

}
