/*
 * Adapts a list of SelmeLixParameter to a RecyclerView. An EmptyParameterRow becomes a clickable
 * add row, and money and percentage rows become labelled inputs. The owner sets the callbacks and
 * the items. Typing writes the parsed value and the error flag straight into the row object, then
 * reports the row position and value through onValueChange. The items list is the one that was
 * passed in, so those writes reach whoever else holds that list.
 */
package com.dornebex.albusair.scenes.invoice.amc.formula.parameter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dornebex.albusair.R
import com.dornebex.albusair.utils.showError
import app.form.CurrencySymbolWatcher
import app.form.PercentWatcher
import app.form.SimpleTextWatcher
import org.koin.core.component.KoinComponent

class ParameterAdapter : RecyclerView.Adapter<ParameterAdapter.ViewHolder>() {

    companion object {}

    /**
     * Sealed so binding can branch on exactly two holder kinds. ParameterHolder looks up its input
     * inside the container view.
     */
    sealed class ViewHolder(val root: View) : RecyclerView.ViewHolder(root), KoinComponent {

        class ParameterHolder(root: View) : ViewHolder(root) {
            val container: View = root.findViewById(R.id.layout_include_amc_formula_parameter_item_container)
            val input: EditText = container.findViewById(R.id.edittext_amc_formula_parameter_item_input)
        }

        class AddHolder(root: View) : ViewHolder(root)
    }

    // === Callbacks ===
    private var onValueChange: (Int, Float?) -> Unit = { _, _ -> }
    /**
     * Both callbacks default to no-ops, so the adapter works even before the setters are called.
     */
    private var onAddClick: () -> Unit = {}

    // === Data ===
    private var items: List<SelmeLixParameter> = emptyList()

    fun setItems(items: List<SelmeLixParameter>) {
        // Stores the given list itself and redraws every row.
        this.items = items
        notifyDataSetChanged()
    }

    fun setValueChangeCallback(cb: (Int, Float?) -> Unit) {
        onValueChange = cb
    }

    fun setAddClickCallback(cb: () -> Unit) {
        onAddClick = cb
    }

    override fun getItemCount(): Int = items.size

    // 111: add row, 112: parameter row
    override fun getItemViewType(position: Int): Int {
        // The codes must match the check in onCreateViewHolder. Any row other than
        // EmptyParameterRow gets 112, even one that neither bind branch handles.
        return when(items[position]) {
            is SelmeLixParameter.EmptyParameterRow -> 111
            else -> 112
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val holder = if (viewType == 111) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_amc_formula_parameter_add_row, parent, false)

            ViewHolder.AddHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_amc_formula_parameter, parent, false)

            ViewHolder.ParameterHolder(view)
        }
        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val parameter = items[position]
        // Each bound holder is made non-recyclable, so a view that still carries this row's text
        // watcher is not handed to another position.
        holder.setIsRecyclable(false)

        if (holder is ViewHolder.AddHolder) {
            holder.root.setOnClickListener {
                onAddClick()
            }
        } else if (holder is ViewHolder.ParameterHolder) {

            // Money rows keep a Float value. For example, "12.5" stores 12.5.
            if (parameter is SelmeLixParameter.MoneyParameterRow) {
                // Label
                holder.container.findViewById<TextView>(R.id.textview_amc_formula_parameter_item_label).text =
                    holder.container.resources.getString(R.string.app_amc_use_parameter, parameter.label)

                // Error state
                holder.container.showError(parameter.isError)

                // Text
                val areaValue = holder.input

                CurrencySymbolWatcher.attach(areaValue)

                // A null value leaves the input as it was inflated.
                parameter.currentValue?.let { areaValue.setText(it.toString()) }

                areaValue.addTextChangedListener(object : SimpleTextWatcher() {

                    override fun onTextChanged(
                        s: CharSequence,
                        start: Int,
                        before: Int,
                        count: Int,
                    ) {
                        super.onTextChanged(s, start, before, count)
                        parameter.currentValue = s.toString().toFloatOrNull()

                        // Empty or unparsable text stores null and sets isError true.
                        parameter.isError = parameter.currentValue == null

                        // The error display is cleared while typing, even when isError was just
                        // set. It appears again only on a later bind, such as onNextClicked's full
                        // redraw.
                        holder.container.showError(false)

                        // The position was captured when the row was bound, not read at the time
                        // of typing.
                        onValueChange(position, s.toString().toFloatOrNull())
                    }
                })
            } else if (parameter is SelmeLixParameter.PercentageParameterRow) {

                // Label
                holder.container.findViewById<TextView>(R.id.textview_amc_formula_parameter_item_label).text =
                    holder.container.resources.getString(R.string.app_amc_use_parameter, parameter.label)

                // Error state
                holder.container.showError(parameter.isError)

                // Text
                val areaValue = holder.input

                PercentWatcher.attach(areaValue)

                parameter.currentValue?.let { areaValue.setText(it.toString()) }

                areaValue.addTextChangedListener(object : SimpleTextWatcher() {

                    override fun onTextChanged(
                        s: CharSequence,
                        start: Int,
                        before: Int,
                        count: Int,
                    ) {
                        super.onTextChanged(s, start, before, count)
                        // The stored value is parsed as an Int, so "12.5" stores null and sets the
                        // error flag. The callback below receives the same parsed value.
                        parameter.currentValue = s.toString().toIntOrNull()

                        parameter.isError = parameter.currentValue == null

                        holder.container.showError(false)

                        // An Int is widened for the Float callback, so "15" reports 15.0 and
                        // "12.5" reports null.
                        onValueChange(position, s.toString().toIntOrNull()?.toFloat())
                    }
                })
            }
        }
    }
}
