/*
 * Wraps backend calls as RxJava Observables. Each method but one gets the shared
 * ApiServiceInstance, calls one endpoint with the given arguments, applies GlobalTransformer
 * through compose and GlobalMapFunction through map, and returns the chain for the caller to
 * subscribe to. getTeamNum instead launches a coroutine in GlobalScope, makes a suspend call
 * through networking and hands only the size of the returned list to a callback on the main
 * thread.
 */
package com.welrevan.wyt.aaakotlin.tools

import com.welrevan.wyt.aaakotlin.activity.bumenchoose.BuMenChooseAreaViewModel
import com.welrevan.wyt.aaakotlin.api.networking
import com.welrevan.wyt.aaakotlin.data.BuMenAreaResult
import com.welrevan.wyt.aaakotlin.data.HomeLabel
import com.welrevan.wyt.aaakotlin.data.IntegralExchangeResult
import com.welrevan.wyt.aaakotlin.data.MySalesmanIntegralModel
import com.welrevan.wyt.aaakotlin.data.TiChengDetailResult
import com.welrevan.wyt.aaakotlin.data.TiChengListResult
import com.welrevan.wyt.cgi.ApiServiceInstance
import com.welrevan.wyt.cgi.data.ResponseBaseResult
import com.welrevan.wyt.cgi.data.global.GlobalMapFunction
import com.welrevan.wyt.cgi.data.global.GlobalTransformer

import io.reactivex.Observable

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object ApiTool {

    //获取供应商区域树
    fun getBusiArea(req: BuMenChooseAreaViewModel.BusiAreaTreeReq): Observable<ResponseBaseResult<BuMenAreaResult>> {
        // A null supplierId is sent as an empty string, while the node fields are passed through
        // unchanged.
        return ApiServiceInstance.getInstance()
            .getBusiAreaTree(req.supplierId ?: "", req.nodeId, req.nodeArea, req.nodeLevel)
            .compose(GlobalTransformer())
            .map(GlobalMapFunction())
    }

    //获取业务员区域树
    fun getSalesManAreaTree(req: BuMenChooseAreaViewModel.SalesManAreaTreeReq): Observable<ResponseBaseResult<BuMenAreaResult>> {
        // Unlike getBusiArea, supplierId is forwarded as is, with no empty-string fallback.
        return ApiServiceInstance.getInstance()
            .getSalesManAreaTree(req.structureAreaCode, req.structureAreaLevel, req.supplierId)
            .compose(GlobalTransformer())
            .map(GlobalMapFunction())
    }

    /**
     * 积分列表
     */
    fun getIntegralList(
        page: PageRequest,
        startTime: String? = null,
        endTime: String? = null
    ): Observable<ResponseBaseResult<TiChengListResult>> {
        // The start and end times default to null and are forwarded unchanged, so an unbounded
        // query passes nulls to the endpoint; paging comes from PageRequest's page and pageSize.
        return ApiServiceInstance.getInstance()
            .getIntegralList(
                startTime,
                endTime,
                page.page,
                page.pageSize
            )
            .compose(GlobalTransformer())
            .map(GlobalMapFunction())
    }

    /**
     * 积分详情
     */
    fun getOrderIntegralDetail(orderCode: String): Observable<ResponseBaseResult<TiChengDetailResult>> {
        return ApiServiceInstance.getInstance()
            .getOrderIntegralDetail(orderCode)
            .compose(GlobalTransformer())
            .map(GlobalMapFunction())
    }

    /**
     * 个人积分查询
     */
    fun getSalesmanSelfIntegral(): Observable<ResponseBaseResult<MySalesmanIntegralModel>> {
        return ApiServiceInstance.getInstance()
            .getSalesmanSelfIntegral()
            .compose(GlobalTransformer())
            .map(GlobalMapFunction())
    }

    /**
     * 积分兑换列表
     */
    fun getIntegralExchangeList(
        page: PageRequest,
        startTime: String? = null,
        endTime: String? = null
    ): Observable<ResponseBaseResult<IntegralExchangeResult>> {
        // Same argument order and null handling as getIntegralList, with IntegralExchangeResult as
        // the payload type.
        return ApiServiceInstance.getInstance()
            .getIntegralExchangeList(
                startTime,
                endTime,
                page.page,
                page.pageSize
            )
            .compose(GlobalTransformer())
            .map(GlobalMapFunction())
    }

    /**
     * 注册用户审核数量
     */
    fun getUserRegistCount(): Observable<ResponseBaseResult<Map<String, String>>> {
        // The payload is an untyped string map, so callers must look up keys themselves.
        return ApiServiceInstance.getInstance()
            .getUserRegistCount()
            .compose(GlobalTransformer())
            .map(GlobalMapFunction())
    }

    /**
     *  供应商红包提现待审核数量
     */
    fun getSupRedWithdrawCount(): Observable<ResponseBaseResult<Map<String, String>>> {
        return ApiServiceInstance.getInstance()
            .getSupRedWithdrawCount()
            .compose(GlobalTransformer())
            .map(GlobalMapFunction())
    }

    /**
     * 科普广告（首页弹窗图片 adImageUrl）
     */
    fun getScienceAdvertise(): Observable<ResponseBaseResult<Map<String, String>>> {
        // Per the comment above, callers read the popup image from the map under adImageUrl.
        return ApiServiceInstance.getInstance()
            .getScienceAdvertise()
            .compose(GlobalTransformer())
            .map(GlobalMapFunction())
    }

    fun getHomeLabel(): Observable<ResponseBaseResult<HomeLabel>> {
        // Same transform chain as the other methods, with HomeLabel as the payload type.
        return ApiServiceInstance.getInstance()
            .getHomeLabel()
            .compose(GlobalTransformer())
            .map(GlobalMapFunction())
    }

    // 查询团队人数，在主线程回调结果
    fun getTeamNum(completion: (tNum: Int) -> Unit) {
        // GlobalScope.launch runs this on Dispatchers.Default, so the block runs off the main
        // thread; if the suspend call throws, completion is never invoked.
        GlobalScope.launch {
            val result = networking.getSupplierAndInvitationCodeList(1)
            // let { it } just yields data; a null list becomes empty, so completion gets 0 rather
            // than failing.
            val tNum = result.data.let { it } ?: emptyList()
            // The switch to Dispatchers.Main lets the callback update views directly.
            withContext(Dispatchers.Main) {
                // Only the count leaves this method; for example, a list of 3 entries calls
                // completion(3).
                completion(tNum.size)
            }
        }
    }
}
