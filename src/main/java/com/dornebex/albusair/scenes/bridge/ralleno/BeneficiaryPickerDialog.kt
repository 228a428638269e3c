/*
 * Dialog that lists beneficiaries and reports either the tapped index or a cancellation to a
 * SelectionListener. show builds the dialog, stores the list as a parcelable array in its
 * arguments and shows it; onViewCreated reads the list back and hands it to a BeneficiaryAdapter,
 * whose clicks are forwarded to the listener with the dialog itself. Tapping a row does not
 * dismiss the dialog; closing is up to the listener or the close button.
 */
package com.dornebex.albusair.scenes.bridge.ralleno

import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dornebex.albusair.scenes.bridge.ralleno.models.Beneficiary
import com.dornebex.albusair.utils.argumentsOrEmpty
import com.dornebex.albusair.utils.withArguments
import app.dialog.FixedWidthDialogFragment
import app.ids.DrawableRes
import app.ids.IdResources
import app.ids.ViewIds
import ui.recycler.ListDividerDecoration

/**
 * The listener is passed to the constructor, not stored in the arguments. Only the beneficiary
 * list travels through the Bundle. The fragment manager rebuilds the dialog without a listener
 * after a recreation; that copy reports nothing, as the activity shows a new picker.
 */
internal class BeneficiaryPickerDialog(private val listener: SelectionListener? = null) : FixedWidthDialogFragment() {

    private lateinit var recyclerView: RecyclerView
    /**
     * Created with the fragment so init can wire its click callback before any view exists.
     */
    private val adapter = BeneficiaryAdapter()

    init {
        // With a null listener, as after a recreation, row taps do nothing.
        adapter.setOnSelectListener { index ->
            listener?.onBeneficiarySelected(this, index)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(IdResources.dialog_select_beneficiary, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Dismissing here goes through onDismiss, so the close button reaches the listener as
        // onCancelled.
        view.findViewById<View>(ViewIds.close_button).setOnClickListener { dismiss() }

        recyclerView = view.findViewById(ViewIds.beneficiary_list)
        recyclerView.addItemDecoration(ListDividerDecoration(dividerId = DrawableRes.list_divider))
        recyclerView.layoutManager = LinearLayoutManager(view.context)

        // Android 13 (TIRAMISU) added the type-checked getter taking a Class; older versions only
        // have the deprecated untyped one. Both use the key written in show, which must match it
        // exactly.
        val beneficiaries: List<Beneficiary> = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            argumentsOrEmpty().getParcelableArrayList(" com.dornebex.albusair.EXTRA_BENEFICIARIES",
                Beneficiary::class.java)
        } else {
            @Suppress("DEPRECATION")
            argumentsOrEmpty().getParcelableArrayList(" com.dornebex.albusair.EXTRA_BENEFICIARIES")
        } ?: emptyList()

        adapter.setBeneficiaries(beneficiaries)

        recyclerView.adapter = adapter
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        // Runs on every dismiss but the one of a recreation, so each other dismissal reaches the
        // listener as onCancelled.
        if (activity?.isChangingConfigurations != true) listener?.onCancelled(this)
    }

    /**
     * Both methods receive the dialog so the listener can tell which picker reported.
     */
    interface SelectionListener {
        fun onBeneficiarySelected(dialog: BeneficiaryPickerDialog, beneficiaryIndex: Int)
        fun onCancelled(dialog: BeneficiaryPickerDialog)
    }

    companion object {
        /**
         * Used as the fragment tag when the dialog is shown.
         */
        private val TAG: String = BeneficiaryPickerDialog::class.java.simpleName

        fun show(manager: FragmentManager, beneficiaries: List<Beneficiary>, listener: SelectionListener): BeneficiaryPickerDialog {
            return BeneficiaryPickerDialog(listener)
                .withArguments {
                    // putParcelableArrayList takes only an ArrayList, so the list is copied into
                    // one.
                    putParcelableArrayList(" com.dornebex.albusair.EXTRA_BENEFICIARIES", ArrayList(beneficiaries))
                }
                .also { dialog -> dialog.show(manager, TAG) }
        }
    }
}
