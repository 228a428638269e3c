/*
 * First step for an "every" schedule. The picker's number and the chosen unit row form the
 * interval. That interval is stored on the activity's intent before moving to the duration screen,
 * which builds its summary and result from it.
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
import directions.EveryToDurationDirections

class RepeatedArticleQuantityPickerEveryFragment : Fragment() {

    private fun buildUnitLabels(): List<String> {
        return listOf(R.string.lib_base_time_unit_days, R.string.lib_base_time_unit_weeks, R.string.lib_base_time_unit_months).map { getString(it) }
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
        // Drops an interval left from an earlier visit so a stale one does not carry into the
        // summary or the duration result.
        with(RepeatedArticleQuantityPickerActivity) {
            activity?.intent?.removeIntervalExtra()
        }

        (activity as? RepeatedArticleQuantityPickerActivity)?.apply {
            // The picker is shown here, and its value becomes the interval count. For example,
            // picker 3 with row 1 stores (3, WEEK), and any row past 1 means MONTH.
            setupPicker(view, buildUnitLabels(), R.string.lib_base_every_summary_suffix, true) { unitSelected, value ->
                with(RepeatedArticleQuantityPickerActivity) {
                    activity?.intent?.run {
                        putIntervalExtra(
                            value to when (unitSelected) {
                                0 -> Article.ArticleQuantityTimeUnit.DAY
                                1 -> Article.ArticleQuantityTimeUnit.WEEK
                                else -> Article.ArticleQuantityTimeUnit.MONTH
                            },
                        )
                    }
                }

                // Runs after the interval is written, so the duration screen reads the new value
                // from the shared intent.
                this@RepeatedArticleQuantityPickerEveryFragment.findNavController().navigateToDirectionsIfFrom(
                    R.id.every,
                    EveryToDurationDirections.fragmentRepeatedEveryToDuration(),
                )
            }
        }
    }
}
