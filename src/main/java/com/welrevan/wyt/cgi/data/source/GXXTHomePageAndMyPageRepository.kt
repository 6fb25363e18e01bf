/*
 * Passes home-page, workflow-count, product-list and supplier queries through to one remote data
 * source and returns its RxJava Observables unchanged. Nothing is cached or transformed here, and
 * each method forwards its arguments as given, nulls included. One shared repository is built on
 * the first getInstance call, around the data source's instance.
 */
package com.welrevan.wyt.cgi.data.source

import com.welrevan.wyt.cgi.data.GXXTHomePageDataResult
import com.welrevan.wyt.cgi.data.GXXTHomePageWorkFlowQtyResult
import com.welrevan.wyt.cgi.data.GXXTSupplierLceListResult
import com.welrevan.wyt.cgi.data.GXXTSupplierListResult
import com.welrevan.wyt.cgi.data.ProductManagementListResult
import com.welrevan.wyt.cgi.data.source.remote.GXXTHomePageAndMyPageDataSource

import io.reactivex.Observable

/**
 * 计划协同新主页模块Repository（及我的页面）
 */
class GXXTHomePageAndMyPageRepository(private val mRemoteDataSource: GXXTHomePageAndMyPageDataSource) {
	fun getProductManagementList(
		type: Int,
		branchId: String?,
		pageIndex: Int,
		pageSize: Int
	): Observable<ProductManagementListResult> {
		return mRemoteDataSource.getProductManagementList(type, branchId, pageIndex, pageSize)
	}

	fun getHomepage(branchId: String?): Observable<GXXTHomePageDataResult> {
		return mRemoteDataSource.getHomepage(branchId)
	}

	fun queryWorkFlowQty(branchId: String?): Observable<GXXTHomePageWorkFlowQtyResult> {
		return mRemoteDataSource.queryWorkFlowQty(branchId)
	}

	fun getSupplierLceBySupplierNm(
		branchId: String?,
		supplierNm: String?,
		source: String?
	): Observable<GXXTSupplierLceListResult> {
		return mRemoteDataSource.getSupplierLceBySupplierNm(branchId, supplierNm, source)
	}

	fun getSupplierListByUserId(): Observable<GXXTSupplierListResult> {
		return mRemoteDataSource.getSupplierListByUserId()
	}

	companion object {
		/**
		 * Volatile makes a write by one thread visible to other threads that read the field
		 * outside the lock.
		 */
		@Volatile
		private var INSTANCE: GXXTHomePageAndMyPageRepository? = null

		fun getInstance(): GXXTHomePageAndMyPageRepository {
			if (INSTANCE == null) {
				synchronized(GXXTHomePageAndMyPageRepository::class.java) {
					// Checked again inside the lock because another thread may have created the
					// instance while this one waited; without this check two repositories could be
					// made.
					if (INSTANCE == null) {
						INSTANCE = GXXTHomePageAndMyPageRepository(
							GXXTHomePageAndMyPageDataSource.instance
						)
					}
				}
			}
			return INSTANCE!!
		}
	}
}
