/*
 * Describes one KP entry type entirely as nullable strings, with defaults naming a selling-price
 * entry, and can be sent through a Parcel or a Serializable stream.
 */
package com.welrevan.wyt.aaakotlin.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import java.io.Serializable

/**
 * Explicit nulls override the defaults.
 */
@Parcelize
data class KPTypeList (
    //KP填写类型编码
    val kpType: String? ="1",
    //提示
    val kpTypeInfo:String?="商品销售价",
    //类型价格
    val kpTypePrice: String? ="1",
    //类型名称
    val kpTypeName: String?="商品销售价",
    //类型录入类型（text文本框，select下拉框，picture：图片）
    val kpTypeText: String?=null,
    //注意事项
    val kpTypeNote: String?=null,
    //示例图片
    val kpTypeExample: String?=null,
    //是否选中
    val kpTypeChoose: String?="1",
    //不选中的原因
    val kpTypeReason: String?=null
) : Parcelable, Serializable
