/*
 * First step for an "each" schedule. A row click stores an interval of one day, week or month on
 * the activity's intent. It then moves on to the duration screen, which reads that interval.
 */
package com.dornebex.albusair.scenes.prescription.hpprescription.edit.repeated

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.dornebex.albusair.R
import com.dornebex.albusair.scenes.prescription.hpprescription.models.Article
import com.dornebex.albusair.utils.navigateToDirectionsIfFrom
import directions.EachToDurationDirections

class RepeatedArticleQuantityPickerEachFragment : Fragment() {

    private fun buildUnitLabels(): List<String> {
        return listOf(R.string.lib_base_time_unit_each_day, R.string.lib_base_time_unit_each_week, R.string.lib_base_time_unit_each_month).map { getString(it) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(R.layout.fragment_picker, container, false)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // Clears any interval from an earlier pass, such as after coming back from the duration
        // screen, so only a fresh choice is stored.
        with(RepeatedArticleQuantityPickerActivity) {
            activity?.intent?.removeIntervalExtra()
        }

        (activity as? RepeatedArticleQuantityPickerActivity)?.apply {
            // No picker is shown here, so its value is ignored and the interval count is fixed at
            // 1. Row 0 gives (1, DAY), row 1 gives (1, WEEK), and any other row gives (1, MONTH).
            setupPicker(view, buildUnitLabels(), R.string.lib_base_each_summary_suffix) { unitSelected, _ ->
                with(RepeatedArticleQuantityPickerActivity) {
                    activity?.intent?.run {
                        putIntervalExtra(
                            1 to when (unitSelected) {
                                0 -> Article.ArticleQuantityTimeUnit.DAY
                                1 -> Article.ArticleQuantityTimeUnit.WEEK
                                else -> Article.ArticleQuantityTimeUnit.MONTH
                            },
                        )
                    }
                }

                // Navigation comes after the interval is written, so the duration screen sees it
                // when building its summary and its result.
                this@RepeatedArticleQuantityPickerEachFragment.findNavController().navigateToDirectionsIfFrom(
                    R.id.each,
                    EachToDurationDirections.fragmentRepeatedEachToDuration(),
                )
            }
        }
    }
}
