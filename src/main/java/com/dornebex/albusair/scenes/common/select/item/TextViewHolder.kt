/*
 * Row holder whose whole row view is a single TextView, kept for binding.
 */
package com.dornebex.albusair.scenes.common.select.item

import android.widget.TextView

class TextViewHolder(val textView: TextView) : ItemViewHolder(textView)
