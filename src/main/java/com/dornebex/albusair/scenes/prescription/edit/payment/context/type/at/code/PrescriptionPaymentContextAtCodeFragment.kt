/*
 * Collects a code and has a WorkAccidentPresenter check it; the fragment acts as the presenter's
 * view. onViewCreated hands the presenter this view, the args from the host intent and the
 * callback id, then starts it. Typing calls markAmoCodeExists, and the keyboard action or the
 * confirm menu item calls lookupAtmpCode. A found result arrives in showWorkAccidentInfos, which
 * stores it in the host intent and runs onDone; a failed lookup arrives in showCodeError. The
 * presenter is stopped when the view is destroyed.
 */
package com.dornebex.albusair.scenes.prescription.edit.payment.context.type.at.code

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.form.SimpleTextWatcher
import app.form.SpacedDateWatcher
import app.ids.IdResources
import app.ids.ResourceIds
import app.ids.StringResources
import app.ids.ViewIds
import app.snackbar.TimedSnackbar
import com.dornebex.albusair.scenes.prescription.edit.models.BridgeWorkAccidentData
import com.dornebex.albusair.scenes.prescription.edit.payment.context.PrescriptionPaymentContextSummaryActivity
import com.dornebex.albusair.scenes.prescription.edit.payment.context.type.at.PrescriptionPaymentContextAtActivity
import com.dornebex.albusair.scenes.prescription.edit.payment.context.type.at.models.AtInfosData
import com.dornebex.albusair.utils.getCallbackId
import com.dornebex.albusair.utils.hideKeyboard
import com.dornebex.albusair.utils.hideKeyboardFromFragment
import com.dornebex.albusair.utils.putCallbackId
import com.dornebex.albusair.utils.setPlaceholderColor
import com.dornebex.albusair.utils.setupMenu
import org.koin.android.ext.android.inject
import org.koin.core.component.KoinComponent
import prescription.workaccident.WorkAccidentPresenter
import prescription.workaccident.WorkAccidentView
import text.format.HtmlTextFormatter

class PrescriptionPaymentContextAtCodeFragment
    : Fragment(), WorkAccidentView, KoinComponent {

    private lateinit var codeInfo: EditText
    private lateinit var hint: TextView
    private lateinit var snackbarWrapper: ViewGroup
    private lateinit var codeView: View

    val presenter: WorkAccidentPresenter by inject()

    // Parses the host intent again on every access, so it sees changes made by updateAtInfosData.
    // It throws IllegalStateException when there is no activity, no intent or no data.
    private val args: AtInfosData
        get() = checkNotNull(activity?.intent?.let { intent ->
            with(PrescriptionPaymentContextAtActivity) { intent.readArgs() }
        })

    // Sends the field text exactly as typed, with no trimming or check for an empty value.
    private fun confirmCode() {
        presenter.lookupAtmpCode(codeInfo.text.toString())
    }


    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(IdResources.fragment_payment_context_at_code, container, false)
        codeView = view.findViewById(ViewIds.at_code_input)

        // The title and field are looked up inside codeView, not the whole layout, because they
        // belong to the included input block.
        codeView.findViewById<TextView>(ViewIds.input_title).setText(ResourceIds.at_code_input_title)
        codeInfo = codeView.findViewById(ViewIds.input_field)
        codeInfo.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Reports every change to the presenter, so it is called on each keystroke and
                // when setText runs.
                presenter.markAmoCodeExists(s.toString())
            }
        })

        // Any editor action confirms the code, whatever its action id or event. Returning true
        // marks the action as handled.
        codeInfo.setOnEditorActionListener { _, _, _ ->
            hideKeyboardFromFragment()
            confirmCode()
            true
        }

        hint = view.findViewById(ViewIds.at_code_hint)
        snackbarWrapper = view.findViewById(ViewIds.at_code_snackbar_wrapper)

        return view
    }

    override fun showAtmpHint(hint: String?) {
        // A null hint formats to null, which clears the hint text.
        this.hint.text = HtmlTextFormatter.run { hint?.formatHtml() }
    }

    override fun showCaisseCode(code: String, format: Boolean) {
        // Attached before setText so the watcher also sees the code set here.
        if (format) SpacedDateWatcher.attach(codeInfo)
        codeInfo.setText(code)
    }

    override fun setCaisseCodeEnabled(isEnabled: Boolean) {
        codeInfo.isEnabled = isEnabled
        // A disabled field also gets the placeholder colour, and an enabled field loses it.
        codeInfo.setPlaceholderColor(!isEnabled)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stopped with the view, matching the start call in onViewCreated.
        presenter.stop()
    }

    override fun onResume() {
        super.onResume()
        (activity as? AppCompatActivity)?.supportActionBar?.apply {
            setTitle(ResourceIds.at_code_bar_title)
            setSubtitle(ResourceIds.at_code_bar_subtitle)
            setDisplayHomeAsUpEnabled(true)
        }
    }

    // Null details skip the intent update, but onDone still runs.
    override fun showWorkAccidentInfos(workAccidentInfos: BridgeWorkAccidentData?) {
        workAccidentInfos?.let { infos ->
            activity?.intent?.let { intent ->
                with(PrescriptionPaymentContextAtActivity) {
                    intent.updateAtInfosData {
                        this.workAccidentInfos = infos
                    }
                }
            }
        }
        onDone()
    }

    // By default, opens the summary screen with the current args and passes on the callback id.
    // args is read when this runs, so it includes any details stored just before. The hosting code
    // activity replaces this default.
    var onDone: () -> Unit = {
        startActivity(PrescriptionPaymentContextSummaryActivity.createIntent(args)
                .putCallbackId(activity?.intent?.getCallbackId())
        )
    }

    override fun showCodeError() {
        // Hides the keyboard before showing the error message.
        activity?.let { it.hideKeyboard() }
        TimedSnackbar.showSuccessIn(snackbarWrapper, ResourceIds.error_title, ResourceIds.at_code_error).show()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only the confirm item is handled; any other item returns false.
        setupMenu(StringResources.menu_confirm, true, onMenuItemSelected = {
            if (it.itemId == ViewIds.action_confirm) {
                confirmCode()
                true
            } else false
        }
        )
        // setValue and setData come before start, so the presenter has its view and data when it
        // begins. A missing callback id is passed as an empty string.
        presenter.run {
            setValue(this@PrescriptionPaymentContextAtCodeFragment)
            setData(args)
            setCurrentCode(activity?.intent?.getCallbackId() ?: "")
            start()
        }
    }

}
