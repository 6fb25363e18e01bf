/*
 * Supplies a drop-down filter menu with its column count, its titles and a panel for each column.
 * Column 0 lists the entries passed in as index0List, and column 1 lists vm.sortList. Each panel
 * is a single-choice list that shows entry titles with the check mark removed. Picking an entry
 * clears isSelected on every entry of that list and sets it on the entry with a matching id. It
 * then reports the column, that entry's index and its title to onClickDone.
 */
package com.welrevan.wyt.adapter.main

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import com.baiiu.filter.adapter.MenuAdapter
import com.baiiu.filter.typeview.SingleListView
import com.baiiu.filter.view.FilterCheckedTextView
import com.welrevan.wyt.aaakotlin.data.UniversalFilterModel
import com.welrevan.wyt.adapter.FilterTextAdapter

class MerScreenSortAdapter(
    var mContext: Context,
    val vm: MerScreentFilterViewModel,
    val index0List: List<UniversalFilterModel>,
    val onClickDone: (Int, Int, title: String) -> Unit
) :
    MenuAdapter {

    override fun getMenuCount(): Int {
        // The column count follows vm.titles, so any title past index 1 gets the empty list view
        // from the else branch.
        return vm.titles.size
    }

    override fun getMenuTitle(position: Int): String {
        return vm.titles[position]
    }

    override fun getBottomMargin(position: Int): Int {
        return 0
    }

    override fun getView(position: Int, parentContainer: FrameLayout): View {
        return when (position) {
            0 -> {
                val sortListView = SingleListView<UniversalFilterModel>(mContext)
                    .adapter(object : FilterTextAdapter<UniversalFilterModel>(null, mContext) {
                        override fun initCheckedTextView(checkedTextView: FilterCheckedTextView) {
                            checkedTextView.checkMarkDrawable = null
                        }

                        override fun provideText(type: UniversalFilterModel?): String {
                            return type?.title ?: ""
                        }
                    })
                    .onItemClick { item ->
                        index0List.forEach { it.isSelected = false }
                        // The reported index is that of the first entry whose id equals the tapped
                        // item's id; with ids [5, 7, 9], tapping id 7 reports index 1.
                        val selectedIndex0 = index0List.indexOfFirst { item.id == it.id }
                        index0List[selectedIndex0].isSelected = true

                        onClickDone(position, selectedIndex0, item.title)
                    }
                // The initially checked row is read from the isSelected flags, so a panel built
                // again still shows the last pick.
                sortListView.setList(index0List, index0List.indexOfFirst { it.isSelected })
                sortListView
            }
            1 -> {
                val sortListView = SingleListView<UniversalFilterModel>(mContext)
                    .adapter(object : FilterTextAdapter<UniversalFilterModel>(null, mContext) {
                        override fun initCheckedTextView(checkedTextView: FilterCheckedTextView) {
                            checkedTextView.checkMarkDrawable = null
                        }

                        override fun provideText(type: UniversalFilterModel?): String {
                            return type?.title ?: ""
                        }
                    })
                    .onItemClick { item ->
                        vm.sortList.forEach { it.isSelected = false }
                        // These flags are set on the vm instance the owner passed in, so the
                        // owner's vm keeps the chosen sort.
                        val selectedIndex0 = vm.sortList.indexOfFirst { item.id == it.id }
                        vm.sortList[selectedIndex0].isSelected = true

                        onClickDone(position, selectedIndex0, item.title)
                    }
                // If no sort entry is flagged, indexOfFirst passes -1 as the checked position.
                sortListView.setList(vm.sortList, vm.sortList.indexOfFirst { it.isSelected })
                sortListView
            }
            else -> SingleListView<Any>(mContext)
        }
    }
}
