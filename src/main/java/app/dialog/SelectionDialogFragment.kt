package app.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialogFragment
import app.ids.ResourceIds
import org.koin.core.component.KoinComponent

/**
 * Dialog that shows a single-choice list of items. On item selection it dismisses itself and
 * executes the defined [SelectionListener].
 */
class SelectionDialogFragment : AppCompatDialogFragment(), KoinComponent {
    interface SelectionListener {
        fun onItemSelected(selectedItem: Int)
    }

    /**
     * Only newInstance assigns this, so after the fragment is recreated it is null and a selection
     * then only updates the arguments.
     */
    private var listener: SelectionListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val items = arrayOf(
            getString(ResourceIds.selection_first_item),
            getString(ResourceIds.selection_second_item),
            getString(ResourceIds.selection_third_item)
        )
        // Defaults to the first item when no arguments are set.
        val currentSelectedItem = arguments?.getInt(KEY_SELECTION) ?: 0

        return AlertDialog.Builder(context!!)
            .setCancelable(true)
            .setSingleChoiceItems(items, currentSelectedItem) { _, which ->
                onSelectionClicked(which)
            }
            .create()
    }

    private fun onSelectionClicked(selectedItem: Int) {
        // set arguments to be able to get selected value from onCreateDialog when the dialog is recreated
        arguments?.putInt(KEY_SELECTION, selectedItem)
        listener?.onItemSelected(selectedItem)
        dialog?.dismiss()
    }

    companion object FACTORY {
        private const val KEY_SELECTION = "key_selection"

        fun newInstance(selection: Int, listener: SelectionListener): SelectionDialogFragment {
            val fragment = SelectionDialogFragment()
            // The bundle holds the initial selection under the same key read when the dialog is
            // created.
            fragment.setArguments(Bundle().apply { putInt(KEY_SELECTION, selection) })
            fragment.listener = listener
            return fragment
        }
    }
}
