/*
 * Drives a recommendation panel inside a weekly visit plan screen. It loads pages of recommended
 * customers from VisitRepository into a RecyclerView through PageControl, filtered by an anchor
 * customer and an order type picked in two dropdown popup windows. init must run first: it builds
 * the popups, the list adapter and the pager, and subscribes to RefreshWeekPlanNumEvent so the
 * done label follows the selected count. showRec starts a fresh first-page query, and on a
 * re-recommend it resets the anchor and order first. The list adapter calls updateCust when a
 * customer joins or leaves the day plan. Every subscription lives in one CompositeDisposable,
 * which onDestroyed clears.
 */
package com.welrevan.wyt.mvvm.vm;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.ListPopupWindow;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseActivity;
import com.welrevan.wyt.adapter.B2bArrayAdapter;
import com.welrevan.wyt.builder.ListPopupWindowBuilder;
import com.welrevan.wyt.cgi.data.VisitCustomerResult;
import com.welrevan.wyt.cgi.data.source.AccountRepository;
import com.welrevan.wyt.cgi.data.source.VisitRepository;
import com.welrevan.wyt.databinding.FragmentCustofWeekplanRecBinding;
import com.welrevan.wyt.event.RefreshWeekPlanNumEvent;
import com.welrevan.wyt.impl.SimpleFragmentLifecycle;
import com.welrevan.wyt.list.pager.PageControl;
import com.welrevan.wyt.utils.RefreshUtils;
import com.welrevan.wyt.utils.SchedulerProviderUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Implements the adapter's OnClickRecListener so the list adapter can report day plan changes back
 * through updateCust.
 */
public class CustOfWeekPlanRecViewModel implements SimpleFragmentLifecycle, WeekPlanCustViewModel.WeekPlanCustAdapter.OnClickRecListener {
    private BaseActivity mBaseActivity;
    private FragmentCustofWeekplanRecBinding mDataBinding;
    private RecTypePpwAdapter mRecTypeAdapter;
    private CustPpwAdapter mCustAdapter;
    private ListPopupWindow custPopupWindow;
    private ListPopupWindow recTypePopupWindow;
    private WeekPlanCustViewModel.WeekPlanCustAdapter mAdapter;
    /**
     * Holds the event subscription and each query subscription, so clearing it in onDestroyed
     * stops all of them.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * The latest query subscription, kept so that a new first-page query can remove it from the
     * composite before a stale result arrives.
     */
    private Disposable mQueryDisposable;
    private PageControl<VisitCustomerResult.CustBean> mPageControl;
    private CompositeDisposable mCompositeDisposable;
    private String mDayStr;
    private int mCustType;
    private int mRobotType;
    private boolean mTempPlan;
    /**
     * Anchor customer sent with every query. It is null after a re-recommend until a response
     * fills the anchor list.
     */
    private String mErpCustId;
    private int mOrderType = 1;//1.智能推荐，2.距离排序
    /**
     * Anchor list from the last successful response. It is null before the first one, and
     * updateCust does nothing while it is null.
     */
    private List<VisitCustomerResult.RobotCustBean> mRobotCustList;
    /**
     * Set by showRec and cleared by the first successful response, which then refills the anchor
     * popup.
     */
    private boolean isReRec;

    @Override
    public void onDestroyed() {
        if (compositeDisposable != null) {
            compositeDisposable.clear();
        }
    }


    /**
     * Fields are assigned before initView because it reads mBaseActivity, mTempPlan and mDayStr
     * when building the adapter.
     */
    public void init(BaseActivity baseActivity, FragmentCustofWeekplanRecBinding dataBinding, boolean tempPlan, String dayStr, int custType, int robotType) {
        this.mBaseActivity = baseActivity;
        this.mDataBinding = dataBinding;
        this.mTempPlan = tempPlan;
        this.mDayStr = dayStr;
        this.mCustType = custType;
        this.mRobotType = robotType;
        initView();
        initEvent();
    }

