/*
 * Final step of the flow: the user picks a duration amount and a unit, and the host activity
 * finishes with a Repeated quantity type. That type pairs the interval stored by the previous
 * screen with this duration. Unlike the other screens, this one reads the interval instead of
 * writing it.
 */
package com.dornebex.albusair.scenes.prescription.hpprescription.edit.repeated

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.dornebex.albusair.R
import com.dornebex.albusair.scenes.prescription.hpprescription.models.Article
import com.dornebex.albusair.utils.finishWithResult

class RepeatedArticleQuantityPickerDurationFragment : Fragment() {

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
        (activity as? RepeatedArticleQuantityPickerActivity)?.apply {
            setupPicker(view, buildUnitLabels(), R.string.lib_base_duration_summary_suffix, true) { unitSelected, value ->
                activity?.let { host ->
                    val intent = with(RepeatedArticleQuantityPickerActivity) {
                        // With no interval extra, the interval defaults to 1 day. For example, an
                        // every step of 2 weeks and a choice here of 3 months yields Repeated((2,
                        // WEEK), (3, MONTH)).
                        Intent().putRepeatedTypeExtra(
                            Article.ArticleQuantityType.Repeated(
                                activity?.intent?.interval ?: (1 to Article.ArticleQuantityTimeUnit.DAY),
                                value to when (unitSelected) {
                                    // Row index follows the label order: 0 is days, 1 is weeks,
                                    // and any other index is months.
                                    0 -> Article.ArticleQuantityTimeUnit.DAY
                                    1 -> Article.ArticleQuantityTimeUnit.WEEK
                                    else -> Article.ArticleQuantityTimeUnit.MONTH
                                },
                            ),
                        )
                    }

                    // Runs only while the fragment is attached to an activity; otherwise the click
                    // does nothing.
                    host.finishWithResult(intent)
                }
            }
        }
    }
}
