/*
 * Shows a yes/no list asking whether a local plan applies. On a tap, it records the answer in the
 * AmoData read from the navigation arguments and navigates to the ALD step with it. The argument
 * object is read lazily on first use, which here is the first tap. apply then changes that object
 * in place before it is handed to the next destination.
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
import com.dornebex.albusair.utils.argumentsOrEmpty
import com.dornebex.albusair.utils.navigate
import navargs.AmoLocalPlanFragmentArgs
import org.koin.android.ext.android.get
import res.R

class AmoLocalPlanFragment : Fragment() {
    private val amoData by lazy { AmoLocalPlanFragmentArgs.fromBundle(argumentsOrEmpty()).amoData }

    /**
     * Index 0 must stay the "yes" label, because the click handler stores true only for index 0.
     */
    private fun buildLabels(): List<String> {
        return listOf(
            R.string.amo_local_plan_yes,
            R.string.amo_local_plan_no,
        ).map(::getString)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val rootView = inflater.inflate(R.layout.fragment_list, container, false)
        DividerItemDecoration(activity, DividerItemDecoration.VERTICAL).apply {
            // Falls back to an empty ShapeDrawable when the divider resource resolves to null,
            // because setDrawable takes a non-null drawable.
            setDrawable(ContextCompat.getDrawable(get<Context>(), R.drawable.vertical_divider) ?: ShapeDrawable())
        }.also { itemDecoration ->
            rootView.findViewById<RecyclerView>(R.id.recycler_view).apply {
                addItemDecoration(itemDecoration)
                layoutManager = LinearLayoutManager(activity)
                // The local rootView is captured here, so the NavController is looked up from this
                // view at the time of the tap.
                adapter = ItemListAdapter(buildLabels()) { int ->
                    navigate(
                        rootView.findNavController(),
                        R.id.amoLocalPlanFragment,
                        AmoLocalPlanFragmentDirections.actionAmoLocalPlanToAld(amoData.apply {
                            // True only for index 0 ("yes"); every other index stores false.
                            localPlan = int == 0
                        })
                    )
                }
            }
        }
        return rootView
    }
}
