/*
 * A RecyclerView adapter that shows a mixed list of association rows: section headers, icon rows,
 * spacers, cloud cabinet rows, a footer and patient rows. getItemViewType maps each row class to
 * an integer. onCreateViewHolder turns that integer into a layout and a holder, and
 * onBindViewHolder fills the holder when its type matches the row's. Binding stores each row in
 * its view's tag, so one shared click listener can read the row back and pass it to onItemClick.
 * Patient rows also look up their locality through a lazily fetched repository and load a
 * circle-cropped avatar with Picasso.
 */
package app.torritro

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.association2.AssociationCloudCabinetRow
import app.association2.AssociationFooterRow
import app.association2.AssociationIconRow
import app.association2.AssociationPatientRow
import app.association2.AssociationRow
import app.association2.AssociationSectionRow
import app.association2.AssociationSpacerRow
import app.data2.CabinetModelRepository
import app.ids.IdResources
import app.ids.ResourceIds
import app.ids.ViewIds
import app.images.transform.CircleCropTransformation
import com.dornebex.albusair.models.enums.Situation
import com.dornebex.albusair.utils.hideIfBlank
import com.dornebex.albusair.utils.setVisible
import com.dornebex.albusair.views.recycler.AlbusFastScrollerView
import com.squareup.picasso.Picasso
import org.koin.core.component.KoinComponent
import org.koin.core.Koin
import java.util.Locale

class ResultsAdapter : RecyclerView.Adapter<ResultsAdapter.BaseViewHolder>(), KoinComponent {

    companion object Companion

    private val scope: Koin = getKoin()

    /**
     * Resolved from Koin on first use, which happens only when a patient row is bound.
     */
    private val service: CabinetModelRepository by lazy {
        scope.get<CabinetModelRepository>()
    }

    /**
     * Changed only through addItems and replaceItems, which both notify the RecyclerView.
     */
    private val items = ArrayList<AssociationRow>()
    private val clickListener = ItemClickListener()
    /**
     * Receives the row of any clicked view that has the click listener; it does nothing until a
     * caller assigns it.
     */
    var onItemClick: (AssociationRow) -> Unit = { }

    fun addItems(items: List<AssociationRow>) {
        val previousSize = this.items.size
        this.items.addAll(items)
        // The inserted range starts at the old end of the list: with 5 rows and 3 added, positions
        // 5 to 7 are reported.
        notifyItemRangeInserted(previousSize, items.size)
    }

