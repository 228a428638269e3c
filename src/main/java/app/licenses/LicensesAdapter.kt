/*
 * Lists License entries in a RecyclerView, with one item_license layout per entry. setItems copies
 * the given list into the adapter's own list and redraws everything. onBindViewHolder fills in the
 * name, content, url and joined projects. Tapping a row's version view starts an ACTION_VIEW
 * intent built from that view's text.
 */
package app.licenses

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ids.IdResources
import app.ids.ViewIds
import com.dornebex.albusair.utils.hideIfBlank
import licenses.License

class LicensesAdapter : RecyclerView.Adapter<LicensesAdapter.LicenseViewHolder>(),
	View.OnClickListener {

	private val items = mutableListOf<License>()

	class LicenseViewHolder(view: View) : RecyclerView.ViewHolder(view) {
		val nameView: TextView = view.findViewById(ViewIds.license_name)
		val versionView: TextView = view.findViewById(ViewIds.license_version)
		val urlView: TextView = view.findViewById(ViewIds.license_url)
		val authorsView: TextView = view.findViewById(ViewIds.license_authors)

	}

	override fun getItemCount(): Int = items.size

	override fun onBindViewHolder(holder: LicenseViewHolder, position: Int) {
		val license = items[position]
		holder.nameView.text = license.name
		holder.versionView.text = license.content
		// A null url becomes an empty string, and the later hideIfBlank call on urlView then acts
		// on that empty string.
		holder.urlView.text = license.url ?: ""
		// Projects are joined with the default ", " separator, so ["a", "b"] gives "a, b".
		holder.authorsView.text = license.projects.joinToString()

		holder.versionView.hideIfBlank()
		holder.urlView.hideIfBlank()
	}
	
	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LicenseViewHolder {
		val view = LayoutInflater.from(parent.context).inflate(IdResources.item_license, parent, false)
		return LicenseViewHolder(view).apply { versionView.setOnClickListener(this@LicensesAdapter) }
	}

	fun setItems(items: List<License>) {
		// Clearing and then copying means later changes to the caller's list do not reach the
		// adapter.
		this.items.clear()
		this.items.addAll(items)

		notifyDataSetChanged()
	}

	override fun onClick(v: View) {
		val url = (v as? TextView)?.text?.toString()
		val intent = url?.let { u ->
			Uri.parse(u)?.let { uri -> Intent(Intent.ACTION_VIEW, uri) }
		}
		intent?.let {
			v.context.startActivity(it)
		}
	}
}
