/*
 * A sealed set of RecyclerView view holders, one for each row layout of a list. Each subclass
 * looks up its child views by id once, in its constructor, so binding code can reuse the
 * references. Most subclasses fetch a Context from Koin to give an image view a placeholder
 * drawable tinted with a shared color. The label-based holders take a string resource id and
 * resolve it to text at construction.
 */
package app.filter.cabinet

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.ids.ColorRes
import app.ids.DrawableRes
import app.ids.ViewIds
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * Because the class is sealed, all subclasses live in this file, so a `when` over the holder type
 * can be exhaustive.
 */
sealed class BaseItemViewHolder(
    private val rootView: View
) : RecyclerView.ViewHolder(rootView) {

    class DetailHolder(view: View) : BaseItemViewHolder(view), KoinComponent {

        val photo: ImageView = view.findViewById(ViewIds.detailPhoto)
        val title: TextView = view.findViewById(ViewIds.detailTitle)
        val subtitle: TextView = view.findViewById(ViewIds.detailSubtitle)
        val icon: ImageView = view.findViewById(ViewIds.detailIcon)

        /**
         * The icon starts with the tinted placeholder. If getDrawable returns null, the `apply` is
         * skipped and the icon receives null, which leaves it empty.
         */
        init {
            icon.setImageDrawable(
                AppCompatResources.getDrawable(
                    get<Context>(),
                    DrawableRes.placeholder
                )?.apply {
                    // The tint color is resolved through the Koin-provided Context each time a
                    // holder is constructed.
                    setTint(
                        ContextCompat.getColor(
                            get(), ColorRes.tint
                        )
                    )
                }
            )
        }
    }

    /**
     * This holder reuses the detail layout as a message row. `label` is a string resource id that
     * is shown in the subtitle view.
     */
    class PlaceholderHolder(view: View, label: Int) : BaseItemViewHolder(view), KoinComponent {

        val image: ImageView = view.findViewById(ViewIds.detailIcon)

        init {
            // GONE removes the photo and title from layout, so they take no space.
            view.findViewById<View>(ViewIds.detailPhoto).visibility = View.GONE
            view.findViewById<View>(ViewIds.detailTitle).visibility = View.GONE
            view.findViewById<TextView>(ViewIds.detailSubtitle).text =
                get<Context>().getString(label)
            // INVISIBLE hides the icon but keeps its space, so the subtitle stays in the same
            // position as in a detail row.
            image.visibility = View.INVISIBLE

            // The placeholder is set even while hidden, so making the view visible later shows the
            // tinted image without any rebinding.
            image.setImageDrawable(
                AppCompatResources.getDrawable(
                    get(),
                    DrawableRes.placeholder
                )?.apply {
                    setTint(
                        ContextCompat.getColor(
                            get(), ColorRes.tint
                        )
                    )
                }
            )
        }
    }

    /**
     * The text is set once, at creation, and no view reference is kept. The label therefore cannot
     * change when the holder is rebound.
     */
    class LabelHolder(view: View, label: Int) : BaseItemViewHolder(view), KoinComponent {
        init {
            view.findViewById<TextView>(ViewIds.labelText).text =
                get<Context>().getString(label)
        }
    }

    /**
     * The thumbnail starts as the tinted placeholder until binding replaces it.
     */
    class ImageTextHolder(view: View) : BaseItemViewHolder(view), KoinComponent {

        val caption: TextView = view.findViewById(ViewIds.captionText)
        val thumbnail: ImageView = view.findViewById(ViewIds.captionImage)

        init {
            thumbnail.setImageDrawable(
                AppCompatResources.getDrawable(
                    get(),
                    DrawableRes.placeholder
                )?.apply {
                    setTint(
                        ContextCompat.getColor(
                            get(), ColorRes.tint
                        )
                    )
                }
            )
        }
    }

    /**
     * This holder sets no initial content, so binding must fill both the label and the icon.
     */
    class SimpleHolder(view: View) : BaseItemViewHolder(view), KoinComponent {

        val label: TextView = view.findViewById(ViewIds.simpleLabel)
        val iconView: ImageView = view.findViewById(ViewIds.simpleIcon)
    }
}
