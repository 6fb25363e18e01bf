/*
 * Holds the Compose state for a product conflict dialog: a visibility flag, the rows to show, and
 * the two button callbacks. A caller first calls showProductConflictAlert, which turns conflict
 * models into rows and stores the callbacks before making the dialog visible. The dialog's buttons
 * then call onCancel or onContinueSubmit, and each hides the dialog before running its stored
 * callback. The callbacks stay stored after the dialog is dismissed, until the next show call
 * replaces them.
 */
package com.welrevan.wyt.mvvm.vm

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.welrevan.wyt.cgi.data.CheckSellableInfoResult

/**
 * 产品冲突管理类
 * 用于统一管理产品冲突提示逻辑的弹窗状态
 */
class ProductConflictManager : ViewModel() {
    
    // 是否显示产品冲突提示弹窗
    private val _showProductConflictAlert = mutableStateOf(false)
    /**
     * The getter returns the same MutableState instance, so outside code can both observe it and
     * write it to change visibility directly.
     */
    val showProductConflictAlert: MutableState<Boolean> get() = _showProductConflictAlert
    
    // 产品冲突列表
    private val _conflictList = mutableStateOf<List<ProductConflictItem>>(emptyList())
    val conflictList: MutableState<List<ProductConflictItem>> get() = _conflictList
    
    // 取消操作回调
    private var onCancelCallback: (() -> Unit)? = null
    
    // 继续提交回调
    private var onContinueSubmitCallback: (() -> Unit)? = null
    
    /**
     * 显示产品冲突提示弹窗
     * @param conflictList 冲突模型列表
     * @param onCancel 取消回调
     * @param onContinueSubmit 继续提交回调
     */
    fun showProductConflictAlert(
        conflictList: List<CheckSellableInfoResult.CheckSellableConflictModel>,
        onCancel: (() -> Unit)? = null,
        onContinueSubmit: (() -> Unit)? = null
    ) {
        // 转换冲突模型为UI数据
        val conflictItems = conflictList.map { conflictModel: CheckSellableInfoResult.CheckSellableConflictModel ->
            val productList = conflictModel.prodList?.joinToString("，") { prod: CheckSellableInfoResult.ProdModel ->
                prod.prodName + prod.prodSpecification
            } ?: ""
            // A null user name or area name becomes an empty string, and a null prodList gives an
            // empty productList. Each product is its name and specification joined with no
            // separator, and products are joined by a full-width comma, e.g. "A"+"500g" and
            // "B"+"1kg" give "A500g，B1kg".
            ProductConflictItem(
                salespersonName = conflictModel.conflictUserName ?: "",
                regionName = conflictModel.overlapAreaName ?: "",
                productList = productList
            )
        }
        
        // Rows and callbacks are stored before the flag is raised, so the dialog never appears
        // with the previous list; null arguments clear earlier callbacks.
        _conflictList.value = conflictItems
        onCancelCallback = onCancel
        onContinueSubmitCallback = onContinueSubmit
        _showProductConflictAlert.value = true
    }
    
    /**
     * 隐藏产品冲突提示弹窗
     */
    fun dismissAlert() {
        _showProductConflictAlert.value = false
    }
    
    /**
     * 处理取消操作
     */
    fun onCancel() {
        // The dialog is hidden before the callback runs, so a callback that shows the dialog again
        // is not undone by this method.
        dismissAlert()
        onCancelCallback?.invoke()
    }
    
    /**
     * 处理继续提交操作
     */
    fun onContinueSubmit() {
        dismissAlert()
        onContinueSubmitCallback?.invoke()
    }
}
