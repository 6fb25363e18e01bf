/*
 * Describes one inspected product in the result: nullable codes, name, batch number and attachment
 * URLs. mock builds sample data for previews.
 */
package com.welrevan.wyt.aaakotlin.pages.oder.quality

import com.zalrelin.components.extension.mockImage
import com.zalrelin.components.extension.randomString

data class QualityInspectionItem(
    val storeNo: String? = null,
    val prodNo: String? = null,
    val prodName: String? = null,
    val batchNumber: String? = null,
    val erpNo: String? = null,
    val qualityInspectionUrlList: List<String>? = null,
) {
    companion object {
        fun mock(): QualityInspectionItem {
            return QualityInspectionItem(
                prodName = randomString(6),
                batchNumber = randomString(15),
                qualityInspectionUrlList = listOf("xx.pdf") + ((0..(3..4).random()).map { mockImage })
            )
        }
    }
}
