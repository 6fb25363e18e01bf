/*
 * Drives a customer list screen that filters by sold and unsold customers. It sets up a list
 * fragment and a search fragment, reads CartParams and a title from the intent, and shows both
 * customer counts. It then queries the list fragment with the active filter's code. After each
 * touch gesture it also snaps the collapsing app bar open or shut, and it publishes the first
 * visible row number through currPos. init must run before any other method, because they all use
 * the fragments and binding it sets.
 */
package com.welrevan.wyt.mvvm.vm;

import android.os.Handler;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.welrevan.b2b.platform.kit.util.FragmentUtils;
import com.welrevan.b2b.platform.kit.util.Utils;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.CustomersOfDistributionActivity;
import com.welrevan.wyt.databinding.ActivityCustomersOfDistributionBinding;
import com.welrevan.wyt.fragment.CustomersOfDistributionListFragment;
import com.welrevan.wyt.fragment.CustomersOfDistributionSearchFragment;
import com.welrevan.wyt.impl.SimpleActivityLifecycle;
import com.welrevan.wyt.inter.IRecyclerViewScroll;
import com.welrevan.wyt.mvvm.main.cart.CartParams;

public class CustomersOfDistributionViewModel implements SimpleActivityLifecycle, IRecyclerViewScroll {

    private CustomersOfDistributionActivity mCustomersOfDistributionActivity;
    private ActivityCustomersOfDistributionBinding mDataBinding;
    private CustomersOfDistributionSearchFragment mCustomersOfDistributionSearchFragment;
    private CustomersOfDistributionListFragment mCustomersOfDistributionListFragment;
    /**
     * Defaults to Sale, and init sets it back to Sale each time it runs.
     */
    private FiltersOfMyCustomers mFilterState = FiltersOfMyCustomers.Sale;
    public ObservableField<String> currPos = new ObservableField<>();
    private CartParams mParams;

    /*
     * 初始化参数
     */
    {
        // Gives mParams a non-null value before init, which then replaces it with the intent's
        // params.
        mParams = new CartParams();
    }

    /*
     * 表头切换显示
     */
    private int mVerticalOffset;
    /**
     * Snapshot of mVerticalOffset taken at ACTION_DOWN, compared against the final offset when the
     * gesture ends.
     */
    private int mVerticalOffsetDown;


    public void init(CustomersOfDistributionActivity activity, ActivityCustomersOfDistributionBinding binding) {

        mCustomersOfDistributionActivity = activity;
        mDataBinding = binding;

        mFilterState = FiltersOfMyCustomers.Sale;

        mDataBinding.appbarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> mVerticalOffset = verticalOffset);

        activity.setIDispatchTouchEvent(ev -> {

            if (mDataBinding.appbarLayout.getHeight() < 0) return;


            switch (ev.getAction()) {

                case MotionEvent.ACTION_DOWN:
                    // Remembers where the bar sat when the finger went down.
                    mVerticalOffsetDown = mVerticalOffset;
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // Both a lift and a cancelled gesture settle the bar.
                    checkIfToExpandOrCollapse();
                    break;
                default:
                    break;
            }
        });

        // Reuses a list fragment already held by the fragment manager instead of adding a second
        // one.
        mCustomersOfDistributionListFragment = (CustomersOfDistributionListFragment) FragmentUtils.findFragment(activity.getSupportFragmentManager(), CustomersOfDistributionListFragment.class);
        if (mCustomersOfDistributionListFragment == null) {
            mCustomersOfDistributionListFragment = CustomersOfDistributionListFragment.newInstance(1);

            FragmentUtils.replace(activity.getSupportFragmentManager(),
                    mCustomersOfDistributionListFragment,
                    R.id.search_customers_result
            );
        }

        // Set on both a reused and a new fragment, so scroll events always reach onScrolled here.
        mCustomersOfDistributionListFragment.setIRecyclerViewScroll(this);

        mCustomersOfDistributionSearchFragment = (CustomersOfDistributionSearchFragment) FragmentUtils.findFragment(activity.getSupportFragmentManager(), CustomersOfDistributionSearchFragment.class);
        if (mCustomersOfDistributionSearchFragment == null) {
            mCustomersOfDistributionSearchFragment = CustomersOfDistributionSearchFragment.newInstance(5);

            FragmentUtils.replace(
                    mCustomersOfDistributionActivity.getSupportFragmentManager(),
                    mCustomersOfDistributionSearchFragment,
                    R.id.search_container
            );
        }

        mParams = (CartParams) mCustomersOfDistributionActivity.getIntent().getParcelableExtra("params");
        String title = mCustomersOfDistributionActivity.getIntent().getStringExtra("title");

        if (!TextUtils.isEmpty(title)) mCustomersOfDistributionActivity.setTitle(title);
        // Falls back to an empty CartParams when the intent carries none, so the counts and query
        // below have an object to read.
        if (mParams == null) mParams = new CartParams();

