/*
 * Holds the RecyclerView view holders, one subclass per row layout, and each one looks up the
 * child views it binds once, when the holder is created. Because the class is sealed, a when over
 * its subclasses can be exhaustive, so adding a layout means adding a subclass and handling it
 * wherever holders are matched.
 */
package app.preferences

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ids.ViewIds
import app.settings.cabinet.AlteMexView
import com.dornebex.albusair.views.form.AlbusSwitch
import ui.reader.CardReaderView

/**
 * Every subclass hands its root view to RecyclerView.ViewHolder and also exposes it as view.
 */
sealed class ItemViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
    class HeaderViewHolder(view: View) : ItemViewHolder(view) {
        /**
         * These properties are non-null TextViews, so creating the holder throws if the inflated
         * layout lacks either header id.
         */
        val titleTextView: TextView = view.findViewById(ViewIds.headerTitle)
        val subtitleTextView: TextView = view.findViewById(ViewIds.headerSubtitle)
    }

    class DetailViewHolder(view: View) : ItemViewHolder(view) {
        val titleTextView: TextView = view.findViewById(ViewIds.detailTitle)
        val subtitleTextView: TextView = view.findViewById(ViewIds.detailSubtitle)
    }

    /**
     * Contains a text view.
     */
    class ValueViewHolder(view: View) : ItemViewHolder(view) {
        val textView: TextView = view.findViewById(ViewIds.valueText)
    }

    /**
     * Contains a text view.
     */
    class LabelViewHolder(view: View) : ItemViewHolder(view) {
        val textView: TextView = view.findViewById(ViewIds.labelText)
    }

    class TitleSubtitleViewHolder(view: View) : ItemViewHolder(view) {
        val titleTextView: TextView = view.findViewById(ViewIds.titleSubtitleTitle)
        val subtitleTextView: TextView = view.findViewById(ViewIds.titleSubtitleSubtitle)
    }

    /**
     * Contains a text view.
     */
    class TextViewHolder(view: View) : ItemViewHolder(view) {
        val textView: TextView = view.findViewById(ViewIds.textItemText)
    }

    class TextIconViewHolder(view: View) : ItemViewHolder(view) {
        val titleTextView: TextView = view.findViewById(ViewIds.textIconTitle)
        val iconImageView: ImageView = view.findViewById(ViewIds.textIconIcon)
    }

    /**
     * Contains an [AlbusSwitch].
     */
    class SwitchViewHolder(val switch: AlbusSwitch) : ItemViewHolder(switch)

    class ImageTextImageViewHolder(view: View) : ItemViewHolder(view) {
        /**
         * All three children come from one layout, so that layout must contain all three ids.
         */
        val leadingImageView: ImageView = view.findViewById(ViewIds.imageTextImageLeading)
        val textView: TextView = view.findViewById(ViewIds.imageTextImageText)
        val trailingImageView: ImageView = view.findViewById(ViewIds.imageTextImageTrailing)
    }

    /**
     * Contains a card reader view.
     */
    class ReaderViewHolder(val readerView: CardReaderView) : ItemViewHolder(readerView)

    /**
     * Contains a [AlteMexView].
     */
    class CabinetViewHolder(val cabinetView: AlteMexView) : ItemViewHolder(cabinetView)
}
