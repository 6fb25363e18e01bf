/*
 * Wraps the home page and my page remote calls behind one shared instance created on first use.
 * Each method forwards its arguments to the API service returned by
 * GXXTApiServiceInstance.getInstance(). It passes the resulting Observable through
 * GlobalTransformer and then GlobalMapFunction, and returns it to the caller unsubscribed. The
 * class keeps no state of its own apart from the singleton reference.
 */
package com.welrevan.wyt.cgi.data.source.remote

import com.welrevan.wyt.cgi.GXXTApiServiceInstance
import com.welrevan.wyt.cgi.data.GXXTHomePageDataResult
import com.welrevan.wyt.cgi.data.GXXTHomePageWorkFlowQtyResult
import com.welrevan.wyt.cgi.data.GXXTSupplierLceListResult
import com.welrevan.wyt.cgi.data.GXXTSupplierListResult
import com.welrevan.wyt.cgi.data.ProductManagementListResult
import com.welrevan.wyt.cgi.data.global.GlobalMapFunction
import com.welrevan.wyt.cgi.data.global.GlobalTransformer
import io.reactivex.Observable

/**
 * The private constructor means callers can only reach the class through instance, so every caller
 * gets the same object.
 */
class GXXTHomePageAndMyPageDataSource private constructor() {
    companion object {
        val instance: GXXTHomePageAndMyPageDataSource
            get() {
                // The outer check skips the lock once INSTANCE is set, so later reads cost no
                // synchronization.
                if (INSTANCE == null) {
                    synchronized(GXXTHomePageAndMyPageDataSource::class.java) {
                        // Checked again inside the lock so that two threads that both passed the
                        // outer check cannot each create an instance.
                        if (INSTANCE == null) {
                            INSTANCE =
                                GXXTHomePageAndMyPageDataSource()
                        }
                    }
                }
                // INSTANCE cannot be null here, because it was either set earlier or assigned
                // inside the lock just above.
                return INSTANCE!!
            }

        /**
         * Volatile makes the assignment visible to threads reading INSTANCE in the unlocked outer
         * check, so none sees a stale null.
         */
        @Volatile
        private var INSTANCE: GXXTHomePageAndMyPageDataSource? = null
    }

    /**
     *   获取采购单 -列表
     *   @param type        类型
     *   @param branchId    门店法人
     *   @param pageIndex   页码
     *   @param pageSize    每页显示数量
     *  @return
     */
    fun getProductManagementList(
        type: Int,
        branchId: String?,
        pageIndex: Int,
        pageSize: Int
    ): Observable<ProductManagementListResult> {
        // The type, branchId and paging values go to the service unchanged, with no range checks
        // here.
        return GXXTApiServiceInstance.getInstance().getProductManagementList(
            type,
            branchId,
            pageIndex,
            pageSize
        )
            .compose(GlobalTransformer())
            .map(GlobalMapFunction())
    }

    /**
     * 获取首页交易后待办事项基础数据及简报
     */
    fun getHomepage(branchId: String?): Observable<GXXTHomePageDataResult> {
        // A null branchId is passed through as is, and any handling of it is left to the service.
        return GXXTApiServiceInstance.getInstance().getHomepage(branchId).compose(GlobalTransformer())
            .map(GlobalMapFunction())
    }

    /**
     * 首页获取待办事项数量
     *
     * @param branchId        门店法人
     * @return
     */
    fun queryWorkFlowQty(branchId: String?): Observable<GXXTHomePageWorkFlowQtyResult> {
        return GXXTApiServiceInstance.getInstance().queryWorkFlowQty(branchId)
            .compose(GlobalTransformer())
            .map(GlobalMapFunction())
    }

    /**
     * 首页获取YL003供应商列表
     *
     * @param branchId          门店法人
     * @param supplierNm        供应商法人或供应商主体名称
     * @param source            来源
     * @return
     */
    fun getSupplierLceBySupplierNm(branchId: String?, supplierNm:String?, source:String?): Observable<GXXTSupplierLceListResult> {
        // All three nullable strings are forwarded in the order branchId, supplierNm, source.
        return GXXTApiServiceInstance.getInstance().getSupplierLceBySupplierNm(branchId, supplierNm,source)
            .compose(GlobalTransformer())
            .map(GlobalMapFunction())
    }

    /**
     * 获取供应商列表
     */
    fun getSupplierListByUserId(): Observable<GXXTSupplierListResult> {
        // Takes no arguments, so which user's suppliers come back is decided by the service call
        // itself.
        return GXXTApiServiceInstance.getInstance().getSupplierListByUserId()
            .compose(GlobalTransformer())
            .map(GlobalMapFunction())
    }
}
