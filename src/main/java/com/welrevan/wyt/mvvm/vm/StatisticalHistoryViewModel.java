/*
 * Drives a paged purchase-history screen for one customer. Rows come from MapSearchUserRepository
 * 30 at a time, and the four month column headers also act as sort buttons. init must run first:
 * it reads the intent extras, builds the empty-state header, the adapter, the load-more listener
 * and the header click handlers, then loads page 1. Every load goes through loadhistory, whether
 * it is the first page, the next page or a re-sort. loadhistory cancels any pending request and
 * writes the result into the adapter, the headings and the shared paging state (curPage,
 * isCanGoNext, isLoading).
 */
package com.welrevan.wyt.mvvm.vm;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.welrevan.b2b.platform.kit.util.ToastUtils;
import com.welrevan.cgi.schedule.AppSchedulerProvider;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseActivity;
import com.welrevan.wyt.adapter.MapCustHistoryHpAdapter;
import com.welrevan.wyt.cgi.data.MapCustHistoryResult;
import com.welrevan.wyt.cgi.data.source.AccountRepository;
import com.welrevan.wyt.cgi.data.source.MapSearchUserRepository;
import com.welrevan.wyt.databinding.ActivityStatisticalHistoryBinding;
import com.welrevan.wyt.impl.SimpleActivityLifecycle;
import com.welrevan.wyt.inter.IMapHistoryOperation;
import com.welrevan.wyt.utils.FiltersButtonUtils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * The adapter receives this instance as its IMapHistoryOperation callback.
 */
public class StatisticalHistoryViewModel implements SimpleActivityLifecycle, IMapHistoryOperation {

    ActivityStatisticalHistoryBinding mViewDataBinding;
    BaseActivity mContext;
    String branchId,danwNm,erpCustId,sortItem,sortOrder;
    Disposable historyDisposable;
    /**
     * Last page shown, set only in the branch that applies returned rows. Example: with curPage 2,
     * load-more asks for page 3; if that request fails, curPage stays 2 and the next pull asks for
     * 3 again.
     */
    int curPage = 1;
    int lastVisibleItem;
    int mtotalItemCount;
    /**
     * Blocks overlapping next-page requests. It is set before the request and cleared in
     * doFinally, which also runs when the request is disposed.
     */
    boolean isLoading = false;
    boolean isCanGoNext = true;//是否有下一页
    View mEmptyViewFoot;
    /**
     * Month labels from the last response. Indexes 0 to 3 feed llFirst to llFour and tvTitle1 to
     * tvTitle4, and the tapped column's label is sent as the sort item.
     */
    List<String> monthList = new ArrayList<>();

