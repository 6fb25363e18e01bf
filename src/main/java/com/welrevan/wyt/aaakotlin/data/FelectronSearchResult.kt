package com.welrevan.wyt.aaakotlin.data

/**
 * isCanGoNext defaults to false; totalSize and records may be null.
 */
data class FelectronSearchResult(val
                                 totalSize: Int?,
                                 val records:List<LicenceRectorItemModel>?,
                                 val isCanGoNext:Boolean = false)
