/*
 * Supplies the filter library's MenuAdapter with one menu, the "综合排序" tab. Its panel is a
 * SingleListView built over vm.sortList. Tapping an item moves the isSelected flag within that
 * shared list and then notifies the delegate. Because the selection lives in the view model, a
 * rebuilt panel shows the choice made last time.
 */
package com.welrevan.wyt.mvvm.vm

import android.content.Context
import android.view.View
import android.widget.FrameLayout

import com.baiiu.filter.adapter.MenuAdapter
import com.baiiu.filter.typeview.SingleListView
import com.baiiu.filter.view.FilterCheckedTextView
import com.welrevan.wyt.aaakotlin.data.UniversalFilterModel
import com.welrevan.wyt.adapter.FilterTextAdapter

class MerListMenuAdapter(
    val mContext: Context,
    val vm: MerListMenuViewModel,
    val delegate: MerListMenuDelegate?

) : MenuAdapter {
    interface MerListMenuDelegate {
        /**
         * position is the menu index, and index is the item's position in vm.sortList.
         */
        fun clickAt(position: Int, index: Int, selected: UniversalFilterModel)
    }

    override fun getMenuCount(): Int {
        return 1
    }

    override fun getMenuTitle(position: Int): String {
        return "综合排序"
    }

    override fun getBottomMargin(position: Int): Int {
        return 0
    }

    override fun getView(position: Int, parentContainer: FrameLayout): View {
        val sortListView = SingleListView<UniversalFilterModel>(mContext)
            .adapter(object : FilterTextAdapter<UniversalFilterModel>(null, mContext) {
                override fun provideText(type: UniversalFilterModel?): String {
                    // A null item is shown as empty text.
                    return type?.title ?: ""
                }

                override fun initCheckedTextView(checkedTextView: FilterCheckedTextView) {
                    // Removing the check-mark drawable means no tick is drawn beside the chosen
                    // row.
                    checkedTextView.setCheckMarkDrawable(null)
                }
            })
            .onItemClick { item ->
                vm.sortList.forEach { it.isSelected = false }
                // The item is matched by id, not by reference, to locate its entry in sortList.
                val selectedIndex = vm.sortList.indexOfFirst { it.id == item.id }
                vm.sortList[selectedIndex].isSelected = true

                delegate?.clickAt(position, selectedIndex, item)
            }
        // If no item is selected, indexOfFirst returns -1 as the initial checked position.
        sortListView.setList(vm.sortList, vm.sortList.indexOfFirst { it.isSelected })
        return sortListView
    }

    fun reset() {
    }


}