    public void init(BaseActivity context, ActivityStatisticalHistoryBinding viewDataBinding, Intent intent) {
        mViewDataBinding = viewDataBinding;
        mContext = context;

        // Kept for every later request; a missing extra is passed on as null.
        branchId = intent.getStringExtra("branchId");
        danwNm = intent.getStringExtra("danwNm");
        erpCustId = intent.getStringExtra("erpCustId");

        mViewDataBinding.ivBack.setOnClickListener(v -> {
            back();
        });

        // Inflated without a parent so it can be added and removed as a list header repeatedly.
        mEmptyViewFoot = LayoutInflater.from(mContext)
                .inflate(R.layout.empty_view_wkh, null, false);
        ((TextView) mEmptyViewFoot.findViewById(R.id.empty_view_txt)).setText(R.string.empty_str);
        ((ImageView) mEmptyViewFoot.findViewById(R.id.empty_view_img)).setImageResource(R.drawable.empty_default);

        mViewDataBinding.list.smoothScrollToPositionFromTop(0, 0);
        mViewDataBinding.list.setShadowVisible(false);
        mViewDataBinding.list.setClickable(false);
        mViewDataBinding.list.setFocusable(false);

        simpleAdapter = new MapCustHistoryHpAdapter(mContext, new ArrayList<>(), StatisticalHistoryViewModel.this);
        // Load-more stays off until the first response says whether a next page exists.
        mViewDataBinding.refreshLayout.setEnableAutoLoadMore(false);
        mViewDataBinding.refreshLayout.setEnableLoadMore(false);
        mViewDataBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (isLoading || !isCanGoNext) {
                    return;
                }
                isLoading = true;
                // Requests the page after the last one shown and keeps the current sort column and
                // order.
                loadhistory(branchId,danwNm, curPage + 1, "30",sortItem,sortOrder);
            }
        });
        mViewDataBinding.list.setAdapter(simpleAdapter);

        // Four placeholder labels let a header tapped before the first response read its index
        // without failing. In that case the sort item sent is an empty string.
        if (monthList.size() <= 0) {
            monthList.add("");
            monthList.add("");
            monthList.add("");
            monthList.add("");
        }

        // The tag holds the header's filter state, and the click handler reads the sort order back
        // from it.
        mViewDataBinding.llFour.setTag(FiltersButtonUtils.Default);  //绑底  控制控件得现实
        mViewDataBinding.llFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Resetting the other three headers keeps only one column sorted at a time. The
                // tapped header's tag then supplies the sort order sent with its month label.
                FiltersButtonUtils.resetFilterState(mViewDataBinding.llTwo);
                FiltersButtonUtils.resetFilterState(mViewDataBinding.llThree);
                FiltersButtonUtils.resetFilterState(mViewDataBinding.llFirst);
                FiltersButtonUtils.llmon(v);
                loadSort(monthList.get(3), ((FiltersButtonUtils) v.getTag()).sortOrder + "");
            }
        });

        mViewDataBinding.llThree.setTag(FiltersButtonUtils.Default);  //绑底  控制控件得现实
        mViewDataBinding.llThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                FiltersButtonUtils.resetFilterState(mViewDataBinding.llTwo);
                FiltersButtonUtils.resetFilterState(mViewDataBinding.llFirst);
                FiltersButtonUtils.resetFilterState(mViewDataBinding.llFour);
                FiltersButtonUtils.llmon(v);
                loadSort(monthList.get(2), ((FiltersButtonUtils) v.getTag()).sortOrder + "");
            }
        });

        mViewDataBinding.llTwo.setTag(FiltersButtonUtils.Default);  //绑底  控制控件得现实
        mViewDataBinding.llTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                FiltersButtonUtils.resetFilterState(mViewDataBinding.llFirst);
                FiltersButtonUtils.resetFilterState(mViewDataBinding.llThree);
                FiltersButtonUtils.resetFilterState(mViewDataBinding.llFour);
                FiltersButtonUtils.llmon(v);
                loadSort(monthList.get(1), ((FiltersButtonUtils) v.getTag()).sortOrder + "");
            }
        });

        mViewDataBinding.llFirst.setTag(FiltersButtonUtils.Default);  //绑底  控制控件得现实
        mViewDataBinding.llFirst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                FiltersButtonUtils.resetFilterState(mViewDataBinding.llTwo);
                FiltersButtonUtils.resetFilterState(mViewDataBinding.llThree);
                FiltersButtonUtils.resetFilterState(mViewDataBinding.llFour);
                FiltersButtonUtils.llmon(v);
                loadSort(monthList.get(0), ((FiltersButtonUtils) v.getTag()).sortOrder + "");
            }
        });

        // llFour goes through the same call a tap makes, but the first load below still sends null
        // sort item and order.
        FiltersButtonUtils.llmon(mViewDataBinding.llFour);

        loadhistory(branchId,danwNm, 1, "30",sortItem,sortOrder);
    }

    /**
     * Created in init; every successful response is written into it through setData.
     */
    private MapCustHistoryHpAdapter simpleAdapter;



    /**
     * Fetches one page and applies it on the UI scheduler. The previous request is disposed first,
     * so a slower earlier response cannot overwrite a newer one, for example after a quick
     * re-sort.
     */
    private void loadhistory(String branchId, String danwNm, int page,String pageSize, String sortItem,String sortOrder
    ) {
        // Read on every call, so getCurrentAccount must be non-null whenever a page is loaded.
        String supplierId = AccountRepository.getInstance().getCurrentAccount().supplierId;
        int accountFlag = AccountRepository.getInstance().getCurrentAccount().innerAccountFlag;
        if (historyDisposable != null) {
            historyDisposable.dispose();
        }
        mContext.startAnimator(false, null);
        historyDisposable = MapSearchUserRepository.getInstance()
                .searchMapCustHirstory(erpCustId,supplierId,branchId,danwNm,page+"",pageSize,sortItem,sortOrder,accountFlag)
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .doFinally(() -> {
                    // Reset here rather than in the result handler, so a failed or cancelled
                    // request does not leave load-more blocked.
                    isLoading = false;
                    mViewDataBinding.refreshLayout.finishLoadMore();
                    mContext.stopAnimator();
                })
                .subscribe(mapCustHistoryResult -> {
                    // Only code 1 counts as success. Any other code shows the server message and
                    // leaves the list and paging state unchanged.
                    if (mapCustHistoryResult.code == 1) {
                        // Only an empty first page counts as "no data"; an empty later page takes
                        // the normal branch.
                        if (page == 1 && (mapCustHistoryResult.data.salesList == null
                                || mapCustHistoryResult.data.salesList.size() == 0)) {//没有数据
                            simpleAdapter.setData(mapCustHistoryResult.data.salesList,mapCustHistoryResult.data.monthList, true,1);
                            // Removing before adding keeps at most one copy of the empty header
                            // after repeated empty results.
                            mViewDataBinding.list.removeHeaderView(mEmptyViewFoot);
                            mViewDataBinding.list.addHeaderView(mEmptyViewFoot);
                            mViewDataBinding.list.smoothScrollToPositionFromTop(0, 0);
                        }
                        else {
                            mViewDataBinding.list.removeHeaderView(mEmptyViewFoot);
                            simpleAdapter.setData(mapCustHistoryResult.data.salesList,mapCustHistoryResult.data.monthList, false,page);
                            curPage = page;
                        }
                        initTitle(mapCustHistoryResult.data);

                        // The server flag controls both the guard in onLoadMore and whether the
                        // refresh layout offers load-more at all.
                        isCanGoNext = mapCustHistoryResult.data.isCanGoNext;
                        mViewDataBinding.refreshLayout.setEnableLoadMore(mapCustHistoryResult.data.isCanGoNext);
                        mViewDataBinding.refreshLayout.setEnableAutoLoadMore(mapCustHistoryResult.data.isCanGoNext);
                        simpleAdapter.notifyDataSetChanged();

                    } else {
                        ToastUtils.showShort(mapCustHistoryResult.msg);
                    }
                }, e -> {
                    // Errors are only logged; doFinally still clears the loading state and the
                    // animation.
                    e.printStackTrace();
                });
    }

    /**
     * Replaces monthList with the server's list, so later header taps sort by these labels. It
     * needs at least four entries, otherwise get(3) throws.
     */
    private void initTitle(@Nullable MapCustHistoryResult.DataBean mapCustHistoryResult) {
        if(mapCustHistoryResult == null)
            return;

        monthList = mapCustHistoryResult.monthList;
        // Non-inner accounts see the supplier name and quantity headings; inner accounts see a
        // fixed title and amount headings. Example: monthList ["5","6","7","8"] gives tvTitle1
        // "5月采购量" and tvTitle4 "8月采购量" for a non-inner account.
        if(!AccountRepository.getInstance().isInnerAccount()){
            mViewDataBinding.tvDw.setText("品种采购明细("+ mapCustHistoryResult.getTotalCount() +"个)");
            mViewDataBinding.tvTitle.setText(mapCustHistoryResult.getSupplierName());

            mViewDataBinding.tvTitle4.setText(mapCustHistoryResult.monthList.get(3)+"月采购量");
            mViewDataBinding.tvTitle3.setText(mapCustHistoryResult.monthList.get(2)+"月采购量");
            mViewDataBinding.tvTitle2.setText(mapCustHistoryResult.monthList.get(1)+"月采购量");
            mViewDataBinding.tvTitle1.setText(mapCustHistoryResult.monthList.get(0)+"月采购量");
        }else{
            mViewDataBinding.tvTitle.setText("客户历史采购");
            mViewDataBinding.tvDw.setText("(" + mapCustHistoryResult.getTotalCount() + "个)");

            mViewDataBinding.tvTitle4.setText(mapCustHistoryResult.monthList.get(3)+"月采购(元)");
            mViewDataBinding.tvTitle3.setText(mapCustHistoryResult.monthList.get(2)+"月采购(元)");
            mViewDataBinding.tvTitle2.setText(mapCustHistoryResult.monthList.get(1)+"月采购(元)");
            mViewDataBinding.tvTitle1.setText(mapCustHistoryResult.monthList.get(0)+"月采购(元)");
        }
    }


    @Override
    public void back() {
        mContext.finish();
    }


    @Override
    public void onDestroyed() {
        // Cancels an in-flight request so its result is not applied after the screen is gone.
        if (historyDisposable != null) {
            historyDisposable.dispose();
        }
    }

    /**
     * Restarts from page 1 with the new column and order. Both are stored, so later load-more
     * requests keep them.
     */
    @Override
    public void loadSort(String sortItem,String sortOrder){
        this.sortItem = sortItem;
        this.sortOrder = sortOrder;
        loadhistory(branchId,danwNm, 1, "30",sortItem,sortOrder);
    }


}
