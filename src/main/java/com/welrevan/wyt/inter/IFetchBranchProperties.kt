package com.welrevan.wyt.inter

/**
 * Implementers expose a branch id and name as non-null strings.
 */
interface IFetchBranchProperties {
    fun getBranchId():String
    fun getBranchName():String
}
