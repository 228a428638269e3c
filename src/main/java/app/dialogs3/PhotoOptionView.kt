/*
 * Wraps one inflated row view and fills its icon and label from a PhotoOptionAdapter.Option. Every
 * icon gets the same tint color. The nested Factory creates wrappers through an overridable
 * method.
 */
package app.dialogs3

import android.content.res.ColorStateList
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.salesforce.android.service.common.ui.views.SalesforceTextView
import resources.Colors
import resources.ViewIds

open class PhotoOptionView(open val view: View) {
    open class Factory {
        open fun create(view: View) = PhotoOptionView(view)
    }

    /**
     * Looked up on each access rather than cached, so every use runs findViewById on the row.
     */
    private val icon: AppCompatImageView
        get() = view.findViewById(ViewIds.photoOptionIcon)

    private val label: SalesforceTextView
        get() = view.findViewById(ViewIds.photoOptionLabel)

    open fun bind(source: PhotoOptionAdapter.Option) {
        val icon = ContextCompat
            .getDrawable(view.context, source.icon)
        val color = ContextCompat.getColor(
            view.context,
            Colors.photoOptionTint
        )
        // Holds the resolved text, not an id, despite its name.
        val stringResId = view.context.getString(source.label)
        this.icon.setImageDrawable(icon)
        // A single-color tint list applies the same tint in every view state.
        this.icon.imageTintList = ColorStateList.valueOf(color)
        label.setText(stringResId)
    }
}
