/*
 * Binds each beneficiary's name and birth date into a row and turns a row click into that
 * beneficiary's index in the list. The adapter is its own click listener: each row's tag holds the
 * bound Beneficiary, and onClick looks it up in the list to get the position passed to the
 * callback set by setOnSelectListener. setBeneficiaries replaces the whole list and redraws every
 * row.
 */
package com.dornebex.albusair.scenes.bridge.ralleno

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dornebex.albusair.scenes.bridge.ralleno.models.Beneficiary
import app.ids.IdResources
import app.ids.ViewIds

internal class BeneficiaryAdapter : RecyclerView.Adapter<BeneficiaryAdapter.BeneficiaryViewHolder>(), View.OnClickListener {
    private val beneficiaries = mutableListOf<Beneficiary>()

    /**
     * No-op by default, so clicks made before a listener is set are ignored.
     */
    private var selectionCallback: (Int) -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BeneficiaryViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val itemLayout = inflater.inflate(IdResources.item_beneficiary, parent, false)

        val viewHolder = BeneficiaryViewHolder(itemLayout)
        // One shared listener per holder; which beneficiary was clicked is read from the tag at
        // click time, so recycled views report their current item.
        viewHolder.itemView.setOnClickListener(this)

        return viewHolder
    }

    override fun onBindViewHolder(holder: BeneficiaryViewHolder, position: Int) {
        val beneficiary = beneficiaries[position]

        // Reset on every bind, which keeps the tag in step with the row's current position.
        holder.itemView.tag = beneficiary
        holder.primaryText.text = beneficiary.name
        holder.secondaryText.text = beneficiary.birthDate
    }

    override fun getItemCount(): Int {
        return beneficiaries.count()
    }

    override fun onClick(v: View) {
        val beneficiary = v.tag as? Beneficiary
        beneficiary?.let {
            // indexOf compares with equals, so for two equal entries the first index is reported,
            // and an item no longer in the list yields -1.
            val position = beneficiaries.indexOf(beneficiary)
            selectionCallback.invoke(position)
        }
    }

    fun setBeneficiaries(values: List<Beneficiary>) {
        beneficiaries.clear()
        beneficiaries.addAll(values)
        // Rebinds every row, since the list may have changed in any way.
        notifyDataSetChanged()
    }

    fun setOnSelectListener(callback: (Int) -> Unit) {
        selectionCallback = callback
    }

    internal class BeneficiaryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val primaryText: TextView = itemView.findViewById(ViewIds.beneficiary_name)
        val secondaryText: TextView = itemView.findViewById(ViewIds.beneficiary_birth_date)
    }
}
