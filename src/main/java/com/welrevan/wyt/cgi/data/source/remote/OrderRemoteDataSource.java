/*
 * Forwards order, payment and summary requests to the shared API service through a lazily created
 * singleton. Each method gets ApiServiceInstance.getInstance(), forwards its arguments, then
 * composes GlobalTransformer and maps with GlobalMapFunction, returning the resulting Observable.
 * Some methods add values the caller does not pass: submitOrder reads the local branch id,
 * searchOrder fixes dateType to 0 in a parameter map, searchOrderSummary fills in two arguments
 * itself, and produceOrder flattens an OrderSubmitObject into positional arguments. No method
 * keeps state between calls.
 */
package com.welrevan.wyt.cgi.data.source.remote;

import com.welrevan.cgi.httpclient.HttpParams;
import com.welrevan.wyt.cgi.ApiServiceInstance;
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
import com.welrevan.wyt.cgi.data.OrderSummaryResult;
import com.welrevan.wyt.cgi.data.PaymentChannelListResult;
import com.welrevan.wyt.cgi.data.PaymentQrResult;
import com.welrevan.wyt.cgi.data.ResponseBaseResult;
import com.welrevan.wyt.cgi.data.RewardCashResult;
import com.welrevan.wyt.cgi.data.SummaryAreayResult;
import com.welrevan.wyt.cgi.data.SummaryMerAreaResult;
import com.welrevan.wyt.cgi.data.SummaryMerResult;
import com.welrevan.wyt.cgi.data.SummaryVarietyResult;
import com.welrevan.wyt.cgi.data.global.GlobalMapFunction;
import com.welrevan.wyt.cgi.data.global.GlobalTransformer;
import com.welrevan.wyt.utils.BranchForCgiUtils;

import io.reactivex.Observable;

public class OrderRemoteDataSource {

    /**
     * Volatile so that the double-checked locking in getInstance never hands a partly constructed
     * instance to another thread.
     */
    private static volatile OrderRemoteDataSource INSTANCE;

    private OrderRemoteDataSource() {
    }

    /**
     * Returns the shared instance, creating it on first use.
     */
    public static OrderRemoteDataSource getInstance() {
        // Locks only while the instance is still null, and the inner check stops a thread that
        // waited on the lock from creating a second instance.
        if (INSTANCE == null) {
            synchronized (OrderRemoteDataSource.class) {
                if (INSTANCE == null) {
                    INSTANCE = new OrderRemoteDataSource();
                }
            }
        }
        return INSTANCE;
    }

    public Observable<OrderCheckResult> submitOrder(String cartIds, String custId, String couponId, String totalPrice) {
        // The branch id is not a parameter; it is read from BranchForCgiUtils at call time, so the
        // order goes to whichever branch is local when this runs.
        return ApiServiceInstance.getInstance().submitOrder(BranchForCgiUtils.getLocalBranchId(), cartIds, custId, couponId, totalPrice)
                .compose(new GlobalTransformer<OrderCheckResult>()).map(new GlobalMapFunction<>());
    }
    //查询支付渠道
    public Observable<PaymentChannelListResult> paymentChannelList(String custId, String orderCode) {
        return ApiServiceInstance.getInstance().paymentChannelList(custId,orderCode).compose(new GlobalTransformer<PaymentChannelListResult>()).map(new GlobalMapFunction<>());
    }
    //优惠券选择列表
    public Observable<MyAvailableCouponResult> useCouponList(String cartIds, String custId) {
        return ApiServiceInstance.getInstance().useCouponList(cartIds,custId).compose(new GlobalTransformer<MyAvailableCouponResult>()).map(new GlobalMapFunction<>());
    }

