/*
 * Search screen for the product-of-declaration flow, with nearly all behaviour inherited from
 * PublicBaseSearchFragment. This subclass supplies its own view model, a newInstance that stores a
 * "type" argument, a showSearch entry point that hands QueryParams to the base view model, and the
 * keyword hint.
 */
package com.welrevan.wyt.fragment;

import android.os.Bundle;

import com.welrevan.wyt.fragment.base.PublicBaseSearchFragment;
import com.welrevan.wyt.inter.ISearchCustomersQuery;
import com.welrevan.wyt.mvvm.vm.ProductOfDeclarationSearchViewModel;

public class ProductOfDeclarationSearchFragment extends PublicBaseSearchFragment<ProductOfDeclarationSearchViewModel> {
    public static ProductOfDeclarationSearchFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        ProductOfDeclarationSearchFragment fragment = new ProductOfDeclarationSearchFragment();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected ProductOfDeclarationSearchViewModel createViewModel() {
        return new ProductOfDeclarationSearchViewModel();
    }

    public void showSearch(ISearchCustomersQuery.QueryParams params){
        mPublicSearchViewModel.showSearch(params);
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        // The base setup must run first so that mViewDataBinding is bound before the hint is set
        // on etKeyword.
        super.initAfterView(savedInstanceState);
        mViewDataBinding.etKeyword.setHint("请输入商品名称搜索");
    }

}
