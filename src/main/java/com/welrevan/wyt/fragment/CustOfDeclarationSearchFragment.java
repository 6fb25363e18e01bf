/*
 * Search screen built on the shared search base fragment and created with a "type" argument.
 * showSearch hands query parameters to the base class's view model. After the base setup, the
 * keyword box gets a hint asking for a customer name.
 */
package com.welrevan.wyt.fragment;

import android.os.Bundle;

import com.welrevan.wyt.fragment.base.PublicBaseSearchFragment;
import com.welrevan.wyt.inter.ISearchCustomersQuery;
import com.welrevan.wyt.mvvm.vm.CustOfDeclarationSearchViewModel;

public class CustOfDeclarationSearchFragment extends PublicBaseSearchFragment<CustOfDeclarationSearchViewModel> {

    public static CustOfDeclarationSearchFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        CustOfDeclarationSearchFragment fragment = new CustOfDeclarationSearchFragment();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected CustOfDeclarationSearchViewModel createViewModel() {
        return new CustOfDeclarationSearchViewModel();
    }

    /**
     * Delegates to the view model held by the base class, so call it only after that view model
     * exists.
     */
    public void showSearch(ISearchCustomersQuery.QueryParams queryParams) {
        mPublicSearchViewModel.showSearch(queryParams);
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        // The base setup runs first, and the hint is then applied over whatever that setup
        // configured.
        super.initAfterView(savedInstanceState);
        mViewDataBinding.etKeyword.setHint("请输入客户名称搜索");
    }
}
