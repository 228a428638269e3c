/*
 * Keeps one selected value across a set of views, each paired with a value. Construction sets a
 * click handler on every view. A click finds the matching pair and asks the listener. Only if the
 * listener returns true does select record the value and restyle every view. Visibility is
 * filtered by value separately and does not change the selection.
 */
package app.form

import android.view.View
import android.widget.TextView
import com.dornebex.albusair.utils.setChipSelected
import com.dornebex.albusair.views.form.AlbusRadioButton

/**
 * A simple Radio Group logic handler
 *
 * @param E The type of the value associated
 */
class ChoiceGroup<E>(
    private val listener: (E) -> Boolean = { true },
    private val buttons: List<ChoiceView<E>>
) {

    constructor(
        buttons: List<ChoiceView<E>>,
        listener: (E) -> Boolean
    ) : this(listener, buttons)

    constructor(
        listener: (E) -> Boolean,
        vararg buttons: ChoiceView<E>
    ) : this(listener, buttons.toList())

    var selected: E? = null
        private set

    private fun onViewClicked(v: View) {
        // Clicks from views not in the list are ignored; if one view is listed twice, its first
        // pair wins.
        val button = buttons.firstOrNull { it.view == v } ?: return
        if (listener(button.tag))
            select(button.tag)
    }

    init {
        buttons.forEach { button ->
            button.view.setOnClickListener(this::onViewClicked)
        }
    }

    fun showAll() = setVisibleTypes(emptyList())

    // A null or unmatched tag marks every view unselected. A view that is neither a TextView nor
    // an AlbusRadioButton throws on the first call.
    fun select(tag: E?) {
        selected = tag
        buttons.forEach { button ->
            val isSelected = button.tag == tag
            when (val view = button.view) {
                is TextView -> {
                    view.setChipSelected(isSelected)
                }
                is AlbusRadioButton -> view.applySelection(isSelected)

                else -> throw IllegalArgumentException("RadioButton view with unsupported type...")
            }
        }
    }

    // Views whose tag is not in types become GONE, so they also give up their layout space.
    fun setVisibleTypes(types: List<E>) {
        buttons.forEach { button ->
            button.view.visibility = if (button.tag in types) View.VISIBLE else View.GONE
        }
    }

    data class ChoiceView<E>(
        val view: View,
        val tag: E
    )
}
