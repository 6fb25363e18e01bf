/*
 * Feeds a pinned-section ListView with a customer's purchase history. Once setData has run,
 * position 0 holds a single header item of type 1, which stays pinned, and later positions are
 * type 0 product rows. setData fills the list page by page and swaps in the month labels, while
 * getView builds each header once, records it, and refreshes its labels on every bind. The
 * header's two month columns act as sort buttons: a tap updates the highlighted column on every
 * recorded header and asks the IMapHistoryOperation callback to load sorted data.
 */
package com.welrevan.wyt.adapter;

import android.content.Context;
import android.graphics.PointF;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.welrevan.wyt.R;
import com.welrevan.wyt.cgi.data.MapCustHistoryResult;
import com.welrevan.wyt.cgi.data.source.AccountRepository;
import com.welrevan.wyt.inter.IMapHistoryOperation;
import com.welrevan.wyt.utils.FiltersButtonUtils;
import com.welrevan.wyt.utils.UMengTrackingTool;
import com.welrevan.wyt.widget.PinnedSectionListView;

import java.util.ArrayList;
import java.util.List;

public class MapCustHistoryAdapter extends BaseAdapter implements PinnedSectionListView.PinnedSectionListAdapter  {

    private LayoutInflater inflater; //解析器
    private List<MapCustHistoryResult.DataBean.SaleListBean> list; //数据源
    private IMapHistoryOperation iMapHistoryOperation;
    /**
     * Month labels. Header texts read entries 2 and 3, so the list is seeded with four blanks to
     * keep those reads in range before data arrives.
     */
    private List<String> monlist;
    /**
     * Holder of the header most recently set up or refreshed, overwritten on each call.
     */
    ViewHolder cHolder;
    /**
     * Last page passed to setData. Header count and supplier texts are written only once it is
     * non-null.
     */
    MapCustHistoryResult.DataBean mMapCustHistoryResult;
    /**
     * Customer identifiers passed as route extras when the more-months link is tapped. They stay
     * empty until setCustInfo is called.
     */
    String    branchId       = "";
    String    danwNm         = "";
    String    erpCustId      = "";
    /**
     * Sorted column: 2 selects ll_three, and any other value (the initial -1, or 1) selects
     * ll_four.
     */
    int orderType = -1;
    /**
     * Every header view inflated so far, so filter-state changes reach all of them.
     */
    List convertViewList;
    /**
     * Current sort state. Default is replaced by PurchaseThisMonthDown the first time a header is
     * built.
     */
    FiltersButtonUtils mFilterState;

    Context mContext;

    public MapCustHistoryAdapter(Context con, List<MapCustHistoryResult.DataBean.SaleListBean> list, IMapHistoryOperation iMapHistoryOperation) {
        this.mContext = con;
        this.list = new ArrayList<>();
        this.monlist = new ArrayList<>();
        this.convertViewList = new ArrayList();
        monlist.add("");
        monlist.add("");
        monlist.add("");
        monlist.add("");
        this.mFilterState = FiltersButtonUtils.Default;
        this.iMapHistoryOperation = iMapHistoryOperation;
        inflater = (LayoutInflater) con.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // this.list is still empty here, so clear() does nothing and the given rows are simply
        // appended. No header item is added until setData runs on an empty list.
        generateDataset(list, true);
    }

    public void setCustInfo(String branchId, String danwNm, String erpCustId) {
        this.branchId = branchId;
        this.danwNm = danwNm;
        this.erpCustId = erpCustId;
    }

    private MapCustHistoryResult.DataBean.SaleListBean saleListBean;
    /**
     * Lazily creates one type 1 item, and the same instance is reused whenever the list is
     * rebuilt.
     */
    private MapCustHistoryResult.DataBean.SaleListBean getSaleListBean() {
        if (saleListBean == null) {
            saleListBean = new MapCustHistoryResult.DataBean.SaleListBean();
            saleListBean.setType(1);
        }
        return saleListBean;
    }

