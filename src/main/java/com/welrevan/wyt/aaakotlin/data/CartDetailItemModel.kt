/*
 * Models one cart group as a mutable data class with activity, group, supplier and ERP-check
 * fields plus its product list. From the activity type it splits the products into
 * exchange-purchase extras and main items, and keeps selection in Compose state outside the
 * constructor.
 */
package com.welrevan.wyt.aaakotlin.data

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

import com.welrevan.wyt.cgi.data.MerchandiseModel

data class CartDetailItemModel(
    @JvmField var activityId: String? = null,
    @JvmField var activityContent: String? = null,
    @JvmField var activityType: Int = 0,
    @JvmField var activityRule: Int = 0,
    @JvmField var canJoinActivity: String? = null,
    @JvmField var groupName: String? = null,
    @JvmField var groupNum: String? = null,
    @JvmField var groupId: String? = null,
    @JvmField var groupOriginPrice: String? = null,
    @JvmField var groupPrice: String? = null,
    @JvmField var groupDiscountAmount: String? = null,
    @JvmField var mainProdNo : String? = null,//主商品
    @JvmField var cartId: String? = null,
    @JvmField var checked: Boolean = false,

    @JvmField var prodList: List<MerchandiseModel>? = null,
    @JvmField var erpCheckStatus: Int = 0,
    @JvmField var erpCheckFail: String? = null,

    @JvmField var supplierName: String? = null,
    @JvmField var failCode: Int = 0,
    var supplierId: String? = null,
    var ownerId: String? = null,
) {
    /**
     * Declared in the body, so equals, hashCode, toString and copy ignore it, and a copy starts
     * unselected; mutableStateOf makes Compose readers recompose on change.
     */
    var isUserSelected: Boolean by mutableStateOf(false)

    /**
     * Recomputed from the raw Int on every read, so changing activityType immediately changes
     * every derived list below.
     */
    val mActivityType get() = ActivityType.buildWith(activityType)

    /**
     * True only for HuanGou groups holding at least one type "2" item, so a null or empty prodList
     * gives false.
     */
    val canShowHgLine get() = mActivityType == ActivityType.HuanGou && hgList.isNotEmpty()
    // activityMerchandiseType "2" marks the exchange-purchase items of a HuanGou activity
    val hgList get() = if (mActivityType == ActivityType.HuanGou) { prodList?.filter { it.activityMerchandiseType == "2" }.orEmpty() } else { listOf() }
    /**
     * Complement of hgList: HuanGou drops type "2" items, any other type returns all products, and
     * a null prodList yields an empty list.
     */
    val mainList get() = if (mActivityType == ActivityType.HuanGou){ prodList?.filter { it.activityMerchandiseType != "2" }.orEmpty() } else{ prodList.orEmpty() }
}
