/*
 * Offers a yes/no choice about ALD status and passes the AmoData from the navigation arguments,
 * updated with the answer, to the coverage step. Choosing "no" navigates at once with
 * aldBeneficiary false. Choosing "yes" first launches a period picker, and only the result
 * callback of periodLauncher navigates, with aldBeneficiary true and the chosen period. Both paths
 * go through navigateToCoverage, which reads rootView, so navigation can only happen after
 * onCreateView has run.
 */
package com.dornebex.albusair.scenes.amo.misc

import android.content.Context
import android.graphics.drawable.ShapeDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.choice.ItemListAdapter
import com.dornebex.albusair.scenes.common.amo.AmoData
import com.dornebex.albusair.scenes.common.models.Period
import com.dornebex.albusair.scenes.common.select.period.SelectPeriodActivity
import com.dornebex.albusair.utils.argumentsOrEmpty
import com.dornebex.albusair.utils.registerOkResult
import com.dornebex.albusair.utils.getPeriod
import com.dornebex.albusair.utils.navigate
import navargs.AmoAldFragmentArgs
import org.koin.android.ext.android.get
import res.R

class AmoAldFragment : Fragment() {
    private val amoData by lazy { AmoAldFragmentArgs.fromBundle(argumentsOrEmpty()).amoData }

    /**
     * Applies block to the argument object itself, since apply returns its receiver. Values set by
     * an earlier call therefore stay on that object and are passed along with later ones.
     */
    private fun navigateToCoverage(block: AmoData.() -> Unit) {
        navigate(
            rootView.findNavController(),
            R.id.amoMiscFragment,
            AmoMiscFragmentDirections.actionAmoAldToCoverage(amoData.apply(block))
        )
    }

    /**
     * The order matters: the click handler treats index 0 as "yes" and any other index as "no".
     */
    private fun buildTitles(): List<String> {
        return listOf(
            R.string.amo_ald_yes,
            R.string.amo_ald_no,
        ).map(::getString)
    }

    private lateinit var rootView: View

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        rootView = inflater.inflate(R.layout.fragment_list, container, false)
        DividerItemDecoration(activity, DividerItemDecoration.VERTICAL).apply {
            // getDrawable may return null, and the empty ShapeDrawable fallback keeps setDrawable
            // from ever receiving null.
            setDrawable(ContextCompat.getDrawable(get<Context>(), R.drawable.vertical_divider) ?: ShapeDrawable())
        }.also { itemDecoration ->
            rootView.findViewById<RecyclerView>(R.id.recycler_view).apply {
                addItemDecoration(itemDecoration)
                layoutManager = LinearLayoutManager(activity)
                adapter = ItemListAdapter(buildTitles()) { index ->
                    if (index == 0) {
                        val intent = SelectPeriodActivity.createIntent(
                            title = R.string.activity_title_select_ald_period,
                            subtitle = R.string.view_title_ald_period,
                            selection = Period()
                        )
                        periodLauncher.launch(intent)
                    } else {
                        navigateToCoverage {
                            aldBeneficiary = false
                        }
                    }
                }
            }
        }
        return rootView
    }

    /**
     * Initialized with the fragment, before any click can call launch. If the returned intent or
     * its period is null, no navigation happens and the user stays on this list.
     */
    private val periodLauncher = registerOkResult { intent ->
        intent?.getPeriod()?.let { period ->
            navigateToCoverage {
                aldBeneficiary = true
                aldPeriod = period
            }
        }
    }
}
