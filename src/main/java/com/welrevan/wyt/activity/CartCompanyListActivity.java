/*
 * Shows the cart company list layout under a cart title bar, driven by a CartCompanyListViewModel.
 * The view model is initialised with the saved state, and the activity passes its resume and
 * destroy callbacks on to it by hand. The back view in the title bar closes the screen.
 */
package com.welrevan.wyt.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.FragmentCartCompanyListBinding;
import com.welrevan.wyt.mvvm.vm.CartCompanyListViewModel;

public class CartCompanyListActivity extends BaseMVVMActivity<FragmentCartCompanyListBinding, CartCompanyListViewModel> {

    private CartCompanyListViewModel mCartCompanyListViewModel;

    @Override
    protected CartCompanyListViewModel createViewModel() {
        return new CartCompanyListViewModel();
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        mCartCompanyListViewModel = findOrCreateViewModel();
        mViewDataBinding.setViewmodel(mCartCompanyListViewModel);
        mCartCompanyListViewModel.init(this, mViewDataBinding, savedInstanceState);

        // cart_back is looked up inside llToolbar, which holds the title_activity_cart layout
        // returned by getTitleLayout, so this lookup depends on that title layout.
        TextView tvBack = mViewDataBinding.llToolbar.findViewById(R.id.cart_back);
        tvBack.setOnClickListener(v -> {
            finish();
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The view model is told of each callback only after the platform's own handling in super
        // has run.
        mCartCompanyListViewModel.onDestroyed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mCartCompanyListViewModel.onResumed();
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_cart_company_list;
    }

    @Override
    protected int getTitleLayout() {
        return R.layout.title_activity_cart;
    }


}
