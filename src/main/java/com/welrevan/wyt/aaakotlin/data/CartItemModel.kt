package com.welrevan.wyt.aaakotlin.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * model for cart item
 *
 * @property branchId 营业部id
 * @property branchName 营业部名称
 * @property count 商品数量
 * @property custId 仓库Id
 * @property custName 仓库名称
 * @property linkMan 联系人
 * @property linkPhone 联系人电话
 * @property danwBhSuffix 仓库账号信息，用于订单提交
 * @property supUserId 营业代表id
 * @property prodList 商品列表
 * @property storeDisable 仓库是否可用
 * @property custDisable 商品是否可用
 * @property storageNumber 可售库存数量
 * @property kpyName 开票员 name
 * @property custCheckMsg 校验公司营业执照信息
 * @property custCheckFlag 校验公司营业执照信息
 */
@Parcelize
data class CartItemModel(
    var branchId: String? = null,
    var branchName: String? = null,
    var count: Int = 0,
    var custId: String? = null,
    var custName: String? = null,
    var linkMan: String? = null,
    var linkPhone: String? = null,
    var danwBhSuffix: String? = null,
    var supUserId: String? = null,
    var prodList: List<String>? = null,
    var storeType: Int = 0,// 1:非平台仓库
                           //            2:平台仓库
                           //            3:预售活动专用仓库
    var storeDisable: Boolean = false,
    var custDisable: Boolean = false,
    var storageNumber: Double = 0.0,
    var kpyName: String?=null,
    var kpyLinkPhone: String?=null,
    var custCheckMsg:String? = null,
    var custCheckFlag:Int = 0,
) : Parcelable
