/*
 * Shows agreement summaries as RecyclerView rows, with a title, a sent date or a fallback text, a
 * response label and an actions view, and passes row taps to one optional callback. The adapter
 * keeps its own copy of the list, which setAgreements replaces as a whole. Each bind stores the
 * row's data item in the view tag, and onClick reads it back, so taps are matched to items without
 * using positions. hideActions sets a flag that hides the actions view in every row. Resources and
 * the date mapper are injected through Koin.
 */
package com.dornebex.albusair.scenes.prescription.edit

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dornebex.albusair.scenes.prescription.edit.models.AgreementResponse
import com.dornebex.albusair.scenes.prescription.edit.models.BridgeAgreementSummaryData
import app.date.DateParseFormatMapper
import app.ids.IdResources
import app.ids.ResourceIds
import app.ids.ViewIds
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

internal class AgreementListAdapter : RecyclerView.Adapter<AgreementListAdapter.AgreementViewHolder>(),
    KoinComponent,
    View.OnClickListener {

    /**
     * Looks up the row's child views once per inflated row, so binding does not search the view
     * hierarchy again.
     */
    class AgreementViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val root = view

        val titleView: TextView = view.findViewById(ViewIds.ZC)
        val dateView: TextView = view.findViewById(ViewIds.WC)
        val statusView: TextView = view.findViewById(ViewIds.YC)
        val actionsView: View = view.findViewById(ViewIds.XC)
    }

    private val resources: Resources by inject()
    private val dateFormatter: DateParseFormatMapper by inject()
    private val agreements: MutableList<BridgeAgreementSummaryData> = mutableListOf()
    private var actionsHidden = false

    private var clickListener: ((BridgeAgreementSummaryData) -> Unit)? = null

    override fun onBindViewHolder(holder: AgreementViewHolder, position: Int) {

        val agreementData = agreements[position]
        val title = agreementData.title ?: ""
        // A null sentDate skips the formatter, so the date view falls back to the Wm string.
        val sentDate = agreementData.sentDate?.let {
            dateFormatter.apply(it)
        }
        // Turns the raw response field into the value whose label resource is shown in statusView.
        val doctorsResponse = AgreementResponse.fromIndex(agreementData.response)

        // Both branches are set on every bind because a recycled holder keeps the visibility left
        // by its previous row.
        holder.actionsView.visibility = if (actionsHidden) View.GONE else View.VISIBLE
        // Rewritten on each bind so that a recycled view hands onClick its current item and not a
        // stale one.
        holder.itemView.tag = agreementData
        holder.statusView.setText(doctorsResponse.labelResId)
        holder.titleView.text = title
        // With a date, the formatted text fills the argument of the Vm format string; without one,
        // Wm is shown as it is.
        holder.dateView.text =
            sentDate?.let { resources.getString(ResourceIds.Vm, it) }
                ?: resources.getString(ResourceIds.Wm)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AgreementViewHolder {

        val itemView = LayoutInflater.from(parent.context)
            .inflate(IdResources.a6, parent, false)

        // The adapter is the single listener for all rows, and each row is told apart by its tag.
        itemView.setOnClickListener(this)
        return AgreementViewHolder(itemView)
    }

    /**
     * The adapter never clears this flag, so once it is called the actions stay hidden for every
     * later bind.
     */
    fun hideActions() {
        actionsHidden = true
        // Rebinds every row because every row's visibility depends on the flag.
        notifyDataSetChanged()
    }

    fun setAgreements(agreements: List<BridgeAgreementSummaryData>) {
        this.agreements.clear()
        this.agreements.addAll(agreements)
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: ((BridgeAgreementSummaryData) -> Unit)?) {

        clickListener = listener
    }

    override fun getItemCount() = agreements.size

    /**
     * A view with no BridgeAgreementSummaryData tag, or an unset listener, makes the tap do
     * nothing.
     */
    override fun onClick(v: View?) {

        v?.tag?.let { (it as? BridgeAgreementSummaryData) }?.let {

            clickListener?.invoke(it)
        }
    }
}
