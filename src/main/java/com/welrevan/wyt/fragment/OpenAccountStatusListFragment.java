/*
 * Lists accounts in one opening state inside a lazily loaded fragment. The state string travels in
 * the arguments under KEY_ACCOUNT_STATE, and AccountStateListViewModel receives the whole bundle
 * in init. Both loading and resetting to the loading layout are delegated to that view model.
 */
package com.welrevan.wyt.fragment;

import android.os.Bundle;
import android.view.View;

import com.welrevan.wyt.R;
import com.welrevan.wyt.databinding.FragmentAccountStatusBinding;
import com.welrevan.wyt.fragment.base.LazyFragment;
import com.welrevan.wyt.mvvm.vm.AccountStateListViewModel;

public class OpenAccountStatusListFragment extends LazyFragment<FragmentAccountStatusBinding, AccountStateListViewModel> {

    /**
     * Public, so code that reads the bundle can use the same key that newInstance writes.
     */
    public static final String KEY_ACCOUNT_STATE = "account_state";

    private AccountStateListViewModel mAccountStateListViewModel;

    public static OpenAccountStatusListFragment newInstance(String orderState) {
        Bundle args = new Bundle();
        args.putString(KEY_ACCOUNT_STATE, orderState);
        OpenAccountStatusListFragment fragment = new OpenAccountStatusListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initData() {
        // Uses the field assigned in initAfterView; called before that, it would throw
        // NullPointerException.
        mAccountStateListViewModel.initData();
    }

    @Override
    protected void resetToLoadingLayout() {
        // Delegated so that the view model controls which layout is shown while reloading.
        mAccountStateListViewModel.resetToLoadingLayout();
    }

    @Override
    protected AccountStateListViewModel createViewModel() {
        return new AccountStateListViewModel();
    }

    @Override
    protected FragmentAccountStatusBinding bindView(View view) {
        return FragmentAccountStatusBinding.bind(view);
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        mAccountStateListViewModel = findOrCreateViewModel();
        mViewDataBinding.setViewmodel(mAccountStateListViewModel);
        // Passes the fragment itself, not the activity, along with the binding and the arguments
        // that hold the state string.
        mAccountStateListViewModel.init(OpenAccountStatusListFragment.this, mViewDataBinding, getArguments());
        setFragmentLifecycle(mAccountStateListViewModel);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_account_status;
    }

    @Override
    protected void setDefaultFragmentTitle(String defaultFragmentTitle) {
    }
}
