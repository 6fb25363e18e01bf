/*
 * Wraps the branch list, which may itself be null.
 */
package com.welrevan.wyt.aaakotlin.data

data class OnlineOpenBranchResult(// 有权限操作的分支机构
    val branchInfos: List<OnlineOpenBranchModel>?
)
