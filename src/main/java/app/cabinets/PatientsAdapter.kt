/*
 * Shows a list of PatientRow items in three layouts: a header for placeholder rows, a message line
 * for section rows and a full cell for patient rows. getItemViewType turns each row subtype into a
 * code, onCreateViewHolder uses that code to pick the layout and holder, and onBindViewHolder
 * fills the holder based on the row's type. All rows live in one mutable list, which setPatients
 * replaces and addPatients appends to. Header and patient views store their row in the view tag
 * and send taps through onClick to the callback set by setOnPatientClickListener.
 */
package app.cabinets

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.data2.CabinetModelRepository
import app.images.transform.CircleCropTransformation
import app.ids.IdResources
import app.ids.ResourceIds
import app.ids.ViewIds
import app.patient.PatientRow
import app.patient.PatientRow.PatientRowCell
import app.patient.PatientRow.PatientRowPlaceholder
import app.patient.PatientRow.PatientRowSection
import app.postit.repository.PostItRepository
import com.dornebex.albusair.models.core.Locality
import com.dornebex.albusair.models.enums.Situation
import com.dornebex.albusair.utils.setVisible
import com.dornebex.albusair.views.recycler.AlbusFastScrollerView
import com.squareup.picasso.Picasso
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.util.Locale

class PatientsAdapter : RecyclerView.Adapter<PatientsAdapter.BaseViewHolder>(), View.OnClickListener, KoinComponent {
    companion object {
        const val SPAN_COUNT = 8
    }

    /**
     * Both repositories come from Koin lazily, so they are first resolved during the first
     * patient-cell bind.
     */
    private val api by inject<CabinetModelRepository>()
    private val deviceManager by inject<PostItRepository>()

    /**
     * Adapter positions index straight into this list, so its order is the order shown on screen.
     */
    private val patients = mutableListOf<PatientRow>()
    /**
     * Starts as a no-op so taps before a listener is registered are ignored.
     */
    private var onPatientClick: (row: PatientRow) -> Unit = {}

    /**
     * Only the appended range is announced: with 10 rows held and 5 added, positions 10 to 14 are
     * reported as inserted and existing views stay bound.
     */
    fun addPatients(patientsList: List<PatientRow>) {
        val beforeItemsSize = patients.size
        patients.addAll(patientsList)

        notifyItemRangeInserted(beforeItemsSize, patientsList.size)
    }

    /**
     * A row is bound only when its holder has the matching type; otherwise the holder is left
     * untouched.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val item = patients[position]

        if (item is PatientRowPlaceholder) {
            if (holder is HeaderViewHolder) {
                holder.itemView.tag = item

                holder.titleText.setText(ResourceIds.patient_list_header)
            }
        } else if (item is PatientRowSection) {
            // Section rows set the fast-scroller hint but no tag, and their views have no click
            // listener.
            if (holder is MessageViewHolder) {
                holder.label = item.name
                holder.messageText.text = item.name
            }
        } else if (item is PatientRowCell) {
            if (holder is PatientViewHolder) {
                holder.itemView.tag = item

                // The hint is the first character upper-cased with Locale.ROOT, so "anna" gives
                // "A" and an empty name gives "".
                holder.label = item.name.firstOrNull()?.uppercase(Locale.ROOT) ?: ""
                holder.title.text = item.name

                // Post-its are fetched on every bind, and the badge shows when at least one
                // exists.
                val messages = deviceManager.fetchPatientPostIts(item.id.cabinetId, item.id.objectId)

                holder.badge.setVisible(messages.isNotEmpty())
                holder.situation.setText(item.situation.labelResId)
                // The situation label is hidden for ACTIVE patients and shown for every other
                // situation.
                holder.situation.setVisible(item.situation != Situation.ACTIVE)

                val localityId = item.localityId
                val locality: Locality? = api.findLocality(localityId.objectId, localityId.cabinetId)

                // Blank parts are dropped before joining: age "42" and locality "Lyon" give "42 -
                // Lyon", age "" with no locality gives "", which hides the subtitle.
                val subtitle = sequenceOf(item.age, locality?.name ?: "")
                    .filter { it.isNotBlank() }
                    .joinToString(" - ")

                holder.subtitle.text = subtitle

                if (subtitle.isEmpty())
                    holder.subtitle.visibility = View.GONE
                else
                    holder.subtitle.visibility = View.VISIBLE

                // avatar image by picasso
                Picasso.get()
                    .load(item.avatarUrl)
                    .transform(CircleCropTransformation())
                    .into(holder.avatar)
            }
        }
    }

    /**
     * The codes match getItemViewType, so the else branch handles code 2 (patient cells). Only
     * header and patient views get the click listener.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder = when (viewType) {
        1 -> {
            val itemView = LayoutInflater.from(parent.context)
                .inflate(IdResources.item_patient_message, parent, false)

            MessageViewHolder(itemView)
        }

        3 -> {
            val itemView = LayoutInflater.from(parent.context)
                .inflate(IdResources.item_patient_header, parent, false)

            itemView.setOnClickListener(this)

            HeaderViewHolder(itemView)
        }

        else -> {
            val itemView = LayoutInflater.from(parent.context)
                .inflate(IdResources.item_patient, parent, false)

            itemView.setOnClickListener(this)

            PatientViewHolder(itemView)
        }
    }

    fun setOnPatientClickListener(callback: (row: PatientRow) -> Unit) {
        onPatientClick = callback
    }

    /**
     * Replaces every row and redraws the whole list, unlike addPatients.
     */
    fun setPatients(patientsList: List<PatientRow>) {
        this.patients.clear()
        this.patients.addAll(patientsList)

        notifyDataSetChanged()
    }

    /**
     * The fast scroller reads label as the hint for the row under its thumb.
     */
    abstract class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), AlbusFastScrollerView.HintProvider {
        var label: String = ""

        override fun getHintText(): String = label
    }

    class HeaderViewHolder(private val rootView: View) : BaseViewHolder(rootView) {
        var titleText: TextView = rootView.findViewById(ViewIds.header_title)
    }

    class MessageViewHolder(private val rootView: View) : BaseViewHolder(rootView) {
        var messageText: TextView = rootView.findViewById(ViewIds.message_text)
    }

    class PatientViewHolder(private val rootView: View) : BaseViewHolder(rootView) {
        var avatar: ImageView = rootView.findViewById(ViewIds.patient_avatar)
        var title: TextView = rootView.findViewById(ViewIds.patient_name)
        var badge: View = rootView.findViewById(ViewIds.patient_badge)

        var subtitle: TextView = rootView.findViewById(ViewIds.patient_subtitle)
        var situation: TextView = rootView.findViewById(ViewIds.patient_situation)
    }

    override fun getItemCount(): Int = patients.size

    /**
     * These codes must stay in line with the branches in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int = when (patients[position]) {
        is PatientRowCell -> 2
        is PatientRowPlaceholder -> 3
        is PatientRowSection -> 1
    }

    /**
     * Taps on a header pass its placeholder row to the callback, and taps on a patient cell pass
     * its cell, because both kinds of view carry their row in the tag.
     */
    override fun onClick(v: View?) {
        val tag = v?.tag

        if (tag is PatientRow)
            onPatientClick(tag)
    }
}
