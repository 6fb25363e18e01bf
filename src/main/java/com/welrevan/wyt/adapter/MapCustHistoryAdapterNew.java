/*
 * Binds a customer's purchase history to a RecyclerView with two row kinds: type 0 rows show one
 * product with two monthly figures, and type 1 is a header row. The header's labels and visible
 * blocks depend on AccountRepository's inner-account flag and on the DataBean passed to
 * setmMapCustHistoryResult. Tapping either month column in the header stores the chosen column in
 * orderType and the tag state in mFilterState, then asks the IMapHistoryOperation to reload sorted
 * data. Each later header bind reads those two fields back to redraw which column shows the sort
 * state. setCustInfo supplies the ids sent when the longer-history screen is opened.
 */
package com.welrevan.wyt.adapter;

import android.content.Context;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welrevan.wyt.R;
import com.welrevan.wyt.cgi.data.MapCustHistoryResult;
import com.welrevan.wyt.cgi.data.source.AccountRepository;
import com.welrevan.wyt.inter.IMapHistoryOperation;
import com.welrevan.wyt.utils.FiltersButtonUtils;
import com.welrevan.wyt.utils.UMengTrackingTool;

import java.util.ArrayList;
import java.util.List;

public class MapCustHistoryAdapterNew extends BaseMultiItemQuickAdapter<MapCustHistoryResult.DataBean.SaleListBean, BaseViewHolder> {
    Context mContext;
    /**
     * Customer ids set by setCustInfo and sent as route extras when the more-months link is
     * tapped; they stay empty strings until then.
     */
    String branchId = "";
    String danwNm = "";
    /**
     * Grows by one entry on each type-1 bind; its size only sets how many times the sort-state
     * loops below repeat their body.
     */
    List convertViewList;
    /**
     * Summary data for the header; while null, the header's count and title texts keep whatever
     * they already show.
     */
    MapCustHistoryResult.DataBean mMapCustHistoryResult;
    /**
     * Sort state drawn on the active month column. It starts as Default, becomes
     * PurchaseThisMonthDown on the first header bind, and is then replaced by the tag of whichever
     * column is tapped.
     */
    FiltersButtonUtils mFilterState;
    //当前排序方式
    int orderType = -1;

    /**
     * Registers item_cust_history for item type 0 and cust_history for type 1; each row's layout
     * is chosen from its getItemType().
     */
    public MapCustHistoryAdapterNew(List<MapCustHistoryResult.DataBean.SaleListBean> data, IMapHistoryOperation iMapHistoryOperation) {
        super(data);
        addItemType(0, R.layout.item_cust_history);
        addItemType(1, R.layout.cust_history);

        convertViewList = new ArrayList();
        mFilterState = FiltersButtonUtils.Default;
        this.iMapHistoryOperation = iMapHistoryOperation;
    }

    /**
     * Read only while a type-1 row is being bound, so a value set after the header is drawn
     * appears only on the header's next bind.
     */
    public void setmMapCustHistoryResult(MapCustHistoryResult.DataBean mMapCustHistoryResult) {
        this.mMapCustHistoryResult = mMapCustHistoryResult;
    }

