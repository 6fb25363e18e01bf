/*
 * Shows one performance tab inside a lazily loaded fragment: by product when the type is 1, by
 * customer when it is 2. initAfterView reads the type, then createViewModel builds an anonymous
 * MyPerformanceTabViewModel subclass that pages data from AccountRepository. After each successful
 * refresh, that subclass writes two totals into the layout and records a help document URL.
 * initData starts loading, and getUrl gives the host the most recent help URL.
 */
package com.welrevan.wyt.fragment;

import android.os.Bundle;
import android.view.View;

import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.MyNewOuterPerformanceActivity;
import com.welrevan.wyt.cgi.data.MyPerformanceTabCustomersResult;
import com.welrevan.wyt.cgi.data.MyPerformanceTabProductsResult;
import com.welrevan.wyt.cgi.data.source.AccountRepository;
import com.welrevan.wyt.databinding.FragmentMyPerformanceCommonBinding;
import com.welrevan.wyt.fragment.base.LazyFragment;
import com.welrevan.wyt.list.pager.PageControl;
import com.welrevan.wyt.mvvm.vm.list.MyPerformanceTabViewModel;

import io.reactivex.Observable;

public class MyPerformanceTabFragment extends LazyFragment<FragmentMyPerformanceCommonBinding, MyPerformanceTabViewModel> {

    /**
     * The tab type from the arguments. It must be set before createViewModel runs, which is why
     * initAfterView assigns it first.
     */
    private int mType;
    private MyPerformanceTabViewModel mMyPerformanceTabViewModel;
    // 帮助
    private String mUrl;

    public static MyPerformanceTabFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        MyPerformanceTabFragment fragment = new MyPerformanceTabFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Returns null until the first successful refresh. After that it returns result.data.helpDoc
     * from the latest refresh of either tab type.
     */
    public String getUrl() {
        return mUrl;
    }

    @Override
    protected MyPerformanceTabViewModel createViewModel() {
        // The two branches differ only in their result types, their repository call, and the
        // second total they show. Any other value, including 0 when the "type" argument is
        // missing, falls through to the IllegalArgumentException.
        switch (mType) {
            case 1:
                return new MyPerformanceTabViewModel<MyPerformanceTabProductsResult.DataBean.ListBean, MyPerformanceTabProductsResult.DataBean, MyPerformanceTabProductsResult>() {
                    @Override
                    protected void clickName(MyPerformanceTabProductsResult.DataBean.ListBean item) {
                    }

                    @Override
                    protected void doAfterCorrectlyRefresh(MyPerformanceTabProductsResult result) {
                        mDataBinding.total1.setText(result.data.totalAmount);
                        mDataBinding.total2.setText(result.data.totalCustNum);
                        mUrl = result.data.helpDoc;
                    }

                    @Override
                    protected Observable<MyPerformanceTabProductsResult> getObservable(PageControl<MyPerformanceTabProductsResult.DataBean.ListBean> mPageControl) {
                        // isToday maps to the first repository argument: true gives 0 and false
                        // gives 1. Page index and size come from the view model's PageControl, so
                        // each request follows its paging state.
                        return AccountRepository.getInstance().myPerformanceTabProducts(isToday.get() ? 0 : 1, mPageControl.getPageIndex(), mPageControl.getPageSize());
                    }
                };

            case 2:
                return new MyPerformanceTabViewModel<MyPerformanceTabCustomersResult.DataBean.ListBean, MyPerformanceTabCustomersResult.DataBean, MyPerformanceTabCustomersResult>() {
                    @Override
                    protected void clickName(MyPerformanceTabCustomersResult.DataBean.ListBean item) {
                    }

                    @Override
                    protected void doAfterCorrectlyRefresh(MyPerformanceTabCustomersResult result) {
                        mDataBinding.total1.setText(result.data.totalAmount);
                        mDataBinding.total2.setText(result.data.totalProdSpecNum);
                        mUrl = result.data.helpDoc;
                    }

                    @Override
                    protected Observable<MyPerformanceTabCustomersResult> getObservable(PageControl<MyPerformanceTabCustomersResult.DataBean.ListBean> mPageControl) {
                        // Same period mapping as the product tab; for example, isToday false sends
                        // 1.
                        return AccountRepository.getInstance().myPerformanceTabCustomers(isToday.get() ? 0 : 1, mPageControl.getPageIndex(), mPageControl.getPageSize());
                    }
                };
        }
        throw new IllegalArgumentException("非法type");
    }

    @Override
    protected FragmentMyPerformanceCommonBinding bindView(View view) {
        return FragmentMyPerformanceCommonBinding.bind(view);
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        // Must come before createViewModel, which switches on mType.
        mType = MyPerformanceTabFragment.this.getArguments().getInt("type");
        // createViewModel is called directly rather than through findOrCreateViewModel, so each
        // view creation builds a new view model.
        mMyPerformanceTabViewModel = createViewModel();
        // The host is cast to MyNewOuterPerformanceActivity. Any other activity throws
        // ClassCastException here.
        mMyPerformanceTabViewModel.init(this,mViewDataBinding, ((MyNewOuterPerformanceActivity) getActivity()), mType);
        mViewDataBinding.setViewmodel(mMyPerformanceTabViewModel);
        setFragmentLifecycle(mMyPerformanceTabViewModel);
    }

    @Override
    protected void initData() {
        // Loading is started here rather than in initAfterView, and it relies on the view model
        // field already being set.
        mMyPerformanceTabViewModel.initData();
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_my_performance_common;
    }

    @Override
    protected void setDefaultFragmentTitle(String defaultFragmentTitle) {

    }
}
