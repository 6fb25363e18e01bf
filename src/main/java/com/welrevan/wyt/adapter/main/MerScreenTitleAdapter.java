/*
 * Builds one sticky header row that holds two drop-down filter menus. One menu filters the normal
 * list by category and sort, the other filters the customer-want list by list type and sort, and
 * showCustWant decides which pair is visible. onCreateViewHolder inflates the row and calls init,
 * which builds each menu adapter once; later calls reattach the same adapter to the current
 * overlay FrameLayout and restore the indicator titles from the stored selections. A pick reaches
 * an OnFilterDoneListener field, which reads the FilterUrl singleton, stores the choice in
 * currCategory/currSort or custWantScreen/custWantSort, and asks MerScreenListener to refresh. The
 * reset and toggle methods read menus through the shared holder field, so a view holder must exist
 * first.
 */
package com.welrevan.wyt.adapter.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.StickyLayoutHelper;
import com.baiiu.filter.DividedDropDownMenu;
import com.baiiu.filter.interfaces.OnFilterDoneListener;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welrevan.wyt.R;
import com.welrevan.wyt.cgi.data.MerClassifyResult;
import com.welrevan.wyt.entity.FilterUrl;
import com.welrevan.wyt.entity.SortType;
import com.welrevan.wyt.list.adapter.CustWantScreenAdapter;
import com.welrevan.wyt.list.adapter.MerScreenAdapter;

import java.util.ArrayList;
import java.util.List;

public class MerScreenTitleAdapter extends DelegateAdapter.Adapter<BaseViewHolder> {
    /**
     * Drives both getItemCount (1 or 0) and the row's visibility in onBindViewHolder, so when
     * false the header contributes no item at all.
     */
    public boolean isSelfShipper;

    private Context mContext;
    /**
     * screenTop checks isStickyNow on this helper to choose between asking the listener to scroll
     * the header up and refreshing directly.
     */
    public StickyLayoutHelper mLayoutHelper;

    /**
     * Starts as a bean with an empty typeId; after a pick it is replaced by a new bean built from
     * the FilterUrl values.
     */
    public MerClassifyResult.DataBean.ClassifyListBean currCategory;
    public SortType currSort;
    FrameLayout filter;
    MerScreenListener listener;

    BaseViewHolder holder;

    /**
     * Toggled by the singleChosen view; in this class it only changes that view's text colour, and
     * the owner reads the public flag.
     */
    public boolean showStock = false;

    MerScreenAdapter screenAdapter;

    /**
     * Default indicator titles; the filter listeners put these back when the default entry of a
     * menu is picked.
     */
    String[] titleList = new String[]{"分类", "综合"};
    /**
     * Passed into MerScreenAdapter; addCategory and initFilter change this same list instead of
     * replacing it.
     */
    List<MerClassifyResult.DataBean.ClassifyListBean> categoryList = new ArrayList<>();
    /**
     * refreshCustSel inserts or removes two price entries and relies on this list holding exactly
     * 3 or 5 entries.
     */
    List<SortType> sortList = new ArrayList<>();

    /**
     * Chooses which menu and stock toggle are shown and which refresh callback screenTop sends.
     */
    public boolean showCustWant;
    public boolean custWantShowStock = false;
    public SortType custWantScreen;
    public SortType custWantSort;
    String[] custWantTitleList = new String[]{"客户常购清单", "综合"};
    List<SortType> custWantScreenList = new ArrayList<>();
    List<SortType> custWantSortList = new ArrayList<>();
    FrameLayout custWantFilter;
    CustWantScreenAdapter custWantScreenAdapter;