    private void initEvent() {
        compositeDisposable.add(RxBusManager.getInstance().registerEvent(RefreshWeekPlanNumEvent.class, eventMsg -> {
            mDataBinding.selectNum.setText(eventMsg.num > 0 ? String.format("选完了（%d）", eventMsg.num) : "选完了");
        }, Throwable::printStackTrace));
    }

    public void showRec(boolean isReRec) {
        this.isReRec = isReRec;
        // Reads the shared static count so the label is correct even when no refresh event arrived
        // while the panel was hidden.
        mDataBinding.selectNum.setText(WeekPlanCustViewModel.select_num > 0 ? String.format("选完了（%d）", WeekPlanCustViewModel.select_num) : "选完了");
        // A re-recommend drops the anchor and returns to order type 1 so the next response chooses
        // a new anchor.
        if (isReRec) {
            mErpCustId = null;
            mOrderType = 1;
            mDataBinding.tvCustList.setText("");
            setRecTypePopupWindowList();
        }
        query(true);
    }

    private void initView() {
        initPopUpWindows();
        mDataBinding.list.setLayoutManager(new LinearLayoutManager(mBaseActivity));
        mAdapter = new WeekPlanCustViewModel.WeekPlanCustAdapter(new ArrayList<>(), mTempPlan, AccountRepository.getInstance().isInnerAccount(), mDayStr, mBaseActivity, false, true, true, this, "拜访推荐浮层");
        mAdapter.bindToRecyclerView(mDataBinding.list);
        mPageControl = new PageControl<>(mAdapter, mDataBinding.list, true);
        Map<PageControl.EmptyType, Pair<String, Integer>> itemEmptyPairMap = new HashMap<>();
        itemEmptyPairMap.put(PageControl.EmptyType.Empty, new Pair<>("该客户附近暂无推荐客户，请切换个客户试试", R.drawable.empty_cus_map));
        mPageControl.initEmptyViewParams(itemEmptyPairMap);
        // Load more calls query(false), which appends the next page without clearing the list or
        // showing the loading animation.
        mDataBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            query(false);
        });
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            VisitCustomerResult.CustBean item = mAdapter.getItem(position);
            // Only the label toggle is handled. The null check covers a position with no item.
            if (view.getId() == R.id.iv_open_label && item != null) {
                item.isExpandTag = !item.isExpandTag;
                mAdapter.notifyItemChanged(position);
            }
        });

    }

    /**
     * Removes every entry whose erpCustId equals the item's custId, duplicates included, and
     * returns the same list after changing it in place. mRobotCustList must not be null.
     */
    public List<VisitCustomerResult.RobotCustBean> removeIf(VisitCustomerResult.CustBean item) {
        Iterator<VisitCustomerResult.RobotCustBean> iterator = mRobotCustList.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().erpCustId.equals(item.custId)) {
                iterator.remove();
            }
        }
        return mRobotCustList;
    }

    /**
     * The first entry becomes the anchor. For a list [A, B], mErpCustId becomes A's id, A's name
     * is shown and position 0 is highlighted. A null or empty list leaves the popup empty and the
     * anchor unchanged.
     */
    private void setCustPopupWindowList() {
        if (custPopupWindow != null && mCustAdapter != null) {
            mCustAdapter.clear();
            if (mRobotCustList != null && mRobotCustList.size() > 0) {
                mErpCustId = mRobotCustList.get(0).erpCustId;
                mDataBinding.tvCustList.setText(mRobotCustList.get(0).custName);
                mCustAdapter.chosenPosition = 0;
                mCustAdapter.addAll(mRobotCustList);
            }
        }
    }

    /**
     * Resets the highlight to position 0, which holds type 1 and matches the mOrderType that
     * showRec just restored.
     */
    private void setRecTypePopupWindowList() {
        if (recTypePopupWindow != null && mRecTypeAdapter != null) {
            mRecTypeAdapter.chosenPosition = 0;
            mRecTypeAdapter.notifyDataSetChanged();
            mDataBinding.tvRecType.setText("智能推荐");
        }
    }

    private void initPopUpWindows() {
        mCustAdapter = new CustPpwAdapter(mBaseActivity, R.layout.item_cust_sel_week_plan_rec);
        mRecTypeAdapter = new RecTypePpwAdapter(mBaseActivity, R.layout.item_cust_sel_week_plan_rec);
        // Position 0 holds type 1 and position 1 holds type 2, so chosenPosition 0 agrees with the
        // default mOrderType.
        mRecTypeAdapter.add(new RecType(1, "智能推荐"));
        mRecTypeAdapter.add(new RecType(2, "距离排序"));
        mRecTypeAdapter.chosenPosition = 0;
        mDataBinding.tvRecType.setText("智能推荐");
        // Both popups hang from the same dropdown view. Choosing an anchor sets mErpCustId and
        // reloads from the first page.
        custPopupWindow = new ListPopupWindowBuilder().anchorView(mDataBinding.vDropdown).backView(mDataBinding.vSpace)
                .adapter(mCustAdapter)
                .onItemClickListener((parent, view, position, id) -> {
                    VisitCustomerResult.RobotCustBean item = mCustAdapter.getItem(position);
                    mDataBinding.tvCustList.setText(item.custName);
                    mCustAdapter.chosenPosition = position;
                    mErpCustId = item.erpCustId;
                    query(true);
                    custPopupWindow.dismiss();
                })
                .build(mBaseActivity);
        recTypePopupWindow = new ListPopupWindowBuilder().anchorView(mDataBinding.vDropdown).backView(mDataBinding.vSpace)
                .adapter(mRecTypeAdapter)
                .onItemClickListener((parent, view, position, id) -> {
                    RecType item = mRecTypeAdapter.getItem(position);
                    mDataBinding.tvRecType.setText(item.typeName);
                    mRecTypeAdapter.chosenPosition = position;
                    mOrderType = item.type;
                    query(true);
                    recTypePopupWindow.dismiss();
                })
                .build(mBaseActivity);
    }

    private void clearList() {
        if (mAdapter.getData() != null && mAdapter.getData().size() > 0) {
            mAdapter.getData().clear();
            mAdapter.notifyDataSetChanged();
        }
    }

    private void query(boolean isShowLoading) {
        // A first-page query disposes the previous query (CompositeDisposable.remove disposes what
        // it removes), empties the list and resets refresh state before the page index is read
        // below.
        if (isShowLoading) {
            if (mQueryDisposable != null) {
                compositeDisposable.remove(mQueryDisposable);
            }
            clearList();
            RefreshUtils.initRefresh(mAdapter, mPageControl, mDataBinding.refreshLayout);
            mBaseActivity.startAnimator(false, "");
        }
        // The page index and size come from PageControl at call time, after any reset done above.
        Disposable disposable = VisitRepository.getInstance().getRobotCustList(mPageControl.getPageIndex(), mPageControl.getPageSize(), mDayStr, mErpCustId, mOrderType, mRobotType)
                .subscribeOn(SchedulerProviderUtil.getSchedulerProvider().io())
                .observeOn(SchedulerProviderUtil.getSchedulerProvider().ui())
                .subscribe(result -> {
                    mBaseActivity.stopAnimator();
                    // Only code 1 updates the list. finishRequest below runs for every code.
                    if (result.code == 1) {
                        if (result.data.list != null) {
                            for (VisitCustomerResult.CustBean custBean : result.data.list) {
                                // Stamps each item with mCustType so the shared adapter renders it
                                // as this panel's customer type.
                                custBean.itemType = mCustType;
                            }
                        }
                        mPageControl.setPageList(result.data.list);
                        // The bottom button appears only after a first-page success on a
                        // non-temporary plan, and tapping it closes the activity.
                        if (isShowLoading && !mTempPlan) {
                            mDataBinding.bottom.setVisibility(View.VISIBLE);
                            mDataBinding.bottom.setOnClickListener(v -> {
                                mBaseActivity.finish();
                            });
                        }
                        // Every successful page replaces the anchor list, load more included, but
                        // the popup is refilled only on a re-recommend.
                        mRobotCustList = result.data.robotCustList;
                        if (isReRec) {
                            isReRec = false;
                            setCustPopupWindowList();
                        }
                    }
                    // The retry action reruns the first-page query, and the empty action clears
                    // the list.
                    RefreshUtils.finishRequest(isShowLoading, result.data, result, mPageControl, mDataBinding.refreshLayout, () -> query(true), () -> clearList());
                }, e -> {
                    mBaseActivity.stopAnimator();
                    e.printStackTrace();
                    // Errors go through the same retry and clear actions as failed responses.
                    RefreshUtils.handleError(isShowLoading, mPageControl, mDataBinding.refreshLayout, () -> query(true), () -> clearList());
                });
        // Stored so that the next first-page query can cancel this one.
        mQueryDisposable = disposable;
        compositeDisposable.add(disposable);
    }

    public void show() {
        mDataBinding.getRoot().setVisibility(View.VISIBLE);
    }

    public void hide() {
        mDataBinding.getRoot().setVisibility(View.GONE);
    }

    public void toggleCustPpw() {
        if (custPopupWindow != null) {
            custPopupWindow.show();
        }
    }

    public void toggleRecTypePpw() {
        if (recTypePopupWindow != null) {
            recTypePopupWindow.show();
        }
    }

    @Override
    public void updateCust(VisitCustomerResult.CustBean item) {
        if (item == null || custPopupWindow == null || mCustAdapter == null || mRobotCustList == null) {
            return;
        }
        // An added customer goes to the front of the anchor list. A removed one is filtered out by
        // removeIf.
        if (item.addDayPlan) {
            mRobotCustList.add(0, new VisitCustomerResult.RobotCustBean(item.custId, item.custName));
        } else {
            mRobotCustList = removeIf(item);
        }
        // Finds the current anchor in the updated list. For example, with the anchor at index 1
        // and one customer prepended, temp becomes 2. If the anchor is not found, the highlight
        // falls back to 0.
        int temp = 0;
        for (int i = 0; i < mRobotCustList.size(); i++) {
            if (mRobotCustList.get(i).erpCustId.equals(mErpCustId)) {
                temp = i;
                break;
            }
        }
        mCustAdapter.chosenPosition = temp;
        mCustAdapter.clear();
        mCustAdapter.addAll(mRobotCustList);
    }

    public void doNothing(View view) {

    }

    /**
     * An order option: type is the value sent as mOrderType, and typeName is the text shown in the
     * dropdown.
     */
    public static class RecType {
        public int type;
        public String typeName;

        public RecType() {
        }

        public RecType(int type, String typeName) {
            this.type = type;
            this.typeName = typeName;
        }
    }

    /**
     * Shows anchor customers by name, coloring the row at chosenPosition with the main color and
     * the others with the default filter color.
     */
    public class CustPpwAdapter extends B2bArrayAdapter<VisitCustomerResult.RobotCustBean> {
        public CustPpwAdapter(Context context, int resource) {
            super(context, resource, R.id.tv_name);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View superView = super.getView(position, convertView, parent);
            TextView nameView = superView.findViewById(R.id.tv_name);
            VisitCustomerResult.RobotCustBean item = getItem(position);
            nameView.setText(item.custName);
            if (chosenPosition == position) {
                nameView.setTextColor(getContext().getResources().getColor(R.color.main));
            } else {
                nameView.setTextColor(getContext().getResources().getColor(R.color.item_filter_def));
            }
            return superView;
        }
    }

    /**
     * Same coloring rule as CustPpwAdapter, applied to the order type options.
     */
    public static class RecTypePpwAdapter extends B2bArrayAdapter<RecType> {
        public RecTypePpwAdapter(Context context, int resource) {
            super(context, resource, R.id.tv_name);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View superView = super.getView(position, convertView, parent);
            TextView nameView = superView.findViewById(R.id.tv_name);
            RecType item = getItem(position);
            nameView.setText(item.typeName);
            if (chosenPosition == position) {
                nameView.setTextColor(getContext().getResources().getColor(R.color.main));
            } else {
                nameView.setTextColor(getContext().getResources().getColor(R.color.item_filter_def));
            }
            return superView;
        }
    }
}