    public void setData(MapCustHistoryResult.DataBean dataBean, boolean empty, int page) {

        // An empty result drops everything, header included, so getCount() becomes 0. The next
        // non-empty call re-adds the header because the size is then 0.
        if (empty) {
            this.list.clear();
            operateCleanTitle();
            return;
        }

        // The first page keeps index 0 and discards older rows, while later pages only append.
        if (page == 1) {
            clear();
            if (this.monlist == null || this.monlist.size() == 0) {
                this.monlist.add("");
                this.monlist.add("");
                this.monlist.add("");
                this.monlist.add("");
            }
            // monthList needs at least four entries, since every header bind reads monlist.get(2)
            // and get(3).
            this.monlist = dataBean.monthList;
        }
        
        // Example: after an empty reset the list is [], so the header goes in first, giving
        // [header, row1, row2, ...].
        if (this.list.size() == 0) this.list.add(getSaleListBean());

        this.list.addAll(dataBean.salesList);
        this.mMapCustHistoryResult = dataBean;
    }

    private void clear() {
        // Keeps index 0, where setData places the header, and removes the rest. A list of 0 or 1
        // items is left alone.
        if (this.list.size() > 1) this.list.subList(1, this.list.size()).clear();
    }

    //方法就是添加数据
    public void generateDataset(List<MapCustHistoryResult.DataBean.SaleListBean> list, boolean replaceNotAppend) {
        // With replaceNotAppend false, the rows are appended after the existing ones.
        if (replaceNotAppend) clear();
        this.list.addAll(list);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    //获取不同类型的视图
    public int getItemViewType(int position) {
        // The type comes straight from the item: 1 for the header, 0 for rows. It must stay below
        // getViewTypeCount() of 2.
        return ((MapCustHistoryResult.DataBean.SaleListBean)(getItem(position))).getType();
    }

    @Override
    //获取类型的数量
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public boolean isItemViewTypePinned(int viewType) {
        // Only the header type stays pinned at the top while the list scrolls.
        return viewType == 1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MapCustHistoryResult.DataBean.SaleListBean saleList = list.get(position);

        int type = getItemViewType(position);

        switch (type) {
            case 0:
                // A recycled row view is reused as is, and only its texts are replaced.
                if (convertView == null) {
                    convertView = inflater.inflate(R.layout.item_cust_history, null);
                }
                TextView tv_prodName     = (TextView) convertView.findViewById(R.id.tv_prodName);
                TextView tv_manufacturer = (TextView) convertView.findViewById(R.id.tv_manufacturer);
                TextView tv_prodSpec     = (TextView) convertView.findViewById(R.id.tv_prodSpec);
                TextView tv_mon4         = (TextView) convertView.findViewById(R.id.tv_mon4);
                TextView tv_mon3         = (TextView) convertView.findViewById(R.id.tv_mon3);
                tv_prodName.setText(saleList.getProdName());
                tv_manufacturer.setText(saleList.getManufacturer());
                tv_prodSpec.setText(saleList.getProdSpec());
                tv_mon4.setText(saleList.getFourMonth());
                tv_mon3.setText(saleList.getThreeMonth());
                break;
            case 1:
                // One-time setup per inflated header: the holder is attached as the tag, the view
                // is recorded for later filter updates, and the touch listeners are wired.
                if (convertView == null) {
                    convertView = inflater.inflate(R.layout.cust_history, null);
                    // the holder attaches itself to the view as its tag
                    new ViewHolder(convertView);
                    convertViewList.add(convertView);
                    careatTitle(convertView);
                }
                // Runs on every bind, so labels and counts follow the latest setData call.
                operateTitle(convertView);
                break;
        }

        return convertView;
    }

    /**
     * Writes the same labels as operateTitle(View), then wires the more-months link and both
     * sortable month columns, and finally applies the current sort state. It returns early if the
     * view carries no holder.
     */
    void careatTitle(View convertView) {
        cHolder = (ViewHolder) convertView.getTag();
        if (cHolder==null){
            return;
        }
        cHolder.tv_titlesp.setText("商品名称");
        //非内部帐号
        if (!AccountRepository.getInstance().isInnerAccount()) {
            cHolder.tv_title4.setText(monlist.get(3) + "月采购量");
            cHolder.tv_title3.setText(monlist.get(2) + "月采购量");
            cHolder.ll_title_nb.setVisibility(View.GONE);
            cHolder.ll_title_wb.setVisibility(View.VISIBLE);

            if (mMapCustHistoryResult != null) {
                cHolder.tv_dw.setText("品种采购明细(" + mMapCustHistoryResult.getTotalCount() + "个)");
                cHolder.tv_title.setText(mMapCustHistoryResult.getSupplierName());
            }
        } else {
            cHolder.tv_title4.setText(monlist.get(3) + "月采购(元)");
            cHolder.tv_title3.setText(monlist.get(2) + "月采购(元)");
            if (mMapCustHistoryResult != null) {
                cHolder.tv_title_nb.setText("客户历史采购");
                cHolder.tv_dw_nb.setText("(" + mMapCustHistoryResult.getTotalCount() + "个)");
            }
        }


        //查看更多月份
        cHolder.tv_more_mon.setOnTouchListener(new OnTouchClickListener() {
            @Override
            public void OnTouchClick(View v) {
                UMengTrackingTool.getInstance().pushCustomerDetailHistoryBuyMoreMonth();
                ARouter.getInstance().build("/activity/statisticalHistory")
                        .withString("branchId", branchId)
                        .withString("danwNm", danwNm)
                        .withString("erpCustId", erpCustId)
                        .navigation(mContext);
            }
        });

        // The column's tag holds its filter state. The handler reads it back after operateTitle
        // runs, so the sort order sent to loadSort is whatever state the tag carries at that
        // point.
        cHolder.ll_four.setTag(FiltersButtonUtils.Default);
        cHolder.ll_four.setOnTouchListener(new OnTouchClickListener() {
            @Override
            public void OnTouchClick(View v) {
                operateTitle(1);
                mFilterState = (FiltersButtonUtils) v.getTag();
                // This column sorts by the month at monlist index 3, and ll_three below uses index
                // 2.
                iMapHistoryOperation.loadSort(monlist.get(3), (((FiltersButtonUtils) v.getTag()).sortOrder) + "");
            }
        });

        cHolder.ll_three.setTag(FiltersButtonUtils.Default);
        cHolder.ll_three.setOnTouchListener(new OnTouchClickListener() {
            @Override
            public void OnTouchClick(View v) {
                operateTitle(2);
                mFilterState = (FiltersButtonUtils) v.getTag();
                iMapHistoryOperation.loadSort(monlist.get(2), (((FiltersButtonUtils) v.getTag()).sortOrder) + "");
            }
        });
        orderTitle();
        convertView.setTag(cHolder);
    }

    /**
     * Picks the column from orderType (2 means ll_three, otherwise ll_four), shows mFilterState on
     * it and resets the other, on every recorded header. Example: on first setup orderType is -1
     * and the state is Default, so ll_four shows PurchaseThisMonthDown.
     */
    private void orderTitle() {
        if (this.mFilterState == FiltersButtonUtils.Default) {
            this.mFilterState = FiltersButtonUtils.PurchaseThisMonthDown;
        }
        for (int i = 0; i < convertViewList.size(); i++) {
            ViewHolder holder = (ViewHolder) ((View) (convertViewList.get(i))).getTag();
            if (orderType == 2) {
                FiltersButtonUtils.resetFilterState(holder.ll_four);
                FiltersButtonUtils.changeFilterState(holder.ll_three, mFilterState);
            } else {
                FiltersButtonUtils.resetFilterState(holder.ll_three);
                FiltersButtonUtils.changeFilterState(holder.ll_four, mFilterState);
            }
        }
    }


    /**
     * Applies a column tap to all recorded headers. Order 2 resets ll_four and passes ll_three to
     * llmon, and any other value does the reverse. The order is kept for orderTitle.
     */
    private void operateTitle(int order) {
        for (int i = 0; i < convertViewList.size(); i++) {
            ViewHolder holder = (ViewHolder) ((View) (convertViewList.get(i))).getTag();
            if (order == 2) {
                FiltersButtonUtils.resetFilterState(holder.ll_four);
                FiltersButtonUtils.llmon(holder.ll_three);
            } else {
                FiltersButtonUtils.resetFilterState(holder.ll_three);
                FiltersButtonUtils.llmon(holder.ll_four);
            }
        }
        orderType = order;
    }

    /**
     * Used when data comes back empty. Both columns are reset, ll_four is passed to llmon, and the
     * state returns to ll_four with PurchaseThisMonthDown, so headers built later match.
     */
    public void operateCleanTitle() {
        for (int i = 0; i < convertViewList.size(); i++) {
            ViewHolder holder = (ViewHolder) ((View) (convertViewList.get(i))).getTag();
            FiltersButtonUtils.resetFilterState(holder.ll_four);
            FiltersButtonUtils.resetFilterState(holder.ll_three);
            FiltersButtonUtils.llmon(holder.ll_four);
        }
        orderType = 1;
        mFilterState = FiltersButtonUtils.PurchaseThisMonthDown;
    }

    /**
     * Refreshes only the header texts, leaving listeners and filter states untouched.
     */
    private void operateTitle(View convertView) {
        cHolder = (ViewHolder) convertView.getTag();
        if (cHolder==null){
            return;
        }
        cHolder.tv_titlesp.setText("商品名称");
        //非内部帐号
        if (!AccountRepository.getInstance().isInnerAccount()) {
            cHolder.tv_title4.setText(monlist.get(3) + "月采购量");
            cHolder.tv_title3.setText(monlist.get(2) + "月采购量");
            cHolder.ll_title_nb.setVisibility(View.GONE);
            cHolder.ll_title_wb.setVisibility(View.VISIBLE);

            if (mMapCustHistoryResult != null) {
                cHolder.tv_dw.setText("品种采购明细(" + mMapCustHistoryResult.getTotalCount() + "个)");
                cHolder.tv_title.setText(mMapCustHistoryResult.getSupplierName());
            }
        } else {
            cHolder.tv_title4.setText(monlist.get(3) + "月采购(元)");
            cHolder.tv_title3.setText(monlist.get(2) + "月采购(元)");
            if (mMapCustHistoryResult != null) {
                cHolder.tv_title_nb.setText("客户历史采购");
                cHolder.tv_dw_nb.setText("(" + mMapCustHistoryResult.getTotalCount() + "个)");
            }
        }
        convertView.setTag(cHolder);
    }


    /**
     * Turns raw touches into a click. DOWN records position and time and returns true so that the
     * UP event arrives. UP counts as a click only if the finger moved less than 5 pixels within
     * 500 ms.
     */
    public abstract class OnTouchClickListener implements View.OnTouchListener {
        PointF start = new PointF(0, 0);
        private long startTime = 0;
        private long endTime   = 0;

        @Override
        public boolean onTouch(View view, MotionEvent event) {

            switch (event.getAction() & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_DOWN:
                    start.set(event.getX(), event.getY());
                    startTime = System.currentTimeMillis();
                    System.out.println("执行顺序down");
                    return true;
                case MotionEvent.ACTION_UP:
                    float dx = start.x - event.getX
                            ();
                    float dy = start.y - event.getY();
                    endTime = System.currentTimeMillis();
                    // Example: dx = 3 and dy = 4 give a distance of exactly 5, which is not below
                    // 5, so no click fires and false is returned.
                    if (Math.sqrt(dx * dx + dy * dy) < 5 && (endTime - startTime) < 500) {
                        OnTouchClick(view);
                        return true;
                    }

                    System.out.println("执行顺序up");
                    break;
                default:
                    break;
            }
            return false;
        }

        public abstract void OnTouchClick(View v);
    }

    class ViewHolder {
        public LinearLayout ll_four, ll_three;
        public TextView tv_more_mon;
        public LinearLayout ll_title_nb;
        public TextView tv_dw_nb;
        public TextView tv_title_nb;
        public LinearLayout ll_title_wb;
        public TextView tv_title;
        public TextView tv_dw;
        public TextView tv_title4;
        public TextView tv_title3;
        public TextView tv_titlesp;

        /**
         * Registers itself as the view's tag, which is how getView, careatTitle and the filter
         * loops find it again.
         */
        public ViewHolder(View v) {
            ll_four = (LinearLayout) v.findViewById(R.id.ll_four);
            ll_three = (LinearLayout) v.findViewById(R.id.ll_three);
            tv_more_mon = (TextView) v.findViewById(R.id.tv_more_mon);
            ll_title_nb = (LinearLayout) v.findViewById(R.id.ll_title_nb);
            tv_dw_nb = (TextView) v.findViewById(R.id.tv_dw_nb);
            tv_title_nb = (TextView) v.findViewById(R.id.tv_title_nb);
            ll_title_wb = (LinearLayout) v.findViewById(R.id.ll_title_wb);
            tv_title = (TextView) ll_title_wb.findViewById(R.id.tv_title);
            tv_dw = (TextView) v.findViewById(R.id.tv_dw);
            tv_title4 = (TextView) v.findViewById(R.id.tv_title4);
            tv_title3 = (TextView) v.findViewById(R.id.tv_title3);
            tv_titlesp = (TextView) v.findViewById(R.id.tv_titlesp);
            tv_titlesp.setText("商品名称");
            v.setTag(this);
        }
    }
}