    fun replaceItems(items: List<AssociationRow>) {
        this.items.clear()
        this.items.addAll(items)
        // A full refresh with no diffing, so every visible row is rebound.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val item = items[position]
        // The tag is set before the type match, so the click listener still finds the row even
        // when no branch below applies.
        holder.itemView.tag = item

        // A branch runs only when both the holder class and the row class match; any other pairing
        // binds nothing but the tag.
        when {
            holder is TitleViewHolder && item is AssociationFooterRow -> {
                holder.itemView.tag = item
                holder.title.setText(ResourceIds.footerTitle)
            }

            holder is TextViewHolder && item is AssociationSectionRow -> {
                holder.textView.setText(item.label)
            }

            holder is IconViewHolder && item is AssociationIconRow -> {
                holder.icon.setImageResource(item.icon)
                holder.caption.setText(item.caption)
            }

            holder is IconViewHolder && item is AssociationSpacerRow -> {
                holder.itemView.tag = item
            }

            holder is ItemViewHolder && item is AssociationCloudCabinetRow -> {
                holder.image.setImageResource(item.icon)
                holder.primary.setText(item.title)
                holder.secondary.setText(item.subtitle)
            }

            holder is LocalityViewHolder && item is AssociationPatientRow -> {
                holder.itemView.tag = item
                // First letter of the name, shown as the fast-scroller hint
                val indexLabel = item.name.firstOrNull()?.titlecase(Locale.ROOT).orEmpty()
                holder.indexLabel = indexLabel
                holder.titleText.setText(item.name)
                holder.label.setText(item.situation.labelResId)
                // The situation label is hidden for active patients and shown for every other
                // situation.
                holder.label.setVisible(item.situation != Situation.ACTIVE)
                val associationId = item.localityId
                // This runs on each bind; a null result only drops the locality name from the
                // subtitle.
                val endTag = service.findLocality(associationId.objectId, associationId.cabinetId)
                // Blank parts are skipped, so age "34" with locality "Lyon" gives "34 - Lyon", a
                // blank age gives "Lyon", and two blanks give an empty text that is then hidden.
                val subtitle = sequenceOf(item.age, endTag?.name.orEmpty())
                    .filter { !it.isBlank() }
                    .joinToString(" - ")
                holder.subtitle.setText(subtitle)
                holder.subtitle.hideIfBlank()
                Picasso.get().load(item.avatarUrl).transform(CircleCropTransformation()).into(holder.flag)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Type 1, and any unknown type, falls back to the patient row layout.
        val layoutRes = when (viewType) {
            0 -> IdResources.sectionRow
            2 -> IdResources.iconRow
            3 -> IdResources.spacerRow
            4 -> IdResources.cloudCabinetRow
            5 -> IdResources.footerRow
            else -> IdResources.patientRow
        }
        val view = LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
        return when (viewType) {
            // Section headers get no click listener, so tapping them never reaches onItemClick.
            0 -> TextViewHolder(view)
            2, 3 -> IconViewHolder(view).also {
                view.setOnClickListener(clickListener)
            }

            4 -> ItemViewHolder(view).also {
                view.setOnClickListener(clickListener)
            }

            5 -> TitleViewHolder(view).also {
                view.setOnClickListener(clickListener)
            }

            else -> LocalityViewHolder(view).also {
                view.setOnClickListener(clickListener)
            }
        }
    }

    override fun getItemCount(): Int = items.size

    /**
     * These numbers must match the cases in onCreateViewHolder; any row class not listed,
     * including patient rows, becomes type 1.
     */
    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is AssociationSectionRow -> 0
        is AssociationIconRow -> 2
        is AssociationSpacerRow -> 3
        is AssociationCloudCabinetRow -> 4
        is AssociationFooterRow -> 5
        else -> 1
    }

    /**
     * The fast scroller reads indexLabel through getHintText, so the hint is only as current as
     * the last bind.
     */
    class LocalityViewHolder(view: View) : BaseViewHolder(view), AlbusFastScrollerView.HintProvider {
        val flag: ImageView = view.findViewById(ViewIds.localityFlag)
        val titleText: TextView = view.findViewById(ViewIds.localityTitle)
        val subtitle: TextView = view.findViewById(ViewIds.localitySubtitle)
        val label: TextView = view.findViewById(ViewIds.localityLabel)
        var indexLabel: String = ""

        override fun getHintText(): String = indexLabel
    }

    class ItemViewHolder(view: View) : BaseViewHolder(view) {
        val image: ImageView = view.findViewById(ViewIds.itemImage)
        val primary: TextView = view.findViewById(ViewIds.itemPrimary)
        val secondary: TextView = view.findViewById(ViewIds.itemSecondary)
    }

    class TextViewHolder(view: View) : BaseViewHolder(view) {
        val textView: TextView = view.findViewById(ViewIds.sectionText)
    }

    class IconViewHolder(view: View) : BaseViewHolder(view) {
        val icon: ImageView = view.findViewById(ViewIds.iconImage)
        val caption: TextView = view.findViewById(ViewIds.iconCaption)
    }

    class TitleViewHolder(private val view: View) : BaseViewHolder(view) {
        var title: TextView = view.findViewById(ViewIds.footerTitle)
            private set
    }

    abstract class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view)

    private inner class ItemClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
            // Clicks on views without an AssociationRow tag are ignored.
            val item = v?.tag as? AssociationRow ?: return
            onItemClick(item)
        }
    }
}
