package com.welrevan.wyt.inter

/**
 * Implementers expose a branch id and name, null while no branch is chosen.
 */
interface IFetchBranchProperties {
    fun getBranchId():String?
    fun getBranchName():String?
}