    //生产订单
    public Observable<OrderProduceResult> produceOrder(OrderProduceResult.OrderSubmitObject orderSubmitObject) {
        // The submit object's fields are passed by position, so their order here must match the
        // API call's parameter order exactly. isCheckIntegral is the only field converted, from
        // boolean to 1 or 0, so true sends 1.
        return ApiServiceInstance.getInstance().produceOrder(
                orderSubmitObject.payWay,
                orderSubmitObject.isOnlinePay,
                orderSubmitObject.isShareToWechat,
                orderSubmitObject.notes,
                orderSubmitObject.isCheck,
                orderSubmitObject.custId,
                orderSubmitObject.cartIds,
                orderSubmitObject.branchId,
                orderSubmitObject.storeType,
                orderSubmitObject.superCreditAudit,
                orderSubmitObject.consigneeAdd,
                orderSubmitObject.couponId,
                orderSubmitObject.fullCutDiscount,
                orderSubmitObject.address,
                orderSubmitObject.totalPrice,
                orderSubmitObject.invoiceId,
                orderSubmitObject.postage,
                (orderSubmitObject.isCheckIntegral) ? 1 : 0,
                orderSubmitObject.invoiceType,
                orderSubmitObject.openTransferStation,
                orderSubmitObject.transferStationId,
                orderSubmitObject.kpType
        ).compose(new GlobalTransformer<OrderProduceResult>()).map(new GlobalMapFunction<>());
    }

    //可审核继续审核的订单列表
    public Observable<OrderAuditResult> searchAuditOrder( String page, String pageSize) {
        // Only paging is forwarded, with no branch or user filter passed from here.
        return ApiServiceInstance.getInstance().searchAuditOrder( page, pageSize).compose(
                new GlobalTransformer<OrderAuditResult>()).map(new GlobalMapFunction<>());
    }

    //获取奖励积分明细
    public Observable<BonusPointsListResult> proRewardList(String branchId, String page, String pageSize) {
        // The branch id comes from the caller here, unlike submitOrder, which reads the local
        // branch.
        return ApiServiceInstance.getInstance().proRewardList(branchId,page,pageSize).compose(new GlobalTransformer<BonusPointsListResult>()).map(new GlobalMapFunction<>());
    }

    /**
     * 根据不同ordertype，分别查询订单数量
     */
    public Observable<OrderStatusNumResult> getOrderStateNum() {
        return ApiServiceInstance.getInstance().getOrderStateNum().compose(new GlobalTransformer<OrderStatusNumResult>()).map(new GlobalMapFunction<>());
    }

    /**
     * Collects the filters into an HttpParams map instead of separate arguments. startTime and
     * endTime are stored under the keys startDate and endDate, and supUserId under supUserIds.
     */
    public Observable<OrderInfoResult> searchOrder(String branchId, String custNameKwd, String startTime, String endTime,String orderState,String supUserId,int page, String pageSize) {
        HttpParams<String, Object> params = new HttpParams<>();
        params.put("branchId",branchId);
        params.put("custNameKwd",custNameKwd);
        params.put("startDate",startTime);
        params.put("endDate",endTime);
        params.put("orderState", orderState);
        params.put("supUserIds",supUserId);
        // page goes in as an int while pageSize stays a string, both as given.
        params.put("page",page);
        params.put("pageSize",pageSize);
        // dateType is always 0 here, and callers cannot change it.
        params.put("dateType", 0);
        return ApiServiceInstance.getInstance().searchOrder(params).compose(new GlobalTransformer<OrderInfoResult>()).map(new GlobalMapFunction<>());
    }

    public Observable<OrderSummaryResult> searchOrderSummary(String startTime, String endTime,String structureId,String supUserId,String page, String pageSize, String custName,String orderStates) {
        // The third argument is always null and the last is always 0, and the caller's eight
        // values keep their order around the inserted null.
        return ApiServiceInstance.getInstance().searchOrderSummary(startTime, endTime,null,structureId,supUserId,page,pageSize,custName,orderStates, 0).compose(new GlobalTransformer<OrderSummaryResult>()).map(new GlobalMapFunction<>());
    }

