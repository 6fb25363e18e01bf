/*
 * Declares the order operations a data source must offer, each returning an Observable of a typed
 * result. The groups are order submission and coupons, order creation, audit and order lists, sale
 * and exchange details, sales summaries by product, variety and area, and logistics. Apart from
 * searchOrder's int page, every scalar parameter is a String, so implementations receive values
 * unparsed.
 */
package com.welrevan.wyt.cgi.data.source;

import com.welrevan.wyt.cgi.data.LogisticsDetailsResult;
import com.welrevan.wyt.cgi.data.MerchandiseOrderDetailResult;
import com.welrevan.wyt.cgi.data.MyAvailableCouponResult;
import com.welrevan.wyt.cgi.data.OrderAuditResult;
import com.welrevan.wyt.cgi.data.OrderCheckResult;
import com.welrevan.wyt.cgi.data.OrderInfoResult;
import com.welrevan.wyt.cgi.data.OrderProduceResult;
import com.welrevan.wyt.cgi.data.OrderStatusNumResult;
import com.welrevan.wyt.cgi.data.RewardCashResult;
import com.welrevan.wyt.cgi.data.SummaryAreayResult;
import com.welrevan.wyt.cgi.data.SummaryMerAreaResult;
import com.welrevan.wyt.cgi.data.SummaryMerResult;
import com.welrevan.wyt.cgi.data.SummaryVarietyResult;

import io.reactivex.Observable;

public interface OrderDataSource {

    /**
     * The total price arrives as a String along with the ids; OrderRepository forwards all four
     * unchanged.
     */
    Observable<OrderCheckResult> submitOrder(String cartIds, String custId, String couponId, String totalPrice) ;

    Observable<MyAvailableCouponResult> useCouponList(String cartIds, String custId) ;

    /**
     * Takes one submit object nested in OrderProduceResult rather than separate fields.
     */
    Observable<OrderProduceResult> produceOrder(OrderProduceResult.OrderSubmitObject orderSubmitObject) ;

    /**
     * Paging here uses String page and pageSize, while searchOrder takes page as an int.
     * Implementations must keep these types.
     */
    Observable<OrderAuditResult> searchAuditOrder(String page, String pageSize) ;

    /**
     * Takes no filter, so any scoping to a user or branch has to come from the implementation.
     */
    Observable<OrderStatusNumResult> getOrderStateNum() ;

    //订单列表：查询订单信息
    Observable<OrderInfoResult> searchOrder(String branchId, String custNameKwd, String startTime, String endTime
            , String orderState, String supUserId, int page, String pageSize) ;

    //销售单：查询销售、退货详细信息
    Observable<MerchandiseOrderDetailResult> searchSaleOrderDetail(String startTime, String endTime
            , String keyWord, String page, String pageSize) ;

    //销售单：查询兑换销售详细信息
    Observable<RewardCashResult> searchExchangeDetail(String startTime, String endTime, String page, String pageSize) ;

    //商品销售报表：按商品汇总地区分布
    Observable<SummaryMerAreaResult> searchMerAreaySummary(String cityCode, String merchandiseId) ;

    //商品销售报表：按商品汇总
    Observable<SummaryMerResult> searchMerSummary() ;

    //商品销售报表：品种汇总
    Observable<SummaryVarietyResult> searchVarietySummary() ;

    //商品销售报表：按地域汇总
    Observable<SummaryAreayResult> searchAreaySummary(String cityCode) ;

    /*物流信息*/
    Observable<LogisticsDetailsResult> getLogisticsInfo(String branchId, String orderCode);
}
