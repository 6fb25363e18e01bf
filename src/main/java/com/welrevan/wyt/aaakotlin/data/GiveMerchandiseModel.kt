/*
 * Holds one merchandise row with Compose-observable edit state for quantity and selection, and
 * turns it into a request parameter map. Call commonInit first to seed editNum and isChoose from
 * merchandiseNumber and checked; until then they stay empty and false. toParams reads these edited
 * values and falls back to the default quantity when editNum is empty.
 */
package com.welrevan.wyt.aaakotlin.data

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.welrevan.wyt.cgi.data.MerchandiseModel
import com.welrevan.wyt.utils.MathUtils
import kotlin.math.max

data class GiveMerchandiseModel(
    val prodName: String? = "",
    val prodNo: String? = null,
    val prodSpecification: String? = "",// "规格"
    val packageUnit: String? = "",
    val manufacturer: String? = "",// 厂商
    val retailPrice: String? = "",// 零售价
    val storageNumber: String? = "",// 库存
    val salesLastMonth: String? = "",// 销量
    val merchandisePicture: MerchandiseModel.MerchandisePicture? = null,
    val editPrice: String? = "",
    val tradeQuantity: String? = null,// 可选数量上限
    val merchandiseNumber: Int? = 0,// 起订量
    val supplierId: String? = null, // 供应商ID
    val checked: Int? = 0,// 是否勾选
    val wareHouseName: String? = null// 供应商仓库
) {
    var editNum: String by mutableStateOf("")
    var isChoose: Boolean by mutableStateOf(false)
    /**
     * Never below 1: a merchandiseNumber of 0, null or a negative number gives "1", while 5 gives
     * "5".
     */
    private val defaultAddNumber
        get() = max(1, merchandiseNumber ?: 1).toString()

    fun commonInit() {
        editNum = defaultAddNumber
        isChoose = checked == 1
    }

    /**
     * Upper bound for the quantity, taken from tradeQuantity after MathUtils.subZeroAndDot and
     * never below 1; toInt throws if that result is not an integer string.
     */
    val maxNumber: Int
        get() {
            return max(1, MathUtils.subZeroAndDot(tradeQuantity ?: "1").toInt())
        }

    /**
     * merchandiseNumber and checked come from the edit state, not the constructor fields;
     * manufacturer, supplierId, wareHouseName and the picture are not sent.
     */
    val toParams: Map<String, Any?>
        get() = mapOf(
            "prodName" to prodName,
            "prodNo" to prodNo,
            "prodSpecification" to prodSpecification,
            "packageUnit" to packageUnit,
            "retailPrice" to retailPrice,
            "storageNumber" to storageNumber,
            "salesLastMonth" to salesLastMonth,
            "editPrice" to editPrice,
            "tradeQuantity" to tradeQuantity,
            "merchandiseNumber" to editNum.ifEmpty { defaultAddNumber },
            "checked" to if (isChoose) 1 else 0
        )

    companion object {
        fun mock(): GiveMerchandiseModel {
            return GiveMerchandiseModel(
                prodName = "小儿感冒颗粒",
                packageUnit = "盒",
                manufacturer = "广州白云山医药集团股份有限公司白云山何济公制药厂",
                retailPrice = "123",
                storageNumber = "12",
                tradeQuantity = "8",
                editPrice = "99"
            )
        }
    }
}
