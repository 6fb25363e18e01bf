/*
 * Binds a CartListViewModel to the fragment_cart_list layout and initialises it with the saved
 * state. The activity passes right title-bar clicks, resume and destroy on to the view model,
 * which holds the screen's logic.
 */
package com.welrevan.wyt.activity;

import android.os.Bundle;
import android.view.View;

import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.FragmentCartListBinding;
import com.welrevan.wyt.mvvm.vm.CartListViewModel;

/**
 * <p> 显示的购物车所属企业的购物车列表 </p>
 */
public class CartListActivity extends BaseMVVMActivity<FragmentCartListBinding, CartListViewModel> {

    private CartListViewModel mCartListViewModel;

    @Override
    protected CartListViewModel createViewModel() {
        return new CartListViewModel();
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        mCartListViewModel = findOrCreateViewModel();
        mViewDataBinding.setViewmodel(mCartListViewModel);
        // savedInstanceState is passed through unchanged, so it is null on a first launch.
        mCartListViewModel.init(this, mViewDataBinding, savedInstanceState);
    }

    @Override
    protected void onClickRight(View view) {
        // Every right title-bar click goes straight to the view model, without a null check.
        mCartListViewModel.onClickRight(view);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mCartListViewModel.onDestroyed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mCartListViewModel.onResumed();
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_cart_list;
    }
}
