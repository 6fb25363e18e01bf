/*
 * Supplies a fixed, ordered list of twelve CustomerType entries for callers that need a choice of
 * customer types.
 */
package com.welrevan.wyt.aaakotlin.data

object CustomerTypeFactory {
    /**
     * A new list is built on each call, in the order written.
     */
    fun allCustomerType():List<CustomerType>{
        return listOf(
            CustomerType.卫生室,
            CustomerType.诊所,
            CustomerType.卫生院,
            CustomerType.医务室,
            CustomerType.社区卫生服务中心,
            CustomerType.单体药店,
            CustomerType.连锁药店,
            CustomerType.商业公司,
            CustomerType.其他终端,
            CustomerType.医院,
            CustomerType.连锁总部,
            CustomerType.其他医疗机构,
        )
    }
}
