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
    @JvmField var branchId: String? = null,
    @JvmField var branchName: String? = null,
    @JvmField var count: Int = 0,
    @JvmField var custId: String? = null,
    @JvmField var custName: String? = null,
    @JvmField var linkMan: String? = null,
    @JvmField var linkPhone: String? = null,
    @JvmField var danwBhSuffix: String? = null,
    @JvmField var supUserId: String? = null,
    @JvmField var prodList: List<String>? = null,
    @JvmField var storeType: Int = 0,// 1:非平台仓库
                           //            2:平台仓库
                           //            3:预售活动专用仓库
    @JvmField var storeDisable: Boolean = false,
    @JvmField var custDisable: Boolean = false,
    @JvmField var storageNumber: Double = 0.0,
    @JvmField var kpyName: String?=null,
    @JvmField var kpyLinkPhone: String?=null,
    @JvmField var custCheckMsg:String? = null,
    @JvmField var custCheckFlag:Int = 0,
) : Parcelable
