package com.welrevan.wyt.aaakotlin.data

/**
 * Description  线上开户提交前检查model
 */
data class OnlineOpenCustInfoResult(val custInfoList: List<CustOpenAccountInfoModel>?)
