/*
 * Holds the checkout confirmation data for an order and moves it between Android components as a
 * Parcel. writeToParcel writes the fields in declaration order, and CREATOR.createFromParcel reads
 * them back in that same order as constructor arguments. The two sequences must stay in lockstep:
 * adding, removing or reordering a field on one side only shifts every later read. Nullable
 * objects and lists are framed with a 0/1 presence int, lists also carry a size int, and booleans
 * travel as 1/0 ints. Two derived helpers read the parsed fields: one maps the prepayment type
 * codes, and the other scans supplierKpTypes.
 */
package com.welrevan.wyt.aaakotlin.data

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable
import com.welrevan.wyt.cgi.data.MerchandiseSearchResult

/**
 * Most fields, amounts included, are kept as strings as received, so callers parse them
 * themselves. supplierInvoices is non-null and defaults to an empty string. hasDiJiaKp splits
 * supplierKpTypes on commas, takes the part before the first dash of each entry, and is true when
 * any of those parts equals "2". For example, "1-0.5,2-0.3" gives true, while null or "" gives
 * false.
 */
data class OrderNextResult(

        var success: Boolean = false,
        var cartIds: String? = null,//购物车ID
        var couponFee: String? = null,
        var couponDiscount: String? = null,//全场折扣券金额
        var usedFee: String? = null,//使用当前优惠ID对应的优惠金额
        var danwBhSuffix: String? = null,
        var count: String? = null,//当前商品数量
        var cust: CustomerModel? = null,
        var msgFlag: Int = 0,//需要展开的列表(0:全场优惠券,1:限制购买商品,2:运费补差列表,3:分仓商品列表)
        var storageMsg: String? = null,//部分商品将会从厂家直接发货,等待时间可能较长
        var splitTip: String? = null,//商品分单提示
        var isOnlinePay: String? = null,//是否支持在线支付,1:支持,0:不支持
        var payWay: String? = null,//默认支付方式
        var defaultPayWay: String?=null,//默认支付方式
        var sumIntegral: String? = null,//当前账户拥有积分
        var supplierName: String? = null,
        var totalPrice: String? = null,//商品实付款
        var goodsTotalPrice: String? = null,//商品总数量
        var originalPrice: String? = null,//商品原价
        var branchId: String? = null,
        var branchName: String? = null,
        var postage: String? = null,//运费
        var msg: String? = null,
        var fullCutDiscount: String? = null,// 全场优惠
        var editPriceDiscount: String? = null,//折扣
        var serviceTel: String? = null,//服务电话
        var hintList: List<Hint>? = null,
        var addressList: List<CustomerModel>? = null,
        var killDiscount: String? = null,//秒杀优惠
        var totalDiscount: String? = null,//优惠总计
        var openTransferStation: String? = null,// 0、用户未开通转运站，卡片显示“出库转运功能,同城配送运费更便宜”，点击进去弹窗。1、用户已开通，数据向下保持同前端
        var defaultTransferStation: TransferAddressModel? = null,//选中地址，没有时取第一条
        var supplierInvoices: String = "",//支持发票的供应商id集合，用逗号分隔开,例:1,2,3
        var invoiceTypeList: List<InvoiceTypeModel>? = null,//发票类型列表
        var kpTypeList: MutableList<KPTypeList>? = null,// 可用开票方式
        var branchQualificationTypeList: List<BranchQualificationTypeModel>? = null,//	资质费用列表
        var popupType: Int = 0,//确认弹窗类型（0、默认。1、签收自提使用债款弹窗提示）
        var groupDiscount: String? = null,//组合包优惠金额
        var isSetCredit: String? = null,//判断当前是不是账期:是否设置账期（0：否，1：是）
        var supplierKpTypes: String? = null,//供应商可用开票类型,支持多个,以逗号分隔,每个开票类型为,以横线分隔类型和对应返点
        var hasCustCredit: Boolean = false,//是否有账款支付权限
        var isShowEditButton: Int = 0,//是否显示编辑按钮(0否,1是)
        var transferStationOpenStatus: Int = 0,//转运站开通状态（0、表示未开，1、表示已开）
        val defaultPrePaymentType: Int = 1,//默认预付款类型: 0、支付全款  1、支持预付款、3、灵活垫资
        val prePaymentTypeList: List<Int>? = null,//可选的预付款类型列表
        val prePaymentPrice: String? = null,//预计预付款金额  单位元,,注意，部分支付类型可用提交订单后传入，未提交订单时，预付金额单位给成0
        val deliveryInsuranceStatus: DeliveryInsuranceStatus? = null,//是否展示跨城配送保价
        var onAccountPayPopupStatus: OnAccountPayPopupStatus? = null, //账款支付的弹窗状态
        var onAccountPayMsg: String? = null, //账款支付弹窗的提示语, 后端返回拼装好的
        var personalBalance: Double? = null, //个人余额
        var deliverTips: MerchandiseSearchResult.DeliverTips? = null, //配送费提示语
        var postageAmount: String? = null, //运费 跨城配送的运费
        var packageAmount: String? = null, //包装费
        var qualificationAmount: String? = null, //资质费
        var deliveryTotalPrice: String? = null, //运费+包装费+资质费
        var supplierPayAmount: String? = null, //本次已用返利支付的金额
        var onlinePayAmount: String? = null, //本次需用在线支付的金额
        val rechargePriority: String? = null, //返利优先级
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OrderNextResult> {
            // Arguments are positional, so their order must equal both the constructor's parameter
            // order and the write order in writeToParcel. A misplaced read usually does not throw:
            // it puts a value into a neighbouring field of the same type.
            override fun createFromParcel(parcel: Parcel): OrderNextResult = parcel.run {
                return OrderNextResult(
                        readInt() != 0,
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        if (readInt() == 0) null else parcelableCreator<CustomerModel>().createFromParcel(this),
                        readInt(),
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        if (readInt() == 0) null else mutableListOf<Hint>().also { result ->
                            val size = readInt()
                            // size is the count written just before the elements. Each Hint is
                            // read with the parcelize creator, which matches the writer calling
                            // writeToParcel directly with no class name in between.
                            repeat(size) {
                                result.add(parcelableCreator<Hint>().createFromParcel(this))
                            }
                        },
                        if (readInt() == 0) null else mutableListOf<CustomerModel>().also { result ->
                            val size = readInt()
                            // Uses the same framing as hintList: the marker, then the size, then
                            // each CustomerModel body with no class header.
                            repeat(size) {
                                result.add(parcelableCreator<CustomerModel>().createFromParcel(this))
                            }
                        },
                        readString(),
                        readString(),
                        readString(),
                        readParcelable(OrderNextResult::class.java.classLoader),
                        readString() ?: "",
                        if (readInt() == 0) null else mutableListOf<InvoiceTypeModel>().also { result ->
                            val size = readInt()
                            // These elements were written with writeParcelable, which prefixes a
                            // class name, so they must be read with readParcelable and this class
                            // loader rather than with a creator. The non-null assertion requires
                            // every element to come back non-null.
                            repeat(size) {
                                result.add(readParcelable(OrderNextResult::class.java.classLoader)!!)

                            }
                        },
                        if (readInt() == 0) null else mutableListOf<KPTypeList>().also { result ->
                            val size = readInt()
                            // Rebuilt as a mutable list to match kpTypeList's declared MutableList
                            // type.
                            repeat(size) {
                                result.add(readParcelable(OrderNextResult::class.java.classLoader)!!)
                            }
                        },
                        if (readInt() == 0) null else mutableListOf<BranchQualificationTypeModel>().also { result ->
                            val size = readInt()
                            repeat(size) {
                                result.add(readParcelable(OrderNextResult::class.java.classLoader)!!)
                            }
                        },
                        readInt(),
                        readString(),
                        readString(),
                        readString(),
                        readInt() != 0,
                        readInt(),
                        readInt(),
                        readInt(),
                        if (readInt() == 0) null else mutableListOf<Int>().also { result ->
                            val size = readInt()
                            // Each prepayment type code is a bare int, written one per element.
                            repeat(size) {
                                result.add(readInt())
                            }
                        },
                        readString(),//prePaymentPrice
                        if (readInt() == 0) null else DeliveryInsuranceStatus.CREATOR.createFromParcel(this),//deliveryInsuranceStatus
                        if (readInt() == 0) null else parcelableCreator<OnAccountPayPopupStatus>().createFromParcel(this),//onAccountPayPopupStatus
                        readString(),
                        if (readInt() == 0) null else readDouble(),
                        readSerializable() as MerchandiseSearchResult.DeliverTips?,
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readString()//rechargePriority
                )
            }

            // Returns an array of nulls that the framework fills when it unparcels arrays of this
            // type.
            override fun newArray(size: Int): Array<OrderNextResult?> = arrayOfNulls(size)
        }
    }

    // No file descriptors are written, so no content flags are reported.
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Uses the parcel as the receiver so the calls below write to it; nested models get the
        // same flags.
        parcel.run {
            writeInt(if (success) 1 else 0)
            writeString(cartIds)
            writeString(couponFee)
            writeString(couponDiscount)
            writeString(usedFee)
            writeString(danwBhSuffix)
            writeString(count)
            // Presence marker: 0 means null and nothing follows, while 1 means the CustomerModel
            // body follows. The reader checks the same int before it calls the creator.
            if (cust == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The safe call only satisfies the type of a var property; this branch already
                // knows cust was non-null.
                cust?.writeToParcel(parcel, flags)
            }
            writeInt(msgFlag)
            writeString(storageMsg)
            writeString(splitTip)
            writeString(isOnlinePay)
            writeString(payWay)
            writeString(defaultPayWay)
            writeString(sumIntegral)
            writeString(supplierName)
            writeString(totalPrice)
            writeString(goodsTotalPrice)
            writeString(originalPrice)
            writeString(branchId)
            writeString(branchName)
            writeString(postage)
            writeString(msg)
            writeString(fullCutDiscount)
            writeString(editPriceDiscount)
            writeString(serviceTel)
            // An empty list writes 1 and then a size of 0, so it comes back as an empty list, not
            // null.
            if (hintList == null) {
                writeInt(0)
            } else {
                writeInt(1)
                hintList?.run {
                    writeInt(size)
                    forEach {
                        it.writeToParcel(parcel, flags)
                    }
                }
            }
            if (addressList == null) {
                writeInt(0)
            } else {
                writeInt(1)
                addressList?.run {
                    writeInt(size)
                    forEach {
                        it.writeToParcel(parcel, flags)
                    }
                }
            }
            writeString(killDiscount)
            writeString(totalDiscount)
            writeString(openTransferStation)
            // writeParcelable handles null itself by writing a null class name, so no separate
            // marker is needed here. readParcelable returns null for that case.
            writeParcelable(defaultTransferStation, flags)
            // supplierInvoices is non-null, so this never writes null. The reader still maps a
            // null string to "".
            writeString(supplierInvoices)
            if (invoiceTypeList == null) {
                writeInt(0)
            } else {
                writeInt(1)
                invoiceTypeList?.run {
                    writeInt(size)
                    forEach {
                        // Inside run, this refers to the list, but writeParcelable resolves to the
                        // Parcel from the outer run because List has no such method.
                        writeParcelable(it, flags)
                    }
                }
            }
            if (kpTypeList == null) {
                writeInt(0)
            } else {
                writeInt(1)
                kpTypeList?.run {
                    writeInt(size)
                    forEach {
                        writeParcelable(it, flags)
                    }
                }
            }
            if (branchQualificationTypeList == null) {
                writeInt(0)
            } else {
                writeInt(1)
                branchQualificationTypeList?.run {
                    writeInt(size)
                    forEach {
                        writeParcelable(it, flags)
                    }
                }
            }
            writeInt(popupType)
            writeString(groupDiscount)
            writeString(isSetCredit)
            writeString(supplierKpTypes)
            // Booleans go as 1/0 ints and are read back with != 0, so any non-zero int means true.
            writeInt(if (hasCustCredit) 1 else 0)
            writeInt(isShowEditButton)
            writeInt(transferStationOpenStatus)
            // defaultPrePaymentType is a non-null Int written with no marker, and the reader takes
            // it with a plain readInt.
            writeInt(defaultPrePaymentType)
            if (prePaymentTypeList == null) {
                writeInt(0)
            } else {
                writeInt(1)
                prePaymentTypeList?.run {
                    writeInt(size)
                    forEach {
                        writeInt(it)
                    }
                }
            }

            writeString(prePaymentPrice)

            if (deliveryInsuranceStatus == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The reader rebuilds this through DeliveryInsuranceStatus.CREATOR after checking
                // the same 0/1 marker.
                deliveryInsuranceStatus?.writeToParcel(parcel, flags)
            }

            if (onAccountPayPopupStatus == null) {
                writeInt(0)
            } else {
                writeInt(1)
                onAccountPayPopupStatus?.writeToParcel(parcel, flags)
            }

            writeString(onAccountPayMsg)

            // personalBalance is a boxed Double, and the marker keeps null distinct from 0.0. For
            // example, null writes just 0, while 0.0 writes 1 followed by 0.0.
            if (personalBalance == null) {
                writeInt(0)
            } else {
                writeInt(1)
                personalBalance?.let { writeDouble(it) }
            }
            // deliverTips goes through Java serialization. writeSerializable accepts null, and the
            // reader casts the result back to the nullable type.
            writeSerializable(deliverTips)
            writeString(postageAmount)
            writeString(packageAmount)
            writeString(qualificationAmount)
            writeString(deliveryTotalPrice)
            writeString(supplierPayAmount)
            writeString(onlinePayAmount)
            // rechargePriority is the last value written. Any new field appended here must also be
            // appended at the end of the constructor call in createFromParcel.
            writeString(rechargePriority)
        }
    }

    // Returns null when no type list was received. Otherwise it returns one PayAmountType per
    // code, in the received order; for example, [0, 1] yields two entries, built from 0 and from
    // 1.
    fun getPayAmountTypes(): List<PayAmountType>? = prePaymentTypeList?.map { PayAmountType.build(it) }

    /**
     * 是否有开票类型为 2 的供应商
     */
    val hasDiJiaKp: Boolean
        get() = supplierKpTypes?.split(",")?.filter { it.split("-").firstOrNull() == "2" }?.isNullOrEmpty() == false

}
