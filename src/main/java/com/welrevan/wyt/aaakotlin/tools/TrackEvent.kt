/*
 * Maps each tracked feature, named by its enum constant, to a fixed string id that TrackTool
 * passes on as the event key. Callers holding only a string name can turn it back into a constant
 * with the companion lookup, and TrackTool's methods take the resulting nullable value directly.
 */
package com.welrevan.wyt.aaakotlin.tools

/**
 * value is the id string sent to MobclickAgent and networking.track; name, the constant itself, is
 * what the lookup below matches.
 */
enum class TrackEvent(val value: String) {
    国代_药企身份登录("b16ce346-af74-11ee-bfa6-fa163ee9b721"),
    销售团队管理者_业务员登录("b1796ac5-af74-11ee-bfa6-fa163ee9b721"),
    消息列表("b185c826-af74-11ee-bfa6-fa163ee9b721"),
    消息详情("b1923baa-af74-11ee-bfa6-fa163ee9b721"),
    购物车("b19ec697-af74-11ee-bfa6-fa163ee9b721"),
    订单查询("b1ab381b-af74-11ee-bfa6-fa163ee9b721"),
    订单审核("b1b77c36-af74-11ee-bfa6-fa163ee9b721"),
    红包卡券("b1c3cc06-af74-11ee-bfa6-fa163ee9b721"),
    去报单("b1d0fd09-af74-11ee-bfa6-fa163ee9b721"),
    提交客户需求("b1dd111f-af74-11ee-bfa6-fa163ee9b721"),
    在线开户("b1e9b055-af74-11ee-bfa6-fa163ee9b721"),
    资质更新("b1f5af1b-af74-11ee-bfa6-fa163ee9b721"),
    电子首营("b202df9c-af74-11ee-bfa6-fa163ee9b721"),
    客户开发("b20f72b4-af74-11ee-bfa6-fa163ee9b721"),
    客户线索("b21bba6e-af74-11ee-bfa6-fa163ee9b721"),
    铺货看板("b228165b-af74-11ee-bfa6-fa163ee9b721"),
    客户拜访("b2347042-af74-11ee-bfa6-fa163ee9b721"),
    拜访分析("b241550a-af74-11ee-bfa6-fa163ee9b721"),
    拜访动态("b24e149f-af74-11ee-bfa6-fa163ee9b721"),
    业绩参谋("b25b1ecc-af74-11ee-bfa6-fa163ee9b721"),
    业绩参谋商品分析("b2696559-af74-11ee-bfa6-fa163ee9b721"),
    业绩参谋团队分析("b275c19d-af74-11ee-bfa6-fa163ee9b721"),
    业绩参谋客户分析("b283c587-af74-11ee-bfa6-fa163ee9b721"),
    业绩参谋业绩分析("b29f8087-af74-11ee-bfa6-fa163ee9b721"),
    业绩参谋流向数据("b2c038d2-af74-11ee-bfa6-fa163ee9b721"),
    招商("b2deb8cc-af74-11ee-bfa6-fa163ee9b721"),
    学术项目("b2fef7bf-af74-11ee-bfa6-fa163ee9b721"),
    万事通("69605d72-f86e-11ee-ad07-fa163e9512c7"),

    逾期客户("4e4f83b9-52d7-11ef-bfa6-fa163ee9b721"),
    客户授信("2f7fd5ba-52d7-11ef-bfa6-fa163ee9b721"),
    应收账款("41cbb780-52d7-11ef-bfa6-fa163ee9b721"),
    资质上传("415c5e11-8c50-11ef-bfa6-fa163ee9b721");

    companion object {
        /**
         * Scans the constants in declaration order and compares name exactly, so "购物车" returns
         * 购物车, while null, a trailing space or any unlisted text returns null.
         */
        fun getTrackEventByChineseName(chineseName: String?): TrackEvent? {
            // values() builds a fresh array on every call, so each lookup is a linear scan.
            values().forEach {
                if (it.name == chineseName) return it
            }
            return null
        }
    }
}
