/*
 * Shows post-it rows in a RecyclerView and marks as focused the rows whose kind and id match the
 * focused CabinetObjDefinition. A focused row is disabled and shows only its secondary action,
 * which opens a confirmation dialog that can launch DeletePostIts. Tapping any other row logs an
 * analytics event and passes the row to the callback. Both listeners are created once, shared by
 * all holders, and recover their row from tags set during binding.
 */
package app.zalvinex

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import analytics.Analytics
import app.dialog.DialogBuilder
import app.ids.IdResources
import app.ids.ResourceIds
import app.ids.ViewIds
import app.media.UseCase
import app.postit.usecase.DeletePostIts
import app.services.AppServices
import com.dornebex.albusair.models.CabinetObjDefinition
import com.dornebex.albusair.models.core.Patient
import com.dornebex.albusair.models.prescriptions.Prescription
import com.dornebex.albusair.utils.setVisible
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import postit.PostItRow

class CabinetObjAdapter : RecyclerView.Adapter<CabinetObjAdapter.ViewHolder>(), KoinComponent {

    private var focusedDefinition: CabinetObjDefinition? = null
    private var callback: (PostItRow) -> Unit = {}
    private val items: MutableList<PostItRow> = mutableListOf()

    /**
     * Koin resolves this on first use, so no DeletePostIts instance is looked up until a delete is
     * confirmed.
     */
    private val lazyStore: DeletePostIts by inject()

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val postIt = items[position]
        // With no focused definition, both comparisons are false and the row is unfocused.
        // Example: focus on a Patient with id 5 marks a PatientPostItRow with patientId 5. It does
        // not mark a PrescriptionPostItRow whose prescriptionId is also 5, because the type check
        // fails.
        val isFocused = when (postIt) {
            is PostItRow.PatientPostItRow -> {
                focusedDefinition?.type == Patient::class && focusedDefinition?.id == postIt.patientId
            }
            is PostItRow.PrescriptionPostItRow -> {
                focusedDefinition?.type == Prescription::class && focusedDefinition?.id == postIt.prescriptionId
            }
        }

        holder.itemView.isEnabled = !isFocused
        // Holders are reused, so both tags are rewritten on every bind. The shared listeners read
        // the row back from these tags.
        holder.itemView.tag = postIt
        holder.label.text = postIt.content
        holder.secondaryAction.tag = postIt
        holder.secondaryAction.setVisible(isFocused)
        holder.primaryAction.setVisible(!isFocused)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        LayoutInflater.from(parent.context)
                .inflate(IdResources.q7, parent, false)
                .let(::ViewHolder)
                .apply {
                    itemView.setOnClickListener(postItClickListener)
                    secondaryAction.setOnClickListener(menuClickListener)
                }

    fun setItems(newItems: List<PostItRow>) {
        items.clear()
        items.addAll(newItems)
        // Every row is rebound here. A focus set through setFocusedItem first shows at this point,
        // because setFocusedItem does not notify the adapter.
        notifyDataSetChanged()
    }

    fun setCallback(newCallback: (PostItRow) -> Unit): CabinetObjAdapter {
        callback = newCallback
        return this
    }

    fun setFocusedItem(focusedItem: CabinetObjDefinition?): CabinetObjAdapter {
        focusedDefinition = focusedItem
        return this
    }

    private val postItClickListener = PostItClickListener()
    private val menuClickListener = MenuClickListener()

    inner class MenuClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            val item = v.tag as? PostItRow ?: return
            DialogBuilder(v.context)
                    .setTitle(ResourceIds.Hm)
                    .setMessage(ResourceIds.Gm)
                    .setFourthButton(ResourceIds.Fm) {
                        // Only the fourth button launches the deletion, passing the row's postItId
                        // on AppServices.primaryService. The second button adds no action of its
                        // own.
                        with(UseCase) { lazyStore.launch(AppServices.primaryService, item.postItId) }
                    }
                    .setSecondButton(ResourceIds.ba)
                    .show()
        }
    }

    private inner class PostItClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            val item = v.tag as? PostItRow
            if (item != null) {
                Analytics.logEvent("postit_goto")
                callback(item)
            }
        }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val icon: ImageView = view.findViewById(ViewIds.bB)
        val label: TextView = view.findViewById(ViewIds.aB)
        val primaryAction: View = view.findViewById(ViewIds.YA)
        val secondaryAction: View = view.findViewById(ViewIds.ZA)
    }
}
