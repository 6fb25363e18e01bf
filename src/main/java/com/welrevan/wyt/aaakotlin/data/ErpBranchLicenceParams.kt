package com.welrevan.wyt.aaakotlin.data

// ERP 分公司证照信息入参
data class ErpBranchLicenceParams(
    val branchId: String?,  // 用户分公司Id
    val employeeId: String?,// 工号
    val custId: String?,    // 客户编码
    val custName: String?,  // 客户名称
    val gspFlag: Int = 0,   // gsp 标志
    val custAddress: String?,   // 客户地址
    val adCode: String?,    // 客户区域编码  --- 有的话就传，没有就不传
    val linkPhone: String?, // 客户联系方式 --- 有的话就传，没有就不传
    val licenceList: List<ErpBranchLicenceModel>? = null, // 客户其他证件
)
