/*
 * Describes the current day's sign-in response, with DataBean as the typed payload of
 * ResponseBaseResult and nested Sign records for the on-duty and off-duty entries.
 */
package com.welrevan.wyt.cgi.data

/**
 * 当天签到信息
 */
data class AttendanceSignInResult(val a: Int) :
    ResponseBaseResult<AttendanceSignInResult.DataBean>() {
    /**
     * Every field has a default, and both Sign fields default to null, so readers must handle a
     * missing on-duty or off-duty record.
     */
    data class DataBean(
        val now: Long = 0,
        val signRuleTime: String = "", //签到规则时间
        val onDutyStartTime: Long = 0, //上班开始打卡时间
        val onDutyEndTime: Long = 0, //上班打卡截止时间
        val offDutyStartTime: Long = 0, //下班开始打卡时间
        val offDutyEndTime: Long = 0, //下班打卡截止时间
        val onDutySign: Sign? = null, //上班签到信息
        val offDutySign: Sign? = null //下班签到信息
    ) {
        /**
         * When a field is absent, signResult and attendanceStatus default to 1 and the text fields
         * default to empty strings.
         */
        data class Sign(
            val signTime: String = "", //签到时间
            val signAddr: String = "", //拜访位置
            val signPic: String = "", //签到图片
            val signResultStr: String = "", //签到结果
            val signResult: Int = 1, //签到结果
            val attendanceStatusStr: String = "",//出勤状态
            val attendanceStatus: Int = 1 //出勤状态
        )
    }
}
