/*
 * Maps integer codes 0 to 4 to five licence kinds.
 */
package com.welrevan.wyt.aaakotlin.data

enum class LicenceType(val value : Int) {
    营业执照 (0),
    药品经营许可证 (1),
    医疗机构执业许可证 (2),
    法人身份证(3),
    认证委托书 (4);

    companion object {
        /**
         * There is no fallback case here, so any other code or null yields null, and callers must
         * handle a missing kind.
         */
        fun build(value: Int?): LicenceType? {
            when (value) {
                0 -> {
                    return 营业执照
                }
                1 -> {
                    return 药品经营许可证
                }
                2 -> {
                    return 医疗机构执业许可证
                }
                3 -> { return 法人身份证 }
                4 -> {
                    return 认证委托书
                }
                else -> return null;
            }
        }
    }
}
