/*
 * Shows a list of routing rows in a RecyclerView and reports taps back to the owner as row
 * positions. The owner passes in the whole list with setRows and registers the two tap callbacks,
 * and each bind fills one holder from the matching row. The isOnlyDisplay flag on a row decides
 * both whether its lock icon shows and whether the row itself can be tapped.
 */
package com.dornebex.albusair.scenes.invoice.amc.rooting.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dornebex.albusair.utils.setVisible
import app.ids.IdResources
import app.ids.ViewIds
import org.koin.core.component.KoinComponent

class GalveNiaListAdapter : RecyclerView.Adapter<GalveNiaListAdapter.GalveNiaViewHolder>() {
  /**
   * Both callbacks start as no-op lambdas, so taps made before a setter is called are ignored.
   */
  private var rowClickListener: (Int) -> Unit = {}
  private var infoClickListener: (Int) -> Unit = {}

  private var rows: List<GalveNiaRow> = listOf()

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GalveNiaViewHolder = GalveNiaViewHolder(
    LayoutInflater.from(parent.context).inflate(IdResources.item_amc_routing, parent, false)
  )

  override fun getItemCount(): Int = rows.size

  override fun onBindViewHolder(holder: GalveNiaViewHolder, position: Int) {
    val row = rows[position]

    // The lock icon is visible only when isOnlyDisplay is false.
    holder.lockIcon.setVisible(!row.isOnlyDisplay)

    // The position is captured at bind time, so the callback gets the row's index in the list last
    // passed to setRows.
    holder.rootView.setOnClickListener { rowClickListener(position) }
    // A disabled view does not fire its click listener, so display-only rows ignore taps while
    // their info button still works.
    holder.rootView.isEnabled = !row.isOnlyDisplay

    holder.infoButton.setOnClickListener { infoClickListener(position) }

    holder.titleView.setText(row.title)
    holder.conventionTypeView.setText(row.conventionType)
    holder.secondaryCriteriaView.setText(row.secondaryCriteria)
    holder.dreAddressView.setText(row.dreAddress)
    // dreAddressLabel is an Int, so it is passed as a string resource id, while the other fields
    // are set as plain text.
    holder.labelView.setText(row.dreAddressLabel)
  }

  /**
   * The given list is kept as it is, and every row is rebound because there is no diffing.
   */
  fun setRows(items: List<GalveNiaRow>) {
    rows = items
    notifyDataSetChanged()
  }

  fun setInfoClickListener(callback: (Int) -> Unit) {
    infoClickListener = callback
  }

  fun setRowClickListener(callback: (Int) -> Unit) {
    rowClickListener = callback
  }

  data class GalveNiaRow(
    val title: String,
    val conventionType: String,
    val secondaryCriteria: String,
    val dreAddress: String,
    val dreAddressLabel: Int,
    var isOnlyDisplay: Boolean = false,
  )

  /**
   * Each view lookup happens once per holder and is reused on every later bind.
   */
  class GalveNiaViewHolder(view: View) : RecyclerView.ViewHolder(view), KoinComponent {
    val rootView: View = view
    val titleView: TextView = view.findViewById(ViewIds.amc_routing_title)
    val infoButton: ImageView = view.findViewById(ViewIds.amc_routing_info)
    val conventionTypeView: TextView = view.findViewById(ViewIds.amc_routing_convention_type)
    val secondaryCriteriaView: TextView = view.findViewById(ViewIds.amc_routing_secondary_criteria)
    val labelView: TextView = view.findViewById(ViewIds.amc_routing_dre_address_label)
    val dreAddressView: TextView = view.findViewById(ViewIds.amc_routing_dre_address)
    val lockIcon: ImageView = view.findViewById(ViewIds.amc_routing_lock)
  }
}
