/*
 * Shows the progress of PDF generation for the prescription summary and hands the finished file on
 * to the viewer screen. onCreateView binds the views and registers the fragment as the presenter's
 * view. It then passes in the summary data taken from the activity's intent and starts the
 * presenter. The presenter reports back through showLoading, showError and showPdf. Retry asks the
 * presenter to regenerate the PDF. The presenter is stopped when the view is destroyed, and the
 * action bar is shown only while the fragment is resumed.
 */
package com.dornebex.albusair.scenes.prescription.hpprescription.generate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import animation.LottieState
import com.airbnb.lottie.LottieAnimationView
import com.dornebex.albusair.R
import com.dornebex.albusair.scenes.prescription.hpprescription.HpPrescriptionActivity
import com.dornebex.albusair.utils.navigateToDirectionsIfFrom
import java.io.File
import org.koin.android.ext.android.inject
import org.koin.core.component.KoinComponent
import prescription.summary.SummaryPresenter
import prescription.summary.SummaryView

class GenerateFragment : Fragment(), KoinComponent, SummaryView {
  private val presenter: SummaryPresenter by inject()
  private lateinit var titleView: TextView
  private lateinit var subTitleView: TextView
  private lateinit var lottieView: LottieAnimationView
  private lateinit var hintView: TextView
  private lateinit var retryView: View
  private lateinit var closeView: View

  private fun onRetryClick(view: View) {
    presenter.regeneratePdf()
  }

  private fun onCloseClick(view: View) {
    // Inside HpPrescriptionActivity, close returns to the patient summary. Any other host activity
    // is simply finished, and nothing happens if the fragment is detached.
    when (val activity = activity) {
      is HpPrescriptionActivity -> activity.loadPatientSummary()
      else -> activity?.finish()
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    val view = inflater.inflate(R.layout.screens_prescription_hp_generate, container, false)

    titleView = view.findViewById(R.id.screens_prescription_hp_generate_title)
    subTitleView = view.findViewById(R.id.screens_prescription_hp_generate_subtitle)
    lottieView = view.findViewById(R.id.screens_prescription_hp_generate_lottie)
    // The animation view is prepared before the presenter starts, so the first showLoading call
    // can switch its state.
    LottieState.prepare(lottieView)
    hintView = view.findViewById(R.id.screens_prescription_hp_generate_reload_hint)
    retryView = view.findViewById(R.id.screens_prescription_hp_generate_retry)
    retryView.setOnClickListener(::onRetryClick)
    closeView = view.findViewById(R.id.screens_prescription_hp_generate_close)
    closeView.setOnClickListener(::onCloseClick)
    // The view must be assigned before start(), so that the presenter's first callbacks have a
    // target.
    presenter.view = this
    // Fails fast with a NullPointerException when there is no activity or intent, or when no
    // summary data is extracted from the intent.
    val data = activity?.intent?.let { with(HpPrescriptionActivity) { it.summaryData } }
      ?: throw NullPointerException("missing SummaryData")
    presenter.setData(data)
    presenter.start()
    return view
  }

  /**
   * Paired with onResume: the support action bar stays visible only while this fragment is
   * resumed.
   */
  override fun onPause() {
    super.onPause()
    (activity as? AppCompatActivity)?.supportActionBar?.hide()
  }

  override fun onDestroyView() {
    // The presenter is started only in onCreateView, so it is stopped with the view.
    presenter.stop()
    super.onDestroyView()
  }

  override fun showPdf(file: File) {
    // The loading destination id is passed along with the viewer directions, which carry the
    // generated file as their argument.
    findNavController().navigateToDirectionsIfFrom(
      R.id.screens_prescription_hp_loading_id,
      GenerateFragmentDirections.actionFragmentHpPrescriptionGenerateToFragmentHpPrescriptionViewer(file),
    )
  }

  override fun showError(error: String) {
    titleView.setText(R.string.screens_prescription_hp_generate_error_title)
    subTitleView.setText(R.string.screens_prescription_hp_generate_error_subtitle)
    LottieState.jumpTo(lottieView, LottieState.FAILURE)
    // The error and loading states toggle the hint and retry views in opposite ways. The retry
    // button is visible only after a failure.
    hintView.visibility = View.GONE
    retryView.visibility = View.VISIBLE
  }

  override fun onResume() {
    super.onResume()

    (activity as? AppCompatActivity)?.supportActionBar?.show()
  }

  override fun showLoading() {
    titleView.setText(R.string.screens_prescription_hp_generate_loading_title)
    subTitleView.setText(R.string.screens_prescription_hp_generate_loading_subtitle)
    LottieState.jumpTo(lottieView, LottieState.LOADING)
    hintView.visibility = View.VISIBLE
    retryView.visibility = View.GONE
  }
}
