/*
 * Holds five nullable text ids for a grouped cart entry: branch, customer, supplier, group and
 * group count.
 */
package com.welrevan.wyt.aaakotlin.data.request

data class AddCartGroupParams(
    val branchId: String?,
    val custId: String?,
    val supplierId: String?,
    val groupId: String?,
    val groupNum: String?
){
}
