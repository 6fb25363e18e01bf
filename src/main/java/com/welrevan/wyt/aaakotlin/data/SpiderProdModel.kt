/*
 * Describes one product's crawl record with its per-platform warning results, and the mock
 * functions build sample data in which the outer mock wraps six copies of the inner sample.
 */
package com.welrevan.wyt.aaakotlin.data

import java.util.UUID

data class SpiderProdModel(
    val id:String = UUID.randomUUID().toString(),
    val supplierId:String? = null,
    val prodName:String? = null,//商品名
    val prodNo:String? = null,//国药准字
    val spliderStatus:Int = 0,//抓取状态
    val spliderTime:String? = null,//最新抓取时间
    val spliderUrl:String? = null,//溯源页面地址
    val spliderList:List<SpliderModel>? = null//抓取列表
){

    data class SpliderModel(
        val platformName:String? = null,//平台名称
        val platformWarnNum:String? = null,//平台预警条数
        val platformUrl:String? = null,//平台地址
    ){
        companion object{
            fun mock():SpliderModel{
                return SpliderModel(
                    "拼嘻嘻",
                    "10",
                    null)
            }
        }
    }

    companion object{
        fun mock():SpiderProdModel{
            // The range 0..5 is inclusive, so this gives six entries.
            val spliderList = (0..5).map {
                SpliderModel.mock()
            }
            return SpiderProdModel(
                  prodName = "测试商品",
                spliderList = spliderList
            )
        }
    }
}
