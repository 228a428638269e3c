/*
 * Edits an SMG amount in a decimal number field backed by an AmountPresenter and hands the parsed
 * value to a replaceable listener. onViewCreated attaches the view to the presenter, seeds it from
 * the host intent and starts it, and onDestroyView stops it. Each text change goes to the
 * presenter as raw text. The keyboard action or the confirm menu item parses the field and invokes
 * amountListener. The default listener stores the value in the summary's care type data and pops
 * back to the summary.
 */
package com.dornebex.albusair.scenes.prescription.edit.payment.context.type.smg

import app.amountentry.AmountPresenter
import app.amountentry.AmountView
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.dornebex.albusair.R
import com.dornebex.albusair.scenes.prescription.edit.payment.context.PrescriptionPaymentContextSummaryActivity
import com.dornebex.albusair.utils.getSmgAmount
import com.dornebex.albusair.utils.hideKeyboardFromFragment
import com.dornebex.albusair.utils.setupMenu
import app.form.SimpleTextWatcher
import org.koin.android.ext.android.inject
import org.koin.core.component.KoinComponent

class PrescriptionPaymentContextSmgAmountFragment : Fragment() , KoinComponent, AmountView {
  val presenter: AmountPresenter by inject()
  private lateinit var smgAmountView: View
  private lateinit var smgAmountInfo: EditText

  // By default the amount is stored in the summary's care type data before going back
  var amountListener: (Double) -> Unit = { amount ->
    activity?.intent?.let {
      // with makes the summary companion the receiver, so its applyCareType extension can be
      // called on the host intent.
      with(PrescriptionPaymentContextSummaryActivity) {
        it.applyCareType { care -> care.smgAmount = amount }
      }
    }

    navigateBack()
  }

  override fun showAmount(amount: Double) {
    smgAmountInfo.setText(amount.toString())
  }

  private fun navigateBack() {
    // inclusive=false keeps the summary destination on the stack and removes everything above it.
    findNavController()
        .popBackStack(R.id.fragment_payment_context_summary, false)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    val root = inflater.inflate(R.layout.fragment_prescription_payment_context_smg_amount, container, false)

    smgAmountView = root.findViewById(R.id.smg_amount_view)

    smgAmountView.findViewById<TextView>(R.id.input_title).setText(R.string.smg_amount)

    smgAmountInfo = smgAmountView.findViewById(R.id.input_value)

    smgAmountInfo.apply {
      // Without the signed flag a minus sign cannot be typed, so entered amounts are zero or
      // positive.
      inputType = android.text.InputType.TYPE_CLASS_NUMBER or android.text.InputType.TYPE_NUMBER_FLAG_DECIMAL
      addTextChangedListener(object : SimpleTextWatcher() {
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
          // Only the presenter sees keystrokes; setText in showAmount also fires this watcher, so
          // the presenter receives its own value back.
          presenter.submitAmount(s.toString())
        }
      })

      // Reacts to any editor action, whatever its ID, and returning true consumes it.
      setOnEditorActionListener { _, _, _ ->
        this@PrescriptionPaymentContextSmgAmountFragment.hideKeyboardFromFragment()
        submitEnteredAmount()
        true
      }
    }

    return root
  }

  private fun submitEnteredAmount() {
    // Unparseable text such as "" or "1.2.3" returns early without calling the listener, while
    // "12.5" passes 12.5 on.
    amountListener.invoke(smgAmountInfo.text.toString().toDoubleOrNull() ?: return)
  }


  override fun onDestroyView() {
    super.onDestroyView()
    // Matches the start call in onViewCreated, so there is one start and one stop per view.
    presenter.stop()
  }

  override fun onResume() {
    super.onResume()
    ((activity as? AppCompatActivity)?.supportActionBar)?.apply {
      setTitle(R.string.payment_context_header)
      setSubtitle(R.string.smg_amount)
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    presenter.setValue(this)
    // With no amount in the intent, 0.0 is used; it is set before start so the presenter begins
    // from it.
    presenter.amount = activity?.intent?.getSmgAmount() ?: 0.0
    presenter.start()
  }

  override fun render() {
    // Confirm submits the same way as the editor action, and returning false leaves other items
    // unhandled.
    setupMenu(R.menu.menu_confirm, true) {
      if (it.itemId == R.id.action_confirm) {
        submitEnteredAmount()
        true
      } else {
        false
      }
    }
  }
}
