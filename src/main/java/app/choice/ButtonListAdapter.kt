/*
 * Shows a list of buttons in a RecyclerView and reports which one was tapped. Each bound button
 * stores its position as its view tag. The adapter itself is the click listener for every button:
 * it reads that tag back, wraps it in a CallbackRequest, turns it into a Gson JSON tree and passes
 * that to the optional callback.
 */
package app.choice

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.ids.ColorRes
import app.ids.DrawableRes
import app.ids.IdResources
import com.dornebex.albusair.bridge.models.CallbackRequest
import com.google.gson.Gson
import com.google.gson.JsonElement

class ButtonListAdapter(
    private val buttonsText: List<String>,
    private val buttonsIsImportant: List<Int>,
    private val callback: Function1<JsonElement, Unit>?,
) : RecyclerView.Adapter<ButtonListAdapter.ButtonViewHolder>(), View.OnClickListener {

    private val gson = Gson()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ButtonViewHolder {

        val view = LayoutInflater.from(parent.context)
            .inflate(IdResources.item_button, parent, false)

        return ButtonViewHolder(view).apply {
            // One listener instance serves all rows, so the tapped row is told apart only by the
            // tag set during binding.
            button.setOnClickListener(this@ButtonListAdapter)
        }
    }

    override fun onBindViewHolder(holder: ButtonViewHolder, position: Int) {
        holder.button.apply {
            // Rebinding a recycled holder overwrites the tag, so a click always reports the
            // button's current position.
            tag = position
            text = buttonsText[position]

            // With no flags, only the first button is styled as important. Otherwise the flag at
            // this position must be 1, so flags [0, 1] mark only the second button. A non-empty
            // flag list must be at least as long as buttonsText, or indexing fails.
            val isImportant = if (buttonsIsImportant.isEmpty()) {
                position == 0
            } else {
                buttonsIsImportant[position] == 1
            }

            if (isImportant) {
                setTextColor(ContextCompat.getColor(context, ColorRes.button_important_text))
                setBackgroundResource(DrawableRes.button_important_background)
            } else {
                setTextColor(ContextCompat.getColor(context, ColorRes.button_text))
                setBackgroundResource(DrawableRes.button_background)
            }
        }
    }

    override fun getItemCount(): Int = buttonsText.size

    override fun onClick(v: View?) {
        val tag = v?.tag
        // Clicks whose tag is not an Int, and any click when callback is null, are ignored.
        if (tag is Int) {
            callback?.let {
                val json = gson.toJsonTree(CallbackRequest(tag))
                it(json)
            }
        }
    }

    class ButtonViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val button: Button = itemView.findViewById(android.R.id.button1)
    }
}
