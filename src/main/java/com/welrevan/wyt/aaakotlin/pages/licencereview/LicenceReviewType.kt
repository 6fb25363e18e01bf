/*
 * Maps review type codes 1 and 2 to titled entries.
 */
package com.welrevan.wyt.aaakotlin.pages.licencereview

enum class LicenceReviewType(val value: Int, val title: String) {
    开户(1, "开户"),
    补充_更新资质(2, "补充/更新资质");

    companion object {
        /**
         * Null or unmatched codes, such as 3, give null.
         */
        fun fromValue(value: Int?): LicenceReviewType? = entries.firstOrNull { it.value == value }
    }

}
