/*
 * Second step of the account-opening form, wired the same way as the first step but with
 * OpenAccountSecondViewModel and its own layout. The shared OpenAccountViewModel, initial saved
 * state, and account detail arrive through setters in newInstance, not through arguments.
 * initAfterView binds the detail as the form object, attaches the status-bar spacer, and passes
 * the shared view model and detail to init.
 */
package com.welrevan.wyt.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.gyf.immersionbar.ImmersionBar;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseActivity;
import com.welrevan.wyt.cgi.data.AccountDetailResult;
import com.welrevan.wyt.databinding.FragmentOpenAccountSecondBinding;
import com.welrevan.wyt.fragment.base.BaseMVVMFragment;
import com.welrevan.wyt.mvvm.vm.OpenAccountSecondViewModel;
import com.welrevan.wyt.mvvm.vm.OpenAccountViewModel;

public class OpenAccountSecondFragment extends BaseMVVMFragment<FragmentOpenAccountSecondBinding, OpenAccountSecondViewModel> {

    /**
     * Filled only by setAccountDetailBean. Because it is absent from the arguments, a
     * framework-recreated instance sees it as null, and mOpenAccountViewModel likewise.
     */
    private AccountDetailResult.AccountDetailBean mAccountDetailBean;
    private OpenAccountViewModel mOpenAccountViewModel;

    /**
     * The fields must be set before the fragment is added, since initAfterView reads them. The
     * empty bundle carries nothing, and initialSavedState lets the step restore saved view state
     * on its first add.
     */
    public static OpenAccountSecondFragment newInstance(OpenAccountViewModel openAccountViewModel, Fragment.SavedState initialSavedState, AccountDetailResult.AccountDetailBean detail) {
        Bundle args = new Bundle();
        OpenAccountSecondFragment fragment = new OpenAccountSecondFragment();
        fragment.setAccountDetailBean(detail);
        fragment.setInitialSavedState(initialSavedState);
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
    protected OpenAccountSecondViewModel createViewModel() {
        return new OpenAccountSecondViewModel();
    }

    @Override
    protected FragmentOpenAccountSecondBinding bindView(View view) {
        return FragmentOpenAccountSecondBinding.bind(view);
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        OpenAccountSecondViewModel viewModel = findOrCreateViewModel();
        mViewDataBinding.setViewmodel(viewModel);
        // The binding shows the detail through formObject, and the view model receives the very
        // same instance in init below.
        mViewDataBinding.setFormObject(mAccountDetailBean);

        // Looks up the status-bar spacer inside the toolbar. When it is missing, the ImmersionBar
        // call is skipped rather than failing.
        View sb = mViewDataBinding.llToolbar.findViewById(R.id.v_sb);
        if (null != sb) {
            ImmersionBar.setStatusBarView(getActivity(), sb);
        }

        // The host is cast to BaseActivity, so a different activity type throws ClassCastException
        // here.
        viewModel.init(
                (BaseActivity) getActivity(),
                mViewDataBinding,
                mOpenAccountViewModel,
                mAccountDetailBean);
        setFragmentLifecycle(viewModel);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_open_account_second;
    }

    @Override
    protected int getTitleLayout() {
        return R.layout.title_open_account;
    }
}
