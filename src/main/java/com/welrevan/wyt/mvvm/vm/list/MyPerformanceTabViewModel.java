/*
 * Drives a performance tab screen that switches between a today view and a this-month view and
 * sets its labels by type. init stores the type, runs the base initialisation and fills the header
 * texts: type 1 gets product-style labels and any other value gets customer-style ones. The two
 * tab clicks flip isToday only when it changes and then query again. Every load ends by calling
 * the owning fragment's finishFirstLoad, and clickTip opens the fragment's definition page.
 */
package com.welrevan.wyt.mvvm.vm.list;

import android.view.View;

import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.welrevan.wyt.activity.MyNewOuterPerformanceActivity;
import com.welrevan.wyt.cgi.data.ResponseBaseResult;
import com.welrevan.wyt.cgi.data.ResponseBaseWithListPage;
import com.welrevan.wyt.databinding.FragmentMyPerformanceCommonBinding;
import com.welrevan.wyt.fragment.MyPerformanceTabFragment;
import com.welrevan.wyt.impl.SimpleFragmentLifecycle;
import com.welrevan.wyt.inter.IMyPerformanceItemFetcher;
import com.welrevan.wyt.utils.TextUtils;

public abstract class MyPerformanceTabViewModel<T extends IMyPerformanceItemFetcher, Data extends ResponseBaseWithListPage, Result extends ResponseBaseResult<Data>> extends MyPerformanceCommonViewModel<T, Data, Result, FragmentMyPerformanceCommonBinding> implements SimpleFragmentLifecycle {
    public int mType;
    public ObservableField<Boolean> isToday = new ObservableField<>(false);
    private MyPerformanceTabFragment mMyPerformanceTabFragment;

    public void init(MyPerformanceTabFragment fragment, FragmentMyPerformanceCommonBinding dataBinding, MyNewOuterPerformanceActivity activity, int type) {
        // mType is set before super.init, so it already holds the given type while the base
        // initialisation runs.
        mType = type;
        super.init(activity, dataBinding);
        mMyPerformanceTabFragment = fragment;
        mDataBinding.name.setText(mType == 1 ? "品种名称" : "客户名称");
        mDataBinding.tipText.setText(mType == 1 ? "我的销售品规" : "我的客户销售");
        mDataBinding.totalName2.setText(mType == 1 ? "销售客户" : "销售品规");
        mDataBinding.display2.setText(mType == 1 ? "销售客户(家)" : "销售品规(个)");

    }

    @Override
    protected void doFinally() {
        // Hands the end of each load to the fragment's finishFirstLoad.
        mMyPerformanceTabFragment.finishFirstLoad();
    }


    public void clickTodayTab(View view) {
        // Clicking the tab that is already active does nothing, so there is no duplicate reload;
        // otherwise isToday becomes true and query(true) loads again.
        if (isToday.get()) return;
        isToday.set(!isToday.get());
        query(true);
    }

    public void clickThisMonthTab(View view) {
        // Works like clickTodayTab in reverse: it acts only while today is active, sets isToday to
        // false and then loads again.
        if (!isToday.get()) return;
        isToday.set(!isToday.get());
        query(true);
    }

    public void clickTip(View view) {
        // With no URL from the fragment the tap is ignored; otherwise the webview route opens that
        // URL under the fixed title.
        if (TextUtils.isEmpty(mMyPerformanceTabFragment.getUrl())) {
            return;
        }
        ARouter.getInstance().build("/activity/webview")
                .withString("title", "指标定义")
                .withString("url", mMyPerformanceTabFragment.getUrl())
                .navigation(mMyPerformanceTabFragment.getContext());
    }

    @Override
    protected SmartRefreshLayout getSmartRefreshLayout() {
        return mDataBinding.refreshLayout;
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return mDataBinding.list;
    }

}
