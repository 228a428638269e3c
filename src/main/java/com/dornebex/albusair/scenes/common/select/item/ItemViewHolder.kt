/*
 * Shared abstract base for this package's row holders, adding nothing to RecyclerView.ViewHolder.
 */
package com.dornebex.albusair.scenes.common.select.item

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
