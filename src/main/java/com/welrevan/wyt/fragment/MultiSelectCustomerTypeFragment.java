/*
 * Hosts a multi-choice picker for customer types, with the behaviour held in
 * MultiSelectCustomerTypeViewModel. The fragment only builds the view model, attaches it to the
 * bound layout, and forwards show calls to it. initAfterView must run before show, because show
 * uses the view model field that initAfterView assigns.
 */
package com.welrevan.wyt.fragment;

import android.os.Bundle;
import android.view.View;

import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseActivity;
import com.welrevan.wyt.databinding.FragmentMultiSelectCustomerTypeBinding;
import com.welrevan.wyt.fragment.base.BaseMVVMFragment;
import com.welrevan.wyt.mvvm.vm.MultiSelectCustomerTypeViewModel;

public class MultiSelectCustomerTypeFragment extends BaseMVVMFragment<FragmentMultiSelectCustomerTypeBinding, MultiSelectCustomerTypeViewModel> {

    /**
     * Stays null until initAfterView runs, and show depends on it being set.
     */
    private MultiSelectCustomerTypeViewModel mMultiSelectCustomerTypeViewModel;

    public static MultiSelectCustomerTypeFragment newInstance() {
        Bundle args = new Bundle();
        MultiSelectCustomerTypeFragment fragment = new MultiSelectCustomerTypeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected MultiSelectCustomerTypeViewModel createViewModel() {
        return new MultiSelectCustomerTypeViewModel();
    }

    @Override
    protected FragmentMultiSelectCustomerTypeBinding bindView(View view) {
        return FragmentMultiSelectCustomerTypeBinding.bind(view);
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        mMultiSelectCustomerTypeViewModel = findOrCreateViewModel();
        mViewDataBinding.setViewmodel(mMultiSelectCustomerTypeViewModel);
        // The host activity is cast to BaseActivity, so any other kind of host throws
        // ClassCastException here.
        mMultiSelectCustomerTypeViewModel.init((BaseActivity) getActivity(), mViewDataBinding);
        setFragmentLifecycle(mMultiSelectCustomerTypeViewModel);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_multi_select_customer_type;
    }

    /**
     * Passes the caller's string through unchanged. Calling this before initAfterView throws
     * NullPointerException, since the view model field is still null.
     */
    public void show(String custTypes) {
        mMultiSelectCustomerTypeViewModel.showMultiChoices(custTypes);
    }
}
