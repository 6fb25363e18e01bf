/*
 * Routes order calls to a single remote source and returns its Observables untouched. Besides the
 * OrderDataSource methods, it adds payment channel, reward list, order detail, payment QR and
 * cancel calls. Callers can reach these extra calls only through an OrderRepository reference. Two
 * of them drop arguments before forwarding. getInstance lazily builds the shared instance around
 * the remote source's own shared instance.
 */
package com.welrevan.wyt.cgi.data.source;

import com.welrevan.wyt.cgi.data.BonusPointsListResult;
import com.welrevan.wyt.cgi.data.CancelOrderResult;
import com.welrevan.wyt.cgi.data.LogisticsDetailsResult;
import com.welrevan.wyt.cgi.data.MerchandiseOrderDetailResult;
import com.welrevan.wyt.cgi.data.MyAvailableCouponResult;
import com.welrevan.wyt.cgi.data.OrderAuditResult;
import com.welrevan.wyt.cgi.data.OrderCheckResult;
import com.welrevan.wyt.cgi.data.OrderDetailResult;
import com.welrevan.wyt.cgi.data.OrderInfoResult;
import com.welrevan.wyt.cgi.data.OrderProduceResult;
import com.welrevan.wyt.cgi.data.OrderStatusNumResult;
import com.welrevan.wyt.cgi.data.PaymentChannelListResult;
import com.welrevan.wyt.cgi.data.PaymentQrResult;
import com.welrevan.wyt.cgi.data.ResponseBaseResult;
import com.welrevan.wyt.cgi.data.RewardCashResult;
import com.welrevan.wyt.cgi.data.SummaryAreayResult;
import com.welrevan.wyt.cgi.data.SummaryMerAreaResult;
import com.welrevan.wyt.cgi.data.SummaryMerResult;
import com.welrevan.wyt.cgi.data.SummaryVarietyResult;
import com.welrevan.wyt.cgi.data.source.remote.OrderRemoteDataSource;

import io.reactivex.Observable;

public class OrderRepository  implements OrderDataSource{
    /**
     * Shared instance, written at most once inside the lock. volatile lets lock-free readers see
     * it fully built.
     */
    private static volatile OrderRepository INSTANCE = null;

    /**
     * Set only by the constructor and used by every method; a null here surfaces as a
     * NullPointerException on the first call.
     */
    private OrderRemoteDataSource mRemoteDataSource;

    public OrderRepository(OrderRemoteDataSource remoteDataSource) {
        mRemoteDataSource = remoteDataSource;
    }

    /**
     * The second null check inside the lock keeps two threads that raced past the first check from
     * creating two repositories.
     */
    public static OrderRepository getInstance() {
        if (INSTANCE == null) {
            synchronized (OrderRepository.class) {
                if (INSTANCE == null) {
                    INSTANCE = new OrderRepository(OrderRemoteDataSource.getInstance());
                }
            }
        }
        return INSTANCE;
    }


    @Override
    public Observable<OrderCheckResult> submitOrder(String cartIds, String custId, String couponId, String totalPrice) {
        return mRemoteDataSource.submitOrder(cartIds, custId, couponId, totalPrice);
    }

    /**
     * Not declared in OrderDataSource, so it is unavailable to code holding only the interface
     * type.
     */
    public Observable<PaymentChannelListResult> paymentChannelList(String custId, String orderCode) {
        return mRemoteDataSource.paymentChannelList(custId, orderCode);
    }

    @Override
    public Observable<MyAvailableCouponResult> useCouponList(String cartIds, String custId) {
        return mRemoteDataSource.useCouponList(cartIds, custId);
    }

    @Override
    public Observable<OrderProduceResult> produceOrder(OrderProduceResult.OrderSubmitObject orderSubmitObject) {
        return mRemoteDataSource.produceOrder(orderSubmitObject);
    }

    @Override
    public Observable<OrderAuditResult> searchAuditOrder(String page, String pageSize) {
        return mRemoteDataSource.searchAuditOrder(page, pageSize);
    }

    /**
     * Also outside OrderDataSource; page and pageSize pass through as strings.
     */
    public Observable<BonusPointsListResult> proRewardList(String branchId, String page, String pageSize) {
        return mRemoteDataSource.proRewardList(branchId, page, pageSize);
    }

    @Override
    public Observable<OrderStatusNumResult> getOrderStateNum() {
        return mRemoteDataSource.getOrderStateNum();
    }

    @Override
    public Observable<OrderInfoResult> searchOrder(String branchId, String custNameKwd, String startTime, String endTime, String orderState, String supUserId, int page, String pageSize) {
        return mRemoteDataSource.searchOrder(branchId, custNameKwd, startTime, endTime, orderState, supUserId, page, pageSize);
    }

    @Override
    public Observable<MerchandiseOrderDetailResult> searchSaleOrderDetail(String startTime, String endTime, String keyWord, String page, String pageSize) {
        return mRemoteDataSource.searchSaleOrderDetail(startTime, endTime, keyWord, page, pageSize);
    }

    @Override
    public Observable<RewardCashResult> searchExchangeDetail(String startTime, String endTime, String page, String pageSize) {
        return mRemoteDataSource.searchExchangeDetail(startTime, endTime, page, pageSize);
    }

    @Override
    public Observable<SummaryMerAreaResult> searchMerAreaySummary(String cityCode, String merchandiseId) {
        return mRemoteDataSource.searchMerAreaySummary(cityCode, merchandiseId);
    }

    @Override
    public Observable<SummaryMerResult> searchMerSummary() {
        return mRemoteDataSource.searchMerSummary();
    }

    @Override
    public Observable<SummaryVarietyResult> searchVarietySummary() {
        return mRemoteDataSource.searchVarietySummary();
    }

    @Override
    public Observable<SummaryAreayResult> searchAreaySummary(String cityCode) {
        return mRemoteDataSource.searchAreaySummary(cityCode);
    }

    /*物流信息*/
    @Override
    public Observable<LogisticsDetailsResult> getLogisticsInfo(String branchId, String orderCode) {
        return mRemoteDataSource.getLogisticsInfo(branchId,orderCode);
    }

    /**
     * The result is ResponseBaseResult wrapping the detail bean rather than a dedicated result
     * class. storeType is forwarded alongside the split code.
     */
    public Observable<ResponseBaseResult<OrderDetailResult.DataBean>> searchOrderDetail(String orderCodeSplit, int storeType) {
        return mRemoteDataSource.searchOrderDetail(orderCodeSplit, storeType);
    }

    /**
     * The order codes name what is paid; custId is not sent.
     */
    public Observable<PaymentQrResult> paymentQrCode(String custId, String orderCodeSplits, String payWay) {
        // Example: paymentQrCode("c1", codes, way) and paymentQrCode(null, codes, way) make the
        // same remote call, since only the last two arguments reach it.
        return mRemoteDataSource.paymentQrCode(orderCodeSplits, payWay);
    }

    /**
     * The split order code names the order to cancel; the main code and store type are not sent.
     */
    public Observable<CancelOrderResult> cancelOrder(String orderCodeMain, String orderCodeSplit, int storeType) {
        // Example: two calls with the same split code but different main codes or store types make
        // the same remote call.
        return mRemoteDataSource.cancelOrder(orderCodeSplit);
    }

}
