/*
 * Holds one flow-query record as nullable strings and derives the card's values from it: a title,
 * a yyyy/MM/dd date, a label-value detail list, and a warning color and text keyed on
 * checkedResult. Every derived value is a getter and is rebuilt on each read, so the detail list
 * rereads the local user info each time.
 */
package com.welrevan.wyt.aaakotlin.data

import androidx.compose.ui.graphics.Color
import com.zalrelin.components.extension.toDate
import com.zalrelin.components.extension.toString
import com.zalrelin.components.theme.CustomColors
import com.welrevan.wyt.utils.UserInfoForCgiUtils

data class FlowQueryModel(
    val storeName: String? = null,//终端名
    val prodName: String? = null,//药品名
    val batchNumber: String? = null,//批号
    val billDate: String? = null,//流向时间
    val custName: String? = null,//客户/供应商名称
    val custType: String? = null,//客户/供应商类型
    val custTypeStr: String? = null,//客户/供应商类型
    val custArea: String? = null,//客户/供应商区域
    val specificatio: String? = null,//药品规格
    val packageUnit: String? = null,//包装单位
    val price: String? = null,//单价
    val quantity: String? = null,//数量
    val totalPrice: String? = null,//总金额
    val checkedResult: Int? = null,//预警情况
    val resultType: String? = null,//预警情况不为1时显示的文字
    val supplierName: String? = null,//销售团队（按区域匹配）名称
    val billType: String? = null,
    val billTypeName: String? = null,
    val manufacture: String? = null//生产厂家
) {
    //卡片标题
    val title: String
        get() = timeString + "  " + storeName.orEmpty()

    //卡片时间
    val timeString: String
        get() = billDate?.toDate()?.toString("yyyy/MM/dd")
            ?: ""

    //详情列表
    val titleContents: MutableList<TitleContentModel>
        get() {
            val res: MutableList<TitleContentModel> = ArrayList()
            res.add(TitleContentModel("药品名称", prodName))
            res.add(TitleContentModel("规格", specificatio))
            // Both parts are joined even when null, so a missing price and quantity give "单价/数量"
            // rather than dropping the row.
            res.add(TitleContentModel("商品信息", "单价" + price.orEmpty() + "/数量" + quantity.orEmpty()))
            res.add(TitleContentModel("生产厂家", manufacture))
            res.add(TitleContentModel("客户/供应商名称", custName))
            res.add(TitleContentModel("客户/供应商区域", custArea))
            res.add(TitleContentModel("客户类型", custTypeStr))
            // The batch row is added only for a non-empty batch number, while the other rows are
            // added even when their value is null.
            if (!batchNumber.isNullOrEmpty()) {
                res.add(TitleContentModel("批号", batchNumber))
            }
            // The sales-team row is skipped whenever the local user info reports isFactory().
            if (!UserInfoForCgiUtils.getLocalUserInfo().isFactory()) {
                res.add(TitleContentModel("销售团队（按区域匹配）", supplierName))
            }
            res.add(TitleContentModel("金额", totalPrice))
            // This is the same formatted date as the title, so a null billDate shows an empty time
            // here too.
            res.add(TitleContentModel("时间", timeString))
            return res
        }

    //卡片预警颜色
    val color: Color
        get() = if (checkedResult != null && checkedResult == 1) {
            CustomColors.fc44C631
        } else {
            CustomColors.danger
        } //不为1时候，都是红色

    //卡片预警文字
    val resultString: String
        get() = if (checkedResult != null && checkedResult == 1) {
            "正常"
        } else {
            // Any value other than 1, null included, falls back to resultType, or to empty text
            // when that is null as well.
            resultType ?: ""
        }
}
