package com.welrevan.wyt.aaakotlin.data

/**
 * Description  线上开户详情model
 */
data class OnlineOpenCustInfoDetailResult(val custOpenAccountInfo: CustOpenAccountInfoModel?)
