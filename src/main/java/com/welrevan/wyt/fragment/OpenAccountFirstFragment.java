/*
 * First step of an account-opening form. The factory hands in a shared OpenAccountViewModel, a
 * saved state, and the account detail through setters instead of arguments. initAfterView binds
 * that detail as the form object, attaches the toolbar's status-bar spacer to ImmersionBar, and
 * then inits OpenAccountFirstViewModel with the shared view model and the same detail.
 */
package com.welrevan.wyt.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.gyf.immersionbar.ImmersionBar;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseActivity;
import com.welrevan.wyt.cgi.data.AccountDetailResult;
import com.welrevan.wyt.databinding.FragmentOpenAccountFirstBinding;
import com.welrevan.wyt.fragment.base.BaseMVVMFragment;
import com.welrevan.wyt.mvvm.vm.OpenAccountFirstViewModel;
import com.welrevan.wyt.mvvm.vm.OpenAccountViewModel;

public class OpenAccountFirstFragment extends BaseMVVMFragment<FragmentOpenAccountFirstBinding, OpenAccountFirstViewModel> {

    /**
     * Set only through setAccountDetailBean and not kept in the arguments bundle. A fragment the
     * framework recreates through its no-arg constructor therefore starts with this field null,
     * and the same holds for mOpenAccountViewModel.
     */
    private AccountDetailResult.AccountDetailBean mAccountDetailBean;
    private OpenAccountViewModel mOpenAccountViewModel;

    /**
     * The arguments bundle is left empty, and all inputs go into fields. initialSavedState is the
     * state the fragment restores from when it is first added, which lets a step reopen with its
     * earlier view state.
     */
    public static OpenAccountFirstFragment newInstance(OpenAccountViewModel openAccountViewModel, Fragment.SavedState initialSavedState, AccountDetailResult.AccountDetailBean detail) {
        Bundle args = new Bundle();
        OpenAccountFirstFragment fragment = new OpenAccountFirstFragment();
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
    protected OpenAccountFirstViewModel createViewModel() {
        return new OpenAccountFirstViewModel();
    }

    @Override
    protected FragmentOpenAccountFirstBinding bindView(View view) {
        return FragmentOpenAccountFirstBinding.bind(view);
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        OpenAccountFirstViewModel viewModel = findOrCreateViewModel();
        mViewDataBinding.setViewmodel(viewModel);
        // The same detail object is used twice: the binding gets it as the form object, and the
        // view model gets it in init.
        mViewDataBinding.setFormObject(mAccountDetailBean);

        // v_sb is searched inside the toolbar layout. If found, ImmersionBar uses it as the
        // status-bar view; if absent, the step is skipped without error.
        View sb = mViewDataBinding.llToolbar.findViewById(R.id.v_sb);
        if (null != sb) {
            ImmersionBar.setStatusBarView(getActivity(), sb);
        }

        // Requires a BaseActivity host because of the cast. Both the shared OpenAccountViewModel
        // and the detail may be null if the setters were never called.
        viewModel.init(
                (BaseActivity) getActivity(),
                mViewDataBinding,
                mOpenAccountViewModel,
                mAccountDetailBean);
        setFragmentLifecycle(viewModel);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_open_account_first;
    }

    @Override
    protected int getTitleLayout() {
        return R.layout.title_open_account;
    }
}
