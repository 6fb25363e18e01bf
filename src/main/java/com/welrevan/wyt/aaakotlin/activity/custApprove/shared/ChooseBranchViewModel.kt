/*
 * Holds the branch list for a branch picker, which branches are ticked, and whether the picker is
 * shown. The list is fetched once on creation. A preselection passed to commonInit is stored and
 * reapplied after the fetch, so it takes effect in either order. clickChooseBranch falls back to
 * the logged-in user's cached branches when the list is still empty, and opens the picker only if
 * some branch exists.
 */
package com.welrevan.wyt.aaakotlin.activity.custApprove.shared

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope

import com.welrevan.b2b.platform.kit.util.ToastUtils
import com.welrevan.wyt.aaakotlin.api.networking
import com.welrevan.wyt.aaakotlin.base.BaseViewModel
import com.welrevan.wyt.aaakotlin.base.RequestState
import com.welrevan.wyt.aaakotlin.data.BranchModel
import com.welrevan.wyt.aaakotlin.model.LocalUserManager

import kotlinx.coroutines.launch

class ChooseBranchViewModel(): BaseViewModel() {
    var showChooseBranch by mutableStateOf(false)
    var branchList by mutableStateOf<List<BranchModel>>(emptyList())
    /**
     * Kept preselection; null or empty leaves every isSelected flag unchanged.
     */
    private var initChooseList: List<BranchModel>? = null

    val selectedBranchList: List<BranchModel>
        get() = branchList.filter { it.isSelected }

    init {
        loadBranchList()
    }

    // Marks the branches whose ids appear in the given list as selected
    fun commonInit(list: List<BranchModel>?) {
        initChooseList = list
        initChooseList?.takeIf { it.isNotEmpty() }?.let { list ->
            branchList.forEach {
                // Example: preselected ids [2, 5] tick branches 2 and 5 and clear all others,
                // including ones ticked earlier.
                it.isSelected = list.mapNotNull { it.branchId }.contains(it.branchId)
            }
        }
    }

    private fun loadBranchList() {
        viewModelScope.launch {
            branchList = networking.getBranchList().data ?: emptyList()
            commonInit(initChooseList)
        }
    }

    fun clickChooseBranch() {
        viewModelScope.launch {
            if(branchList.isEmpty()) {
                requestState = RequestState.loading
                branchList = LocalUserManager.shared.userInfo?.branchList ?: emptyList()
                requestState = RequestState.ok

                if(branchList.isEmpty()) {
                    ToastUtils.showLong("获取发送企业失败")
                    return@launch
                }
            }

            showChooseBranch = true
        }
    }
}
