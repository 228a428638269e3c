/*
 * Supplies the patient form's tab fragments from a mutable list of tab view ids and keeps a
 * PatientFormTabView and a ViewPager in step. bindPager connects them in both directions: a page
 * change selects the matching tab, and a tab tap moves the pager. removeTab changes the list and
 * pushes the change to both widgets. The companion factories choose the list of tabs, and each
 * fragment gets the change listener as its callback.
 */
package com.dornebex.albusair.scenes.home.patient.add

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import app.amc.draft.AmcFormFragment
import app.amo.form.AmoFormFragment
import app.form.patientdetail.PatientFormFragment
import app.ids.Views
import app.patient.contacts.PatientContactFragment
import com.dornebex.albusair.deciders.feature.FeatureDecider
import com.dornebex.albusair.utils.addFlaggedItem
import com.dornebex.albusair.utils.withArguments
import com.dornebex.albusair.utils.withEditing
import com.dornebex.albusair.utils.withoutElement
import com.dornebex.albusair.views.tabs.PatientFormTabView
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import permissions.Permission
import permissions.RightsDecider

// Behavior 1: only the current fragment is resumed
class PatientFormTabAdapter(
        fm: FragmentManager,
        private val isEditingMode: Boolean,
        private val onChangeListener: () -> Unit,
        items: List<Int>
) : FragmentStatePagerAdapter(fm, 1) {

    /**
     * The list is copied so that removeTab never changes the caller's list, such as the shared
     * DEFAULT_TABS.
     */
    private val tabItems: MutableList<Int> = ArrayList(items)

    private var tabView: PatientFormTabView? = null

    override fun getCount(): Int {
        return tabItems.size
    }

    /**
     * POSITION_NONE makes the pager rebuild every page after notifyDataSetChanged, so positions
     * match the list after a tab is removed.
     */
    override fun getItemPosition(item: Any): Int {
        return POSITION_NONE
    }

    /**
     * Only the patient details fragment gets the editing flag, set through its arguments. An
     * unknown id gives an empty Fragment.
     */
    override fun getItem(position: Int): Fragment {
        return when (tabItems[position]) {
            Views.tab_patient -> PatientFormFragment().apply { setBackCallback(onChangeListener) }
                    .let { it.withArguments { withEditing(isEditingMode) } }
            Views.tab_patient_contact -> PatientContactFragment().apply { onSavedCallback = onChangeListener }
            Views.tab_amo_info -> {
                AmoFormFragment().apply { setRetryAction(onChangeListener) }
            }
            Views.tab_amc_info -> AmcFormFragment().apply { onDismissAction = onChangeListener }
            else -> Fragment()
        }
    }

    fun bindPager(tabView: PatientFormTabView, pager: ViewPager, tabSelectionListener: (Int) -> Unit = {}) {
        this.tabView = tabView
        pager.setAdapter(this)
        // One less than the tab count keeps every page alive; four tabs give a limit of 3. With a
        // single tab the value is 0, which ViewPager raises to 1.
        pager.setOffscreenPageLimit(tabItems.size - 1)
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                tabView.selectTab(getTabId(position))
            }
        })
        // The tab view reports a tab id, not a position. indexOfTab turns it into the page index,
        // and the id is then passed on to the extra listener.
        tabView.onTabSelectedListener = { position ->
            pager.setCurrentItem(indexOfTab(position))
            tabSelectionListener(position)
        }
        tabView.setVisibleTabs(tabItems)
    }

    fun getTabId(position: Int): Int {
        return tabItems[position]
    }

    fun indexOfTab(id: Int): Int {
        return tabItems.indexOf(id)
    }

    /**
     * Removes the first matching id and returns false if there was none. The tab view and the
     * pager are refreshed in both cases.
     */
    fun removeTab(item: Int): Boolean {
        val removed = tabItems.remove(item)
        tabView?.setVisibleTabs(tabItems)
        notifyDataSetChanged()
        return removed
    }

    companion object : KoinComponent {
        /**
         * Built once, when the companion is first used, so the contacts feature flag is read only
         * then. The order is details, optional contacts, AMO, AMC.
         */
        private val DEFAULT_TABS = buildList {
            add(Views.tab_patient)
            addFlaggedItem(
                    get<FeatureDecider>().isEnabled(FeatureDecider.Feature.PATIENT_CONTACTS),
                    Views.tab_patient_contact
            )
            add(Views.tab_amo_info)
            add(Views.tab_amc_info)
        }

        /**
         * Without the AMO biller permission, and with contacts enabled, the tabs are [details,
         * contacts, AMC].
         */
        fun createForCabinet(fm: FragmentManager, cabinetId: String, listener: () -> Unit = {}): PatientFormTabAdapter =
                PatientFormTabAdapter(
                        fm,
                        false,
                        listener,
                        if (get<RightsDecider>().isGranted(Permission.BillerPermission(cabinetId, Permission.BillerPermission.Kind.AMO))) DEFAULT_TABS else DEFAULT_TABS.withoutElement(Views.tab_amo_info)
                )

        /**
         * Editing mode shows all default tabs, whatever AMO permission the user has.
         */
        fun createEditing(fm: FragmentManager, listener: () -> Unit): PatientFormTabAdapter =
                PatientFormTabAdapter(
                        fm,
                        true,
                        listener,
                        DEFAULT_TABS
                )
    }
}
