/*
 * Fetches a customer's map data and passes its data section to whoever set didFetchResult. Later
 * it opens the licence screen using the same identifiers. requestData must run before
 * goCustLicense, because it stores the four identifiers that navigation reads. The request runs on
 * the io scheduler and its result is delivered on the ui scheduler. Subscriptions are collected in
 * one CompositeDisposable, which is disposed in onDestroyed.
 */
package com.welrevan.wyt.fragment

import com.alibaba.android.arouter.launcher.ARouter
import com.welrevan.cgi.schedule.AppSchedulerProvider
import com.welrevan.wyt.cgi.data.CustMapCustDataResult
import com.welrevan.wyt.cgi.data.source.MapSearchUserRepository
import com.welrevan.wyt.impl.SimpleFragmentLifecycle
import io.reactivex.disposables.CompositeDisposable

/**
 * 客户证照Fragment-ViewModel
 */
class CusZhengZhaoFragmentViewModel : SimpleFragmentLifecycle {
    private val disposables = CompositeDisposable()

    private var danwNm: String? = null
    private var custName: String? = null
    private var branchId: String? = null
    private var erpCustId: String? = null

    /**
     * Invoked on the ui scheduler only when both the result and its data are non-null; if it is
     * unset, results are dropped.
     */
    var didFetchResult: ((CustMapCustDataResult.DataBean) -> Unit)? = null

    fun requestData(
        erpCustId: String?,
        custName: String?,
        branchId: String?,
        danwNm: String?,
    ) {
        this.erpCustId = erpCustId
        this.branchId = branchId
        this.danwNm = danwNm
        this.custName = custName
        disposables.add(
            MapSearchUserRepository.getInstance()
                .getMapCustData(erpCustId ?: "", branchId ?: "", danwNm ?: "")
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .subscribe({ result ->
                    result?.data?.let { dataBean ->
                        didFetchResult?.invoke(dataBean)
                    }
                }, { ex -> ex.printStackTrace() })
        )
    }

    fun goCustLicense() {
        // Navigation is skipped until requestData has stored a non-null erpCustId.
        if (erpCustId != null) {
            ARouter.getInstance().build("/activity/custMapLicense")
                .withString("erpCustId", erpCustId ?: "")
                .withString("custName", custName)
                .withString("branchId", branchId ?: "")
                .withString("danwNm", danwNm ?: "")
                .navigation()
        }
    }

    override fun onDestroyed() {
        super.onDestroyed()
        // Once the composite is disposed, a later requestData subscription is disposed as soon as
        // it is added.
        if (!disposables.isDisposed) {
            disposables.dispose()
        }
    }
}
