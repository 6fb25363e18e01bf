package com.welrevan.wyt.aaakotlin.data

/**
 * 供应商购物车信息
 */
data class CartDetailTeamModel(
    /** [厂家编码这里用的id区分的编码] */
    @JvmField var supplierId: String? = null,
    /** [厂家名字] */
    @JvmField var supplierName: String? = null,
    /** [供应商运费文案， 供应商促销文案] */
    @JvmField var supplierPolicy: String? = null,
    /** [运费] */
    @JvmField var sendAmountInfo: String? = null,
    /** [入库类型] */
    @JvmField var kpTypeList: List<KPTypeList>? = null,
    /** [这个供应商下面对应寻源哪些产品] */
    @JvmField var itemList: List<CartDetailItemModel>? = null,
    @JvmField var wareHouseName: String? = null,
    @JvmField var ownerId: String? = null,
)
