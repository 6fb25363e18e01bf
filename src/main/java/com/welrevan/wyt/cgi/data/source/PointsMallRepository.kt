/*
 * Forwards points-mall calls to a remote data source and hands back its Observables. These cover
 * the address list, deleting, saving and defaulting addresses, gift pages, points details and gift
 * exchange. The constructor is private, so getInstance is the only way in. It builds one
 * repository, using the data source's shared instance as the default argument.
 */
package com.welrevan.wyt.cgi.data.source

import com.welrevan.wyt.cgi.data.ExchangeGiftResult
import com.welrevan.wyt.cgi.data.IntegralExChangeDetailsResult
import com.welrevan.wyt.cgi.data.MyAddressResult
import com.welrevan.wyt.cgi.data.PointsMallResult
import com.welrevan.wyt.cgi.data.SimpleSubmitResult
import com.welrevan.wyt.cgi.data.source.remote.PointsMallRemoteDataSource

import io.reactivex.Observable

/**
 * 积分兑换类
 */
class PointsMallRepository private constructor(
    private val mPointsMallRemoteDataSource: PointsMallRemoteDataSource = PointsMallRemoteDataSource.instance
) {

    /**
     * A getter, not a stored value: every read calls the data source again rather than reusing an
     * earlier Observable.
     */
    val addressList: Observable<MyAddressResult>
        get() = mPointsMallRemoteDataSource.getAddressList()

    fun deleteAddress(id: String): Observable<SimpleSubmitResult> {
        return mPointsMallRemoteDataSource.deleteAddress(id)
    }

    fun saveAddress(map: Map<String, String>): Observable<SimpleSubmitResult> {
        return mPointsMallRemoteDataSource.saveAddress(map)
    }

    fun setDefault(id: String): Observable<SimpleSubmitResult> {
        return mPointsMallRemoteDataSource.setDefault(id)
    }

    fun queryjfGiftPageList(
        sortType: Int,
        page: Int,
        pageSize: Int,
        sort: Int
    ): Observable<PointsMallResult> {
        return mPointsMallRemoteDataSource.queryjfGiftPageList(sortType, page, pageSize, sort)
    }

    // 体验中心积分兑换明细
    fun queryJfDetail(
        jfRecordType: Int,
        page: Int,
        pageSize: Int
    ): Observable<IntegralExChangeDetailsResult> {
        return mPointsMallRemoteDataSource.queryJfDetail(jfRecordType, page, pageSize)
    }

    //体验中心兑换礼品
    fun exchangeGift(
        addressId: String?,
        giftId: String?,
        num: Int
    ): Observable<ExchangeGiftResult> {
        return mPointsMallRemoteDataSource.exchangeGift(addressId, giftId, num)
    }

    companion object {
        @Volatile
        private var instance: PointsMallRepository? = null

        //获取单例
        fun getInstance(): PointsMallRepository {
            // The first read takes no lock; only when it finds null does it lock the companion
            // object and check again, so concurrent first calls still store a single repository.
            return instance ?: synchronized(this) {
                instance ?: PointsMallRepository().also { instance = it }
            }
        }
    }
}