        mDataBinding.saleNum.setText(String.format("已销售客户数(%d)", mParams.saleNum));
        mDataBinding.unSaleNum.setText(String.format("未销售客户数(%d)", mParams.uSaleNum));

        // Defers the first query to a later main-loop message rather than running it inside init.
        new Handler().post(() -> {
            query();
        });

        mCustomersOfDistributionActivity.setTitleRightIcon(R.drawable.icon_search_title);

        mDataBinding.title.activityRightIcon.setOnClickListener(this::onClickRight);
        mDataBinding.title.back.setOnClickListener(view -> mCustomersOfDistributionActivity.finish());
    }

    /*
     * 发起搜索
     */
    private void query() {
        // isSale receives the filter code, 1 for Sale or 2 for UnSale.
        mParams.isSale = mFilterState.sortItem;
        mCustomersOfDistributionListFragment.queryParams(mParams);
    }

    /*
     * 表头拖动自动展开、关闭
     */
    private void checkIfToExpandOrCollapse() {
        // With a first child 200 px tall, a gesture from 0 down to -30 gives diff -30, so the bar
        // collapses. A gesture moving toward 0 gives diff > 0, so it expands unless it is already
        // at -200. With no movement, an offset of -80 is above -100, so it expands.
        int diff = mVerticalOffset - mVerticalOffsetDown;
        AppBarLayout appBar = mDataBinding.appbarLayout;
        int totalOffset = appBar.getChildAt(0).getHeight();

        if (diff < 0) {
            if (mVerticalOffset != 0) {
                mDataBinding.appbarLayout.setExpanded(false, true);
            }
        } else if (diff > 0) {
            if (mVerticalOffset != -totalOffset) {
                mDataBinding.appbarLayout.setExpanded(true, true);
            }
        } else {
            boolean expand = mVerticalOffset > (-totalOffset / 2);
            mDataBinding.appbarLayout.setExpanded(expand, true);
        }
    }

    public void doNothing(View v) {

    }

    /*
     * 已销售客户
     */
    public void saled(View v) {
        // Tapping the active filter returns early and does not re-query.
        if (mFilterState == FiltersOfMyCustomers.Sale) return;
        // The assignment inside the argument updates mFilterState before colours change and query
        // reads it.
        changeFilterState(mFilterState = FiltersOfMyCustomers.Sale);
    }

    /*
     * 未销售客户
     */
    public void unsaled(View v) {
        if (mFilterState == FiltersOfMyCustomers.UnSale) return;
        changeFilterState(mFilterState = FiltersOfMyCustomers.UnSale);
    }

    /*
     * 切换搜索状态
     */
    private void changeFilterState(FiltersOfMyCustomers state) {

        if (state == null) return;

        // Resets both labels to the plain colour, then highlights only the chosen one.
        mDataBinding.saleNum.setTextColor(Utils.getApp().getResources().getColor(R.color.dialog_title));
        mDataBinding.unSaleNum.setTextColor(Utils.getApp().getResources().getColor(R.color.dialog_title));

        switch (state) {
            case Sale:
                mDataBinding.saleNum.setTextColor(Utils.getApp().getResources().getColor(R.color.colorButtonBG));
                break;
            case UnSale:
                mDataBinding.unSaleNum.setTextColor(Utils.getApp().getResources().getColor(R.color.colorButtonBG));
                break;
        }

        query();
    }

    /*
     * 点击右上角搜索icon
     */
    public void onClickRight(View view) {
        // Passes copyInstance()'s result rather than mParams itself. The chained assignment sets
        // both isSale and custStatus to 0 before the search panel opens.
        CartParams params = mParams.copyInstance();
        params.isSale = params.custStatus = 0;
        mCustomersOfDistributionSearchFragment.showSearch(params);
    }

    /*
     * 搜索模块是否可见
     */
    public boolean isSearchVisible() {
        return mCustomersOfDistributionSearchFragment.isSearchVisible();
    }

    /*
     * 隐藏搜索模块
     */
    public void hideSearch() {
        mCustomersOfDistributionSearchFragment.hideSearch();
    }


    public enum FiltersOfMyCustomers {

        /**
         * sortItem is the value sent as isSale by query.
         */
        Sale(1),
        UnSale(2);

        public int sortItem;

        FiltersOfMyCustomers(int sortItem) {
            this.sortItem = sortItem;
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        LinearLayoutManager layoutManager = ((LinearLayoutManager) recyclerView.getLayoutManager());

        // Shows a 1-based row number, so a first visible index of 0 displays "1". The cast
        // requires the list to use a LinearLayoutManager.
        currPos.set(layoutManager.findFirstVisibleItemPosition() + 1 + "");
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

    }

    public void scrollTop() {

    }
}
