/*
 * Parcelable and Serializable model of a combination activity, holding its ids, its name, three
 * price strings, its item list and a changeable quantity. The companion object builds one from a
 * cart detail row, or builds a fixed sample that has no items.
 */
package com.welrevan.wyt.aaakotlin.data

import android.os.Parcelable
import com.welrevan.wyt.cgi.data.MerchandiseModel
import kotlinx.parcelize.Parcelize
import java.io.Serializable

/**
 * number is the only var, so it is the one field that can change after construction.
 */
@Parcelize
data class GroupItemModel(
    val activityId: String? = "",
    val activityName: String? = "",
    val groupId: String? = "",//组合活动id
    val originalPrice:String? = "",//组合原价
    val totalPrice:String? = "",//活动组合价
    val salesTotalPrice:String? = "",//组合销售价
    val items:List<MerchandiseModel>? = null,//商品列表
    var number: String? = "",
): Parcelable, Serializable {

    companion object {
        /**
         * Arguments are passed by position, so their order must follow the constructor. groupName
         * fills activityName, groupDiscountAmount fills salesTotalPrice, and prodList fills items.
         */
        fun buildWith(bean: CartDetailItemModel): GroupItemModel {
            return GroupItemModel(
                bean.activityId,
                bean.groupName,
                bean.groupId,
                bean.groupOriginPrice,
                bean.groupPrice,
                bean.groupDiscountAmount,
                bean.prodList,
                bean.groupNum
            )
        }

        /**
         * In this sample, items and salesTotalPrice are left null.
         */
        fun mock(): GroupItemModel {
            return GroupItemModel(
                activityId = "TCT235C006",
                activityName = "套餐1",
                groupId = "1656957951225196545",
                originalPrice ="859.7000000",
                totalPrice = "0.1300",
                salesTotalPrice = null,
                number = "1"
            )
        }
    }
}