    @Override
    protected void convert(BaseViewHolder helper, final MapCustHistoryResult.DataBean.SaleListBean item) {
        // Type 0 binds a product row and type 1 binds the header; items of any other type bind
        // nothing.
        switch (item.getItemType()) {
            case 0:
                helper.setText(R.id.tv_prodName, item.getProdName());
                helper.setText(R.id.tv_manufacturer, item.getManufacturer());
                helper.setText(R.id.tv_prodSpec, item.getProdSpec());
                // Only the fourth and third month figures appear here, matching the header columns
                // labelled from monthList indices 3 and 2.
                helper.setText(R.id.tv_mon4, item.getFourMonth());
                helper.setText(R.id.tv_mon3, item.getThreeMonth());
                break;
            case 1:
                convertViewList.add(helper.itemView);
                helper.setText(R.id.tv_titlesp, "商品名称");
                // Accounts not flagged inner get quantity titles with the ll_title_wb block shown.
                // Inner accounts get amount titles with ll_title_nb shown instead. setGone(id,
                // true) makes a view visible, and false sets it to GONE.
                if (!AccountRepository.getInstance().isInnerAccount()) {
                    // monthList needs at least four entries: index 3 labels the fourth-month
                    // column and index 2 the third-month column, with a fixed suffix appended to
                    // each.
                    helper.setText(R.id.tv_title4, item.getMonthList().get(3) + "月采购量");
                    helper.setText(R.id.tv_title3, item.getMonthList().get(2) + "月采购量");
                    helper.setGone(R.id.ll_title_nb, false);
                    helper.setGone(R.id.ll_title_wb, true);
                    if (mMapCustHistoryResult != null) {
                        helper.setText(R.id.tv_dw, "品种采购明细(" + mMapCustHistoryResult.getTotalCount() + "个)");
                        helper.setText(R.id.tv_title, mMapCustHistoryResult.getSupplierName());
                    }
                } else {
                    helper.setGone(R.id.ll_title_nb, true);
                    helper.setGone(R.id.ll_title_wb, false);
                    helper.setText(R.id.tv_title4, item.getMonthList().get(3) + "月采购(元)");
                    helper.setText(R.id.tv_title3, item.getMonthList().get(2) + "月采购(元)");
                    if (mMapCustHistoryResult != null) {
                        helper.setText(R.id.tv_dw_nb, "(" + mMapCustHistoryResult.getTotalCount() + "个)");
                        helper.setText(R.id.tv_title_nb, "客户历史采购");
                    }
                }
                // Logs a tracking event, then opens the statistical-history route with the ids
                // from setCustInfo; if setCustInfo was never called, both extras are empty
                // strings.
                helper.getView(R.id.tv_more_mon).setOnTouchListener(new OnTouchClickListener() {
                    @Override
                    public void OnTouchClick(View v) {
                        UMengTrackingTool.getInstance().pushCustomerDetailHistoryBuyMoreMonth();
                        ARouter.getInstance().build("/activity/statisticalHistory").withString("branchId", branchId).withString("danwNm", danwNm).navigation(mContext);
                    }
                });

                // The tag is reset to Default on every bind and read back into mFilterState on
                // tap, after FiltersButtonUtils.llmon has handled the view.
                helper.getView(R.id.ll_four).setTag(FiltersButtonUtils.Default);
                helper.getView(R.id.ll_four).setOnTouchListener(new OnTouchClickListener() {
                    @Override
                    public void OnTouchClick(View v) {
                        // Clears the third-month column's state and applies llmon to the
                        // fourth-month column; the body repeats once per convertViewList entry and
                        // works on this holder's views each time.
                        for (int i = 0; i < convertViewList.size(); i++) {
                            FiltersButtonUtils.resetFilterState((ViewGroup) helper.getView(R.id.ll_three));
                            FiltersButtonUtils.llmon(helper.getView(R.id.ll_four));
                        }
                        // orderType 1 marks the fourth-month column as active; the sort request
                        // sends that column's month (monthList index 3) and the tag's numeric
                        // sortOrder as a string.
                        orderType = 1;
                        mFilterState = (FiltersButtonUtils) v.getTag();
                        iMapHistoryOperation.loadSort(item.getMonthList().get(3), mFilterState.sortOrder + "");
                    }
                });
                helper.getView(R.id.ll_three).setTag(FiltersButtonUtils.Default);
                helper.getView(R.id.ll_three).setOnTouchListener(new OnTouchClickListener() {
                    @Override
                    public void OnTouchClick(View v) {
                        for (int i = 0; i < convertViewList.size(); i++) {
                            FiltersButtonUtils.resetFilterState((ViewGroup) helper.getView(R.id.ll_four));
                            FiltersButtonUtils.llmon(helper.getView(R.id.ll_three));
                        }
                        // orderType 2 marks the third-month column as active; the sort request
                        // sends the month at monthList index 2.
                        orderType = 2;
                        mFilterState = (FiltersButtonUtils) v.getTag();
                        iMapHistoryOperation.loadSort(item.getMonthList().get(2), mFilterState.sortOrder + "");
                    }

                });
                // On the first header bind, Default is turned into PurchaseThisMonthDown so the
                // active column starts out drawn in a real sort state.
                if (mFilterState == FiltersButtonUtils.Default) {
                    mFilterState = FiltersButtonUtils.PurchaseThisMonthDown;
                }
                // Redraws the sort state after a rebind. orderType 2 highlights the third-month
                // column, and any other value, including the starting -1 and 1, highlights the
                // fourth-month column. With -1, the first header therefore shows the fourth-month
                // column as PurchaseThisMonthDown.
                for (int i = 0; i < convertViewList.size(); i++) {
                    if (orderType == 2) {
                        FiltersButtonUtils.resetFilterState((ViewGroup) helper.getView(R.id.ll_four));
                        FiltersButtonUtils.changeFilterState((ViewGroup) helper.getView(R.id.ll_three), mFilterState);
                    } else {
                        FiltersButtonUtils.resetFilterState((ViewGroup) helper.getView(R.id.ll_three));
                        FiltersButtonUtils.changeFilterState((ViewGroup) helper.getView(R.id.ll_four), mFilterState);
                    }
                }
                break;
        }
    }

    /**
     * Receives sort requests from the header's month columns; set once in the constructor.
     */
    private IMapHistoryOperation iMapHistoryOperation;

    /**
     * Reports a click through OnTouchClick only when the finger lifts less than 5 pixels from
     * where it went down and less than 500 ms later.
     */
    public abstract class OnTouchClickListener implements View.OnTouchListener {
        PointF start = new PointF(0, 0);
        private long startTime = 0;
        private long endTime = 0;

        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            int Action = motionEvent.getAction();
            // Masking strips the pointer-index bits so the action can be compared with ACTION_DOWN
            // and ACTION_UP; pointer-down, pointer-up, move and cancel events all reach default.
            switch (Action & MotionEvent.ACTION_MASK) {
                // Returning true on down claims the gesture, so the matching up event is delivered
                // to this listener.
                case MotionEvent.ACTION_DOWN:
                    start.set(motionEvent.getX(), motionEvent.getY());
                    startTime = System.currentTimeMillis();
                    System.out.println("执行顺序down");
                    return true;
                case MotionEvent.ACTION_UP:
                    float ux = start.x - motionEvent.getX();
                    float uy = start.y - motionEvent.getY();
                    endTime = System.currentTimeMillis();
                    // Example: down at (10,10) and up at (13,14) gives a distance of exactly 5,
                    // which is not below 5, so no click fires. Up at (13,13) gives about 4.24,
                    // which fires OnTouchClick if it comes within 500 ms.
                    double uc = Math.sqrt(ux * ux + uy * uy);
                    if (uc < 5 && (endTime - startTime) < 500) {
                        OnTouchClick(view);
                        return true;
                    } else {
                        System.out.println("执行顺序up");
                    }
                // An up that moved too far or came too late falls through to here and returns
                // false.
                default:
                    return false;
            }
        }

        public abstract void OnTouchClick(View v);

    }

    /**
     * Must be called before the more-months link is tapped for the route to receive real customer
     * ids.
     */
    public void setCustInfo(String branchId, String danwNm) {
        this.branchId = branchId;
        this.danwNm = danwNm;
    }
}
