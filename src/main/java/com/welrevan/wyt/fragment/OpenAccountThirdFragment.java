/*
 * Shows an account detail bean in a data-bound form with its own view model. The factory passes in
 * a shared OpenAccountViewModel and the bean through setters. initAfterView binds the view model
 * and bean to the layout, gives the toolbar's status bar view its padding, and then hands the
 * activity, binding, shared view model and bean to the view model's init. The argument Bundle
 * stays empty, so the bean and the shared view model exist only in fields and must be set before
 * the view is built.
 */
package com.welrevan.wyt.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.gyf.immersionbar.ImmersionBar;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseActivity;
import com.welrevan.wyt.cgi.data.AccountDetailResult;
import com.welrevan.wyt.databinding.FragmentOpenAccountThirdBinding;
import com.welrevan.wyt.fragment.base.BaseMVVMFragment;
import com.welrevan.wyt.mvvm.vm.OpenAccountThirdViewModel;
import com.welrevan.wyt.mvvm.vm.OpenAccountViewModel;

public class OpenAccountThirdFragment extends BaseMVVMFragment<FragmentOpenAccountThirdBinding, OpenAccountThirdViewModel> {

    private AccountDetailResult.AccountDetailBean mAccountDetailBean;
    private OpenAccountViewModel mOpenAccountViewModel;

    public OpenAccountThirdFragment() {
    }

    /**
     * savedState is handed to setInitialSavedState before the fragment is attached, so a
     * previously saved state of this fragment can be restored. Passing null starts it fresh.
     */
    public static OpenAccountThirdFragment newInstance(OpenAccountViewModel openAccountViewModel, Fragment.SavedState savedState, AccountDetailResult.AccountDetailBean accountDetailBean) {
        Bundle args = new Bundle();
        OpenAccountThirdFragment fragment = new OpenAccountThirdFragment();
        fragment.setAccountDetailBean(accountDetailBean);
        fragment.setInitialSavedState(savedState);
        fragment.setOpenAccountViewModel(openAccountViewModel);
        fragment.setArguments(args);
        return fragment;
    }

    public void setAccountDetailBean(AccountDetailResult.AccountDetailBean accountDetailBean) {
        mAccountDetailBean = accountDetailBean;
    }

    public void setOpenAccountViewModel(OpenAccountViewModel openAccountViewModel) {
        mOpenAccountViewModel = openAccountViewModel;
    }

    @Override
    protected OpenAccountThirdViewModel createViewModel() {
        return new OpenAccountThirdViewModel();
    }

    @Override
    protected FragmentOpenAccountThirdBinding bindView(View view) {
        return FragmentOpenAccountThirdBinding.bind(view);
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        OpenAccountThirdViewModel viewModel = findOrCreateViewModel();
        mViewDataBinding.setViewmodel(viewModel);
        // The form is bound to whatever bean the factory set. A fragment built without
        // setAccountDetailBean binds null here and also passes null to init below.
        mViewDataBinding.setFormObject(mAccountDetailBean);
        View llToolbar = mViewDataBinding.llToolbar;
        // The status bar view is looked up inside the toolbar inflated from title_open_account. If
        // that layout has no v_sb, the ImmersionBar step is skipped.
        View vSb = llToolbar.findViewById(R.id.v_sb);
        if (vSb != null) {
            ImmersionBar.setStatusBarView(getActivity(), vSb);
        }

        // The cast requires the host activity to be a BaseActivity; any other host throws
        // ClassCastException here.
        viewModel.init((BaseActivity) getActivity(), mViewDataBinding, mOpenAccountViewModel, mAccountDetailBean);
        setFragmentLifecycle(viewModel);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_open_account_third;
    }

    @Override
    protected int getTitleLayout() {
        return R.layout.title_open_account;
    }
}