    //商品销售明细
    public Observable<MerchandiseOrderDetailResult> searchSaleOrderDetail(String startTime, String endTime, String keyWord, String page, String pageSize) {
        return ApiServiceInstance.getInstance().searchSaleOrderDetail(startTime,endTime,keyWord,page,pageSize).compose(new GlobalTransformer<MerchandiseOrderDetailResult>()).map(new GlobalMapFunction<>());
    }

    //兑付明细查询
    public Observable<RewardCashResult> searchExchangeDetail(String startTime, String endTime, String page, String pageSize) {
        return ApiServiceInstance.getInstance().searchExchangeDetail(startTime,endTime,page,pageSize).compose(new GlobalTransformer<RewardCashResult>()).map(new GlobalMapFunction<>());
    }

    //商品和地区销售的统计信息
    public Observable<SummaryMerAreaResult> searchMerAreaySummary( String cityCode,String merchandiseId) {
        return ApiServiceInstance.getInstance().searchMerAreaySummary(cityCode,merchandiseId).compose(new GlobalTransformer<SummaryMerAreaResult>()).map(new GlobalMapFunction<>());
    }

    /**
     * Takes no filters, so the request carries nothing from the caller.
     */
    public Observable<SummaryMerResult> searchMerSummary( ) {
        return ApiServiceInstance.getInstance().searchMerSummary().compose(new GlobalTransformer<SummaryMerResult>()).map(new GlobalMapFunction<>());
    }
    public Observable<SummaryVarietyResult> searchVarietySummary( ) {
        return ApiServiceInstance.getInstance().searchVarietySummary().compose(new GlobalTransformer<SummaryVarietyResult>()).map(new GlobalMapFunction<>());
    }
    public Observable<SummaryAreayResult> searchAreaySummary( String cityCode) {
        return ApiServiceInstance.getInstance().searchAreaySummary(cityCode).compose(new GlobalTransformer<SummaryAreayResult>()).map(new GlobalMapFunction<>());
    }

    /**
     * 获取物流信息
     * @param branchId 分支机构id
     * @param orderCode 订单单号
     */
    public Observable<LogisticsDetailsResult> getLogisticsInfo(String branchId, String orderCode) {
        return ApiServiceInstance.getInstance().getLogisticsInfo(branchId, orderCode).compose(new GlobalTransformer<LogisticsDetailsResult>()).map(new GlobalMapFunction<>());
    }

    /**
     * 订单详情
     */
    public Observable<ResponseBaseResult<OrderDetailResult.DataBean>> searchOrderDetail(String orderCodeSplit, int storeType) {
        // Calls searchOrderDetailBean, whose result is a ResponseBaseResult wrapping
        // OrderDetailResult.DataBean rather than OrderDetailResult itself, and the type argument
        // on GlobalTransformer follows that wrapper.
        return ApiServiceInstance.getInstance().searchOrderDetailBean(orderCodeSplit, storeType).compose(new GlobalTransformer<ResponseBaseResult<OrderDetailResult.DataBean>>()).map(new GlobalMapFunction<>());
    }

    /**
     * 支付：payWay 3 扫码支付，1 分享支付
     */
    public Observable<PaymentQrResult> paymentQrCode(String orderCodeSplits, String payWay) {
        // payWay is forwarded as a string and is not checked against the two values listed above.
        return ApiServiceInstance.getInstance().paymentQrCode(orderCodeSplits, payWay).compose(new GlobalTransformer<PaymentQrResult>()).map(new GlobalMapFunction<>());
    }

    /**
     * 取消订单
     */
    public Observable<CancelOrderResult> cancelOrder(String orderCodeSplit) {
        // Takes a single split order code, which is the only thing identifying the order.
        return ApiServiceInstance.getInstance().cancelOrder(orderCodeSplit).compose(new GlobalTransformer<CancelOrderResult>()).map(new GlobalMapFunction<>());
    }

}
