/*
 * Shows the order list layout as a lazily loaded immersion fragment, with status bar tinting like
 * the other main tabs. A public field holds the view model across view recreations; init is told
 * whether it was reused. Unlike the message tab, the view model is set on the binding before init
 * runs. When the view is torn down, it calls the view model's onDestroyed and then
 * onSaveInstanceState. The field is left set, so the next view creation reuses the same view
 * model.
 */
package com.welrevan.wyt.fragment;

import android.os.Bundle;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseActivity;
import com.welrevan.wyt.databinding.GxxtActivityOrderListBinding;
import com.welrevan.wyt.fragment.base.LazyImmersionFragment;
import com.welrevan.wyt.mvvm.vm.GXXTOrderListViewModel;

public class GXXTMainOrderFragment extends LazyImmersionFragment<GxxtActivityOrderListBinding, GXXTOrderListViewModel> {

    public static GXXTMainOrderFragment newInstance() {
        Bundle bundle = new Bundle();
        GXXTMainOrderFragment fragment = new GXXTMainOrderFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected GXXTOrderListViewModel createViewModel() {
        return new GXXTOrderListViewModel();
    }

    @Override
    protected GxxtActivityOrderListBinding bindView(View view) {
        return GxxtActivityOrderListBinding.bind(view);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.gxxt_activity_order_list;
    }

    @Override
    protected void setDefaultFragmentTitle(String title) {

    }

    public GXXTOrderListViewModel mGXXTOrderListViewModel;

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        if(mViewDataBinding.vSb != null) {
            ImmersionBar.setStatusBarView(getActivity(), mViewDataBinding.vSb);
            ImmersionBar.with(this)
                    .statusBarDarkFont(true, .2f)
                    .init();
        }

        // False only on the first view creation of this instance; afterwards the kept view model
        // is passed with true.
        boolean needInit = null != mGXXTOrderListViewModel;
        if (!needInit){
            mGXXTOrderListViewModel = findOrCreateViewModel();
        }
        // Binding first means init already sees the layout variable set.
        mViewDataBinding.setViewmodel(mGXXTOrderListViewModel);
        mGXXTOrderListViewModel.init((BaseActivity) getActivity(), mViewDataBinding, needInit);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Relies on initAfterView having assigned the field before the view is destroyed.
        mGXXTOrderListViewModel.onDestroyed();
        // A fresh empty Bundle is passed and is not kept or read by this fragment afterwards.
        mGXXTOrderListViewModel.onSaveInstanceState(new Bundle());
    }
}