    public MerScreenTitleAdapter(Context context, StickyLayoutHelper layoutHelper, MerScreenListener listener, FrameLayout filter,
                                 FrameLayout custWantFilter) {
        mContext = context;
        mLayoutHelper = layoutHelper;
        this.listener = listener;
        this.filter = filter;
        this.custWantFilter = custWantFilter;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Kept in a field because init, both toggles and both filter listeners look up the menus
        // through it; a new holder replaces the earlier one.
        holder = new BaseViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_main_mer_screen, parent, false));
        holder.getView(R.id.singleChosen).setOnClickListener((View view) -> toggleShowStock(!showStock));
        holder.getView(R.id.custWantSingleChosen).setOnClickListener((View view) -> toggleCustWantShowStock(!custWantShowStock));
        // init reads the menus from holder, so it must run after the assignment above.
        init();
        return holder;
    }

    void init() {
        DividedDropDownMenu dropDownMenu = (DividedDropDownMenu) holder.getView(R.id.dropDownMenu);
        DividedDropDownMenu custWantdropDownMenu = (DividedDropDownMenu) holder.getView(R.id.custWantDropDownMenu);
        // The first call creates the default selections and the adapter; later calls from reInit
        // or a new view holder keep the current selections and only rebind.
        if (screenAdapter == null) {
            //init context data
            currCategory = new MerClassifyResult.DataBean.ClassifyListBean();
            currCategory.typeId = "";
            currCategory.typeName = "分类";

            MerClassifyResult.DataBean.ClassifyListBean bean = new MerClassifyResult.DataBean.ClassifyListBean();
            bean.typeId = "";
            bean.typeName = "全部";
            // The 全部 entry is inserted at index 0, ahead of any categories already added through
            // addCategory.
            categoryList.add(0, bean);

            currSort = new SortType("综合排序", "");
            // Filled only when empty, so the three sort options are not added twice.
            if (sortList.size() == 0) {
                sortList.add(new SortType("综合排序", ""));
                sortList.add(new SortType("销量最高", "1"));
                sortList.add(new SortType("活动商品", "4"));
            }
            screenAdapter = new MerScreenAdapter(mContext, titleList, filterDoneListener, categoryList, sortList);
            dropDownMenu.setFrameLayoutContainer(filter);
            dropDownMenu.setMenuAdapter(screenAdapter);
            // Tapping the menu calls screenTop(false), which asks the listener to bring the header
            // up only while it is not already stuck.
            dropDownMenu.setOnClickListenerEx(() -> {
                screenTop(false);
            });
        } else {
            // Clears views left in the container by an earlier attachment before the same adapter
            // is attached to it again.
            filter.removeAllViews();
            dropDownMenu.setFrameLayoutContainer(filter);
            dropDownMenu.setMenuAdapter(screenAdapter);
            dropDownMenu.setOnClickListenerEx(() -> {
                screenTop(false);
            });
            if (currCategory != null)
                dropDownMenu.setPositionIndicatorText(0, "全部".equals(currCategory.typeName) ? "分类" : currCategory.typeName);
            if (currSort != null)
                dropDownMenu.setPositionIndicatorText(1, "综合排序".equals(currSort.title) ? "综合" : currSort.title);
            // Closes the menu so the rebound row starts collapsed.
            dropDownMenu.close();
        }
        if (custWantScreenAdapter == null) {
            // Defaults to the first list type, value "1", matching the first entry of
            // custWantScreenList.
            custWantScreen = new SortType("客户常购清单（销量TOP50）","1");
            if (custWantScreenList.size() == 0){
                custWantScreenList.add(new SortType("客户常购清单（销量TOP50）","1"));
                custWantScreenList.add(new SortType("客户常购清单（销售额TOP50）","2"));
                custWantScreenList.add(new SortType("客户购物车","3"));
                custWantScreenList.add(new SortType("客户缺货篮","4"));
                custWantScreenList.add(new SortType("客户浏览","5"));
            }
            custWantSort = new SortType("综合排序", "");
            if (custWantSortList.size() == 0) {
                custWantSortList.add(new SortType("综合排序", ""));
                custWantSortList.add(new SortType("价格降序", "2"));
                custWantSortList.add(new SortType("价格升序", "3"));
                custWantSortList.add(new SortType("活动商品", "4"));
            }
            custWantScreenAdapter = new CustWantScreenAdapter(mContext, custWantTitleList, custWantFilterListener, custWantScreenList, custWantSortList);
            custWantdropDownMenu.setFrameLayoutContainer(custWantFilter);
            custWantdropDownMenu.setMenuAdapter(custWantScreenAdapter);
            custWantdropDownMenu.setOnClickListenerEx(() -> {
                screenTop(false);
            });
        } else {
            custWantFilter.removeAllViews();
            custWantdropDownMenu.setFrameLayoutContainer(custWantFilter);
            custWantdropDownMenu.setMenuAdapter(custWantScreenAdapter);
            custWantdropDownMenu.setOnClickListenerEx(() -> {
                screenTop(false);
            });
            if (custWantScreen != null && custWantScreen.title != null)
                custWantdropDownMenu.setPositionIndicatorText(0, custWantScreen.title.indexOf("客户常购清单") < 0 ? custWantScreen.title : "客户常购清单");
            if (custWantSort != null)
                custWantdropDownMenu.setPositionIndicatorText(1, "综合排序".equals(custWantSort.title) ? "综合" : custWantSort.title);
            custWantdropDownMenu.close();
        }
    }

    /**
     * Flips the flag, redraws the highlight, closes the menu, then calls screenTop(true), so the
     * list reloads either through the listener's scroll call or directly when the header is
     * already stuck.
     */
    private void toggleCustWantShowStock(boolean checked) {
        this.custWantShowStock = checked;
        notifyDataSetChanged();
        DividedDropDownMenu dropDownMenu = (DividedDropDownMenu) holder.getView(R.id.custWantDropDownMenu);
        dropDownMenu.close();
        screenTop(true);
    }

    /**
     * When not stuck, always delegates to listener.screenTop(isRefresh); when stuck, refreshes
     * only if isRefresh is true, picking the customer-want or normal callback by showCustWant, and
     * otherwise does nothing.
     */
    private void screenTop(boolean isRefresh) {
        if (!mLayoutHelper.isStickyNow()) {
            if (listener != null)
                listener.screenTop(isRefresh);
        } else {
            if (isRefresh) {
                if (listener != null) {
                    if (showCustWant)
                        listener.screenRefreshCustWant();
                    else
                        listener.screenRefresh();
                }
            }
        }
    }

    OnFilterDoneListener custWantFilterListener = new OnFilterDoneListener() {
        @Override
        public void onFilterDone(int position, String positionTitle, String urlValue) {
            DividedDropDownMenu dropDownMenu = (DividedDropDownMenu) holder.getView(R.id.custWantDropDownMenu);
            dropDownMenu.close();
            // Values come from the FilterUrl singleton rather than the callback arguments;
            // position 0 is the list-type menu, 1 is the sort menu, and any other position is
            // ignored.
            if (FilterUrl.instance().position == 0) {
                if (FilterUrl.instance().positionTitle == null){
                    dropDownMenu.setPositionIndicatorText(FilterUrl.instance().position, FilterUrl.instance().positionTitle);
                }else if (FilterUrl.instance().positionTitle.indexOf("客户常购清单") >= 0){
                    dropDownMenu.setPositionIndicatorText(FilterUrl.instance().position, custWantTitleList[0]);
                }else {
                    dropDownMenu.setPositionIndicatorText(FilterUrl.instance().position, FilterUrl.instance().positionTitle);
                }
                // Stores the full title rather than the shortened indicator text, so init can
                // rebuild the indicator later.
                custWantScreen = new SortType(FilterUrl.instance().positionTitle, FilterUrl.instance().singleListPosition);
                if (listener != null)
                    listener.screenRefreshCustWant();
            } else if (FilterUrl.instance().position == 1) {
                if ("综合排序".equals(FilterUrl.instance().positionTitle))
                    dropDownMenu.setPositionIndicatorText(FilterUrl.instance().position, custWantTitleList[1]);
                else
                    dropDownMenu.setPositionIndicatorText(FilterUrl.instance().position, FilterUrl.instance().positionTitle);
                // The sort choice keeps the FilterUrl title and singleListPosition as its value;
                // 综合排序 is shown as the short 综合 title.
                custWantSort = new SortType(FilterUrl.instance().positionTitle, FilterUrl.instance().singleListPosition);
                if (listener != null)
                    listener.screenRefreshCustWant();
            }
        }
    };

    OnFilterDoneListener filterDoneListener = new OnFilterDoneListener() {
        @Override
        public void onFilterDone(int position, String positionTitle, String urlValue) {
            DividedDropDownMenu dropDownMenu = (DividedDropDownMenu) holder.getView(R.id.dropDownMenu);
            dropDownMenu.close();
            // Position 0 is the category menu; 全部 shows the 分类 title instead of its own text.
            if (FilterUrl.instance().position == 0) {
                if ("全部".equals(FilterUrl.instance().positionTitle))
                    dropDownMenu.setPositionIndicatorText(FilterUrl.instance().position, titleList[0]);
                else
                    dropDownMenu.setPositionIndicatorText(FilterUrl.instance().position, FilterUrl.instance().positionTitle);
                // A new bean replaces currCategory, with typeId taken from singleListPosition and
                // typeName from the picked title.
                currCategory = new MerClassifyResult.DataBean.ClassifyListBean();
                currCategory.typeName = FilterUrl.instance().positionTitle;
                currCategory.typeId = FilterUrl.instance().singleListPosition;
                if (listener != null)
                    listener.screenRefresh();
            } else if (FilterUrl.instance().position == 1) {
                if ("综合排序".equals(FilterUrl.instance().positionTitle))
                    dropDownMenu.setPositionIndicatorText(FilterUrl.instance().position, titleList[1]);
                else
                    dropDownMenu.setPositionIndicatorText(FilterUrl.instance().position, FilterUrl.instance().positionTitle);
                currSort = new SortType(FilterUrl.instance().positionTitle, FilterUrl.instance().singleListPosition);
                if (listener != null)
                    listener.screenRefresh();
            }
        }
    };

    /**
     * Same flow as toggleCustWantShowStock, but for the normal list's stock flag and menu.
     */
    private void toggleShowStock(boolean checked) {
        this.showStock = checked;
        notifyDataSetChanged();
        DividedDropDownMenu dropDownMenu = (DividedDropDownMenu) holder.getView(R.id.dropDownMenu);
        dropDownMenu.close();
        screenTop(true);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // Hides the whole row when isSelfShipper is false, matching getItemCount returning 0.
        holder.itemView.setVisibility(isSelfShipper ? View.VISIBLE : View.GONE);
        // setGone shows a view when its flag is true, so the normal menu and toggle appear only
        // while showCustWant is false, and the customer-want pair only while it is true.
        holder.setGone(R.id.dropDownMenu, !showCustWant);
        holder.setGone(R.id.fl_showstock, !showCustWant);
        holder.setGone(R.id.custWantDropDownMenu, showCustWant);
        holder.setGone(R.id.fl_cust_want_showstock, showCustWant);
        // Uses the main colour while the stock filter is on and item_desc while it is off.
        holder.setTextColor(R.id.singleChosen, showStock ? mContext.getResources().getColor(R.color.main) :
                mContext.getResources().getColor(R.color.item_desc));
        holder.setTextColor(R.id.custWantSingleChosen, custWantShowStock ? mContext.getResources().getColor(R.color.main) :
                mContext.getResources().getColor(R.color.item_desc));
    }

    @Override
    public int getItemCount() {
        return isSelfShipper ? 1 : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Constant view type, distinct from the 11 used by MerTitleAdapter.
        return 13;
    }

    /**
     * Swaps both overlay containers; if no holder exists yet, the new containers are used when
     * onCreateViewHolder runs init.
     */
    public void reInit(FrameLayout container, FrameLayout custWantContainer) {
        this.filter = container;
        this.custWantFilter = custWantContainer;
        if (holder != null) {
            init();
        }
    }

    /**
     * Appends after the 全部 entry with no duplicate check, so calling it twice with the same list
     * repeats the categories.
     */
    public void addCategory(List<MerClassifyResult.DataBean.ClassifyListBean> list) {
        categoryList.addAll(list);
    }

    /**
     * Does nothing until init has built the adapter. It rebuilds categoryList with only 全部, so
     * categories must be added again, and it points currCategory at that same bean.
     */
    public void initFilter() {
        if (screenAdapter != null) {
            screenAdapter.reset();
            categoryList.clear();
            MerClassifyResult.DataBean.ClassifyListBean bean = new MerClassifyResult.DataBean.ClassifyListBean();
            bean.typeId = "";
            bean.typeName = "全部";
            categoryList.add(0, bean);
            this.currCategory = bean;
            this.currSort = new SortType("综合排序", "");
            DividedDropDownMenu dropDownMenu = (DividedDropDownMenu) holder.getView(R.id.dropDownMenu);
            dropDownMenu.resetAll(titleList);
            showStock = false;
            notifyDataSetChanged();
        }
    }

    /**
     * Resets selections, indicators and the stock flag, but keeps the entries of both
     * customer-want lists.
     */
    public void initCustWantFilter(){
        if (custWantScreenAdapter != null){
            custWantScreenAdapter.reset();
            custWantScreen = new SortType("客户常购清单（销量TOP50）","1");
            custWantSort = new SortType("综合排序", "");
            DividedDropDownMenu dropDownMenu = (DividedDropDownMenu) holder.getView(R.id.custWantDropDownMenu);
            dropDownMenu.resetAll(custWantTitleList);
            custWantShowStock = false;
            notifyDataSetChanged();
        }
    }

    /**
     * Example: [综合排序, 销量最高, 活动商品] becomes [综合排序, 销量最高, 价格降序, 价格升序, 活动商品] because both entries go
     * in at index 2, the second ahead of the first. On five entries, removing index size-2 twice
     * drops 价格升序 and then 价格降序. Any other size is left untouched.
     */
    public void refreshCustSel(boolean isCustSel){
        if (isCustSel){
            if (sortList.size() == 3){
                sortList.add(2, new SortType("价格升序", "3"));
                sortList.add(2, new SortType("价格降序", "2"));
            }
        }else {
            if (sortList.size() == 5){
                sortList.remove(sortList.size() - 2);
                sortList.remove(sortList.size() - 2);
            }
        }
    }

    public interface MerScreenListener {
        void screenTop(boolean isRefresh);

        void screenRefresh();

        void screenRefreshCustWant();
    }

    /**
     * Does nothing before a holder has been created.
     */
    public void closeListScreen() {
        if (holder != null) {
            DividedDropDownMenu dropDownMenu = (DividedDropDownMenu) holder.getView(R.id.dropDownMenu);
            if (dropDownMenu != null) {
                dropDownMenu.close();
            }
        }
    }
    public void closeCustWantScreen() {
        if (holder != null) {
            DividedDropDownMenu dropDownMenu = (DividedDropDownMenu) holder.getView(R.id.custWantDropDownMenu);
            if (dropDownMenu != null) {
                dropDownMenu.close();
            }
        }
    }
}
