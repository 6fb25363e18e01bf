/*
 * Each enum constant bundles a drawable id and three display strings for one card; items lists the
 * constants in display order.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.dynamicbusiness

import com.welrevan.wyt.R

enum class DynamicBusinessType(
    val icon: Int,
    val title: String,
    val desc: String,
    val content: String
){
    ZhaoShang(R.drawable.pn_zs_zs_bg, "独家招商", "厂家直招/火爆开抢", "优品汇招商，好品种，好渠道，好市场；药企资质严格把控，快来瞧瞧吧～");

    companion object {
        val items = listOf(ZhaoShang)
    }
}
