/*
 * Holds branch, customer, price, quantity, product and supplier as nullable text, plus a required
 * showCart Int and an ownerId that can be reassigned.
 */
package com.welrevan.wyt.aaakotlin.data.request

data class AddCartParams (
        val branchId: String?,
        val custId: String?,
        val editPrice: String?,
        val merchandiseNumber: String?,
        val prodNo: String?,
        val supplierId: String?,
        val showCart: Int,
        var ownerId:String?//货主id

)
