/*
 * Shows a fixed list of SolsaBexItem rows in a RecyclerView, using one of three row layouts.
 * getItemViewType maps each item's subtype to a row type, onCreateViewHolder inflates the matching
 * layout and holder, and onBindViewHolder fills the holder only when item and holder kinds agree.
 * Text rows are the only clickable rows. Their root view has this adapter as its click listener
 * and carries the bound item as its tag, which onClick passes to the callback set through
 * setRowClickListener.
 */
package app.about.rows

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ids.IdResources
import app.ids.ViewIds
import timelineitems.SolsaBexItem
import com.dornebex.albusair.utils.hideIfBlank
import org.koin.core.component.KoinComponent

class AboutRowsAdapter(
		private val rows: List<SolsaBexItem>
) : RecyclerView.Adapter<AboutRowsAdapter.BaseRowViewHolder>(), View.OnClickListener, KoinComponent {

	companion object {
		const val VIEW_TYPE_COUNT: Int = 8

		private const val ROW_TYPE_TEXT = 0
		private const val ROW_TYPE_IMAGE = 1
		private const val ROW_TYPE_ICON = 2
	}

	/**
	 * Defaults to a no-op, so clicks that arrive before setRowClickListener is called are dropped.
	 * onClick reads this field at click time, so replacing it also affects rows already on screen.
	 */
	private var rowClickListener: (row: SolsaBexItem) -> Unit = {}

	override fun onBindViewHolder(holder: BaseRowViewHolder, position: Int) {
		val row = rows[position]
		// Both the item subtype and the holder class must match; if they disagree, no branch runs
		// and the holder keeps whatever it showed before.
		if (row is SolsaBexItem.SolsaBexSelectRowCell && holder is TextRowViewHolder) {
			// Only text rows get a tag and a click listener, so onClick only ever reports
			// SolsaBexSelectRowCell rows. Binding overwrites the tag of a recycled holder.
			holder.itemView.tag = row
			holder.titleView.text = row.title
			holder.subtitleView.text = row.subtitle
			// hideIfBlank runs after the new text is set, so it acts on this row's subtitle and
			// not on text left over from a recycled row.
			holder.subtitleView.hideIfBlank()
			holder.descriptionView.text = row.tag
			holder.descriptionView.hideIfBlank()

		} else if (row is SolsaBexItem.SolsaBexSelectRowSection && holder is ImageRowViewHolder) {

			holder.messageView.setText(row.resTitle)

		} else if (row is SolsaBexItem.SolsaBexSelectInfoCell && holder is IconRowViewHolder) {

			holder.labelView.setText(row.resTitle)

		}
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRowViewHolder {
		// Unknown view types fall into else and get a clickable text row, the same as
		// ROW_TYPE_TEXT; getItemViewType only returns 0, 1 or 2.
		return when (viewType) {
			AboutRowsAdapter.ROW_TYPE_TEXT -> {
				val view = LayoutInflater.from(parent.context).inflate(IdResources.item_about_text_row, parent, false)
				view.setOnClickListener(this)
				TextRowViewHolder(view)
			}
			AboutRowsAdapter.ROW_TYPE_IMAGE -> {
				val view = LayoutInflater.from(parent.context).inflate(IdResources.item_about_image_row, parent, false)
				ImageRowViewHolder(view)
			}
			AboutRowsAdapter.ROW_TYPE_ICON -> {
				val view = LayoutInflater.from(parent.context).inflate(IdResources.item_about_icon_row, parent, false)
				IconRowViewHolder(view)
			}
			else -> {
				val view = LayoutInflater.from(parent.context).inflate(IdResources.item_about_text_row, parent, false)
				view.setOnClickListener(this)
				TextRowViewHolder(view)
			}
		}
	}

	fun setRowClickListener(callback: (row: SolsaBexItem) -> Unit) {
		rowClickListener = callback
	}

	override fun getItemCount(): Int = rows.size

	override fun getItemViewType(position: Int): Int {
		// The when has no else, so adding a SolsaBexItem subtype fails to compile until it
		// gets a row type here.
		return when (val row = rows[position]) {
			is SolsaBexItem.SolsaBexSelectRowCell -> ROW_TYPE_TEXT
			is SolsaBexItem.SolsaBexSelectRowSection -> ROW_TYPE_IMAGE
			is SolsaBexItem.SolsaBexSelectInfoCell -> ROW_TYPE_ICON
		}
	}

	/**
	 * Views without a SolsaBexItem tag are ignored.
	 */
	override fun onClick(v: View?) {
		(v?.tag as? SolsaBexItem?)?.let { rowClickListener(it) }
	}

	abstract class BaseRowViewHolder(view: View) : RecyclerView.ViewHolder(view)

	class TextRowViewHolder(view: View) : BaseRowViewHolder(view) {
		/**
		 * Each holder looks up its views once, when it is created, so binding only sets text.
		 */
		val titleView: TextView = view.findViewById(ViewIds.row_title)
		val subtitleView: TextView = view.findViewById(ViewIds.row_subtitle)
		val descriptionView: TextView = view.findViewById(ViewIds.row_description)
	}

	class ImageRowViewHolder(private val rootView: View) : BaseRowViewHolder(rootView) {
		val messageView: TextView = rootView.findViewById(ViewIds.row_message)
	}

	class IconRowViewHolder(private val rootView: View) : BaseRowViewHolder(rootView) {
		val labelView: TextView = rootView.findViewById(ViewIds.row_label)
	}
}
