/*
 * Wraps the points mall remote calls, covering address management, gift listing, points records
 * and gift exchange. Every method gets the service from ApiServiceInstance.getInstance() and
 * applies GlobalTransformer and then GlobalMapFunction. It returns the Observable without
 * subscribing, so nothing runs until the caller subscribes. Only queryjfGiftPageList builds its
 * request parameters here. The other methods forward their arguments directly.
 */
package com.welrevan.wyt.cgi.data.source.remote

import com.welrevan.wyt.cgi.ApiServiceInstance
import com.welrevan.wyt.cgi.data.ExchangeGiftResult
import com.welrevan.wyt.cgi.data.IntegralExChangeDetailsResult
import com.welrevan.wyt.cgi.data.MyAddressResult
import com.welrevan.wyt.cgi.data.PointsMallResult
import com.welrevan.wyt.cgi.data.SimpleSubmitResult
import com.welrevan.wyt.cgi.data.global.GlobalMapFunction
import com.welrevan.wyt.cgi.data.global.GlobalTransformer
import io.reactivex.Observable
import java.util.LinkedHashMap
import kotlin.LazyThreadSafetyMode

/**
 * 积分商城服务接口实现（单例模式）
 */

class PointsMallRemoteDataSource {
    companion object {
        /**
         * Created once on first access, with the SYNCHRONIZED mode ensuring only one thread runs
         * the initializer. The public constructor still allows other instances to be built
         * separately.
         */
        val instance: PointsMallRemoteDataSource by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            PointsMallRemoteDataSource()
        }
    }

    /**
     * 积分商城—>获取地址列表
     */
    fun getAddressList(): Observable<MyAddressResult> {
        return ApiServiceInstance.getInstance().getAddressList().compose(GlobalTransformer())
            .map(GlobalMapFunction())
    }

    /**
     * 新增或编辑收货地址
     */
    fun saveAddress(map: Map<String, String>): Observable<SimpleSubmitResult> {
        return ApiServiceInstance.getInstance().saveAddress(map).compose(GlobalTransformer())
            .map(GlobalMapFunction())
    }

    /**
     * 删除收货地址
     */
    fun deleteAddress(id: String): Observable<SimpleSubmitResult> {
        return ApiServiceInstance.getInstance().deleteAddress(id).compose(GlobalTransformer())
            .map(GlobalMapFunction())
    }

    /**
     * Sends only the address id, through the same transformer and map pipeline as deleteAddress.
     */
    fun setDefault(id: String): Observable<SimpleSubmitResult> {
        return ApiServiceInstance.getInstance().setDefault(id).compose(GlobalTransformer())
            .map(GlobalMapFunction())
    }

    /**
     * 移课酷——》商城——》获取商品列表
     */
    fun queryjfGiftPageList(
        sortType: Int,
        page: Int,
        pageSize: Int,
        sort: Int
    ): Observable<PointsMallResult> {
        // LinkedHashMap keeps the keys in insertion order, so the parameters stay in the order
        // sortType, page, pageSize, sort.
        val params: MutableMap<String, String> = LinkedHashMap()
        // A sortType of zero or below leaves the key out entirely. For example, sortType 0, page
        // 1, pageSize 20 and sort 2 give {page=1, pageSize=20, sort=2}.
        if (sortType > 0) {
            params["sortType"] = "$sortType"
        }
        params["page"] = "$page"
        params["pageSize"] = "$pageSize"
        // The same rule applies to sort, so a value of 0 sends no sort key at all.
        if (sort > 0) {
            params["sort"] = "$sort"
        }
        return ApiServiceInstance.getInstance().queryjfGiftPageList(params).compose(GlobalTransformer())
            .map(GlobalMapFunction())
    }

    /**
     *积分明细
     */
    fun queryJfDetail(
        jfRecordType: Int,
        page: Int,
        pageSize: Int
    ): Observable<IntegralExChangeDetailsResult> {
        // Unlike the gift list, these values are passed as typed arguments without being filtered.
        return ApiServiceInstance.getInstance().queryJfDetail(jfRecordType, page, pageSize)
            .compose(GlobalTransformer())
            .map(GlobalMapFunction())
    }

    /**
     * 移课酷——》商城——》兑换商品
     */
    fun exchangeGift(addressId: String?, giftId: String?, num: Int): Observable<ExchangeGiftResult> {
        // The nullable ids and num go through unchecked, so a zero or negative num is sent as is.
        return ApiServiceInstance.getInstance().exchangeGift(addressId, giftId, num)
            .compose(GlobalTransformer())
            .map(GlobalMapFunction())
    }
}
