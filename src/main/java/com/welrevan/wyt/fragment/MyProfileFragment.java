/*
 * Shows the personal profile screen. After setting dark status bar text, it creates a
 * MyProfileViewModel, initialises it with this fragment and the binding, and sets it on the
 * layout. Each resume refreshes counts, notices and labels through the view model, and destroying
 * the view closes its disposables.
 */
package com.welrevan.wyt.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.gyf.barlibrary.ImmersionBar;
import com.welrevan.wyt.R;
import com.welrevan.wyt.databinding.FragmentMyprofileBinding;
import com.welrevan.wyt.fragment.base.BaseMVVMFragment;
import com.welrevan.wyt.mvvm.vm.MyProfileViewModel;

public class MyProfileFragment extends BaseMVVMFragment<FragmentMyprofileBinding,MyProfileViewModel> {

    /**
     * Set in initAfterView. onResume uses it without a null check, so it relies on initAfterView
     * running first, while onDestroyView checks for null.
     */
    private MyProfileViewModel viewModel;

    public static Fragment newInstance() {
        Bundle args = new Bundle();
        MyProfileFragment fragment = new MyProfileFragment();
        fragment.setArguments(args);
        return fragment;

    }

    @Override
    protected MyProfileViewModel createViewModel() {
        return new MyProfileViewModel();
    }

    @Override
    protected FragmentMyprofileBinding bindView(View root) {
        return FragmentMyprofileBinding.bind(root);
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {

        // init ImmersionBar
        ImmersionBar.with(this).statusBarDarkFont(true,0.2f).init();
        viewModel = findOrCreateViewModel();
        // Unlike the other screens, init receives the fragment itself rather than the host
        // activity.
        viewModel.init(this, mViewDataBinding);
        mViewDataBinding.setViewmodel(viewModel);
    }

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);

    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onResume() {
        super.onResume();
        viewModel.getUserRegisterUnRead();
        viewModel.updateNum();
        viewModel.setLinkManTextSize();
        // The title text is set again on every resume.
        mViewDataBinding.tvTitle1.setText("我的");
        viewModel.getNotice();
        viewModel.setMessageOnOffTip();
        viewModel.updateRedCount();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if ( viewModel != null ){
            // Only the view model's disposables are closed; the view model object stays referenced
            // by the field.
            viewModel.closeDisposable();
        }
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_myprofile;
    }
}
