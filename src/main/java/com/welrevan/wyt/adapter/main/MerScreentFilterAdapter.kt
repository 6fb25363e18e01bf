/*
 * Builds a single sticky header for a vlayout list: a tab row with one tab per segment plus a
 * closing project zone tab, an in-stock toggle, and a two-column drop-down menu whose panels go
 * into parentBinding.filtersList. All filter state lives in vm. Tab changes, the toggle and menu
 * picks update vm and then call the Listener to scroll to the header or refresh. The binding
 * exists only after onCreateViewHolder, so config, reInit, resetFilter and dismiss must come after
 * it. commonInitWithMenu rebuilds the menu from the current vm each time.
 */
package com.welrevan.wyt.adapter.main

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.StickyLayoutHelper
import com.chad.library.adapter.base.BaseViewHolder
import com.zalrelin.components.extension.truncate
import com.google.android.material.tabs.TabLayout
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.data.UniversalFilterModel
import com.welrevan.wyt.databinding.FragmentMainVlayoutBinding
import com.welrevan.wyt.databinding.ItemMainMerFilterBinding

class MerScreentFilterAdapter(var listener: Listener, var parentBinding: FragmentMainVlayoutBinding) :
    DelegateAdapter.Adapter<BaseViewHolder>() {
    private var _binding: ItemMainMerFilterBinding? = null
    private val binding get() = _binding!!
    lateinit var context: Context
    /**
     * Picks which Listener refresh runs while the header is already stuck.
     */
    var showCustWant = false
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // refreshFilterItem and commonInitWithMenu read this context, so it must be set before
        // they run.
        context = parent.context
        _binding = ItemMainMerFilterBinding.inflate(LayoutInflater.from(context), parent, false)
        commonInitWithTabLayout()
        commonInitWithMenu()
        return BaseViewHolder(binding.root)
    }

    val mLayoutHelper = StickyLayoutHelper()
    /**
     * resetFilter swaps in a new instance, so the menu must be rebuilt to point at it.
     */
    var vm: MerScreentFilterViewModel = MerScreentFilterViewModel()

    fun config(
        parentBinding: FragmentMainVlayoutBinding,
        asegments: List<UniversalFilterModel>?,
        aprojectZhuanQuList: List<UniversalFilterModel>?,
        zhuanquModel: UniversalFilterModel?
    ) {
        this.parentBinding = parentBinding
        vm.projectZhuanQu = zhuanquModel
        // A null list becomes empty, so only the project zone tab is added.
        vm.configSegment(asegments ?: listOf(), aprojectZhuanQuList ?: listOf())
        resetFilter()
    }

    fun reInit(parentDataBinding: FragmentMainVlayoutBinding) {
        // Swaps the host binding and reattaches the menu panels without touching the tabs or vm.
        this@MerScreentFilterAdapter.parentBinding = parentDataBinding
        commonInitWithMenu()
    }

    private fun commonInitWithTabLayout() {
        // Listeners are cleared first so the tab rebuild and the select below don't trigger the
        // reset in onTabSelected.
        binding.tabLayout.clearOnTabSelectedListeners()
        binding.tabLayout.removeAllTabs()
        vm.segments.forEach {
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(it.title))
        }
        // The last tab is the project zone
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("项目专区"))
        // The index one past the last segment selects the project zone tab added above.
        binding.tabLayout.getTabAt(vm.selectedSegmentIndex)?.select()
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Ignores selections of the tab already stored, such as the one restored during
                // setup.
                if (tab.position == vm.selectedSegmentIndex) return
                vm.selectedSegmentIndex = tab.position
                dismiss()
                resetMenu()
                screenTop(true)
                // Rebinds the single item so the in-stock color is redrawn.
                notifyItemChanged(0)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    private var sortAdapter0: MerScreenSortAdapter? = null
    private var sortAdapter1: MerScreenSortAdapter? = null
    private var sortAdapter2: MerScreenSortAdapter? = null
    private var sortAdapterXiangMuZhuanqu: MerScreenSortAdapter? = null
    private fun commonInitWithMenu() {
        binding.inStock.setOnClickListener {
            vm.isInStock = !vm.isInStock
            dismiss()
            refreshFilterItem()
            screenTop(true)
        }

        // Old panels are removed before the new menu adapter adds its own to the shared container.
        parentBinding.filtersList.removeAllViews()

        // Column 0 shows the project zone list in project zone mode and the current segment's list
        // otherwise.
        val menu0List = if (vm.isProjectZhuanQu()) {
            vm.projectZhuanQuList
        } else vm.indexList(vm.selectedSegmentIndex)
        sortAdapter0 =
            MerScreenSortAdapter(context, vm, menu0List) { position, selectedIndex, title ->
                binding.dropDownMenu.close()
                binding.dropDownMenu.setPositionIndicatorText(
                    position,
                    title.truncate(4)
                )
                listener.screenRefresh()
            }

        binding.dropDownMenu.setFrameLayoutContainer(parentBinding.filtersList)
        binding.dropDownMenu.setMenuAdapter(sortAdapter0)
        // Tapping the menu only asks for a scroll to the header, with no refresh.
        binding.dropDownMenu.setOnClickListenerEx {
            screenTop(false)
        }

        binding.dropDownMenu.setPositionIndicatorText(
            0,
            if (vm.isProjectZhuanQu()) {
                // If no project zone entry is flagged, this passes null as the title.
                vm.projectZhuanQuList.firstOrNull { it.isSelected }?.title
            } else {
                vm.indexSelected(vm.selectedSegmentIndex).title
            }
        )
        binding.dropDownMenu.setPositionIndicatorText(1, vm.selectSort.title)

        dismiss()
    }


    fun resetFilter() {
        vm = vm.copyReset()
        refreshFilterItem()
        commonInitWithTabLayout()
        commonInitWithMenu()
    }

    private fun resetMenu() {
        // A fresh sort list drops the previous sort choice; the selected segment index is kept.
        vm.sortList = UniversalFilterModel.sortList()
        vm.isInStock = false
        // Select the first option of every list again
        vm.projectZhuanQuList.forEachIndexed { index, it -> it.isSelected = index == 0 }
        vm.segmentMap.values.forEach { list -> list.forEachIndexed { index, it -> it.isSelected = index == 0 } }
        refreshFilterItem()
        commonInitWithMenu()
    }

    private fun refreshFilterItem() {
        // The in-stock label uses the main color when the filter is on and item_desc otherwise.
        binding.inStock.setTextColor(context.resources.getColor(if (vm.isInStock) R.color.main else R.color.item_desc))
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // There is only one item, so binding only refreshes the toggle color.
        refreshFilterItem()
    }

    override fun getItemViewType(position: Int) = 15

    override fun getItemCount() = 1

    override fun onCreateLayoutHelper(): LayoutHelper {
        return mLayoutHelper
    }

    private fun screenTop(needRefresh: Boolean) {
        // If the header is not yet stuck, it asks the Listener to scroll there. If it is already
        // stuck and a refresh is needed, it calls screenRefreshCustWant or screenRefresh depending
        // on showCustWant.
        if (!mLayoutHelper.isStickyNow) {
            listener.screenTop(needRefresh)
        } else if (needRefresh) {
            if (showCustWant) {
                listener.screenRefreshCustWant()
            } else {
                listener.screenRefresh()
            }
        }
    }

    interface Listener {
        fun screenTop(needRefresh: Boolean)
        fun screenRefresh()
        fun screenRefreshCustWant()
    }

    fun dismiss() {
        binding.dropDownMenu.close()
    }
}
