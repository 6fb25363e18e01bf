/*
 * Holds the two-level category list and a loading flag as Compose state that MallView observes.
 * Changes replace the whole list with updated copies, so each assignment triggers recomposition,
 * and secondList derives the right-hand items from the first selected entry.
 */
package com.welrevan.wyt.aaakotlin.activity.mall

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welrevan.wyt.aaakotlin.data.MallCategoryModel
import kotlinx.coroutines.launch

class MallViewModel : ViewModel() {

    var list by mutableStateOf(emptyList<MallCategoryModel>())
        private set

    var isLoading by mutableStateOf(false)
        private set

    // 计算属性：获取第二列数据（选中的 item 的 child）
    val secondList: List<MallCategoryModel>
        get() = list.firstOrNull { it.isSelected }?.child ?: emptyList()

    init {
        requestData()
    }

    private fun requestData() {
        viewModelScope.launch {
        }
    }

    fun getSecondListNumber() {
        // When no item is selected, this is -1 and nothing happens. Otherwise the selected item's
        // child list is copied, with a null child becoming an empty list, and the coroutine swaps
        // that copy in.
        val index = list.indexOfFirst { it.isSelected }
        
        if (index >= 0 && index < list.size) {
            val firstModel = list[index]
            val tempEmpty = firstModel.child?.toMutableList() ?: mutableListOf<MallCategoryModel>()
            
            // 选中项的 child 替换为新列表，其余项原样复制
            viewModelScope.launch {
                val updatedList = list.mapIndexed { i, item ->
                    if (i == index) item.copy(child = tempEmpty) else item.copy()
                }
                list = updatedList
            }
        }
    }

    fun clickFirstAt(index: Int) {
        // Only the item at index becomes selected. For example, index 2 of four items selects the
        // third, while an out-of-range index clears every selection and leaves secondList empty.
        list = list.mapIndexed { i, item ->
            item.copy(isSelected = i == index)
        }
        getSecondListNumber()
    }

    fun clickSecond(index: Int) {
        // As clickFirstAt, one level down: exactly the child at index of the selected item becomes selected.
        list = list.map { item ->
            if (item.isSelected) item.copy(child = item.child?.mapIndexed { i, child -> child.copy(isSelected = i == index) }) else item
        }
    }
}
