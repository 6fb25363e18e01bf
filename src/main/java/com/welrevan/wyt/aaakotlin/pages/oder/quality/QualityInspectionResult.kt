/*
 * Pairs an optional share payload with the inspected products shown on screen.
 */
package com.welrevan.wyt.aaakotlin.pages.oder.quality

import com.welrevan.wyt.aaakotlin.data.ShareObject

data class QualityInspectionResult(
    val shareObject: ShareObject?,
    val list: List<QualityInspectionItem>? = null,
)
