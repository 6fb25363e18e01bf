package com.welrevan.wyt.aaakotlin.data

/**
 * Only success has a default (false); msg and message are non-null.
 */
data class SendCodeModel(
    val msg:String,
    val confirmCode:String?,
    val success:Boolean?=false,
    val message:String,
    val phoneNo:String?,//手机
    val sendCodeError:Int?,//是否需要图片验证码，用户登录接口，注册接口使用
    val code : Int?,//0验证码发送成功，-1图片验证错误，需要刷新验证码
    val auditStatus: Int?, //-1=未认证或未提交; 0=审核中; 1=已认证; 2=认证失败; 3=提交认证未通过; 4=取消登录(返2状态回来后，提示认证失败禁止登录60分钟)
)
