package com.welrevan.wyt.aaakotlin.activity.onlineopen.AccountHandleManager

import android.app.Activity

/**
 * 账号处理管理器
 * 统一管理驳回后重新提交和证照过期处理的弹窗
 */
object AccountHandleManager {
    
    /**
     * 显示驳回原因提示弹窗
     * @param activity Activity
     * @param rejectionReason 驳回原因
     * @param onNewSubmission 新建提交回调
     * @param onModifySubmission 修改提交回调
     */
    fun showRejectionAlert(
        activity: Activity?,
        rejectionReason: String,
        onNewSubmission: (() -> Unit)? = null,
        onModifySubmission: (() -> Unit)? = null
    ) {
        // The activity may be null and both callbacks default to null; the manager adds no checks
        // of its own.
        RejectionDialog.show(activity, rejectionReason, onNewSubmission, onModifySubmission)
    }
    
    /**
     * 显示证照过期处理弹窗
     * @param activity Activity
     * @param certificates 证照列表
     * @param onContinueSubmit 继续提交回调
     * @param onReupload 重新上传回调
     */
    fun showCertificateExpiryAlert(
        activity: Activity?,
        certificates: List<CertificateItem>,
        onContinueSubmit: ((List<CertificateItem>) -> Unit)? = null,
        onReupload: (() -> Unit)? = null
    ) {
        // Named arguments keep the two callbacks from being swapped. A null activity means nothing
        // is shown and neither callback ever runs.
        CertificateExpiryDialog.show(
            activity = activity,
            certificates = certificates,
            onContinueSubmit = onContinueSubmit,
            onReupload = onReupload
        )
    }
}
